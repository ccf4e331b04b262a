// Stand-in for the PayU UPI SDK (com.payu upisdk is not served here): the result PostDataGenerate returns.
package com.payu.upisdk.generatepostdata;

/** The outcome of building post data: code 0 and status "SUCCESS" with the post string as result, or an error code and message. */
public class PostDataUpiSdk {
    private int code;
    private String status;
    private String result;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "PostDataUpiSdk{code=" + code + ", status=" + status + ", result=" + result + "}";
    }
}
