/*
 * Parses the favourites list into one ResultBean per saved item, each with its ids, title and logo
 * address.
 */
package com.cytalix.cloudclassroom.network.response;

import com.cytalix.cloudclassroom.network.BaseResponse;

import java.util.List;

/**
 * 我的收藏（mycollect）
 */
public class CollectListResponse extends BaseResponse<List<CollectListResponse.ResultBean>> {

    public static class ResultBean {
        private String id;
        /**
         * The entry's own id and its term_id arrive separately; both stay strings.
         */
        private String term_id;
        private String title;
        private String logo;

        public String getId() {
            return id;
        }

        public String getTerm_id() {
            return term_id;
        }

        public String getTitle() {
            return title;
        }

        public String getLogo() {
            return logo;
        }
    }
}
