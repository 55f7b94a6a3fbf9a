/*
 * Models the feedback detail reply: the shared BaseResponse envelope carries a ResultBean with the
 * feedback text, contact fields, timestamps and staff reply as strings, plus a list of image
 * strings. Fields are only read through getters. The class never assigns them, so any value the
 * reply leaves out is null.
 */
package com.cytalix.cloudclassroom.network.response;

import com.cytalix.cloudclassroom.network.BaseResponse;

import java.util.List;

/**
 * 反馈详情（feedbackdetail），status "0" 表示待解决
 */
public class YijianResponse extends BaseResponse<YijianResponse.ResultBean> {

    public static class ResultBean {
        private String status;
        private String reply_content;
        private String content;
        private String email;
        private String tel;
        private String num;
        private String create_time;
        private String reply_time;
        private String service_number;
        /**
         * Null rather than an empty list when the reply has no images, so check it before
         * iterating.
         */
        private List<String> img;

        /**
         * Status is a string, so compare it as text with equals, for example against "0", rather
         * than as a number or by identity.
         */
        public String getStatus() {
            return status;
        }

        public String getReply_content() {
            return reply_content;
        }

        public String getContent() {
            return content;
        }

        public String getEmail() {
            return email;
        }

        public String getTel() {
            return tel;
        }

        public String getNum() {
            return num;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getReply_time() {
            return reply_time;
        }

        public String getService_number() {
            return service_number;
        }

        public List<String> getImg() {
            return img;
        }
    }
}
