/*
 * Holds one question's content as a single string; a missing key leaves it null.
 */
package com.cytalix.cloudclassroom.network.response;

import com.cytalix.cloudclassroom.network.BaseResponse;

/**
 * 问题详情（questiondetail）
 */
public class QuestionDetailsResponse extends BaseResponse<QuestionDetailsResponse.ResultBean> {

    public static class ResultBean {
        private String content;

        public String getContent() {
            return content;
        }
    }
}
