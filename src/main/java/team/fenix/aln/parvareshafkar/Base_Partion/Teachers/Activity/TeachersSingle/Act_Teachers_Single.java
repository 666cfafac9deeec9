/*
 * Shows one teacher's profile and a paged list of their training items, fetched through
 * TeachersSinglePreseter using the uuid passed in the m_uuid extra. onCreate binds the views, has
 * retrofitApi injected, and builds the presenter with this activity as both its view and its
 * unauthorized view before starting the first request. The presenter reports back through
 * showWait, removeWait, Responce and the failure callbacks. Paging state lives in current_paging
 * and mHaveMoreDataToLoad, which the scroll listener and Responce share; Responce appends each
 * page to listinfo. An unauthorized result goes to SetLogOut, and every logout callback clears the
 * stored user and restarts the app at Splash.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Teachers.Activity.TeachersSingle;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.rey.material.widget.ProgressView;
import com.wang.avi.AVLoadingIndicatorView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.BaseModel.Obj_Data;
import team.fenix.aln.parvareshafkar.BaseModel.Ser_Status_Change;
import team.fenix.aln.parvareshafkar.Base_Partion.Act_ShowPic_adpter;
import team.fenix.aln.parvareshafkar.Base_Partion.Act_VideoPlayer;
import team.fenix.aln.parvareshafkar.Base_Partion.Splash.Splash;
import team.fenix.aln.parvareshafkar.Base_Partion.Teachers.Model.Ser_Teacher_Single;
import team.fenix.aln.parvareshafkar.Base_Partion.Training.Adapter.Adapter_TrainsProduct_All;
import team.fenix.aln.parvareshafkar.Component.ClsSharedPreference;
import team.fenix.aln.parvareshafkar.Component.EndlessRecyclerOnScrollListener;
import team.fenix.aln.parvareshafkar.Component.Global;
import team.fenix.aln.parvareshafkar.Component.Number_Formater_Aln;
import team.fenix.aln.parvareshafkar.Component.RichText;
import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;
import team.fenix.aln.parvareshafkar.Srtuctures.UnauthorizedView;

public class Act_Teachers_Single extends AppCompatActivity implements TeachersSingleView, UnauthorizedView {

    /**
     * Set by the Dagger component call in onCreate, which must run before the presenter is built
     * because the presenter receives this interface in its constructor.
     */
    @Inject
    public RetrofitApiInterface retrofitApi;
    public @BindView(R.id.rlLoading)
    RelativeLayout rlLoading;
    public @BindView(R.id.pb_submit)
    AVLoadingIndicatorView pb_submit;
    public @BindView(R.id.tvLoading_text)
    TextView tvLoading_text;
    public @BindView(R.id.rlNoWifi)
    RelativeLayout rlNoWifi;
    public @BindView(R.id.rlRetry)
    RelativeLayout rlRetry;
    public @BindView(R.id.tvRetry)
    TextView tvRetry;
    public @BindView(R.id.cl_main)
    ConstraintLayout cl_main;
    public @BindView(R.id.tv_title)
    TextView tv_title;
    public @BindView(R.id.iv_teacher_img)
    ImageView iv_teacher_img;
    public @BindView(R.id.tv_name)
    TextView tv_name;
    public @BindView(R.id.tv_count_course)
    TextView tv_count_course;
    public @BindView(R.id.rt_desc)
    RichText rt_desc;
    public @BindView(R.id.llbutton_toggle)
    LinearLayout llbutton_toggle;
    public @BindView(R.id.ll_desc)
    LinearLayout ll_desc;
    public @BindView(R.id.tvexpandview)
    TextView tvexpandview;
    public @BindView(R.id.rv_list)
    RecyclerView rv_list;
    public @BindView(R.id.tvNoitem)
    TextView tvNoitem;
    public @BindView(R.id.pv_loadingbt)
    ProgressView pv_loadingbt;

    /**
     * Read from the m_uuid extra and passed unchanged to every request; it is null when the extra
     * is absent.
     */
    public String teacherUuid;
    private TeachersSinglePreseter teachersSinglePreseter;
    private Number_Formater_Aln number_aln;
    private List<Obj_Data> listinfo;
    private LinearLayoutManager mLayoutManager;
    private Adapter_TrainsProduct_All adapter;
    /**
     * Page index sent with requests. Page 1 is treated specially by showWait (full-screen loader)
     * and by Responce (the list is cleared).
     */
    private int current_paging = 1;
    private Context contInst;
    private ClsSharedPreference sharedPreference;
    /**
     * Holds the description's laid-out line count, which decides whether the expand toggle is
     * shown.
     */
    private int lineCount = 0;

    public Act_Teachers_Single() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teacher_single);
        // Binding must happen before any view field is touched.
        ButterKnife.bind(this);
        contInst = this;

        sharedPreference = new ClsSharedPreference(this);

        teacherUuid = this.getIntent().getStringExtra("m_uuid");
        number_aln = new Number_Formater_Aln();
        ((Global) getApplication()).getGitHubComponent().inject_teacher_single(this);
        teachersSinglePreseter = new TeachersSinglePreseter(retrofitApi, this, this);
        // create_adapter must run before initi_list, because the scroll listener needs
        // mLayoutManager and Responce writes into listinfo and adapter.
        initExpandView();
        create_adapter();
        initi_list();
        setSize();
        tv_title.setText(R.string.teacher);
    }

    @SuppressLint("WrongConstant")
    private void create_adapter() {
        // The adapter is not attached here; Responce attaches it the first time data arrives.
        adapter = new Adapter_TrainsProduct_All(contInst, "train");
        listinfo = new ArrayList<Obj_Data>();
        mLayoutManager = new LinearLayoutManager(contInst, LinearLayoutManager.VERTICAL, false);
        rv_list.setNestedScrollingEnabled(false);
        rv_list.setHasFixedSize(true);
        rv_list.setLayoutManager(mLayoutManager);
    }

    public void initExpandView() {
        try {
            // A one-second animation with an overshoot on both expand and collapse.
            rt_desc.setAnimationDuration(1000L);
            rt_desc.setInterpolator(new OvershootInterpolator());
            rt_desc.setExpandInterpolator(new OvershootInterpolator());
            rt_desc.setCollapseInterpolator(new OvershootInterpolator());

            llbutton_toggle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    rt_desc.toggle();
                    tvexpandview.setText(rt_desc.isExpanded() ? R.string.cloaseloadmoretext : R.string.loadmoretext);
                }
            });

            // Replaces the listener above
            llbutton_toggle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The label and arrow follow the state before the click. An expanded
                    // description collapses and shows the load-more text with a down arrow; a
                    // collapsed one expands and shows the close text with an up arrow.
                    if (rt_desc.isExpanded()) {
                        rt_desc.collapse();
                        tvexpandview.setText(R.string.loadmoretext);
                        tvexpandview.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_arrow_drop_down_black_24dp), null, null, null);

                    } else {
                        rt_desc.expand();
                        tvexpandview.setText(R.string.cloaseloadmoretext);
                        tvexpandview.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_arrow_drop_up_black_24dp), null, null, null);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void initi_list() {
        try {
            // Without a connection no request is sent and only the no-wifi panel shows; that
            // panel's retry button calls this method again.
            if (Global.NetworkConnection(contInst)) {
                // Resets paging so the next Responce treats its result as a first page, clears the
                // old items and reattaches the adapter.
                current_paging = 1;
                mHaveMoreDataToLoad = false;
                first_loading = true;
                teachersSinglePreseter.get_Teacher(teacherUuid, current_paging, Global.DIVICE_OS);
                rv_list.clearOnScrollListeners();
                rv_list.addOnScrollListener(new EndlessRecyclerOnScrollListener(
                        mLayoutManager) {
                    @Override
                    public void onLoadMore(int current_page) {
                        current_paging++;
                        if (mHaveMoreDataToLoad) {
                            teachersSinglePreseter.get_Teacher(teacherUuid, current_page, Global.DIVICE_OS);
                        }
                    }
                });
            } else {
                rlNoWifi.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * True when the last page held exactly perPage items, meaning more may exist. It also decides
     * between setAdapter and notifyDataSetChanged in Responce.
     */
    private boolean mHaveMoreDataToLoad = false;
    private boolean first_loading = true;

    private void setSize() {
        ViewGroup.LayoutParams params_pic = iv_teacher_img.getLayoutParams();
        // The image is a quarter of getSizeScreen tall and a third of it wide; if that returns
        // 1080, the image is 270 tall and 360 wide.
        params_pic.height = (Global.getSizeScreen(contInst) / 4);
        params_pic.width = Global.getSizeScreen(contInst) / 3;
        iv_teacher_img.setLayoutParams(params_pic);
    }

    @OnClick(R.id.iv_back)
    public void ivback() {
        finish();
        // Uses the scale animations for the closing transition instead of the default one.
        overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
    }

    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void tvAll_tryconnection(View view) {
        initi_list();
    }

    @Override
    public void showWait() {
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        // On page 1 the content is hidden behind a full-screen loader. Later pages keep the
        // content visible and show only the small progress view.
        if (current_paging == 1 ) {
            cl_main.setVisibility(View.GONE);
            rlLoading.setVisibility(View.VISIBLE);
            pv_loadingbt.setVisibility(View.GONE);
        } else {
            cl_main.setVisibility(View.VISIBLE);
            pv_loadingbt.setVisibility(View.VISIBLE);
            rlLoading.setVisibility(View.GONE);
        }
    }

    @Override
    public void removeWait() {
        // Hides every status panel and shows the content, whichever page was loading.
        rlLoading.setVisibility(View.GONE);
        rlNoWifi.setVisibility(View.GONE);
        cl_main.setVisibility(View.VISIBLE);
        rlRetry.setVisibility(View.GONE);
        pv_loadingbt.setVisibility(View.GONE);

    }

    @Override
    public void onFailure(String appErrorMessage) {
        // The presenter's message is ignored in favor of a fixed server-error string. The retry
        // panel lets the user run initi_list again.
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void Responce(Ser_Teacher_Single ser_teacher_single) {
        try {
            // The teacher's details are rewritten on every page, so later pages refresh the name,
            // image and course count too.
            tv_name.setText(ser_teacher_single.getDetail().getFullName());

            // The image URL is the stored file base URL plus the relative path from the response,
            // cropped to a circle, with a placeholder shown while it loads.
            Glide.with(contInst)
                    .load(sharedPreference.get_file_url() + ser_teacher_single.getDetail().getImage())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.ic_placholder)
                    .circleCrop()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .dontAnimate()
                    .into(iv_teacher_img);

            // The course count followed by a fixed Persian label.
            tv_count_course.setText(ser_teacher_single.getDetail().getProductCount() + " " + "دوره آموزشی");
            // An empty description hides the whole description block. A null description throws
            // here and lands in the catch below, so nothing after this line runs.
            if (ser_teacher_single.getDetail().getDescription().equals("")) {
                ll_desc.setVisibility(View.GONE);
            } else {
                rt_desc.setRichText("" + ser_teacher_single.getDetail().getDescription(), new RichText.OnRichTextImageClickListener() {
                    @Override
                    public void imageClicked(List<String> imageUrls, int position) {
                        // Copies the URLs into an ArrayList, the type putStringArrayListExtra
                        // requires.
                        ArrayList<String> urls = new ArrayList<>();
                        for (int i = 0; i < imageUrls.size(); i++) {
                            urls.add(imageUrls.get(i));
                        }
                        // Entries tagged with the ThisIsVideo marker open the video player with
                        // the marker stripped. All other entries open the picture viewer at the
                        // tapped position with the full list.
                        if (imageUrls.get(position).contains("ThisIsVideo")) {
                            Intent intent = new Intent(contInst, Act_VideoPlayer.class);
                            intent.putExtra("file_name", imageUrls.get(position).replace("ThisIsVideo", ""));
                            intent.putExtra("type", 1);
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent(contInst, Act_ShowPic_adpter.class);
                            intent.putExtra("img_count", imageUrls.size());
                            intent.putExtra("img_position", position);
                            intent.putStringArrayListExtra("img_url", urls);
                            startActivity(intent);
                        }
                    }
                });
                // The line count is only known once the text has been laid out
                rt_desc.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // Fewer than 5 lines hides the toggle because there is nothing to
                            // expand: 3 lines hides it, while 5 or more shows it. A count of 0
                            // also shows it. If getLayout is still null, the catch absorbs the
                            // error.
                            lineCount = rt_desc.getLayout().getLineCount();
                            if (lineCount < 5
                                    && lineCount > 0) {
                                llbutton_toggle.setVisibility(View.GONE);
                            } else {
                                llbutton_toggle.setVisibility(View.VISIBLE);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }

            // A first-page result replaces the earlier items so a reload does not duplicate them;
            // any other page appends.
            if (current_paging ==1 && !listinfo.isEmpty()) listinfo.clear();

            listinfo.addAll(ser_teacher_single.getData());
            adapter.setData(listinfo);
            // The empty message depends on the accumulated total, not on this page alone.
            if (listinfo.size() == 0) {
                tvNoitem.setVisibility(View.VISIBLE);
            } else {
                tvNoitem.setVisibility(View.GONE);
            }

            // The adapter is attached when no earlier page promised more data, which includes
            // every first load because initi_list resets the flag. Otherwise the attached adapter
            // is only refreshed.
            if (!mHaveMoreDataToLoad) {
                rv_list.setAdapter(adapter);
            } else {
                adapter.notifyDataSetChanged();
            }
            // A full page means more may follow. With perPage 10, receiving 10 items enables the
            // next load, while receiving 7 stops it.
            if (ser_teacher_single.getData().size() == ser_teacher_single.getMeta().getPerPage())
                mHaveMoreDataToLoad = true;
            else mHaveMoreDataToLoad = false;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onServerFailure(Ser_Teacher_Single ser_teacher_single) {
        // Receives the parsed response but shows only a fixed message, different from the one in
        // onFailure.
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void SetLogOut() {
        try {
            // Sends the logout request with the stored uuid, token, device id and MAC address,
            // then moves to Splash right away without waiting for the logout callbacks.
            teachersSinglePreseter.Logout(this.sharedPreference.get_uuid(),this.sharedPreference.get_api_token(),Global.getDeviceId(contInst),Global.getMacAddr(),Global.DIVICE_OS);
            Intent mainIntent = new Intent(this, Splash.class);
            // Clearing the task removes this activity and all others, so Back cannot return to
            // signed-in screens.
            mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
            startActivity(mainIntent);
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showWait_logout() {

    }

    @Override
    public void removeWait_logout() {

    }

    @Override
    public void onFailure_logout(String appErrorMessage) {
        try {
            // Stored user data is cleared whether logout failed, succeeded or was rejected, so the
            // user always ends up at Splash signed out.
            sharedPreference.logoutUser();
            Intent mainIntent = new Intent(contInst, Splash.class);
            mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            contInst.startActivity(mainIntent);
            Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void Responce_logout(Ser_Status_Change ser_status_change) {
        try {
            sharedPreference.logoutUser();
            Intent mainIntent = new Intent(contInst, Splash.class);
            mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            contInst.startActivity(mainIntent);
            Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change ser_status_change) {
        sharedPreference.logoutUser();
        Intent mainIntent = new Intent(contInst, Splash.class);
        mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(mainIntent);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump so that views inflated here pass through its
        // inflation interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
}
