/*
 * Callback pair: onOtpReceived passes on a received one-time code, and onOtpTimeout reports that
 * the wait ended without one.
 */
package team.fenix.aln.parvareshafkar.Component.sms_google_api.interfaces;

public interface OTPReceiveInterface {

    void onOtpReceived(String otp);

    void onOtpTimeout();
}
