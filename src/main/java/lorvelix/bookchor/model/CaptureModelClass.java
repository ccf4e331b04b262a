package lorvelix.bookchor.model;

// The reply of v3/capture_payment_vs.php: status "1" when the payment was captured, and the Bookchor order id
public class CaptureModelClass {
    String status;
    String msg;
    String order_id;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getOrder_id() {
        return order_id;
    }
}
