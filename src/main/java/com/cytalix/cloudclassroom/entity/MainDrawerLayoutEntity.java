/*
 * Holds the values for one drawer entry: an int image value, content text, two count strings, and
 * the red and line flags.
 */
package com.cytalix.cloudclassroom.entity;

/**
 * Description    侧滑栏填充数据Entity
 */
public class MainDrawerLayoutEntity {
    /**
     * imageUrl holds an int rather than a URL string, so callers must pass whatever int they use
     * to pick the image.
     */
    int imageUrl;
    String content;
    /**
     * Both counts are strings and are kept as given, with no numeric check.
     */
    String wodouNumber;
    String floweNumber;
    boolean red;
    boolean line;

    public int getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(int imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isRed() {
        return red;
    }

    public void setRed(boolean red) {
        this.red = red;
    }

    public String getWodouNumber() {
        return wodouNumber;
    }

    public String getFloweNumber() {
        return floweNumber;
    }

    /**
     * The line flag is read through getLine rather than isLine, unlike red, which uses isRed.
     */
    public boolean getLine() {
        return line;
    }

    public void setLine(boolean line) {
        this.line = line;
    }

    public void setWodouNumber(String wodouNumber) {
        this.wodouNumber = wodouNumber;
    }

    public void setFloweNumber(String floweNumber) {
        this.floweNumber = floweNumber;
    }
}
