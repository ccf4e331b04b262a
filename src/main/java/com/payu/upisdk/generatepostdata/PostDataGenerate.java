/*
 * Builds the post body for a UPI-family payment from a PaymentParamsUpiSdk, a Context and a
 * payment mode, which PostDataBuilder hands over at build time. getPaymentPostParams writes the
 * device fields first. It then writes the mandatory params in the order
 * UpiConstant.PAYMENT_PARAMS_ARRAY lists them, then each optional field that is non-null, and
 * finally the bankcode, pg and vpa entries the mode selects. Validation stops at the first missing
 * or malformed value and returns an error PostDataUpiSdk, dropping the partly built buffer.
 * Nothing is cached, so every call, including toString, rebuilds and revalidates from the current
 * params.
 */
package com.payu.upisdk.generatepostdata;

import android.content.Context;
import android.text.TextUtils;

import com.payu.upisdk.util.UpiConstant;
import com.payu.upisdk.util.b;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * This Class is used to generate the post data of a payment.
 */
public class PostDataGenerate {

    /**
     * Read on every build. The reference is shared with whoever supplied it to the builder, so
     * later changes to that object show up in the next getPaymentPostParams call.
     */
    private PaymentParamsUpiSdk paymentParams;

    /**
     * Passed to b.a and b.b when the udid and imei entries are written.
     */
    private Context context;

    /**
     * Must be non-empty and contained in UpiConstant.PG_SET. It also selects the closing switch
     * branch that adds bankcode and pg.
     */
    private String paymentMode;

    /**
     * Instantiates a new Post data generate.
     *
     * @param builder object of PostDataBuilder
     */
    private PostDataGenerate(PostDataBuilder builder) {

        // Copies the builder's three fields once, so setters called on the builder after build()
        // do not affect this instance.
        paymentParams = builder.paymentParams;
        this.context = builder.context;
        paymentMode = builder.paymentMode;
    }

    /**
     * To string.
     *
     * @return the string
     */
    @Override
    public String toString() {

        // Uses getResult() of a fresh getPaymentPostParams() call, so converting to a string
        // re-runs every validation.
        return this.getPaymentPostParams().getResult();
    }

