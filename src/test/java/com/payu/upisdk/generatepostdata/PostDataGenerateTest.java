package com.payu.upisdk.generatepostdata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PostDataGenerateTest {

    static PaymentParamsUpiSdk params(String txn, String amount, String hash) {
        PaymentParamsUpiSdk p = new PaymentParamsUpiSdk();
        p.setKey("merchantKey"); p.setTxnId(txn); p.setAmount(amount); p.setProductInfo("Books");
        p.setFirstName("Asha"); p.setEmail("asha@example.com"); p.setSurl("https://example.com/ok"); p.setFurl("https://example.com/fail");
        p.setUdf1(""); p.setUdf2(""); p.setUdf3(""); p.setUdf4(""); p.setUdf5(""); p.setHash(hash); p.setVpa("asha@upi");
        return p;
    }

    static PostDataUpiSdk post(PaymentParamsUpiSdk p, String mode) throws Exception {
        Context c = RuntimeEnvironment.getApplication();
        return new PostDataGenerate.PostDataBuilder(c).setPaymentParamUpiSdk(p).setPaymentMode(mode).build().getPaymentPostParams();
    }

    @Test
    public void buildsPostDataAndNamesAMissingHash() throws Exception {
        PostDataUpiSdk upi = post(params("T1", "250.00", "abc123"), "upi");
        assertEquals(0, upi.getCode());
        assertTrue(upi.getResult(), upi.getResult().contains("txnid=T1&amount=250.00&"));
        assertTrue(upi.getResult(), upi.getResult().endsWith("bankcode=upi&pg=upi&vpa=asha@upi"));
        PostDataUpiSdk intent = post(params("T2", "99", "def456"), "INTENT");
        assertEquals(0, intent.getCode());
        assertTrue(intent.getResult().contains("txnid=T2&amount=99&"));
        PostDataUpiSdk noHash = post(params("T3", "10", null), "upi");
        assertEquals(5019, noHash.getCode());
        assertEquals("Mandatory param hash is missing", noHash.getResult());
        assertEquals("ERROR", noHash.getStatus());
    }

    @Test
    public void sampayNeedsUserCredentials() throws Exception {
        PostDataUpiSdk refused = post(params("T4", "120", "ghi789"), "SAMPAY");
        assertEquals(" Card can not be stored!, user_credentials is missing!", refused.getResult());
        PaymentParamsUpiSdk p = params("T5", "120", "jkl012");
        p.setUserCredentials("merchantKey:asha"); p.setPhone("9811100321");
        PostDataUpiSdk sampay = post(p, "SAMPAY");
        assertEquals(0, sampay.getCode());
        assertTrue(sampay.getResult(), sampay.getResult().contains("phone=9811100321&"));
        assertTrue(sampay.getResult(), sampay.getResult().contains("&user_credentials=merchantKey:asha&bankcode=sampay&pg=SAMPAY"));
    }
}
