/*
 * Exercises the coupon list, payment initialisation, invoices and order history through
 * ServerRepository. Each test signs up a fresh account, so its order list starts empty and holds
 * only the orders the test makes.
 */
package com.velvitec.smartstudy.repository.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.JsonObject;
import com.velvitec.smartstudy.presentation.dashboard.practicefragment.payment.cartdetails.model.InitializePaymentRequest;

import org.junit.Test;

import java.util.List;

public class PurchaseJobsTest extends ApiTestBase {

    @Test
    public void aPaymentMakesAnUnpaidOrderPricedLessTheCoupon() {
        String auth = signIn();
        assertEquals(List.of("SAVE50", "HALF"), each("code", repository.getPaymentCouponlist(auth, "1", "1", "10").getData()));

        // HALF takes 250 off class 10's price of 500 (the no-coupon amount seen in the history
        // test): 500 - 250 = 250.
        JsonObject order = repository.rfInitializePayment(auth, new InitializePaymentRequest("1", "1", "10", "HALF")).getData().getAsJsonObject();
        assertEquals(250, order.get("amount").getAsInt());
        assertEquals("unpaid", order.get("paymentStatus").getAsString());
        // Class 12 with no coupon is billed its full price, 800.
        assertEquals(800, repository.rfInitializePayment(auth, new InitializePaymentRequest("1", "1", "12", null))
                .getData().getAsJsonObject().get("amount").getAsInt());
        // A coupon counts only for its own class, so HALF on class 12 is refused.
        assertNull(repository.rfInitializePayment(auth, new InitializePaymentRequest("1", "1", "12", "HALF")));

        String orderId = order.get("orderId").getAsString();
        // The invoice wraps the same order object that initialisation returned.
        assertEquals(order, repository.rfSendInvoice(auth, orderId).getData().getAsJsonObject().get("order"));
        assertNull(repository.rfSendInvoice(auth, "1"));
    }

    @Test
    public void orderHistoryPagesTheAccountsOwnOrders() {
        String auth = signIn();
        String first = repository.rfInitializePayment(auth, new InitializePaymentRequest("1", "1", "10", null))
                .getData().getAsJsonObject().get("orderId").getAsString();
        repository.rfInitializePayment(auth, new InitializePaymentRequest("1", "1", "10", "SAVE50"));
        repository.rfInitializePayment(auth, new InitializePaymentRequest("1", "1", "10", null));
        repository.rfInitializePayment(auth, new InitializePaymentRequest("1", "1", "12", null));

        // Orders keep their creation order, two per page: page 1 holds the plain order (500) and
        // the SAVE50 order (500 - 50 = 450). The class 12 order is filtered out by the class id.
        assertEquals(List.of("500", "450"), each("amount", repository.rfOrderList(auth, "1", "1", "10", 1).getData()));
        // Page 2 holds the third class 10 order, the second one made with no coupon.
        assertEquals(List.of("500"), each("amount", repository.rfOrderList(auth, "1", "1", "10", 2).getData()));
        assertEquals("500", repository.rfOrderDetail(auth, first).getData().getAsJsonObject().get("amount").getAsString());
        // Orders are per account, so another account cannot read this order.
        assertNull(repository.rfOrderDetail(signIn(), first));
    }
}
