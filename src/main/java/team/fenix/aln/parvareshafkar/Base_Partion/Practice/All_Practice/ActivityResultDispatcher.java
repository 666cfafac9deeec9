/*
 * Forwards an activity result to one of two static handlers on Act_All_Practice, passing along the
 * activity it was built with; the index fixed at construction picks the handler.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Practice.All_Practice;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class ActivityResultDispatcher implements ActivityResultCallback {

    public final int index;
    public final Act_All_Practice activity;

    public ActivityResultDispatcher(Act_All_Practice activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object result) {
        // index selects which launcher's result handler receives the result
        switch (this.index) {
            case 0:
                Act_All_Practice.onBatteryResult(this.activity, (ActivityResult) result);
                return;
            // Any index other than 0, negative ones included, goes to the exact-alarm handler.
            default:
                Act_All_Practice.onExactAlarmResult(this.activity, (ActivityResult) result);
                return;
        }
    }
}
