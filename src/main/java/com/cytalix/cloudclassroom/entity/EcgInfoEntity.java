/*
 * Holds a message string and a ResultBean that carries an add time, a heart rate, zengyi, and
 * seven string lists named heart_i, heart_ii, heart_iii, heart_avr, heart_avl, heart_avf and
 * heart_v. Every field has only a plain getter and setter. Nothing is computed, and each value
 * stays null until it is set.
 */
package com.cytalix.cloudclassroom.entity;

import java.util.List;

/**
 * 描述   ecg心电信息 model, 用于描述ecg历史页面的数据模型, 并不是用于模拟心电线的数据模型.
 */
public class EcgInfoEntity {

    private String msg;
    private ResultBean result;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * A static nested class, so it can be built without an outer EcgInfoEntity.
     */
    public static class ResultBean {

        /**
         * addtime, heart_rate and zengyi are plain strings, with no parsing or range check here.
         */
        private String addtime;
        private String heart_rate;
        private String zengyi;
        /**
         * The seven lists are independent. Nothing checks that they have the same length, are
         * non-null, or hold numeric strings, so code that draws them together must handle
         * mismatches.
         */
        private List<String> heart_i;
        private List<String> heart_ii;
        private List<String> heart_iii;
        private List<String> heart_avr;
        private List<String> heart_avl;
        private List<String> heart_avf;
        private List<String> heart_v;

        public String getZengyi() {
            return zengyi;
        }

        public void setZengyi(String zengyi) {
            this.zengyi = zengyi;
        }


        public String getHeart_rate() {
            return heart_rate;
        }

        public void setHeart_rate(String heart_rate) {
            this.heart_rate = heart_rate;
        }


        public String getAddtime() {
            return addtime;
        }

        public void setAddtime(String addtime) {
            this.addtime = addtime;
        }

        /**
         * Returns the stored list itself. Changing it changes this bean's data.
         */
        public List<String> getHeart_i() {
            return heart_i;
        }


        /**
         * Keeps the given list object without copying it. Later edits by the caller are seen here.
         */
        public void setHeart_i(List<String> heart_i) {
            this.heart_i = heart_i;
        }

        public List<String> getHeart_ii() {
            return heart_ii;
        }

        public void setHeart_ii(List<String> heart_ii) {
            this.heart_ii = heart_ii;
        }

        public List<String> getHeart_v() {
            return heart_v;
        }

        public void setHeart_v(List<String> heart_v) {
            this.heart_v = heart_v;
        }

        public List<String> getHeart_iii() {
            return heart_iii;
        }

        public void setHeart_iii(List<String> heart_iii) {
            this.heart_iii = heart_iii;
        }

        public List<String> getHeart_avr() {
            return heart_avr;
        }

        public void setHeart_avr(List<String> heart_avr) {
            this.heart_avr = heart_avr;
        }

        public List<String> getHeart_avf() {
            return heart_avf;
        }

        public void setHeart_avf(List<String> heart_avf) {
            this.heart_avf = heart_avf;
        }

        public List<String> getHeart_avl() {
            return heart_avl;
        }

        public void setHeart_avl(List<String> heart_avl) {
            this.heart_avl = heart_avl;
        }
    }
}
