// Stand-in for the PayU UPI SDK (com.payu upisdk is not served here): the constants PostDataGenerate reads.
package com.payu.upisdk.util;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class UpiConstant {
    private UpiConstant() {
    }

    /** The payment parameters PostDataGenerate checks and writes first, in this order. */
    public static final String[] PAYMENT_PARAMS_ARRAY = {
            "key", "txnid", "amount", "productinfo", "firstname", "email", "surl", "furl",
            "udf1", "udf2", "udf3", "udf4", "udf5", "hash"
    };

    /** The payment modes ("pg") PostDataGenerate builds post data for. */
    public static final Set<String> PG_SET = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(
            "TEZ", "PPINTENT", "INTENT", "SAMPAY", "upi")));
}
