/*
 * Parses the question list into pairs of id and title.
 */
package com.cytalix.cloudclassroom.network.response;

import com.cytalix.cloudclassroom.network.BaseResponse;

import java.util.List;

/**
 * 常见问题列表（questionlist）
 */
public class QuestionListResponse extends BaseResponse<List<QuestionListResponse.ResultBean>> {

    public static class ResultBean {
        /**
         * Kept as a string, so compare ids with equals.
         */
        private String id;
        private String title;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }
    }
}
