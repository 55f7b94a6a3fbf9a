/*
 * Models the exam-paper response as nested beans: result gives the remaining time and the
 * questions, and each question lists its options. Apart from each option's check flag, which
 * setCheck changes, no field has a setter, so values stay as parsed.
 */
package com.cytalix.cloudclassroom.entity;

import com.cytalix.cloudclassroom.network.BaseResponse;

import java.util.List;

/**
 * 考试题目（examdetail）：剩余秒数和题目，exerciseType 为 1 是单选，其他是多选
 */
public class ExaminationTopics extends BaseResponse<ExaminationTopics.ResultBean> {

    public static class ResultBean {
        /**
         * Remaining time in whole seconds, held as a long; e.g. 5400 is 90 minutes.
         */
        private long exam_second;
        private List<ListBean> list;

        public long getExam_second() {
            return exam_second;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String number;
            private String question;
            /**
             * The score arrives as text, so parse it before adding scores up.
             */
            private String score;
            /**
             * Primitive int, so a question without this key reads as 0, which the class comment's
             * rule treats as multiple choice.
             */
            private int exerciseType;
            private List<OptionBean> option;

            public String getNumber() {
                return number;
            }

            public String getQuestion() {
                return question;
            }

            public String getScore() {
                return score;
            }

            public int getExerciseType() {
                return exerciseType;
            }

            public List<OptionBean> getOption() {
                return option;
            }

            public static class OptionBean {
                private String id;
                private String option;
                /**
                 * option_id, not id, is the value that goes into a submitted answer.
                 */
                private String option_id;
                private String question_id;
                /**
                 * 是否选中，只在本地使用
                 */
                private boolean check;

                public String getId() {
                    return id;
                }

                public String getOption() {
                    return option;
                }

                public String getOption_id() {
                    return option_id;
                }

                public String getQuestion_id() {
                    return question_id;
                }

                public boolean isCheck() {
                    return check;
                }

                public void setCheck(boolean check) {
                    this.check = check;
                }
            }
        }
    }
}
