package com.cytalix.cloudclassroom.entity;

/**
 * 视频课堂的课程项
 */
public class CourseItemEntity {
}
