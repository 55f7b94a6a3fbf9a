/*
 * Holds one contact's ids, name, head image, type tag, pinyin and health_lv as strings. setPinyin
 * also derives firstChar, but only for contacts whose type_tag is "4", so setType_tag must be
 * called before setPinyin for the derived letter to appear.
 */
package com.cytalix.cloudclassroom.entity;

public class ContactsBean {
    private String rong_id;
    private String id;
    private String name;
    private String headimg;
    private String type_tag;
    private String pinyin;
    private char firstChar;
    private String health_lv;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRong_id() {
        return rong_id;
    }

    public void setRong_id(String rong_id) {
        this.rong_id = rong_id;
    }

    public String getHeadimg() {
        return headimg;
    }

    public void setHeadimg(String headimg) {
        this.headimg = headimg;
    }

    public String getType_tag() {
        return type_tag;
    }

    public void setType_tag(String type_tag) {
        this.type_tag = type_tag;
    }

    public String getPinyin() {
        return pinyin;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
        // The type tag is read at this moment, so setting it to "4" after the pinyin does not go
        // back and fill firstChar.
        if (getType_tag() != null && getType_tag().equals("4")) {
            // An empty pinyin leaves firstChar as it was. A null pinyin with tag "4" throws
            // NullPointerException.
            if (pinyin.length() > 0) {
                String sortString = pinyin.substring(0, 1);
                // 正则表达式，判断首字母是否是英文字母
                if (sortString.matches("[A-Za-z]")) {
                    // For example, "zhang" gives 'Z', while "123" or "_a" falls into the else
                    // branch and gives '#'.
                    firstChar = sortString.toUpperCase().charAt(0);
                } else {
                    firstChar = '#';
                }
            }
        }
    }

    public char getFirstChar() {
        return firstChar;
    }

    /**
     * Overrides any derived letter. A later setPinyin on a contact tagged "4" with a non-empty
     * pinyin overwrites it again.
     */
    public void setFirstChar(char firstChar) {
        this.firstChar = firstChar;
    }

    public String getHealth_lv() {
        return health_lv;
    }

    public void setHealth_lv(String health_lv) {
        this.health_lv = health_lv;
    }
}
