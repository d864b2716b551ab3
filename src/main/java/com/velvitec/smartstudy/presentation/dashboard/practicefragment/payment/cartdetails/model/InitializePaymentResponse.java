/*
 * Reply type of rfInitializePayment; holds only RfResponse's status, message, data.
 */
package com.velvitec.smartstudy.presentation.dashboard.practicefragment.payment.cartdetails.model;

import com.velvitec.smartstudy.repository.pojo.RfResponse;

public class InitializePaymentResponse extends RfResponse {
}
