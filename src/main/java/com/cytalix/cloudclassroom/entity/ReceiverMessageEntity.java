/*
 * Holds five String identifier and display fields for an incoming message, set and read through
 * plain accessors.
 */
package com.cytalix.cloudclassroom.entity;

public class ReceiverMessageEntity {

    private String doctor_rong_id;
    private String doctor_name;
    private String doctor_headimg;
    private String question_id;
    private String question_rong_id;

    /**
     * Only this getter maps null to an empty string; the other four return null when their field
     * was never set.
     */
    public String getQuestion_rong_id() {
        return question_rong_id==null?"":question_rong_id;
    }

    public void setQuestion_rong_id(String question_rong_id) {
        this.question_rong_id = question_rong_id;
    }

    public String getQuestion_id() {
        return question_id;
    }

    public void setQuestion_id(String question_id) {
        this.question_id = question_id;
    }

    /**
     * Returns null when unset, so check before comparing; concatenating it into text would produce
     * "null".
     */
    public String getDoctor_rong_id() {
        return doctor_rong_id;
    }

    public void setDoctor_rong_id(String doctor_rong_id) {
        this.doctor_rong_id = doctor_rong_id;
    }

    public String getDoctor_name() {
        return doctor_name;
    }

    public void setDoctor_name(String doctor_name) {
        this.doctor_name = doctor_name;
    }

    public String getDoctor_headimg() {
        return doctor_headimg;
    }

    public void setDoctor_headimg(String doctor_headimg) {
        this.doctor_headimg = doctor_headimg;
    }
}
