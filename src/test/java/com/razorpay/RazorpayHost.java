package com.razorpay;

// Test helper playing Razorpay's side of a checkout: the PaymentData its success callback hands the app
// (PaymentData's setters are package-private, hence this package).
public class RazorpayHost {
    public static PaymentData payment(String orderId, String paymentId, String signature) {
        PaymentData data = new PaymentData();
        data.setOrderId(orderId);
        data.setPaymentId(paymentId);
        data.setSignature(signature);
        return data;
    }
}
