/*
 * Pairs one ViewPagerEntity with one CourseItemEntity. Both stay null until set.
 */
package com.cytalix.cloudclassroom.entity;

/**
 * Description    视频课堂Fragment外层Entity
 */
public class CourseFragmentEntity {
    /**
     * Package access lets same-package code set these directly, bypassing the setters.
     */
    ViewPagerEntity mViewPagerEntity;
    CourseItemEntity mCourseItemEntity;

    public ViewPagerEntity getViewPagerEntity() {
        return mViewPagerEntity;
    }

    public void setViewPagerEntity(ViewPagerEntity viewPagerEntity) {
        mViewPagerEntity = viewPagerEntity;
    }

    public CourseItemEntity getCourseItemEntity() {
        return mCourseItemEntity;
    }

    public void setCourseItemEntity(CourseItemEntity courseItemEntity) {
        mCourseItemEntity = courseItemEntity;
    }
}
