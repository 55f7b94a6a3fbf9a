/*
 * Holds the latest version's number, notes and download path.
 */
package com.cytalix.cloudclassroom.network.response;

import com.cytalix.cloudclassroom.network.BaseResponse;

/**
 * 版本信息（version）
 */
public class CheckVersion extends BaseResponse<CheckVersion.ResultBean> {

    public static class ResultBean {
        /**
         * Kept as text, so comparing versions as strings misorders them: "10" sorts before "9".
         */
        private String version_num;
        private String update_des;
        private String app_path;

        public String getVersion_num() {
            return version_num;
        }

        public String getUpdate_des() {
            return update_des;
        }

        public String getApp_path() {
            return app_path;
        }
    }
}
