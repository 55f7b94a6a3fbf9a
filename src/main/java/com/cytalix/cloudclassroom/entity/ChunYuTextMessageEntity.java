/*
 * Holds the strings of one text answer message: ids for the question and the doctor, each
 * alongside a matching rong id, plus the doctor's name and head image and the send time and date.
 * It has only getters and setters, so every field stays null until it is set and is returned
 * exactly as stored.
 */
package com.cytalix.cloudclassroom.entity;

/**
 * Description    春雨医生文本答案model
 */
public class ChunYuTextMessageEntity {

    private String question_id;
    /**
     * Each id and its rong id are independent fields, and nothing here checks that both are filled
     * or that they refer to the same record.
     */
    private String question_rong_id;
    private String doctor_id;
    private String doctor_rong_id;
    private String doctor_name;
    private String doctor_headimg;
    /**
     * sendtime and sendDate are stored as two separate strings. Neither is derived from the other
     * or checked for format.
     */
    private String sendtime;
    private String sendDate;

    public String getQuestion_id() {
        return question_id;
    }

    public void setQuestion_id(String question_id) {
        this.question_id = question_id;
    }

    public String getQuestion_rong_id() {
        return question_rong_id;
    }

    public void setQuestion_rong_id(String question_rong_id) {
        this.question_rong_id = question_rong_id;
    }

    public String getDoctor_id() {
        return doctor_id;
    }

    public void setDoctor_id(String doctor_id) {
        this.doctor_id = doctor_id;
    }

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

    public String getSendtime() {
        return sendtime;
    }

    public void setSendtime(String sendtime) {
        this.sendtime = sendtime;
    }

    public String getSendDate() {
        return sendDate;
    }

    public void setSendDate(String sendDate) {
        this.sendDate = sendDate;
    }
}
