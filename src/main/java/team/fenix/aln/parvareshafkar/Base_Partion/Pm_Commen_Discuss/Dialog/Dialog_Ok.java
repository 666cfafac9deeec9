/*
 * Activity shown as a centered, full-width popup whose message is picked from an int extra. When
 * it is dismissed, it posts five finish events on the default EventBus and then finishes itself.
 * The message view is bound by ButterKnife after the layout is set. Both the back key and the
 * return button lead through onBackPressed.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Dialog;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import org.greenrobot.eventbus.EventBus;

import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.BaseModel.EventModel;

public class Dialog_Ok extends AppCompatActivity {

    @BindView(R.id.after)
    public TextView after;
    private int typeselect;

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Reached from both the back key and tv_return, so either way all five events are posted,
        // each with a null payload.
        EventBus.getDefault().post(new EventModel(EventModel.TYPE_MODEL.finish_Act_UploadMessage, null));
        EventBus.getDefault().post(new EventModel(EventModel.TYPE_MODEL.finish_Act_SelectType, null));
        EventBus.getDefault().post(new EventModel(EventModel.TYPE_MODEL.finish_Act_AddComment, null));
        EventBus.getDefault().post(new EventModel(EventModel.TYPE_MODEL.finish_Act_Forum_Create, null));
        EventBus.getDefault().post(new EventModel(EventModel.TYPE_MODEL.finish_Act_CommentProduct, null));
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before setContentView, so the window is sized to full width and content height and
        // centered.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().getAttributes().gravity = Gravity.CENTER;
        setContentView(R.layout.dialog_ok);
        ButterKnife.bind(this);
        // Touching outside the dialog does not close it, which leaves back and the return button
        // as the ways to dismiss it.
        setFinishOnTouchOutside(false);
        // A missing "type" extra yields 0, which, like any unmatched value, keeps the text from
        // the layout; for example, 4 shows question_ok4.
        typeselect = this.getIntent().getIntExtra("type",0);
        if (typeselect==3){
            after.setText(R.string.review_ok);
        }else if (typeselect==1){
            after.setText(R.string.question_ok);
        }else if (typeselect==4){
            after.setText(R.string.question_ok4);
        }else if (typeselect==2){
            after.setText(R.string.answer_ok);
        }
        // The orientation is locked to portrait only below API level 26; on newer versions it is
        // left as the manifest or system sets it.
        if (Build.VERSION.SDK_INT < 26) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    @OnClick(R.id.tv_return)
    public void tv_return(View view) {
        onBackPressed();
    }
}
