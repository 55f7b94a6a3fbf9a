/*
 * Carries the strings for one video consultation: a video id, a conversation type, and the ids,
 * names, rong ids and head images of a user, a doctor and a home. Every field has only a plain
 * getter and setter, stays null until set, and is returned as stored.
 */
package com.cytalix.cloudclassroom.entity;

/**
 * Description    视频问诊Entity
 */
public class ExtraEntity {
    /**
     * Nothing here checks that any field is set, so callers must handle null for each one.
     */
    private String video_id;

    private String user_id;
    private String user_name;
    private String user_rong_id;
    private String user_headimg;

    /**
     * The doctor has only an id and a head image. Unlike the user and home fields, there is no
     * name or rong id for the doctor here.
     */
    private String doctor_id;
    private String doctor_headimg;

    /**
     * This is the only field that starts with a capital letter. Its accessors are
     * getConversation_type and setConversation_type, and the setter can assign it without "this."
     * because the parameter name differs in case.
     */
    private String Conversation_type;

    /**
     * The home has a rong id, a name and a head image but no plain id field.
     */
    private String home_rong_id;
    private String home_name;
    private String home_headimg;

    public String getConversation_type() {
        return Conversation_type;
    }

    public void setConversation_type(String conversation_type) {
        Conversation_type = conversation_type;
    }

    public String getVideo_id() {
        return video_id;
    }

    public void setVideo_id(String video_id) {
        this.video_id = video_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getUser_rong_id() {
        return user_rong_id;
    }

    public void setUser_rong_id(String user_rong_id) {
        this.user_rong_id = user_rong_id;
    }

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

    public String getUser_headimg() {
        return user_headimg;
    }

    public void setUser_headimg(String user_headimg) {
        this.user_headimg = user_headimg;
    }

    public String getHome_rong_id() {
        return home_rong_id;
    }

    public void setHome_rong_id(String home_rong_id) {
        this.home_rong_id = home_rong_id;
    }

    public String getHome_name() {
        return home_name;
    }

    public void setHome_name(String home_name) {
        this.home_name = home_name;
    }

    public String getHome_headimg() {
        return home_headimg;
    }

    public void setHome_headimg(String home_headimg) {
        this.home_headimg = home_headimg;
    }
}
