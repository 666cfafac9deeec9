/*
 * Shows a menu of post types for one channel and opens Act_Send_Post. It passes the chosen type in
 * "type_post" ("photo", "text", "audio" or "video") and the channel id taken from this activity's
 * own "uuid_channel" extra. The screen stays open behind the send screen and closes itself when an
 * EventModel of type finish_Act_Select_Post reaches onMessageEvent.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Add_Edit_Post_Channel;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.BaseModel.EventModel;
import team.fenix.aln.parvareshafkar.Base_Partion.Add_Edit_Post_Channel.SendPost.Act_Send_Post;
import team.fenix.aln.parvareshafkar.Component.BaseActivity;

public class Act_Select_Post extends BaseActivity {

    public String channelId;
    private Context contInst;
    @BindView(R.id.tv_title)
    public TextView tv_title;

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_post);
        ButterKnife.bind(this);
        contInst = this;
        tv_title.setText(R.string.sendpost);
        // This is null when the extra is absent, and it is forwarded unchanged to Act_Send_Post.
        channelId = getIntent().getStringExtra("uuid_channel");
    }


    @OnClick(R.id.iv_back)
    public void onClickBack() {
        finish();
        // Called right after finish so the closing transition uses the scale animations instead of
        // the default.
        overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
    }

    @Override
    public void onMessageEvent(Object event) {
        // The super call runs first so BaseActivity's own handling of the event still happens.
        super.onMessageEvent(event);
        if (event instanceof EventModel) {
            EventModel eventModel = (EventModel) event;

            if (eventModel.getType().equals(EventModel.TYPE_MODEL.finish_Act_Select_Post)) {
                // Skips finish when the activity is already closing, for example if the event
                // arrives twice.
                if (!isFinishing()) {
                    finish();
                }
            }
        }
    }

    @OnClick({R.id.cvPicture})
    public void cvPicture() {
        // The four card handlers build the same intent and differ only in the type_post string, so
        // a new type needs its own handler and binding.
        Intent intent = new Intent(contInst, Act_Send_Post.class);
        intent.putExtra("type_post", "photo");
        intent.putExtra("uuid_channel", channelId);
        startActivity(intent);
    }

    @OnClick({R.id.cvText})
    public void cvText() {
        Intent intent = new Intent(contInst, Act_Send_Post.class);
        intent.putExtra("type_post", "text");
        intent.putExtra("uuid_channel", channelId);
        startActivity(intent);
    }

    @OnClick({R.id.cvVoice})
    public void cvVoice() {
        Intent intent = new Intent(contInst, Act_Send_Post.class);
        intent.putExtra("type_post", "audio");
        intent.putExtra("uuid_channel", channelId);
        startActivity(intent);
    }

    @OnClick({R.id.cvVideo})
    public void cvVideo() {
        Intent intent = new Intent(contInst, Act_Send_Post.class);
        intent.putExtra("type_post", "video");
        intent.putExtra("uuid_channel", channelId);
        startActivity(intent);
    }
}
