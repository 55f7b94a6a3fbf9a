/*
 * Holds an exam result's score and record, both kept as text, so parse score before comparing it
 * as a number.
 */
package com.cytalix.cloudclassroom.network.response;

import com.cytalix.cloudclassroom.network.BaseResponse;

/**
 * 考试成绩（examresult）
 */
public class FractionResponse extends BaseResponse<FractionResponse.ResultBean> {

    public static class ResultBean {
        private String score;
        private String record;

        public String getScore() {
            return score;
        }

        public String getRecord() {
            return record;
        }
    }
}
