/*
 * Holds the user id and token returned by login; RegisterResponse reuses the same shape.
 */
package com.cytalix.cloudclassroom.network.response;

import com.cytalix.cloudclassroom.network.BaseResponse;

/**
 * 登录（doctorlogin、codelogin）：用户 id 和 token
 */
public class YHLoginResponse extends BaseResponse<YHLoginResponse.ResultBean> {

    public static class ResultBean {
        /**
         * The user id arrives under the key doctor_id.
         */
        private String doctor_id;
        private String token;

        public String getDoctor_id() {
            return doctor_id;
        }

        public String getToken() {
            return token;
        }
    }
}
