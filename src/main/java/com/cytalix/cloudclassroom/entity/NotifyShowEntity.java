/*
 * Carries the fields of a shown notification as mutable properties. Four getters turn a null field
 * into an empty string so callers can compare without null checks, while getSystem_notice and
 * getIsSystemMessage return null when unset.
 */
package com.cytalix.cloudclassroom.entity;

public class NotifyShowEntity {

    private String category;
    private String type;
    private String article_id;
    private String refresh;
    private String system_notice;
    /**
     * A String, not a boolean, so any flag text is kept as received.
     */
    private String isSystemMessage;
    /**
     * Capitalized name; it stays false until setUnbind is called, and its accessor pair is
     * isUnbind/setUnbind.
     */
    private boolean Unbind;

    public String getCategory() {
        return category==null?"":category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getType() {
        return type==null?"":type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getArticle_id() {
        return article_id==null?"":article_id;
    }

    public void setArticle_id(String article_id) {
        this.article_id = article_id;
    }

    public boolean isUnbind() {
        return Unbind;
    }

    public void setUnbind(boolean unbind) {
        Unbind = unbind;
    }

    public String getRefresh() {
        return refresh==null?"":refresh;
    }

    public void setRefresh(String refresh) {
        this.refresh = refresh;
    }

    public String getSystem_notice() {
        return system_notice;
    }

    public void setSystem_notice(String system_notice) {
        this.system_notice = system_notice;
    }

    public String getIsSystemMessage() {
        return isSystemMessage;
    }

    public void setIsSystemMessage(String isSystemMessage) {
        this.isSystemMessage = isSystemMessage;
    }
}
