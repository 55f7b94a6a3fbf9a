/*
 * Parses the exam list into one ResultBean per exam; every field is kept as text except the status
 * code.
 */
package com.cytalix.cloudclassroom.entity;

import com.cytalix.cloudclassroom.network.BaseResponse;

import java.util.List;

/**
 * 我的考试（myexam），status 1 未开始 2 合格 3 不合格 4 可以考试 5 课程未学完
 */
public class MyExamsEntity extends BaseResponse<List<MyExamsEntity.ResultBean>> {

    public static class ResultBean {
        private String id;
        private String type;
        private String title;
        private String start_time;
        private String end_time;
        /**
         * Length in minutes as text; convert it before timing, e.g. "90" becomes 90 × 60 = 5400
         * seconds.
         */
        private String exam_minute;
        private String intro;
        /**
         * Primitive int, so an exam without this key reads as 0, which none of the codes 1–5
         * covers.
         */
        private int status;

        public String getId() {
            return id;
        }

        public String getType() {
            return type;
        }

        public String getTitle() {
            return title;
        }

        public String getStart_time() {
            return start_time;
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