    /**
     * Gets payment post params. Here we will generate the postData from payment params
     *
     * @return PostDataUpiSdk
     */
    public PostDataUpiSdk getPaymentPostParams() {

        // Local to each call, so repeated calls never see partial output from an earlier one.
        StringBuffer postParamsBuffer = new StringBuffer();

        // The mode is rejected before any entry is written. A mode in PG_SET that no closing case
        // handles still gets the device, mandatory and optional entries and reaches the final
        // SUCCESS return.
        if (UpiConstant.PG_SET.contains(paymentMode) && !TextUtils.isEmpty(paymentMode)) {

            // The device fields always lead the body: a fixed device_type of 1, then udid and imei
            // values obtained from the context.
            postParamsBuffer.append(b.c("device_type", "1"));
            postParamsBuffer.append(b.c("udid", b.a(context)));
            postParamsBuffer.append(b.c("imei", b.b(context)));

            // Mandatory params are written in the array's order. The switch has no default, so an
            // array name with no matching case is skipped silently.
            for (int i = 0; i < UpiConstant.PAYMENT_PARAMS_ARRAY.length; i++) {
                switch (UpiConstant.PAYMENT_PARAMS_ARRAY[i]) {
                    case "key":

                        // key, txnid, productinfo, surl, furl and hash must each be non-null and
                        // non-empty, so an empty string is rejected here.
                        if ((this.paymentParams.getKey() != null) && (this.paymentParams.getKey().length() > 0)) {
                            postParamsBuffer.append(b.c("key", this.paymentParams.getKey()));
                        } else {
                            // Returning here discards everything appended so far, and the caller
                            // gets only the b.e result for this message.
                            return b.e("Mandatory param key is missing");
                        }

                        break;

                    case "txnid":

                        if ((this.paymentParams.getTxnId() != null) && (this.paymentParams.getTxnId().length() > 0)) {
                            postParamsBuffer.append(b.c("txnid", this.paymentParams.getTxnId()));
                        } else {
                            return b.e("Mandatory param txnid is missing");
                        }
                        break;

                    case "amount":
                        // The amount is parsed only to validate it. The original string, not this
                        // Double, is appended, so "5" stays "5" rather than becoming "5.0".
                        Double amount = 0.0;

                        try {
                            // Double.parseDouble(null) throws NullPointerException, so a missing
                            // amount reaches the second catch, while text such as "5 rupees"
                            // throws NumberFormatException.
                            amount = paymentParams != null ? Double.parseDouble(paymentParams.getAmount()) : 0.0;
                        } catch (NumberFormatException e) {
                            // Code 5002 marks a non-numeric amount and 5003 a null one. Both codes
                            // carry the same message text.
                            return b.a(5002, " Amount should be a Double value example 5" + ".00");
                        } catch (NullPointerException e) {
                            return b.a(5003, " Amount should be a Double value example 5" + ".00");
                        }

                        postParamsBuffer.append(b.c("amount", this.paymentParams.getAmount()));

                        break;

                    case "productinfo":

                        if ((this.paymentParams.getProductInfo() != null) && (this.paymentParams.getProductInfo().length() > 0)) {
                            postParamsBuffer.append(b.c("productinfo", this.paymentParams.getProductInfo()));
                        } else {
                            return b.e("Mandatory param product info is missing");
                        }
                        break;

                    case "firstname":

                        // firstname and email only have to be non-null: an empty string passes and
                        // is written as is.
                        if (this.paymentParams.getFirstName() != null) {
                            postParamsBuffer.append(b.c("firstname", this.paymentParams.getFirstName()));
                        } else {
                            return b.e("Mandatory param firstname is missing");
                        }

                        break;


                    case "email":

                        if (this.paymentParams.getEmail() != null) {
                            postParamsBuffer.append(b.c("email", this.paymentParams.getEmail()));
                        } else {
                            return b.e("Mandatory param email is missing");
                        }

                        break;


                    case "surl":

                        if ((this.paymentParams.getSurl() != null) && (this.paymentParams.getSurl().length() > 0)) {
                            try {
                                // surl and furl bypass b.c. Each is URL-encoded as UTF-8 and
                                // written as name=encoded&, so a value such as a/b?c=1 becomes
                                // a%2Fb%3Fc%3D1.
                                postParamsBuffer.append("surl" + "=").append(URLEncoder.encode(this.paymentParams.getSurl(), "UTF-8")).append("&");
                            } catch (UnsupportedEncodingException e) {
                                // UTF-8 is a charset every Java platform must support, so this
                                // code-5004 branch is not expected to run.
                                return b.a(5004, "surl" + " should be something like https://www.payu" + ".in/txnstatus");
                            }
                        } else {
                            return b.e("Mandatory param surl is missing");
                        }

                        break;


                    case "furl":

                        // furl goes through the same non-empty check and the same encoding as
                        // surl.
                        if ((this.paymentParams.getFurl() != null) && (this.paymentParams.getFurl().length() > 0)) {
                            try {
                                postParamsBuffer.append("furl" + "=").append(URLEncoder.encode(this.paymentParams.getFurl(), "UTF-8")).append("&");
                            } catch (UnsupportedEncodingException e) {
                                return b.a(5004, "furl" + " should be something like https://www.payu" + ".in/txnstatus");
                            }
                        } else {
                            return b.e("Mandatory param furl is missing");
                        }

                        break;


                    case "udf1":

                        // udf1 to udf5 reject only null and accept an empty string, as their error
                        // messages state.
                        if (this.paymentParams.getUdf1() != null) {
                            postParamsBuffer.append(b.c("udf1", this.paymentParams.getUdf1()));
                        } else {
                            return b.e("UDF1 should not be null, it can be empty or string");


                        }

                        break;


                    case "udf2":

                        if (this.paymentParams.getUdf2() != null) {
                            postParamsBuffer.append(b.c("udf2", this.paymentParams.getUdf2()));
                        } else {
                            return b.e("UDF2 should not be null, it can be empty or string");
                        }

                        break;


                    case "udf3":

                        if (this.paymentParams.getUdf3() != null) {
                            postParamsBuffer.append(b.c("udf3", this.paymentParams.getUdf3()));
                        } else {
                            return b.e("UDF3 should not be null, it can be empty or string");
                        }

                        break;


                    case "udf4":

                        if (this.paymentParams.getUdf4() != null) {
                            postParamsBuffer.append(b.c("udf4", this.paymentParams.getUdf4()));
                        } else {
                            return b.e("UDF4 should not be null, it can be empty or string");
                        }

                        break;


                    case "udf5":

                        if (this.paymentParams.getUdf5() != null) {
                            postParamsBuffer.append(b.c("udf5", this.paymentParams.getUdf5()));
                        } else {
                            return b.e("UDF5 should not be null, it can be empty or string");
                        }

                        break;

                    case "hash":

                        // hash is the last case, so the lack of a break does not let control fall
                        // into another case.
                        if ((this.paymentParams.getHash() != null) && (this.paymentParams.getHash().length() > 0)) {
                            postParamsBuffer.append(b.c("hash", this.paymentParams.getHash()));
                        } else {
                            return b.e("Mandatory param hash is missing");
                        }
                }
            }

            // Optional fields follow in this fixed order. Each is written only when non-null, and
            // an empty string is still written.
            if (this.paymentParams.getPhone() != null) {
                postParamsBuffer.append(b.c("phone", this.paymentParams.getPhone()));
            }

            if (this.paymentParams.getOfferKey() != null) {
                postParamsBuffer.append(b.c("offer_key", this.paymentParams.getOfferKey()));
            }

            if (this.paymentParams.getLastName() != null) {
                postParamsBuffer.append(b.c("lastname", this.paymentParams.getLastName()));
            }

            if (this.paymentParams.getAddress1() != null) {
                postParamsBuffer.append(b.c("address1", this.paymentParams.getAddress1()));
            }

            if (this.paymentParams.getAddress2() != null) {
                postParamsBuffer.append(b.c("address2", this.paymentParams.getAddress2()));
            }

            if (this.paymentParams.getCity() != null) {
                postParamsBuffer.append(b.c("city", this.paymentParams.getCity()));
            }

            if (this.paymentParams.getState() != null) {
                postParamsBuffer.append(b.c("state", this.paymentParams.getState()));
            }

            if (this.paymentParams.getCountry() != null) {
                postParamsBuffer.append(b.c("country", this.paymentParams.getCountry()));
            }

            if (this.paymentParams.getZipCode() != null) {
                postParamsBuffer.append(b.c("zipcode", this.paymentParams.getZipCode()));
            }

            if (this.paymentParams.getCodUrl() != null) {
                postParamsBuffer.append(b.c("codurl", this.paymentParams.getCodUrl()));
            }

            if (this.paymentParams.getDropCategory() != null) {
                postParamsBuffer.append(b.c("drop_category", this.paymentParams.getDropCategory()));
            }

            if (this.paymentParams.getEnforcePayMethod() != null) {
                postParamsBuffer.append(b.c("enforce_paymethod", this.paymentParams.getEnforcePayMethod()));
            }

            if (this.paymentParams.getCustomNote() != null) {
                postParamsBuffer.append(b.c("custom_note", this.paymentParams.getCustomNote()));
            }

            if (this.paymentParams.getNoteCategory() != null) {
                postParamsBuffer.append(b.c("note_category", this.paymentParams.getNoteCategory()));
            }

            if (this.paymentParams.getShippingFirstName() != null) {
                postParamsBuffer.append(b.c("shipping_firstname", this.paymentParams.getShippingFirstName()));
            }

            if (this.paymentParams.getShippingLastName() != null) {
                postParamsBuffer.append(b.c("shipping_lastname", this.paymentParams.getShippingLastName()));
            }

            if (this.paymentParams.getShippingAddress1() != null) {
                postParamsBuffer.append(b.c("shipping_address1", this.paymentParams.getShippingAddress1()));
            }

            if (this.paymentParams.getShippingAddress2() != null) {
                postParamsBuffer.append(b.c("shipping_address2", this.paymentParams.getShippingAddress2()));
            }

            if (this.paymentParams.getShippingCity() != null) {
                postParamsBuffer.append(b.c("shipping_city", this.paymentParams.getShippingCity()));
            }

            if (this.paymentParams.getShippingState() != null) {
                postParamsBuffer.append(b.c("shipping_state", this.paymentParams.getShippingState()));
            }

            if (this.paymentParams.getShippingCounty() != null) {
                postParamsBuffer.append(b.c("shipping_county", this.paymentParams.getShippingCounty()));
            }

            if (this.paymentParams.getShippingZipCode() != null) {
                postParamsBuffer.append(b.c("shipping_zipcode", this.paymentParams.getShippingZipCode()));
            }

            if (this.paymentParams.getShippingPhone() != null) {
                postParamsBuffer.append(b.c("shipping_phone", this.paymentParams.getShippingPhone()));
            }

            // TEZ, PPINTENT, INTENT and upi return from inside their own cases. SAMPAY breaks out
            // to the final return, which passes the buffer string without running it through b.d.
            switch (paymentMode) {

                // TEZ adds a vpa only when one is set, with surrounding whitespace trimmed.
                // Without a vpa it still succeeds.
                case "TEZ":
                    postParamsBuffer.append(b.c("bankcode", "TEZ"));
                    postParamsBuffer.append(b.c("pg", "upi"));
                    if (!TextUtils.isEmpty(paymentParams.getVpa()))
                        postParamsBuffer.append(b.c("vpa", paymentParams.getVpa().trim()));
                    return b.a(0, "SUCCESS", b.d(postParamsBuffer.toString()));

                // PPINTENT pairs its bankcode with pg CASH, unlike TEZ, INTENT and upi, which send
                // pg upi.
                case "PPINTENT":
                    postParamsBuffer.append(b.c("bankcode", "PPINTENT"));
                    postParamsBuffer.append(b.c("pg", "CASH"));
                    return b.a(0, "SUCCESS", b.d(postParamsBuffer.toString()));

                case "INTENT":
                    postParamsBuffer.append(b.c("bankcode", "INTENT"));
                    postParamsBuffer.append(b.c("pg", "upi"));
                    return b.a(0, "SUCCESS", b.d(postParamsBuffer.toString()));

                case "SAMPAY":
                    // SAMPAY requires user_credentials to be non-null, so an empty string passes.
                    if (paymentParams.getUserCredentials() != null) {
                        postParamsBuffer.append(b.c("user_credentials", paymentParams.getUserCredentials()));
                    } else {
                        PostDataUpiSdk postData = b.e(" Card can not be stored!, user_credentials is missing!");
                        return postData;

                    }
                    // The bankcode value is lower case (sampay), while pg keeps the upper-case
                    // SAMPAY.
                    postParamsBuffer.append(b.c("bankcode", "SAMPAY".toLowerCase()));
                    postParamsBuffer.append(b.c("pg", "SAMPAY"));
                    break;

                case "upi":
                {
                    // The checks run in order on the trimmed VPA: null, empty, longer than 50
                    // characters, then the pattern. Each failure returns code 5022, and a VPA of
                    // exactly 50 characters passes the length check.
                    if (paymentParams.getVpa() == null) {
                        PostDataUpiSdk postData = b.a(5022, "virtual address is null");
                        return postData;
                    } else if (paymentParams.getVpa().trim().length() == 0) {
                        PostDataUpiSdk postData = b.a(5022, "virtual address is empty");
                        return postData;
                    } else if (paymentParams.getVpa().trim().length() > 50) {
                        PostDataUpiSdk postData = b.a(5022, "virtual address length should be less then 50 charaters");
                        return postData;
                    } else
                    {
                        // The pattern must match the whole trimmed VPA: at least one character, an
                        // @, then at least one more. So name@bank passes and @bank and name@ fail,
                        // while name@a@b also passes because .+ can span an @.
                        String regex = ".+@.+";
                        String textToMatch = paymentParams.getVpa().trim();
                        Pattern pattern = Pattern.compile(regex);
                        Matcher matcher = pattern.matcher(textToMatch);
                        if(!matcher.matches()) {
                            PostDataUpiSdk postData = b.a(5022, "INVALID VPA");
                            return postData;
                        }
                    }
                    postParamsBuffer.append(b.c("bankcode", "upi".toLowerCase()));
                    postParamsBuffer.append(b.c("pg", "upi"));
                    // The trimmed VPA is what gets sent, so leading or trailing spaces in the
                    // input never reach the body.
                    postParamsBuffer.append(b.c("vpa", paymentParams.getVpa().trim()));
                    return b.a(0, "SUCCESS", b.d(postParamsBuffer.toString()));
                }

            }
        } else {
            // Returned when the mode is empty or not in PG_SET. Nothing has been appended at this
            // point.
            return b.e("Invalid pg!, pg should be any one of CC, EMI, CASH, NB, PAYU_MONEY");
        }
        // Reached by SAMPAY and by any PG_SET mode without a case above. It returns the raw buffer
        // string, unlike the b.d-wrapped bodies of the other success paths.
        return b.a(0, "SUCCESS", postParamsBuffer.toString());


    }

