/*
 * Receives SMS Retriever broadcasts and forwards their result to the listener given to
 * setOnOtpListeners. On success it sends the first run of five digits in the message; on timeout
 * it calls onOtpTimeout. Broadcasts with another action, with no extras or status, or arriving
 * before a listener is set are dropped.
 */
package team.fenix.aln.parvareshafkar.Component.sms_google_api.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import team.fenix.aln.parvareshafkar.Component.sms_google_api.interfaces.OTPReceiveInterface;

/**
 * Takes the verification SMS that the SMS Retriever hands over and passes its five-digit code on.
 */
public class MySMSBroadcastReceiver extends BroadcastReceiver {

    private static final Pattern CODE = Pattern.compile("\\d{5}");
    private OTPReceiveInterface otpReceiveInterface;

    public void setOnOtpListeners(OTPReceiveInterface otpReceiveInterface) {
        this.otpReceiveInterface = otpReceiveInterface;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!SmsRetriever.SMS_RETRIEVED_ACTION.equals(intent.getAction()) || otpReceiveInterface == null) {
            return;
        }
        Bundle extras = intent.getExtras();
        if (extras == null) {
            return;
        }
        Status status = (Status) extras.get(SmsRetriever.EXTRA_STATUS);
        if (status == null) {
            return;
        }
        // Status codes other than success and timeout are ignored.
        switch (status.getStatusCode()) {
            case CommonStatusCodes.SUCCESS:
                String message = extras.getString(SmsRetriever.EXTRA_SMS_MESSAGE);
                // A missing message is matched as empty text, so nothing is sent. In "Your code is
                // 48213" the match is 48213.
                Matcher matcher = CODE.matcher(message != null ? message : "");
                if (matcher.find()) {
                    otpReceiveInterface.onOtpReceived(matcher.group());
                }
                break;
            case CommonStatusCodes.TIMEOUT:
                otpReceiveInterface.onOtpTimeout();
                break;
        }
    }
}
