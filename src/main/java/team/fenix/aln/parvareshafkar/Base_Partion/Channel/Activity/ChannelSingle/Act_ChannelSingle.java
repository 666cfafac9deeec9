/*
 * Runs the screen for one channel. onCreate reads the type_page, uuid and is_favorite extras,
 * chooses channel or comment mode, hides the toolbar controls that mode doesn't use, and puts a
 * new Frg_ChannelSingle into fl_channel_single. Toolbar taps and back presses go to that fragment
 * or become EventBus search_channel events. The activity receives EventModel messages on the main
 * thread that update the title, member count and picture, open a file picker, or show the search
 * icon again. Handlers that call frg_channel rely on onCreate having set it, and picker results
 * return through onActivityResult to the fragment.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Channel.Activity.ChannelSingle;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.BaseModel.EventModel;
import team.fenix.aln.parvareshafkar.Base_Partion.Channel.Model.Ser_Single_Channel;
import team.fenix.aln.parvareshafkar.Component.BaseActivity;
import team.fenix.aln.parvareshafkar.Component.ClsSharedPreference;
import team.fenix.aln.parvareshafkar.Component.Global;
import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;

public class Act_ChannelSingle extends BaseActivity {
    @BindView(R.id.iv_channel_picture)
    public ImageView iv_channel_picture;
    @BindView(R.id.tv_count_member)
    public TextView tv_count_member;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.rlSetting)
    public View rlSetting;
    @BindView(R.id.llToolbar)
    public View llToolbar;
    @BindView(R.id.rlSearchSection)
    public View rlSearchSection;
    @BindView(R.id.ivSearch)
    public View ivSearch;
    @BindView(R.id.etSearch)
    public EditText etSearch;
    @BindView(R.id.ivFav)
    public View ivFav;
    /**
     * Request code given to startActivityForResult for the file chooser; the activity doesn't
     * check it and forwards every result to the fragment.
     */
    public static final int FILE_SELECT_CODE = 1001;
    /**
     * Last non-empty query posted as search_channel. A back press posts an empty query when this
     * is non-empty, and it is not reset afterwards, so once it is set every later closing of the
     * search bar posts the empty query again.
     */
    private String lastSearch = "";
    private FragmentManager fragmentManager;
    private Frg_ChannelSingle frg_channel;
    /**
     * The activity itself, stored in onCreate; ivSearchAction casts it back to Activity to hide
     * the keyboard.
     */
    private Context continst;
    private ClsSharedPreference sharedPreference;
    @Inject
    public RetrofitApiInterface retrofitInterface;

    /**
     * Screen mode: comment when the type_page extra is "comment_param", channel otherwise.
     */
    public static enum TYPE_PAGE_CHANNEL {
        channel, comment
    }

    /**
     * Set once in onCreate; it gates cl_bio_clickable and the member-count line in onMessageEvent.
     */
    private TYPE_PAGE_CHANNEL typePageChannel;

    @OnClick(R.id.iv_back)
    public void Back() {
        onBackPressed();
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Wrapping the base context with ViewPump lets its inflation interceptors act on every
        // view this activity inflates.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @OnClick(R.id.cl_bio_clickable)
    public void cl_bio_clickable() {
        // The bio tap reaches the fragment only in channel mode and does nothing in comment mode;
        // ivSearch stays hidden until a show_frg_channel_main event makes it visible again.
        if (typePageChannel == TYPE_PAGE_CHANNEL.channel) {
            ivSearch.setVisibility(View.GONE);
            frg_channel.cl_bio_clickable();
        }
    }

    @OnClick(R.id.ivSearch)
    public void ivSearch() {
        // Swaps the toolbar for the search bar; onBackPressed reverses this swap.
        rlSearchSection.setVisibility(View.VISIBLE);
        llToolbar.setVisibility(View.GONE);
    }

    @OnClick(R.id.ivSearchAction)
    public void ivSearchAction() {
        Global.hideKeyboard((Activity) continst);
        // Empty input posts nothing and keeps lastSearch; any non-empty text, whitespace included,
        // is stored and posted as a search_channel event.
        if (etSearch.getText().toString().length() > 0) {
            lastSearch = etSearch.getText().toString();
            EventBus.getDefault().post(new EventModel(EventModel.TYPE_MODEL.search_channel, lastSearch));
        }
    }

    @OnClick(R.id.ivSetting)
    public void ivSetting() {
        // Like the bio tap, this hides ivSearch until a show_frg_channel_main event shows it
        // again, but it runs in both modes.
        frg_channel.ivSetting();
        ivSearch.setVisibility(View.GONE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded unchanged, including picks from the FILE_SELECT_CODE chooser.
        if (frg_channel != null) {
            frg_channel.onActivityResults(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open search bar instead of leaving. Example: after searching "abc",
        // one back press hides the bar, shows the toolbar, clears the field and posts
        // search_channel with "".
        if (rlSearchSection.getVisibility() == View.VISIBLE) {
            rlSearchSection.setVisibility(View.GONE);
            llToolbar.setVisibility(View.VISIBLE);
            if (lastSearch.length() > 0) {
                etSearch.setText("");
                EventBus.getDefault().post(new EventModel(EventModel.TYPE_MODEL.search_channel, ""));
            }
        } else {
            // super.onBackPressed runs only when the fragment returns true; false keeps the
            // activity open.
            if (frg_channel.onBackPressed())
                super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_channel_single);
        continst = this;
        // Binding must follow setContentView so the views exist; the lines below already use
        // ivFav, rlSetting and ivSearch.
        ButterKnife.bind(this);
        sharedPreference = new ClsSharedPreference(continst);

        // A missing type_page stays "", so the equals checks below never run on null.
        String type_page = "";
        if (getIntent().getStringExtra("type_page") != null) {
            type_page = getIntent().getStringExtra("type_page");
        }
        String uuid = getIntent().getStringExtra("uuid");
        // Any is_favorite value other than 1, including a missing extra (default 0), counts as not
        // favorite.
        int is_fav = 0;
        if (getIntent().getIntExtra("is_favorite", 0) == 1) {
            is_fav = 1;
        }
        // ivFav is hidden on favorite screens and in comment mode; for example, is_favorite=1 with
        // no type_page gives channel mode with ivFav hidden.
        if (is_fav == 1 || type_page.equals("comment_param")) {
            ivFav.setVisibility(View.GONE);
        }
        if (type_page.equals("comment_param")) {
            typePageChannel = TYPE_PAGE_CHANNEL.comment;
            rlSetting.setVisibility(View.GONE);
            ivSearch.setVisibility(View.GONE);
        } else {
            typePageChannel = TYPE_PAGE_CHANNEL.channel;
            // In channel mode ivFav opens another copy of this activity for the same uuid with
            // is_favorite=1, so that copy hides its own ivFav.
            ivFav.setOnClickListener(view -> {
                openFavoriteChannel(uuid, view);
            });

        }

        fragmentManager = getSupportFragmentManager();
        ((Global) getApplication()).getGitHubComponent().inject_channel_single(this);
        // A new fragment is made on each onCreate, and replace swaps out whatever
        // fl_channel_single held.
        frg_channel = new Frg_ChannelSingle();
        fragmentManager.beginTransaction().replace(R.id.fl_channel_single, frg_channel).commit();
        // The keyboard's search action behaves the same as tapping ivSearchAction.
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            return handleSearchEditorAction(v, actionId, event);
        });
    }

    /**
     * No type_page is put on the intent, so the new screen runs in channel mode.
     */
    private void openFavoriteChannel(String uuid, View view) {
        Intent intent = new Intent(continst, Act_ChannelSingle.class);
        intent.putExtra("uuid", uuid);
        intent.putExtra("is_favorite", 1);
        continst.startActivity(intent);
    }

    private boolean handleSearchEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only IME_ACTION_SEARCH is consumed (true); other actions return false so the default
        // handling still applies.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            ivSearchAction();
            return true;
        }
        return false;
    }

    @Override
    public void onDestroy() {
        Global.playerProviderRemove();
        super.onDestroy();
    }

    /**
     * Overrides the BaseActivity handler and runs on the main thread; objects that are not an
     * EventModel are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onMessageEvent(Object message) {
        if (message instanceof EventModel) {
            EventModel model = (EventModel) message;
            if (model.getType().equals(EventModel.TYPE_MODEL.update_channel_single)) {
                Ser_Single_Channel channel = (Ser_Single_Channel) model.getObject();
                // With && binding before ||, the count shows outside comment mode when userCount
                // is null or is neither "0" nor "". Example: "12" shows the label with 12, "0"
                // hides it, and comment mode always hides it.
                if (typePageChannel != TYPE_PAGE_CHANNEL.comment && (channel.getUserCount() == null || !channel.getUserCount().equals("0") && !channel.getUserCount().equals(""))) {
                    tv_count_member.setVisibility(View.VISIBLE);
                    tv_count_member.setText("تعداد اعضا: " + channel.getUserCount() + " نفر");
                } else tv_count_member.setVisibility(View.GONE);
                tv_title.setText(channel.getTitle());
                try {
                    // A missing path hides the picture, but the load below still runs; any
                    // exception in this block is only printed, and the title and count set above
                    // stay.
                    if (channel.getFile() == null || channel.getFile().getPath() == null || channel.getFile().getPath().length() == 0)
                        iv_channel_picture.setVisibility(View.GONE);
                    // The URL is the stored file base URL followed by the path; the image is
                    // circle-cropped, disk-cached with DiskCacheStrategy.ALL, and shows
                    // bg_primary_cricle while loading.
                    Glide.with(continst).load(sharedPreference.get_file_url() + channel.getFile().getPath()).placeholder(R.drawable.bg_primary_cricle).apply(RequestOptions.bitmapTransform(new CircleCrop())).diskCacheStrategy(DiskCacheStrategy.ALL).dontAnimate().into(iv_channel_picture);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (model.getType().equals(EventModel.TYPE_MODEL.upload_file_comment)) {
                Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setType("image/*");
                intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"video/*"});

                try {
                    // If no app can handle the chooser, the ActivityNotFoundException becomes a
                    // short toast and no result comes back.
                    startActivityForResult(Intent.createChooser(intent, "فایلی را انتخاب کنید"), FILE_SELECT_CODE);
                } catch (ActivityNotFoundException ex) {
                    Toast.makeText(continst, "لطفا یک نرم افزار مدیریت فایل نصب کنید.", Toast.LENGTH_SHORT).show();
                }
            } else if (model.getType().equals(EventModel.TYPE_MODEL.show_frg_channel_main)) {
                // Reverses the hiding done by cl_bio_clickable and ivSetting.
                ivSearch.setVisibility(View.VISIBLE);
            }
        }
    }
}
