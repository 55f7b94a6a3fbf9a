/*
 * Parses a course list into one ResultBean per course, with ids, cover, title and author data as
 * text and the purchase status as an int.
 */
package com.cytalix.cloudclassroom.network.response;

import com.cytalix.cloudclassroom.network.BaseResponse;

import java.util.List;

/**
 * 课程列表（courselist、mycourse），status 为 1 表示未购买
 */
public class ClassListResponse extends BaseResponse<List<ClassListResponse.ResultBean>> {

    public static class ResultBean {
        private String id;
        /**
         * The course id and its term_id arrive separately, and both stay strings.
         */
        private String term_id;
        /**
         * Primitive int, so a course without this key reads as 0, not 1.
         */
        private int status;
        private String img;
        private String title;
        private String author;
        private String author_img;

        public String getId() {
            return id;
        }

        public String getTerm_id() {
            return term_id;
        }

        public int getStatus() {
            return status;
        }

        public String getImg() {
            return img;
        }

        public String getTitle() {
            return title;
        }

        public String getAuthor() {
            return author;
        }

        public String getAuthor_img() {
            return author_img;
        }
    }
}