    /**
     * The type Post data builder.
     */
    public static class PostDataBuilder {

        /**
         * Filled by the setters and copied into PostDataGenerate by build(). None of these values
         * is checked until getPaymentPostParams runs.
         */
        private PaymentParamsUpiSdk paymentParams;
        private Context context;
        private String paymentMode;

        /**
         * Instantiates a new Post data builder.
         *
         * @param context context instance
         */
        public PostDataBuilder(Context context) {
            // The context is the only value required up front. The params and the mode stay null
            // until their setters are called.
            this.context = context;

        }

        /**
         * Sets payment param upi sdk.
         *
         * @param paymentParams object of PaymentParamsUpiSdk
         * @return Post builder
         */
        public PostDataBuilder setPaymentParamUpiSdk(
                PaymentParamsUpiSdk paymentParams) {
            // Returns this so the setters can be chained before build().
            this.paymentParams = paymentParams;

            return this;
        }


        /**
         * Sets payment mode.
         *
         * @param paymentMode payment mode. ex : CC or NB
         * @return post data builder
         */
        public PostDataBuilder setPaymentMode(String paymentMode) {
            // The closing switch compares this string with equals, so only the exact spellings
            // TEZ, PPINTENT, INTENT, SAMPAY and upi get a bankcode.
            this.paymentMode = paymentMode;

            return this;
        }

        /**
         * Build post data generate.
         *
         * @return PostDataGenerate instance
         */
        public PostDataGenerate build() {
            // Each call creates a new instance from the current builder fields, so one builder can
            // produce several generators.
            return new PostDataGenerate(this);
        }

    }
}
