/*
 * Carries share data as four plain string properties (title, link, description and image address)
 * with getters and setters; ShareDialogEvent inherits them, so the same data can be posted as an
 * event.
 */
package com.cytalix.cloudclassroom.entity;

/**
 * 网页分享的内容（WebViewHelp.share 传来的 json）
 */
public class ShareEntity {
    private String title;
    private String url;
    private String content;
    private String imgurl;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }
}
