/*
 * Wraps a single answer string in BaseResult's shared response fields.
 */
package com.lordenor.teachexpert.ui.home.entity;

import com.lordenor.lib_core.Http.BaseResult;

/**
 * The answer saved for one evaluation.
 */
public class EvaluationDetailEntity extends BaseResult {
    public EvaluationDetailBean data;

    public static class EvaluationDetailBean {
        /**
         * A String like EvaluationBody's answer field, and nothing else comes with it.
         */
        private String answer;

        public String getAnswer() {
            return answer;
        }

        public void setAnswer(String answer) {
            this.answer = answer;
        }
    }
}
