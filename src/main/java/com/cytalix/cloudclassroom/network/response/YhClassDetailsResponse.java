/*
 * Holds a course's detail page: descriptive text fields, the money price, the user's bean balance,
 * the bean price, and the course's videos, each with its playback data.
 */
package com.cytalix.cloudclassroom.network.response;

import com.cytalix.cloudclassroom.network.BaseResponse;

import java.util.List;

/**
 * 课程详情（coursedetail）
 */
public class YhClassDetailsResponse extends BaseResponse<YhClassDetailsResponse.ResultBean> {

    public static class ResultBean {
        private String title;
        private String learned_people;
        private String person_in_charge;
        private String teacher;
        private String intro;
        private String purpose_of_learning;
        /**
         * A double, so String.valueOf gives "10.0" for a price of 10; format it before display.
         */
        private double price;
        /**
         * Both bean values are ints, so affordability is a plain comparison: a balance of 50
         * against a price of 80 falls 30 short.
         */
        private int user_wodou;
        private int wodou_price;
        /**
         * Null when the key is missing, so check it before iterating.
         */
        private List<VideoInfoBean> video_info;

        public String getTitle() {
            return title;
        }

        public String getLearned_people() {
            return learned_people;
        }

        public String getPerson_in_charge() {
            return person_in_charge;
        }

        public String getTeacher() {
            return teacher;
        }

        public String getIntro() {
            return intro;
        }

        public String getPurpose_of_learning() {
            return purpose_of_learning;
        }

        public double getPrice() {
            return price;
        }

        public int getUser_wodou() {
            return user_wodou;
        }

        public int getWodou_price() {
            return wodou_price;
        }

        public List<VideoInfoBean> getVideo_info() {
            return video_info;
        }

        public static class VideoInfoBean {
            private String video_id;
            private String name;
            private String path;
            /**
             * Primitive ints here read as 0 when their keys are missing.
             */
            private int status;
            /**
             * Whole seconds; e.g. 125 is 2 min 5 s.
             */
            private int last_second;
            private int free_second;

            public String getVideo_id() {
                return video_id;
            }

            public String getName() {
                return name;
            }

            public String getPath() {
                return path;
            }

            public int getStatus() {
                return status;
            }

            public int getLast_second() {
                return last_second;
            }

            public int getFree_second() {
                return free_second;
            }
        }
    }
}
