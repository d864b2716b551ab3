package com.velvitec.smartstudy.presentation.dashboard.practicefragment.payment.cartdetails.model;

/** The course to buy, and the coupon to take off its price (none when couponCode is null). */
public class InitializePaymentRequest {
    private final String boardId;
    private final String mediumId;
    private final String classId;
    private final String couponCode;

    public InitializePaymentRequest(String boardId, String mediumId, String classId, String couponCode) {
        this.boardId = boardId;
        this.mediumId = mediumId;
        this.classId = classId;
        this.couponCode = couponCode;
    }
}
