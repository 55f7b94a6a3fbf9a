/*
 * Carries the personal profile reply: BaseResponse wraps the common envelope and ResultBean holds
 * the profile fields, all as strings. Each field is read through a getter, and there are no
 * setters. The class itself never assigns any field, so the values can only come from whatever
 * fills these fields when the response is parsed.
 */
package com.cytalix.cloudclassroom.network.response;

import com.cytalix.cloudclassroom.network.BaseResponse;

/**
 * 个人资料（my），sex "1" 男 "2" 女
 */
public class YhPersonResponse extends BaseResponse<YhPersonResponse.ResultBean> {

    /**
     * Static nested class, so it can be created without a YhPersonResponse instance. Every field
     * stays null unless the reply supplies it, so callers should expect null from any getter.
     */
    public static class ResultBean {
        private String headimg;
        private String name;
        private String tel;
        private String idcard;
        private String sex;
        private String birth;
        private String area_name;
        private String address;
        private String nickname;

        public String getHeadimg() {
            return headimg;
        }

        public String getName() {
            return name;
        }

        public String getTel() {
            return tel;
        }

        public String getIdcard() {
            return idcard;
        }

        public String getSex() {
            return sex;
        }

        public String getBirth() {
            return birth;
        }

        public String getArea_name() {
            return area_name;
        }

        public String getAddress() {
            return address;
        }

        public String getNickname() {
            return nickname;
        }
    }
}
