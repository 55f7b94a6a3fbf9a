/*
 * Wraps a doctor detail reply: an int code and a ResultBean with the doctor's id, head image,
 * name, clinic, title, reply and rating figures, description, and a list of tags. Every field has
 * only a plain getter and setter. code defaults to 0 and result to null, and nothing here ties one
 * to the other.
 */
package com.cytalix.cloudclassroom.entity;

import java.util.List;

public class DoctorDetailEntity {

    /**
     * Stored as given. Nothing in this class reads it, checks it, or clears result based on it.
     */
    private int code;
    private ResultBean result;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * A static nested class, so it can be created and filled without an enclosing
     * DoctorDetailEntity instance.
     */
    public static class ResultBean {

        private String doctor_id;
        private String doctor_headimg;
        private String doctor_name;
        private String doctor_clinic_name;
        private String doctor_title;
        /**
         * reply_num, good_rate and solution_score are strings. Callers that need numbers must
         * parse them and handle values that are empty, null or not numeric.
         */
        private String reply_num;
        private String good_rate;
        private String solution_score;
        private String doctor_good_at;
        private String description;
        /**
         * Stays null until setTags is called. getTags returns the very list that was stored, so
         * changes made through it show in this bean.
         */
        private List<String> tags;

        public String getDoctor_id() {
            return doctor_id;
        }

        public void setDoctor_id(String doctor_id) {
            this.doctor_id = doctor_id;
        }

        public String getDoctor_headimg() {
            return doctor_headimg;
        }

        public void setDoctor_headimg(String doctor_headimg) {
            this.doctor_headimg = doctor_headimg;
        }

        public String getDoctor_name() {
            return doctor_name;
        }

        public void setDoctor_name(String doctor_name) {
            this.doctor_name = doctor_name;
        }

        public String getDoctor_clinic_name() {
            return doctor_clinic_name;
        }

        public void setDoctor_clinic_name(String doctor_clinic_name) {
            this.doctor_clinic_name = doctor_clinic_name;
        }

        public String getDoctor_title() {
            return doctor_title;
        }

        public void setDoctor_title(String doctor_title) {
            this.doctor_title = doctor_title;
        }

        public String getReply_num() {
            return reply_num;
        }

        public void setReply_num(String reply_num) {
            this.reply_num = reply_num;
        }

        public String getGood_rate() {
            return good_rate;
        }

        public void setGood_rate(String good_rate) {
            this.good_rate = good_rate;
        }

        public String getSolution_score() {
            return solution_score;
        }

        public void setSolution_score(String solution_score) {
            this.solution_score = solution_score;
        }

        public String getDoctor_good_at() {
            return doctor_good_at;
        }

        public void setDoctor_good_at(String doctor_good_at) {
            this.doctor_good_at = doctor_good_at;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public List<String> getTags() {
            return tags;
        }

        /**
         * Keeps the caller's list object rather than a copy, so later changes to that list are
         * seen here.
         */
        public void setTags(List<String> tags) {
            this.tags = tags;
        }
    }
}
