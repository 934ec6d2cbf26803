/*
 * Holds the evaluation id and the answer text sent when saving an answer; the constructor sets
 * both.
 */
package com.lordenor.teachexpert.ui.home.entity;

/**
 * Body of saveGuardianAnswer.
 */
public class EvaluationBody {
    private int evaluationId;
    /**
     * Plain text as given; nothing here checks it for null or empty.
     */
    private String answer;

    public EvaluationBody(int evaluationId, String answer) {
        this.evaluationId = evaluationId;
        this.answer = answer;
    }

    public int getEvaluationId() {
        return evaluationId;
    }

    public void setEvaluationId(int evaluationId) {
        this.evaluationId = evaluationId;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }
}
