/*
 * Response type whose payload is a list of ResultBean records. Each record holds name, title,
 * addtime, type, score and result as read-only strings.
 */
package com.cytalix.cloudclassroom.entity;

import com.cytalix.cloudclassroom.network.BaseResponse;

import java.util.List;

/**
 * 考试查询（history）
 */
public class ExaminationInquiryEntity extends BaseResponse<List<ExaminationInquiryEntity.ResultBean>> {

    public static class ResultBean {
        private String name;
        private String title;
        private String addtime;
        private String type;
        /**
         * score is text rather than a number, so callers must parse it before any arithmetic, and
         * must handle null or non-numeric values.
         */
        private String score;
        private String result;

        public String getName() {
            return name;
        }

        public String getTitle() {
            return title;
        }

        public String getAddtime() {
            return addtime;
        }

        public String getType() {
            return type;
        }

        public String getScore() {
            return score;
        }

        public String getResult() {
            return result;
        }
    }
}
