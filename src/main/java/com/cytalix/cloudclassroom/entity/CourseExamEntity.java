/*
 * Response type whose payload is a single ResultBean of exam figures: question total, total score,
 * pass score, duration in minutes and end date. All of them are read-only strings.
 */
package com.cytalix.cloudclassroom.entity;

import com.cytalix.cloudclassroom.network.BaseResponse;

/**
 * 考试须知（examnotice）
 */
public class CourseExamEntity extends BaseResponse<CourseExamEntity.ResultBean> {

    public static class ResultBean {
        /**
         * Every value is a String, so a caller comparing scores must parse them, and a null or
         * non-numeric value must be handled there.
         */
        private String total;
        private String total_score;
        private String pass_score;
        private String exam_minute;
        private String end_date;

        public String getTotal() {
            return total;
        }

        public String getTotal_score() {
            return total_score;
        }

        public String getPass_score() {
            return pass_score;
        }

        public String getExam_minute() {
            return exam_minute;
        }

        public String getEnd_date() {
            return end_date;
        }
    }
}
