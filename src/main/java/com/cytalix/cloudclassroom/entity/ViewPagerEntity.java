/*
 * Holds one image URL string, package-private and null until setImgUrl is called.
 */
package com.cytalix.cloudclassroom.entity;

public class ViewPagerEntity {

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    String imgUrl;
}
