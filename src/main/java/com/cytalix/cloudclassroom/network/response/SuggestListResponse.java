/*
 * Parses the feedback list into one ResultBean per entry, with its number, creation and reply
 * times, and text.
 */
package com.cytalix.cloudclassroom.network.response;

import com.cytalix.cloudclassroom.network.BaseResponse;

import java.util.List;

/**
 * 反馈列表（feedbacklist），reply_time 为空表示待解决
 */
public class SuggestListResponse extends BaseResponse<List<SuggestListResponse.ResultBean>> {

    public static class ResultBean {
        private String num;
        private String create_time;
        /**
         * Null when the key is missing, so a pending check should test for both null and an empty
         * string.
         */
        private String reply_time;
        private String content;

        public String getNum() {
            return num;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getReply_time() {
            return reply_time;
        }

        public String getContent() {
            return content;
        }
    }
}
