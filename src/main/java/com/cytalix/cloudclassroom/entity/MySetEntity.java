/*
 * Holds a settings response: an int code next to a ResultBean whose seven fields are all Strings.
 * Every field is read and written through plain getters and setters, with no defaulting or checks.
 * Only ResultBean implements Serializable, so a ResultBean can be passed where Serializable is
 * required while the outer wrapper cannot.
 */
package com.cytalix.cloudclassroom.entity;

import java.io.Serializable;

public class MySetEntity {

    /**
     * Reads 0 when the source data has no code, since an int cannot be null.
     */
    private int code;
    private ResultBean result;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * Declares no serialVersionUID, so the JVM computes one from the class shape; adding or
     * renaming a field breaks reading copies serialized earlier.
     */
    public static class ResultBean implements Serializable{

        private String notice;
        /**
         * The status-like fields are Strings, not booleans: whatever text they carry is stored and
         * returned unchanged, and an unset one reads back as null.
         */
        private String system_notice;
        private String ring_status;
        private String vibrate_status;
        private String friend_all_push;
        private String friend_abnormal_push;
        private String id;

        public String getNotice() {
            return notice;
        }

        public void setNotice(String notice) {
            this.notice = notice;
        }

        public String getSystem_notice() {
            return system_notice;
        }

        public void setSystem_notice(String system_notice) {
            this.system_notice = system_notice;
        }

        public String getRing_status() {
            return ring_status;
        }

        public void setRing_status(String ring_status) {
            this.ring_status = ring_status;
        }

        public String getVibrate_status() {
            return vibrate_status;
        }

        public void setVibrate_status(String vibrate_status) {
            this.vibrate_status = vibrate_status;
        }

        public String getFriend_all_push() {
            return friend_all_push;
        }

        public void setFriend_all_push(String friend_all_push) {
            this.friend_all_push = friend_all_push;
        }

        public String getFriend_abnormal_push() {
            return friend_abnormal_push;
        }

        public void setFriend_abnormal_push(String friend_abnormal_push) {
            this.friend_abnormal_push = friend_abnormal_push;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
