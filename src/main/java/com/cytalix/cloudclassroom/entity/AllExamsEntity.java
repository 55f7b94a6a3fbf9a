/*
 * Response type whose payload is a list of ResultBean entries, one per exam. Each entry holds the
 * exam's title, start and end times, duration and intro as strings, plus an int status. The
 * entries expose getters only, so callers can read them but not change them.
 */
package com.cytalix.cloudclassroom.entity;

import com.cytalix.cloudclassroom.network.BaseResponse;

import java.util.List;

/**
 * 全部考试（examlist），status 为 1 表示已报名
 */
public class AllExamsEntity extends BaseResponse<List<AllExamsEntity.ResultBean>> {

    public static class ResultBean {
        private String title;
        private String time;
        private String end_time;
        private String exam_minute;
        private String intro;
        /**
         * This is a primitive int, so it reads 0 when never assigned.
         */
        private int status;

        public String getTitle() {
            return title;
        }

        public String getTime() {
            return time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public String getExam_minute() {
            return exam_minute;
        }

        public String getIntro() {
            return intro;
        }

        public int getStatus() {
            return status;
        }
    }
}
