/*
 * Describes bean recharge packages. Unlike the response classes it isn't a BaseResponse, and each
 * package is built through the ListBean constructor with its bean count and price as strings.
 */
package com.cytalix.cloudclassroom.entity;

/**
 * 沃豆充值套餐
 */
public class RechargeListEntity {

    public static class ResultBean {

        public static class ListBean {
            private String num;
            private String money;

            public ListBean(String id, String num, String money) {
                this.num = num;
                this.money = money;
            }

            public String getNum() {
                return num;
            }

            public String getMoney() {
                return money;
            }
        }
    }
}
