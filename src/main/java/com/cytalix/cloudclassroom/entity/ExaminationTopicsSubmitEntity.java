/*
 * Request body for handing in an exam: one exam id plus one AnswerBean per question. It has only
 * setters and a constructor, so it is assembled in code and read back only through serialization.
 */
package com.cytalix.cloudclassroom.entity;

import java.util.List;

/**
 * 提交答案（examresult）：每题一条，answer 是选中的 option_id，用英文逗号隔开
 */
public class ExaminationTopicsSubmitEntity {
    private String exam_id;
    private List<AnswerBean> answer;

    public void setExam_id(String exam_id) {
        this.exam_id = exam_id;
    }

    public void setAnswer(List<AnswerBean> answer) {
        this.answer = answer;
    }

    public static class AnswerBean {
        private String question_id;
        /**
         * For example, picking the options with option_id 3 and 7 gives "3,7".
         */
        private String answer;

        public AnswerBean(String question_id, String answer) {
            this.question_id = question_id;
            this.answer = answer;
        }
    }
}
