/*
 * Parses study progress into one ResultBean per lesson, each with its title, status and the course
 * and term ids.
 */
package com.cytalix.cloudclassroom.network.response;

import com.cytalix.cloudclassroom.network.BaseResponse;

import java.util.List;

/**
 * 学习进度详情（progressdetail），status 0 未学 1 学习中 2 已学完
 */
public class KechengListResponse extends BaseResponse<List<KechengListResponse.ResultBean>> {

    public static class ResultBean {
        private String title;
        /**
         * Primitive int, so a missing key reads as 0, which the class comment's codes read as not
         * studied.
         */
        private int status;
        private String course_id;
        private String term_id;

        public String getTitle() {
            return title;
        }

        public int getStatus() {
            return status;
        }

        public String getCourse_id() {
            return course_id;
        }

        public String getTerm_id() {
            return term_id;
        }
    }
}
