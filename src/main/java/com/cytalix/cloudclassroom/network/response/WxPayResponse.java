/*
 * Holds the signed order fields returned for an in-app payment, each kept as the string the server
 * sends, to be copied field by field into the payment request.
 */
package com.cytalix.cloudclassroom.network.response;

import com.cytalix.cloudclassroom.network.BaseResponse;
import com.google.gson.annotations.SerializedName;

/**
 * 微信下单（buycourse pay_way=1、buyterm），字段交给 PayReq
 */
public class WxPayResponse extends BaseResponse<WxPayResponse.ResultBean> {

    public static class ResultBean {
        private String appid;
        private String partnerid;
        private String prepayid;
        /**
         * package is a Java keyword, so the field is named packageX and this annotation maps it to
         * the JSON key package.
         */
        @SerializedName("package")
        private String packageX;
        private String noncestr;
        private String timestamp;
        private String sign;

        public String getAppid() {
            return appid;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public String getPackageX() {
            return packageX;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public String getSign() {
            return sign;
        }
    }
}
