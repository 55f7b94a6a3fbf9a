/*
 * Wraps the single order string the server returns when a payment order is created; the bean has
 * no other fields.
 */
package com.cytalix.cloudclassroom.network.response;

import com.cytalix.cloudclassroom.network.BaseResponse;

/**
 * 支付宝下单（buycourse pay_way=2）
 */
public class PayResponse extends BaseResponse<PayResponse.ResultBean> {

    public static class ResultBean {
        private String order_string;

        public String getOrder_string() {
            return order_string;
        }
    }
}
