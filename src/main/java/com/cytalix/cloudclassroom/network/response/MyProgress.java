/*
 * Holds the studied and total counts for required and elective items.
 */
package com.cytalix.cloudclassroom.network.response;

import com.cytalix.cloudclassroom.network.BaseResponse;

/**
 * 学习进度（progress）：必修、选修已学和总数
 */
public class MyProgress extends BaseResponse<MyProgress.ResultBean> {

    public static class ResultBean {
        /**
         * All counts are ints, so a percentage needs floating-point division: 3 of 4 by int
         * division gives 0; also guard against a total of 0.
         */
        private int must_study;
        private int must_total;
        private int not_must_study;
        private int not_must_total;

        public int getMust_study() {
            return must_study;
        }

        public int getMust_total() {
            return must_total;
        }

        public int getNot_must_study() {
            return not_must_study;
        }

        public int getNot_must_total() {
            return not_must_total;
        }
    }
}
