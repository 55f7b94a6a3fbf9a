/*
 * Holds one notice's time and body text, both as strings.
 */
package com.cytalix.cloudclassroom.network.response;

import com.cytalix.cloudclassroom.network.BaseResponse;

/**
 * 通知详情（msgdetail）
 */
public class MessageDetailsPxResponse extends BaseResponse<MessageDetailsPxResponse.ResultBean> {

    public static class ResultBean {
        private String time;
        private String content;

        public String getTime() {
            return time;
        }

        public String getContent() {
            return content;
        }
    }
}
