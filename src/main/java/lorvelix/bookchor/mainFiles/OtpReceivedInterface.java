package lorvelix.bookchor.mainFiles;

/**
 * Callbacks for an OTP arriving or timing out. OTPListener is a single-callback variant.
 */
public interface OtpReceivedInterface {
    void onOtpReceived(String otp);

    void onOtpTimeout();

    interface OTPListener {
        /**
         * Callback which is invoked once the OTP is received.
         *
         * @param otp The received OTP.
         */
        void onOTPReceived(String otp);
    }
}
