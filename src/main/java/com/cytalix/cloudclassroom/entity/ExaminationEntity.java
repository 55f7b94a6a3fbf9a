package com.cytalix.cloudclassroom.entity;

/**
 * 考试项
 */
public class ExaminationEntity {
}
