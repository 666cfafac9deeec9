/*
 * Shows one training course's details and its paged list of sessions, and handles favoriting,
 * reminders, referrals, payment and logout for that course. onCreateView injects the Retrofit API,
 * builds the presenter and calls initi_list, which asks for page 1 and adds an endless-scroll
 * listener for later pages. The presenter answers through the Frg_TrainingView callbacks, chiefly
 * Response, which fills the header, price area, action buttons and session list. Paging state in
 * current_paging and mHaveMoreDataToLoad is shared by initi_list, showWait and Response, and
 * product_uuid must be set before the view is created because every request sends it.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Training.Fragment.Train;

import CustomView.RtlGridLayoutManager;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.provider.Settings;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.rey.material.widget.ProgressView;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import net.cachapa.expandablelayout.ExpandableLayout;

import org.json.JSONArray;

import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.BaseModel.Obj_Data;
import team.fenix.aln.parvareshafkar.BaseModel.Obj_Slider;
import team.fenix.aln.parvareshafkar.BaseModel.Ser_Products_Single;
import team.fenix.aln.parvareshafkar.BaseModel.Ser_Status_Change;
import team.fenix.aln.parvareshafkar.Base_Partion.Channel.Activity.ChannelSingle.Act_ChannelSingle;
import team.fenix.aln.parvareshafkar.Base_Partion.Forum.Model.ForumViewPagerModel;
import team.fenix.aln.parvareshafkar.Base_Partion.Introduce.Activity.Act_Introduce_List;
import team.fenix.aln.parvareshafkar.Base_Partion.Main.Dialog.Dialog_Popup_Dynamic;
import team.fenix.aln.parvareshafkar.Base_Partion.Main.Model.Obj_Btn;
import team.fenix.aln.parvareshafkar.Base_Partion.Main.Model.PopupDialogObj;
import team.fenix.aln.parvareshafkar.Base_Partion.Main.adapter.Adapter_Btn_Main;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Fragments.Comment.Act_Comments;
import team.fenix.aln.parvareshafkar.Base_Partion.Practice.All_Practice.Act_All_Practice;
import team.fenix.aln.parvareshafkar.Base_Partion.Register_Login_Activation_Profile.Login.Act_Login;
import team.fenix.aln.parvareshafkar.Base_Partion.Reminder.ReminderList.Act_ReminderList;
import team.fenix.aln.parvareshafkar.Base_Partion.Shared.Act_Shared;
import team.fenix.aln.parvareshafkar.Base_Partion.Splash.Model.Obj_Configs;
import team.fenix.aln.parvareshafkar.Base_Partion.Splash.Splash;
import team.fenix.aln.parvareshafkar.Base_Partion.Training.Activity.Train_Single.Act_Training_Single;
import team.fenix.aln.parvareshafkar.Base_Partion.Training.Adapter.Adapter_Courses;
import team.fenix.aln.parvareshafkar.Base_Partion.Training.Dialog.Payment.Dialog_Codeoff;
import team.fenix.aln.parvareshafkar.Base_Partion.Training.Dialog.Payment.Dialog_Codeoffe_wallet;
import team.fenix.aln.parvareshafkar.Base_Partion.Training.Model.Obj_ViewFile;
import team.fenix.aln.parvareshafkar.Base_Partion.Training.Model.Ser_Favorite_Store;
import team.fenix.aln.parvareshafkar.Component.ClsSharedPreference;
import team.fenix.aln.parvareshafkar.Component.Dialog_Custom;
import team.fenix.aln.parvareshafkar.Component.EndlessRecyclerOnScrollListener;
import team.fenix.aln.parvareshafkar.Component.Global;
import team.fenix.aln.parvareshafkar.Component.Number_Formater_Aln;
import team.fenix.aln.parvareshafkar.Component.ProviderWebView;
import team.fenix.aln.parvareshafkar.Data.DbAdapter;
import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;
import team.fenix.aln.parvareshafkar.Srtuctures.UnauthorizedView;

public class Frg_Training extends Fragment implements Frg_TrainingView, UnauthorizedView {
    @BindView(R.id.pb_fav)
    public AVLoadingIndicatorView pb_fav;
    @BindView(R.id.rvList)
    public RecyclerView rv_list_course;
    @BindView(R.id.tv_payment)
    public TextView tv_payment;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.tvTitleTrainingChannel)
    public TextView tvTitleTrainingChannel;
    @BindView(R.id.cvTrainingChannel)
    public View cvTrainingChannel;
    @BindView(R.id.tvCount)
    public TextView tvCount;
    @BindView(R.id.tvTime)
    public TextView tvTime;
    @BindView(R.id.llMain)
    public LinearLayout llMain;
    @BindView(R.id.tvNoitem)
    public TextView tvNotItem;
    @BindView(R.id.ivImage)
    public ImageView ivImage;
    @BindView(R.id.tvTeacher)
    public TextView tvTeacher;

    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.pv_loadingbt)
    public ProgressView pv_loadingbt;
    @BindView(R.id.rvBtn)
    public RecyclerView rvBtn;
    @BindView(R.id.nsvmain)
    public NestedScrollView nsvmain;
    @BindView(R.id.rl_fav)
    public RelativeLayout rl_fav;
    @BindView(R.id.rl_add)
    public RelativeLayout rl_add;
    @BindView(R.id.rl_payment)
    public RelativeLayout rl_payment;
    @BindView(R.id.ll_desc)
    public LinearLayout ll_desc;
    @BindView(R.id.iv_fav)
    public ImageView iv_fav;

    @BindView(R.id.iv_reminder)
    public ImageView iv_reminder;
    @BindView(R.id.llWebViewContainer)
    public LinearLayout llWebViewContainer;

    @BindView(R.id.llLoading)
    public LinearLayout llLoading;

    @BindView(R.id.llbutton_toggle)
    public LinearLayout button_toggle;
    @BindView(R.id.elDes)
    public ExpandableLayout elDes;
    @BindView(R.id.tvexpandview)
    public TextView tvbutton_toggle;

    @BindView(R.id.tv_user_subscribtion)
    public TextView tv_user_subscribtion;
    /**
     * Filled by the Dagger component inside onCreateView and null until then, so the presenter can
     * only be built after that injection.
     */
    @Inject
    public RetrofitApiInterface retrofitApi;

    private Frg_TrainingPresenter frg_trainingPresenter;
    private Adapter_Courses adapter_courses;
    private Dialog_Custom Dialog_CustomeInst;
    private FragmentActivity continst;
    private String title;
    /**
     * Copied from each response and handed to Adapter_Courses together with the list on every
     * setData call.
     */
    private int continuous;
    private int lineCount = 0;
    /**
     * Set from outside through set_product_uuid; sent with the list, favorite, reminder, referral
     * and payment requests.
     */
    private String product_uuid;
    /**
     * Page of the latest list request, starting at 1. initi_list resets it to 1, and each
     * endless-scroll callback increments it even when no request follows.
     */
    private int current_paging = 1;
    /**
     * True only after a page came back exactly full. It gates further page requests, and Response
     * reads it to decide between replacing and appending the list.
     */
    private boolean mHaveMoreDataToLoad = false;
    /**
     * Server price string, null until the first Response. The values "-1", "-2", "0", "-3" and
     * "-4" select special layouts in Response, tv_add and tv_payment; any other value is shown as
     * a formatted amount.
     */
    private String price;
    /**
     * Sessions collected across all loaded pages. It is created in create_adapter and handed to
     * Adapter_Courses through setData.
     */
    private List<Obj_Data> listinfo;
    private LinearLayoutManager mLayoutManager;
    private BottomSheetDialog mBottomSheetDialog;
    private String favorite_file;
    private ForumViewPagerModel forumViewPagerModel;
    private Number_Formater_Aln number_formater_aln;
    private ClsSharedPreference sharedPreference;
    private List<Obj_ViewFile> listinfo_watched = new ArrayList<>();
    private DbAdapter dbInst;
    private List<Obj_Slider> listSlider;
    /**
     * Copied from the response; tv_add uses it to choose between opening the referral list and
     * showing a toast.
     */
    private int Introduce_status;
    private int introduce_count;
    /**
     * Bookmark flag from the response; a value of 1 selects the red favorite icon.
     */
    private int isFav;
    @BindView(R.id.tv_price)
    public TextView tv_price;
    @BindView(R.id.tv_display_price)
    public TextView tv_display_price;
    private int comment_able;
    private List<Obj_Btn> list_btn;
    private Adapter_Btn_Main adapter_btn;

    private int discount_able;
    @BindView(R.id.tv_user_access_count)
    public TextView tv_user_access_count;

    @BindView(R.id.tv_title)
    public TextView tv_title;

    /**
     * Starts empty in onCreateView; setConfig appends the stored configs to it.
     */
    private List<Obj_Configs> configs;
    /**
     * Captured in initiBtnList. When it is non-null with display_status 1, tv_payment shows this
     * popup instead of any purchase flow.
     */
    private PopupDialogObj paymentDialog;
    private JSONArray jsonArray = new JSONArray();
    private boolean check = false;

    public Frg_Training() {
    }

    /**
     * Rebuilds the action grid on every Response, appending practice, comments, support and
     * training-channel buttons in that order, each only when its flag is 1. The grid is bound only
     * at the end, so an exception anywhere (for example a missing nested object) leaves the grid
     * as it was and may leave paymentDialog unchanged.
     */
    private void initiBtnList(Ser_Products_Single serlest_details_Product) {
        try {
            list_btn = new ArrayList<>();
            adapter_btn = new Adapter_Btn_Main(continst, "train");
            // The supporter access flag and its toast message go to the adapter before any button
            // is added; the adapter uses them when the support button is clicked.
            adapter_btn.setSupportConfig(serlest_details_Product.getData().getInformation().getSupporter_btn().getAccess_to_supporter(),
                    serlest_details_Product.getData().getInformation().getSupporter_btn().getToastMessage());

            rvBtn.setHasFixedSize(true);
            rvBtn.setNestedScrollingEnabled(false);


            if (serlest_details_Product.getData().getInformation().getPractice_status() == 1) {
                list_btn.add(new Obj_Btn("تمرین ها", getResources().getDrawable(R.drawable.ic_practice_new), Color.parseColor("#ffffff"),
                        Color.parseColor("#ffffff"), new Intent(continst, Act_All_Practice.class)));
            }

            if (serlest_details_Product.getData().getConfig().getComment_able() == 1) {
                Intent commentIntent = new Intent(continst, Act_Comments.class).putExtra("product_uuid",
                        serlest_details_Product.getData().getInformation().getUuid());
                list_btn.add(new Obj_Btn("نظرات کاربران", getResources().getDrawable(R.drawable.ic_discuss_new), Color.parseColor("#ffffff"),
                        Color.parseColor("#ffffff"), commentIntent));
            }
            // The support button has no intent. It carries the Telegram link in its telegram field
            // for the adapter to use.
            if (serlest_details_Product.getData().getInformation().getSupport_status() == 1) {
                String joinTelegramLink = serlest_details_Product.getData().getInformation().getTelegram();
                Obj_Btn button1st = new Obj_Btn(getResources().getString(R.string.support_train), getResources().getDrawable(R.drawable.ic_support_new),
                        Color.parseColor("#ffffff"), Color.parseColor("#ffffff"), null);
                button1st.telegram = joinTelegramLink;
                list_btn.add(button1st);
            }
            // Stored here for tv_payment. Because the assignment sits inside the try, an earlier
            // exception leaves the previous value in place.
            paymentDialog = serlest_details_Product.getData().getInformation().getPayment_dialog();

            if (serlest_details_Product.getData().getInformation().getTraining_channel_btn().getStatus() == 1) {

                // With access, the button opens the channel screen for this product with type_page
                // "comment_param". Without access, the button has a null intent, and the adapter
                // receives the label and toast message instead.
                if (serlest_details_Product.getData().getInformation().getTraining_channel_btn().getAccessToChannel() == 1) {

                    Intent training_channel_intent = new Intent(continst, Act_ChannelSingle.class);
                    training_channel_intent.putExtra("product_uuid", serlest_details_Product.getData().getInformation().getUuid());
                    training_channel_intent.putExtra("type_page", "comment_param");
                    list_btn.add(new Obj_Btn(serlest_details_Product.getData().getInformation().getTraining_channel_btn().getText(), getResources().
                            getDrawable(R.drawable.ic_discuss_new), Color.parseColor("#ffffff"),
                            Color.parseColor("#ffffff"), training_channel_intent));


                } else {
                    adapter_btn.setTextChannelBtn(serlest_details_Product.getData().getInformation().getTraining_channel_btn().getText());
                    adapter_btn.setMessageChannelBtn(serlest_details_Product.getData().getInformation().getTraining_channel_btn().getToastMessage());

                    list_btn.add(new Obj_Btn(serlest_details_Product.getData().getInformation().getTraining_channel_btn().getText(), getResources().
                            getDrawable(R.drawable.ic_discuss_new), Color.parseColor("#ffffff"),
                            Color.parseColor("#ffffff"), null));


                }

            }


            // When no buttons qualify, rvBtn keeps whatever layout manager and adapter it already
            // had.
            if (list_btn.size() > 0) {
                // The column count is the number of buttons capped at 3. For example, 2 buttons
                // give 2 columns, and 4 buttons give 3 columns with the fourth button on its own
                // row.
                GridLayoutManager mLayoutManager = new RtlGridLayoutManager(continst, Math.min(3,
                        list_btn.size()), GridLayoutManager.VERTICAL, false);
                mLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        // Position 3 exists only when there are at least four buttons, and then
                        // the span count is 3, so returning 3 fills exactly one row.
                        if (isHorizentalView(position)) {
                            return 3;
                        }
                        return 1;
                    }
                });
                rvBtn.setLayoutManager(mLayoutManager);
                adapter_btn.setData(list_btn);
                rvBtn.setAdapter(adapter_btn);
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // The button at position 3 takes the whole row of the grid.
    public static boolean isHorizentalView(int position) {
        // Positions are 0-based adapter positions, so this matches the fourth button only; every
        // other position keeps a span of 1.
        return position == 3;
    }


    /**
     * Click handler for the OK button of the sign-in dialog. It dismisses the dialog first, which
     * relies on showdialogin having set Dialog_CustomeInst, and then opens the login screen.
     */
    private void openLogin(View v) {
        Dialog_CustomeInst.dismiss();
        Intent intent = new Intent(continst, Act_Login.class);
        startActivity(intent);


    }


    /**
     * Click handler for the cancel button of the sign-in dialog; it only closes the dialog.
     */
    private void dismissDialog(View v) {
        Dialog_CustomeInst.dismiss();
    }

    /**
     * Runs last in Response, so the stored feature switches can only hide rl_add, rl_fav or
     * iv_reminder after Response has set them up, never show them. The stored list is appended to
     * configs on every call.
     */
    private void setConfig() {
        configs.addAll(new ClsSharedPreference(continst).getListConfigs());


        for (int i = 0; i < configs.size(); i++) {

            // A config of type 21, 4 or 19 with status 0 hides the add area, the favorite area or
            // the reminder icon respectively. Other types and statuses are ignored, and each entry
            // matches at most one branch.
            if (configs.get(i).getType() == 21 && configs.get(i).getStatus() == 0) {
                rl_add.setVisibility(View.GONE);
            } else if (configs.get(i).getType() == 4 && configs.get(i).getStatus() == 0) {
                rl_fav.setVisibility(View.GONE);
            } else if (configs.get(i).getType() == 19 && configs.get(i).getStatus() == 0) {
                iv_reminder.setVisibility(View.GONE);

            }

        }
    }

    /**
     * Builds a new confirm dialog on each call and replaces the previous reference. OK runs
     * openLogin and cancel runs dismissDialog; every action that needs a signed-in user calls this
     * when no user is signed in.
     */
    private void showdialogin() {
        Dialog_CustomeInst = new Dialog_Custom(continst, v -> openLogin(v), v -> dismissDialog(v));
        Dialog_CustomeInst.setTitle("حساب کاربری");
        Dialog_CustomeInst.setMessag("برای استفاده ابتدا وارد حساب کاربری شوید");
        Dialog_CustomeInst.setOkText("بلی ادامه می دهم");
        Dialog_CustomeInst.setCancelText("بیخیال");
        Dialog_CustomeInst.show();

    }

    @SuppressLint("WrongConstant")
    public void create_adapter() {
        // Creates empty lists and the vertical layout manager; the adapter itself is attached
        // later in Response. This has to run before initi_list, because the endless-scroll
        // listener is built on mLayoutManager.
        adapter_courses = new Adapter_Courses(continst);
        listinfo = new ArrayList<>();
        listSlider = new ArrayList<>();
        mLayoutManager = new LinearLayoutManager(continst, LinearLayoutManager.VERTICAL, false);
        rv_list_course.setHasFixedSize(true);
        rv_list_course.setNestedScrollingEnabled(false);
        rv_list_course.setLayoutManager(mLayoutManager);

    }

    public void initExpandView() {
        // The current state is read from elDes itself, so no separate flag is kept. Each tap
        // collapses or expands with animation and swaps the arrow drawable to match the new state.
        button_toggle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (elDes.isExpanded()) {
                    elDes.collapse(true);
                    tvbutton_toggle.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_arrow_drop_down_white), null, null, null);
                } else {
                    elDes.expand(true);
                    tvbutton_toggle.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_arrow_drop_up_white), null, null, null);
                }

            }
        });


    }

    public void initi_list() {
        // When Global.isOfflineMode() returns true, the first page is requested. Otherwise the
        // host activity is told to retry and the no-network panel is shown.
        if (Global.isOfflineMode()) {
            // Resetting these before the request makes showWait show the full-screen loader and
            // makes Response replace the list rather than append to it.
            current_paging = 1;
            mHaveMoreDataToLoad = false;
            frg_trainingPresenter.get_list_course(sharedPreference.get_api_token(), sharedPreference.get_uuid(),
                    product_uuid, 1, 2, Global.DIVICE_OS);

            // Clearing first stops repeated calls (retry taps, onResume reloads) from stacking
            // listeners that would each increment current_paging.
            rv_list_course.clearOnScrollListeners();
            rv_list_course.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {
                @Override
                public void onLoadMore(int currentPage) {
                    // The counter is incremented before the flag is checked. For example, if page
                    // 1 came back full, a scroll requests page 2; if page 2 is short, the flag
                    // turns false, and later scrolls only bump the counter without sending
                    // requests.
                    current_paging++;
                    if (mHaveMoreDataToLoad) {
                        frg_trainingPresenter.get_list_course(sharedPreference.get_api_token(), sharedPreference.get_uuid(),
                                product_uuid, current_paging, 2, Global.DIVICE_OS);
                    }

                }
            });
        } else {
            // The cast throws ClassCastException when the host is not Act_Training_Single, and the
            // empty catch ignores it, so the no-network panel is still shown.
            try {
                ((Act_Training_Single) getActivity()).try_again();
            } catch (Exception t) {
            }
            rlNoWifi.setVisibility(View.VISIBLE);
        }

    }

    @OnClick(R.id.iv_fav)
    public void iv_fav() {
        // Needs a signed-in user and a network connection. The request always sends the fixed
        // value 1, and the icon changes only from the server reply in Favorite_Store.
        if (sharedPreference.isLoggedIn()) {
            if (Global.NetworkConnection(continst)) {
                frg_trainingPresenter.set_favotite(sharedPreference.get_api_token(), sharedPreference.get_uuid(),
                        product_uuid, 1, Global.DIVICE_OS);
            } else {
                try {
                    Toast.makeText(getActivity(), R.string.check_net, Toast.LENGTH_SHORT).show();
                } catch (Exception t) {
                    t.printStackTrace();
                }

            }
        } else {

            showdialogin();


        }

    }

    @OnClick(R.id.iv_reminder)
    public void iv_reminder() {
        if (sharedPreference.isLoggedIn()) {

            // On API 23 and later, if the app is not exempt from battery optimizations, the system
            // exemption request is opened. The reminder list is started right after it in the same
            // tap, whatever the user chooses.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                String packageName = continst.getPackageName();
                PowerManager pm = (PowerManager) continst.getSystemService(Context.POWER_SERVICE);
                if (!pm.isIgnoringBatteryOptimizations(packageName)) {
                    Intent intent = new Intent();
                    intent.setAction(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
                    intent.setData(Uri.parse("package:" + packageName));
                    startActivity(intent);
                }
            }

            Intent intent = new Intent(getContext(), Act_ReminderList.class);
            intent.putExtra("tarin_uuid", product_uuid);
            intent.putExtra("train_name", title);
            startActivity(intent);
        } else {

            showdialogin();


        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The order matters: views are bound, helpers are created, injection runs, then the
        // presenter is built. initi_list comes last because it needs the presenter,
        // sharedPreference and mLayoutManager.
        View view = inflater.inflate(R.layout.frg_train, container, false);
        ButterKnife.bind(this, view);
        continst = getActivity();
        configs = new ArrayList<>();
        sharedPreference = new ClsSharedPreference(getActivity());
        number_formater_aln = new Number_Formater_Aln();
        dbInst = new DbAdapter(continst);
        forumViewPagerModel = new ForumViewPagerModel();
        ((Global) getActivity().getApplication()).getGitHubComponent().inject_course_info(this);
        frg_trainingPresenter = new Frg_TrainingPresenter(retrofitApi, this, getActivity(), this);
        initExpandView();
        create_adapter();
        initi_list();


        return view;
    }

    @Override
    public void Response(Ser_Products_Single serlest_details_Product) {
        // Main success callback for a list page. The buttons are rebuilt first, and that method
        // catches its own exceptions, so a failure there does not stop the rest of this update.
        initiBtnList(serlest_details_Product);
        try {
            // The list is cleared when loading page 1 or when the previous response ended paging.
            // For example, with 10 per page, page 1 stores 10 items, and page 2 arrives while the
            // flag is true, so its items are appended to make 20.
            if (current_paging == 1 || !mHaveMoreDataToLoad) {
                if (!listinfo.isEmpty()) {
                    listinfo.clear();
                }
            }
            llMain.setVisibility(View.VISIBLE);
            // Resets both purchase flags. onResume reloads when getBuycourse is true, and clearing
            // the flag here makes that reload happen once per purchase.
            sharedPreference.setBuycourse(false);
            sharedPreference.setBuytrain(false);

            if (serlest_details_Product.getData().getConfig().getBookmark_able() == 1) {
                rl_fav.setVisibility(View.VISIBLE);
            } else {
                rl_fav.setVisibility(View.GONE);
            }

            // When the product form is active and a user is signed in, the form URL is opened with
            // uuid and api_token added as query parameters, and the host activity is finished. The
            // remaining lines still run for this response.
            if (serlest_details_Product.getData().getInformation().getForm().isStatus() && sharedPreference.isLoggedIn()) {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(
                        serlest_details_Product.getData().getInformation().getForm().getUrl() +
                                "?uuid=" + sharedPreference.get_uuid() + "&api_token=" + sharedPreference.get_api_token()));
                startActivity(browserIntent);
                continst.finish();
            }
            isFav = serlest_details_Product.getData().getInformation().getBookmark();


            price = serlest_details_Product.getData().getInformation().getPrice();
            discount_able = serlest_details_Product.getData().getInformation().getDiscount_able();
            title = serlest_details_Product.getData().getInformation().getTitle();
            tv_title.setText(title);

            continuous = serlest_details_Product.getData().getInformation().getContinuous();

            try {
                // Only the first teacher's name is shown, and the count and time labels get a unit
                // word appended. The inner try keeps a failure here from skipping the rest of the
                // update.
                if (serlest_details_Product.getData().getInformation().getTeachers().size() > 0) {
                    tvTeacher.setText(serlest_details_Product.getData().getInformation().getTeachers().get(0).getFullName());

                }
                tvCount.setText(serlest_details_Product.getData().getInformation().getFile_count() + " " + "جلسه");
                tvTime.setText(serlest_details_Product.getData().getInformation().getTotal_files_time() + " " + "ساعت");
            } catch (Exception e) {
                e.printStackTrace();
            }


            // A zero count hides the participant label; any other count sets its text with a
            // suffix.
            if (serlest_details_Product.getData().getInformation().getUserAccessCount() == 0) {
                tv_user_access_count.setVisibility(View.GONE);
            } else {
                tv_user_access_count.setText(serlest_details_Product.getData().getInformation().getUserAccessCount() +
                        " " + "نفر در این دوره شرکت کرده است");
            }
            if (serlest_details_Product.getData().getInformation().getRemember_status() == 0) {
                iv_reminder.setVisibility(View.GONE);
            }

            Introduce_status = serlest_details_Product.getData().getInformation().getIntroduce_status();
            introduce_count = serlest_details_Product.getData().getInformation().getIntroduce_count();
            listSlider = serlest_details_Product.getData().getInformation().getSlider();

            // The image URL is the stored file base URL joined with the product's image path.
            // CenterCrop runs before RoundedCorners, so the corners are cut on the cropped bitmap,
            // with the radius taken from the _8mdp dimension.
            Glide.with(continst)
                    .load(sharedPreference.get_file_url() + serlest_details_Product.getData().getInformation().getImage())
                    .placeholder(R.drawable.ic_placholder)
                    .dontAnimate().apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners((int) (continst.getResources().getDimension(R.dimen._8mdp)))))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(ivImage);

            // The add area is hidden for a price of "0" or when introduce_count is 0; setConfig
            // may hide it later for other reasons.
            if (price.equals("0") || introduce_count == 0) {
                rl_add.setVisibility(View.GONE);
            } else {
                rl_add.setVisibility(View.VISIBLE);
            }
            try {
                // The icon follows isFav: 1 shows red, anything else shows gray.
                iv_fav.setImageDrawable(isFav == 1 ? AppCompatResources.getDrawable(continst,
                        R.drawable.ic_fav_red_24dp) : AppCompatResources.getDrawable(continst, R.drawable.ic_fav_gray_24dp));
                // comment_able and the slider list are passed to the host through a cast. If that
                // throws, the catch below also skips the description block.
                comment_able = serlest_details_Product.getData().getConfig().getComment_able();
                ((Act_Training_Single) getActivity()).get_slider_comment(listSlider, comment_able);
                ((Act_Training_Single) getActivity()).setTitleView(title);



                // An empty description hides its section. Otherwise ProviderWebView is given the
                // description, the container and llLoading as its loading view.
                if (serlest_details_Product.getData().getInformation().getDescription().equals("")) {
                    ll_desc.setVisibility(View.GONE);

                } else {
                    ll_desc.setVisibility(View.VISIBLE);
                    new ProviderWebView(continst,
                            R.color.violet_primary, llWebViewContainer, serlest_details_Product.getData().getInformation().
                            getDescription(), llLoading);

                }


            } catch (Exception e) {
                e.printStackTrace();
            }

            // Each case ends with break, so exactly one layout applies. "-1", "-2" and "0" hide
            // both price and payment (the latter two also set the forum title); "-3" shows a
            // non-clickable payment label with the price kept invisible so its space remains; "-4"
            // shows a subscription label in blue with a subscription button.
            switch (price) {
                case "-1": {
                    tv_price.setVisibility(View.GONE);
                    rl_payment.setVisibility(View.GONE);
                }
                break;
                case "-2": {
                    tv_price.setVisibility(View.GONE);
                    forumViewPagerModel.setTitle(continst.getResources().getString(R.string.training));
                    rl_payment.setVisibility(View.GONE);
                }
                break;
                case "0": {
                    tv_price.setVisibility(View.GONE);
                    rl_payment.setVisibility(View.GONE);
                    forumViewPagerModel.setTitle(continst.getResources().getString(R.string.training));
                }
                break;
                case "-3":
                    tv_price.setVisibility(View.INVISIBLE);
                    rl_payment.setVisibility(View.VISIBLE);
                    tv_payment.setClickable(false);
                    tv_payment.setText("غیر قابل خرید");
                    break;
                case "-4":
                    tv_price.setText("اشتراکی");
                    tv_price.setVisibility(View.VISIBLE);
                    tv_payment.setText("خرید اشتراک");
                    rl_payment.setVisibility(View.VISIBLE);
                    tv_price.setTextColor(getResources().getColor(R.color.blue_10a2d1));
                    break;
                default:
                    // The raw price passes through GetMoneyFormat and then replaceEngToArb, and
                    // the currency word is appended. The payment area becomes visible, and the
                    // forum title switches to the training_login string.
                    tv_price.setText(number_formater_aln.replaceEngToArb(number_formater_aln.GetMoneyFormat(serlest_details_Product.getData().getInformation().getPrice())) + " " + "تومان");
                    rl_payment.setVisibility(View.VISIBLE);

                    forumViewPagerModel.setTitle(continst.getResources().getString(R.string.training_login));
                    break;
            }
            // The crossed-out old price appears only when ex_price is longer than one character.
            // For example, "0" stays hidden, while "150000" is formatted and shown over the line
            // drawable.
            if (serlest_details_Product.getData().getInformation().getEx_price() != null &&
                    serlest_details_Product.getData().getInformation().getEx_price().length() > 1) {
                tv_display_price.setVisibility(View.VISIBLE);
                tv_display_price.setBackground(continst.getResources().getDrawable(R.drawable.line));
                tv_display_price.setText("" + number_formater_aln.replaceEngToArb(number_formater_aln.GetMoneyFormat(serlest_details_Product.getData().getInformation().getEx_price())));
            } else {
                tv_display_price.setVisibility(View.GONE);
            }
            // A second check on the final text hides the old-price view whenever that text is
            // empty.
            if (tv_display_price.getText().toString().length() == 0) {
                tv_display_price.setVisibility(View.GONE);
            } else {
                tv_display_price.setVisibility(View.VISIBLE);
            }

            // A non-empty subscription message is shown as HTML through Html.fromHtml; a null or
            // empty message hides the label.
            if (serlest_details_Product.getData().getInformation().getUser_subscription().getMessage() != null && serlest_details_Product.getData().getInformation().getUser_subscription().getMessage().length() > 0) {

                tv_user_subscribtion.setVisibility(View.VISIBLE);
                tv_user_subscribtion.setText(Html.fromHtml(serlest_details_Product.getData().getInformation().getUser_subscription().getMessage()));
            } else {
                tv_user_subscribtion.setVisibility(View.GONE);
            }

            // The new page is added after the possible clear above, and the adapter receives the
            // whole accumulated list each time.
            listinfo.addAll(serlest_details_Product.getData().getList());
            adapter_courses.setData(listinfo, continuous, title);

            // The empty-state text shows only when no sessions have been loaded on any page.
            if (listinfo.size() == 0) {
                tvNotItem.setVisibility(View.VISIBLE);
            } else {
                tvNotItem.setVisibility(View.GONE);
            }

            // This check uses the flag from the previous response, which is updated only below. A
            // first or restarting load attaches the adapter, while a follow-up page only notifies
            // it.
            if (!mHaveMoreDataToLoad) {
                rv_list_course.setAdapter(adapter_courses);
            } else {
                adapter_courses.notifyDataSetChanged();
            }

            // The flag is true only when the page is exactly full. For example, with perPage 10, a
            // page of 10 allows the next scroll to request more, while a page of 7 stops paging;
            // an exactly full last page keeps the flag true until a shorter page arrives.
            if (serlest_details_Product.getData().getList().size() == serlest_details_Product.getData().getMeta().getPerPage()) {
                mHaveMoreDataToLoad = true;
            } else {
                mHaveMoreDataToLoad = false;
            }

            // Runs last so the stored feature switches override the visibilities set above.
            setConfig();
        } catch (Exception e) {

            e.printStackTrace();
        }

    }

    @OnClick({R.id.rlRetry, R.id.tvAll_tryconnection})
    public void clicktvAll_tryconnection() {
        initi_list();
    }

    @Override
    public void onFailure(String error_message) {

        // Tells the host to retry through a cast whose failure is only printed. Then a
        // server-error toast and the retry panel are shown; loading panels are left to removeWait.
        try {
            ((Act_Training_Single) getActivity()).try_again();
        } catch (Exception e) {
            e.printStackTrace();
        }

        Toast.makeText(continst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServerFailure(Ser_Products_Single serlest_details_Product) {
        // Same outcome as onFailure, but the host activity is not notified.
        Toast.makeText(continst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailure_setwatch(String error_message) {

    }

    @Override
    public void onServerFailure_setwatch(Ser_Status_Change ser) {

    }

    @Override
    public void showWait_setwatch() {

    }

    @Override
    public void removeWait_setwatch() {

    }


    @Override
    public void Response_setwatch(Ser_Status_Change status_Change) {
        // Acts only on a successful status. It opens the local database, wipes the view_file table
        // only when listinfo has 50 or fewer entries, and then closes the database.
        if (status_Change.isStatus()) {

            dbInst.open();
            if (listinfo.size() > 50) {
                for (int i = 0; i < 50; i++) {
                }
            } else {
                dbInst.DELETE_ALL_DATA_TABLE("view_file");
            }
            dbInst.close();

        }

    }

    @Override
    public void showWait() {
        // The host's wait state is set through a cast that ignores failure. The layout then
        // depends on current_paging, which initi_list or onLoadMore set before the request.
        try {
            ((Act_Training_Single) getActivity()).show_wait();
        } catch (Exception e) {
        }

        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        // The first page hides the content and shows the full loader. Later pages keep the content
        // visible and show only the bottom progress view.
        if (current_paging == 1) {
            llMain.setVisibility(View.GONE);
            rlLoading.setVisibility(View.VISIBLE);
            pv_loadingbt.setVisibility(View.GONE);
        } else {
            llMain.setVisibility(View.VISIBLE);
            pv_loadingbt.setVisibility(View.VISIBLE);
            rlLoading.setVisibility(View.GONE);
        }


    }

    @Override
    public void removeWait() {

        // Restores the content-visible state and hides every loader and error panel, whichever
        // page was loading.
        try {
            ((Act_Training_Single) getActivity()).remove_wait();
        } catch (Exception e) {
            e.printStackTrace();
        }
        rlLoading.setVisibility(View.GONE);
        rlNoWifi.setVisibility(View.GONE);
        llMain.setVisibility(View.VISIBLE);
        rlRetry.setVisibility(View.GONE);
        pv_loadingbt.setVisibility(View.GONE);
    }


    public void set_product_uuid(String product_uuid) {
        // Must be called before onCreateView runs initi_list; otherwise the first request is sent
        // with a null product_uuid.
        this.product_uuid = product_uuid;
    }


    @Override
    public void Favorite_Store(Ser_Favorite_Store ser) {
        // A false status returns without changing the icon or showing a toast. On success the
        // fav_train preference flag is set, and the icon and toast follow the bookmark value
        // returned by the server rather than the value that was sent.
        try {
            if (!ser.isStatus()) {
                return;
            }
            sharedPreference.setfav_train(true);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        try {
            // A returned bookmark of 1 shows the red icon with an "added" toast; any other value
            // shows the gray icon with a "removed" toast. Failures in this block are ignored
            // silently.
            if (ser.getBookmark() == 1) {
                iv_fav.setImageDrawable(AppCompatResources.getDrawable(continst, R.drawable.ic_fav_red_24dp));
                Toast.makeText(continst, "به لیست علاقه مندی ها اضافه شد", Toast.LENGTH_SHORT).show();
            } else {
                iv_fav.setImageDrawable(AppCompatResources.getDrawable(continst, R.drawable.ic_fav_gray_24dp));
                Toast.makeText(continst, "از لیست علاقه مندی ها حذف شد", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception t) {

        }

    }

    @Override
    public void onFailureFav(String error_message) {

        // Only a toast is shown; the icon itself is restored by removeWaitFav.
        Toast.makeText(continst, R.string.errorserver, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailureFav(Ser_Favorite_Store favoriteStore) {
        Toast.makeText(continst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showWaitFav() {
        // The spinner replaces the icon, and INVISIBLE keeps the icon's space so the layout does
        // not shift while waiting.
        pb_fav.setVisibility(View.VISIBLE);
        iv_fav.setVisibility(View.INVISIBLE);
        rlRetry.setVisibility(View.GONE);
    }

    @Override
    public void removeWaitFav() {
        // Swaps back from the spinner to the icon, leaving the spinner's space reserved.
        pb_fav.setVisibility(View.INVISIBLE);
        iv_fav.setVisibility(View.VISIBLE);
    }

    @Override
    public void Responce_logout(Ser_Status_Change ser) {
        try {

            // After the server confirms logout, the local session is cleared and Splash starts in
            // a new task that clears the back stack.
            sharedPreference.logoutUser();
            Intent intent = new Intent(continst, Splash.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            continst.startActivity(intent);
            Toast.makeText(continst, "خارج شدید", Toast.LENGTH_SHORT).show();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change status) {
        // Server-side errors on logout are handled like success, so the user is always signed out
        // locally.
        sharedPreference.logoutUser();
        Intent intent = new Intent(continst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        continst.startActivity(intent);
        Toast.makeText(continst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailure_logout(String error_message) {
        // Network failures on logout are handled like success as well.
        sharedPreference.logoutUser();
        Intent intent = new Intent(continst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        continst.startActivity(intent);
        Toast.makeText(continst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showWait_logout() {

    }

    @Override
    public void removeWait_logout() {

    }

    @Override
    public void SetLogOut() {
        try {

            // Sends the server logout, then, in the same call, clears the local session, starts
            // Splash with the task cleared and finishes the host. The logout callbacks above can
            // also start Splash.
            frg_trainingPresenter.Logout(sharedPreference.get_uuid(),
                    sharedPreference.get_api_token(), Global.getDeviceId(continst), Global.getMacAddr(), Global.DIVICE_OS);
            sharedPreference.logoutUser();
            Intent intent = new Intent(getActivity(), Splash.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
            startActivity(intent);
            getActivity().finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.tv_add)
    public void tv_add() {
        // Needs a signed-in user. When Introduce_status is 1, the referral list for this product
        // opens; otherwise a toast is chosen from price and introduce_count. The catch also covers
        // a null price before the first Response.
        try {
            if (sharedPreference.isLoggedIn()) {
                if (Introduce_status == 1) {
                    Intent i = new Intent(continst, Act_Introduce_List.class);
                    i.putExtra("product_uuid", product_uuid);
                    continst.startActivity(i);
                } else {
                    // Traced cases: a price of "150000" gives the first toast; "-2" with
                    // introduce_count 0 gives the second; "0", "-1", or "-2" with a non-zero count
                    // gives the third.
                    if (!price.equals("-2") && !price.equals("0") && !price.equals("-1")) {
                        Toast.makeText(continst, "\u0627\u0628\u062a\u062f\u0627 \u0628\u0627\u064a\u062f \u062f\u0648\u0631\u0647 \u0631\u0627 \u062e\u0631\u064a\u062f\u0627\u0631\u06cc \u0643\u0646\u064a\u062f", Toast.LENGTH_SHORT).show();
                    } else if (introduce_count == 0 && price.equals("-2")) {
                        Toast.makeText(continst, "این دوره اشتراکی نمی باشد", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(continst, "نمی توانید به شخصه دیگری دسترسی دهید", Toast.LENGTH_SHORT).show();
                    }


                }
            } else {
                showdialogin();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.tv_payment)
    public void tv_payment() {
        // The checks run in this order: signed-in user, server popup, subscription screen for
        // "-4", then purchase. Every purchase screen receives the same uuid, discount_able, price,
        // type and name extras.
        if (sharedPreference.isLoggedIn()) {
            if (paymentDialog != null && paymentDialog.getDisplay_status() == 1) {
                Intent intent = new Intent(continst, Dialog_Popup_Dynamic.class);
                // The popup object goes through the Intent as a JSON string made by Gson.
                intent.putExtra("popup", new Gson().toJson(paymentDialog));
                startActivity(intent);
            } else {
                if (price.equals("-4")) {
                    Intent intent = new Intent(continst, Act_Shared.class);
                    intent.putExtra("product_uuid", product_uuid);
                    intent.putExtra("price", price);
                    intent.putExtra("type_param", "training");
                    startActivity(intent);
                } else {
                    // With Global.disableBagWallet set, the online payment screen opens directly.
                    // Otherwise a bottom sheet lets the user choose between the wallet screen and
                    // the online screen.
                    if (Global.disableBagWallet) {
                        Intent dialoog = new Intent(continst,
                                Dialog_Codeoff.class);
                        dialoog.putExtra("uuid_value", product_uuid);
                        dialoog.putExtra("discount_able", discount_able);
                        dialoog.putExtra("price", price);
                        dialoog.putExtra("type_param", "training");
                        dialoog.putExtra("name", title);
                        startActivity(dialoog);
                    } else {
                        // The inflate uses a null parent because BottomSheetDialog provides the
                        // container when setContentView is called.
                        View sheetView = getLayoutInflater().inflate(R.layout.bottomsheetpayment, null);
                        sheetView.findViewById(R.id.tv_pay_bag).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent dialoog = new Intent(continst,
                                        Dialog_Codeoffe_wallet.class);
                                dialoog.putExtra("uuid_value", product_uuid);
                                dialoog.putExtra("discount_able", discount_able);
                                dialoog.putExtra("price", price);
                                dialoog.putExtra("type_param", "training");
                                dialoog.putExtra("name", title);
                                startActivity(dialoog);
                            }
                        });
                        sheetView.findViewById(R.id.tv_pay_online).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent dialoog = new Intent(continst,
                                        Dialog_Codeoff.class);
                                dialoog.putExtra("uuid_value", product_uuid);
                                dialoog.putExtra("discount_able", discount_able);
                                dialoog.putExtra("price", price);
                                dialoog.putExtra("type_param", "training");
                                dialoog.putExtra("name", title);
                                startActivity(dialoog);
                            }
                        });
                        mBottomSheetDialog = new BottomSheetDialog(continst);
                        mBottomSheetDialog.setContentView(sheetView);
                        mBottomSheetDialog.show();
                    }

                }
            }
        } else {
            showdialogin();
        }
    }

    public void updateGarantiInListTrains(String uuid_train) {
        // Finds the first session whose uuid matches, turns off its guarantee display, pushes the
        // list to the adapter again and redraws. It stops at that first match, and does nothing
        // when listinfo is null or no session matches.
        if (listinfo != null) {
            for (int i = 0; i < listinfo.size(); i++) {
                if (listinfo.get(i).getUuid().equals(uuid_train)) {
                    listinfo.get(i).getGuarantee().setShow_status(false);
                    adapter_courses.setData(listinfo, continuous, title);
                    adapter_courses.notifyDataSetChanged();
                    break;
                }
            }


        }

    }

    @Override
    public void onResume() {
        super.onResume();

        // Reloads from page 1 only when a purchase flag is set and some sessions are already
        // loaded. With an empty list, nothing is reloaded even when the flag is set; Response
        // clears the flag after the reload.
        if (sharedPreference.getBuycourse() && !listinfo.isEmpty()) {
            listinfo.clear();
            adapter_courses.clear();
            adapter_courses.notifyDataSetChanged();
            initi_list();
        }
    }

}
