/*
 * Parses the bean history into one entry per change, with its direction, amount and time all as
 * strings.
 */
package com.cytalix.cloudclassroom.entity;

import com.cytalix.cloudclassroom.network.BaseResponse;

import java.util.List;

/**
 * 沃豆记录（walletlog），type "+" 充值，其他为消费
 */
public class WoDouRechargeRecordEntity extends BaseResponse<List<WoDouRechargeRecordEntity.ResultBean>> {

    public static class ResultBean {
        /**
         * Test it with "+".equals(type) rather than ==, since a parsed string is a separate object
         * from the literal.
         */
        private String type;
        private String num;
        private String time;

        public String getType() {
            return type;
        }

        public String getNum() {
            return num;
        }

        public String getTime() {
            return time;
        }
    }
}
