/*
 * Parses the term list into an image, a name and a bought flag per term.
 */
package com.cytalix.cloudclassroom.network.response;

import com.cytalix.cloudclassroom.network.BaseResponse;

import java.util.List;

/**
 * 学期列表
 */
public class TermListResponse extends BaseResponse<List<TermListResponse.ResultBean>> {

    public static class ResultBean {
        private String img;
        /**
         * An int flag, not a boolean; a missing key reads as 0.
         */
        private int is_buyed;
        private String name;

        public String getImg() {
            return img;
        }

        public int getIs_buyed() {
            return is_buyed;
        }

        public String getName() {
            return name;
        }
    }
}
