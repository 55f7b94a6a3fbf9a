/*
 * Parses the notice list into one ResultBean per notice, each with title, time, body, read flag
 * and id.
 */
package com.cytalix.cloudclassroom.network.response;

import com.cytalix.cloudclassroom.network.BaseResponse;

import java.util.List;

/**
 * 通知列表（messagelist），is_read 为 "0" 表示未读
 */
public class MessageListPxesponse extends BaseResponse<List<MessageListPxesponse.ResultBean>> {

    public static class ResultBean {
        private String title;
        private String time;
        private String content;
        /**
         * A string, not a number or boolean: test "0".equals(is_read), which also stays null-safe
         * when the key is missing.
         */
        private String is_read;
        private String message_id;

        public String getTitle() {
            return title;
        }

        public String getTime() {
            return time;
        }

        public String getContent() {
            return content;
        }

        public String getIs_read() {
            return is_read;
        }

        public String getMessage_id() {
            return message_id;
        }
    }
}
