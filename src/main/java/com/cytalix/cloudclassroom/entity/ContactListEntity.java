/*
 * Contains only empty nested types, MyhomeBean and FriendBean inside ResultBean, with no fields or
 * methods.
 */
package com.cytalix.cloudclassroom.entity;

/**
 * 联系人列表：我的家庭和好友
 */
public class ContactListEntity {

    public static class ResultBean {

        public static class MyhomeBean {
        }

        public static class FriendBean {
        }
    }
}
