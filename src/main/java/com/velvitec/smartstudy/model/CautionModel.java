package com.velvitec.smartstudy.model;

/** A report of a mistake in a question. */
public class CautionModel {
    private final String questionId;
    private final String message;

    public CautionModel(String questionId, String message) {
        this.questionId = questionId;
        this.message = message;
    }
}
