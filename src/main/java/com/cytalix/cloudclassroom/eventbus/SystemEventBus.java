/*
 * Event built only through its seven-argument constructor, then adjustable through setters. The
 * category, type, article_id and extras getters return empty strings when their fields are null,
 * while title and body are returned as given.
 */
package com.cytalix.cloudclassroom.eventbus;

/**
 * 系统消息
 */
public class SystemEventBus {
    private String category;
    private String type;
    private String article_id;
    private String extras;
    /**
     * Set only from the constructor or setShow, since there is no default constructor.
     */
    private boolean isShow ;
    private String title;
    private String body;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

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

    public String getExtras() {
        return extras==null?"":extras;
    }

    public void setExtras(String extras) {
        this.extras = extras;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    /**
     * Argument order differs from field order: title, body, isShow, extras, category, type,
     * article_id. Passing type where category is expected compiles without error and only shows up
     * at runtime.
     */
    public SystemEventBus(String title, String body, boolean isShow, String extras, String category, String type, String article_id) {
        this.title = title;
        this.body = body;
        this.isShow = isShow;
        this.extras = extras;
        this.category = category;
        this.article_id = article_id;
        this.type = type;
    }
}
