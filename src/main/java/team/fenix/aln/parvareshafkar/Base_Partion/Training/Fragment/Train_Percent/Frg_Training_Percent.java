/*
 * Shows one training product's details. onCreateView binds the views, injects the Retrofit
 * interface, builds the presenter and calls initi(2). The presenter answers through this
 * fragment's view callbacks. Response fills in the title, price and payment row, the favourite and
 * reminder icons, and the expandable rich-text description, then calls initiFragments. The
 * presenter then calls OnCreateFrags, which builds a three-page tab pager. Many callbacks also
 * drive the host Act_Training_Single_Percent; those casts sit in try/catch, so another host only
 * logs. ClsSharedPreference carries flags shared with other screens: purchase, favourite and
 * per-tab loaded status.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Training.Fragment.Train_Percent;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;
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
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.nshmura.recyclertablayout.RecyclerTabLayout;
import com.viewpagerindicator.PageIndicator;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.BaseModel.Obj_Slider;
import team.fenix.aln.parvareshafkar.BaseModel.Ser_Products_Single;
import team.fenix.aln.parvareshafkar.BaseModel.Ser_Status_Change;
import team.fenix.aln.parvareshafkar.Base_Partion.Act_ShowPic_adpter;
import team.fenix.aln.parvareshafkar.Base_Partion.Act_VideoPlayer;
import team.fenix.aln.parvareshafkar.Base_Partion.Forum.Adapter.ViewPager_Forum;
import team.fenix.aln.parvareshafkar.Base_Partion.Forum.Model.ForumViewPagerModel;
import team.fenix.aln.parvareshafkar.Base_Partion.Introduce.Activity.Act_Introduce_List;
import team.fenix.aln.parvareshafkar.Base_Partion.Register_Login_Activation_Profile.Login.Act_Login;
import team.fenix.aln.parvareshafkar.Base_Partion.Reminder.ReminderList.Act_ReminderList;
import team.fenix.aln.parvareshafkar.Base_Partion.Shared.Act_Shared;
import team.fenix.aln.parvareshafkar.Base_Partion.Splash.Model.Obj_Configs;
import team.fenix.aln.parvareshafkar.Base_Partion.Splash.Splash;
import team.fenix.aln.parvareshafkar.Base_Partion.Training.Activity.Train_Single_Percent.Act_Training_Single_Percent;
import team.fenix.aln.parvareshafkar.Base_Partion.Training.Adapter.Adapter_Train_tab;
import team.fenix.aln.parvareshafkar.Base_Partion.Training.Dialog.Payment.Dialog_Codeoff;
import team.fenix.aln.parvareshafkar.Base_Partion.Training.Dialog.Payment.Dialog_Codeoffe_wallet;
import team.fenix.aln.parvareshafkar.Base_Partion.Training.Fragment.Type_Trains.Frg_Training_Type;
import team.fenix.aln.parvareshafkar.Base_Partion.Training.Model.Ser_Favorite_Store;
import team.fenix.aln.parvareshafkar.Component.ClsSharedPreference;
import team.fenix.aln.parvareshafkar.Component.Dialog_Custom;
import team.fenix.aln.parvareshafkar.Component.Global;
import team.fenix.aln.parvareshafkar.Component.Number_Formater_Aln;
import team.fenix.aln.parvareshafkar.Component.RichText;
import team.fenix.aln.parvareshafkar.Component.RtlViewPager.RtlViewPager;
import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;
import team.fenix.aln.parvareshafkar.Srtuctures.UnauthorizedView;

/**
 * Acts as the view for Frg_TrainingPercentPresenter, which calls the product, favourite, pager and
 * logout callbacks below.
 */
public class Frg_Training_Percent extends Fragment implements Frg_TrainingPercentView, UnauthorizedView {

    /**
     * Number of laid-out lines in the description. It is read in a posted runnable because the
     * layout only exists after measuring.
     */
    private int lineCount = 0;
    private Number_Formater_Aln number_formater_aln;
    private ViewPager_Forum adapter;
    /**
     * Host activity, assigned in onCreateView. The toasts, intents and the presenter all depend on
     * it being set first.
     */
    private FragmentActivity context;
    private List<Obj_Slider> listSlider;
    /**
     * product_uuid must be set through set_product_uuid before onCreateView, because the first
     * request uses whatever it holds. price is the server string, compared against the literals
     * "0", "-1", "-2" and "-4".
     */
    private String product_uuid, title, price;

    @BindView(R.id.rt_desc)
    public RichText rt_desc;
    @BindView(R.id.ll_desc)
    public LinearLayout ll_desc;

    @BindView(R.id.rl_fav)
    public RelativeLayout rl_fav;
    @BindView(R.id.pb_fav)
    public AVLoadingIndicatorView pb_fav;

    @BindView(R.id.tvexpandview)
    public TextView tvbutton_toggle;
    @BindView(R.id.llbutton_toggle)
    public LinearLayout button_toggle;

    /**
     * Replaced in setConfig by the list stored in preferences; only fixed positions are read from
     * it.
     */
    private List<Obj_Configs> configs;
    private BottomSheetDialog mBottomSheetDialog;
    private ClsSharedPreference sharedPreference;

    @BindView(R.id.iv_fav)
    public ImageView iv_fav;

    @Inject
    public RetrofitApiInterface retrofitApiInterface;
    /**
     * Created in onCreateView after injection, since it needs retrofitApiInterface.
     */
    private Frg_TrainingPercentPresenter frg_trainingPresenter;

    //Others variables
    private int discount_able;
    /**
     * Zero hides the rl_add row in Response and picks a message in tv_add.
     */
    private int introduce_count;
    private ForumViewPagerModel forumViewPagerModel;
    private Dialog_Custom Dialog_CustomeInst;
    /**
     * A value of 1 makes tv_add open the introduce list instead of showing a toast.
     */
    private int Introduce_status;
    private int comment_able;
    /**
     * Sent to the presenter when the pager is built, and to every tab's set_type call.
     */
    private int continuous;
    /**
     * Index of the selected pager page. It starts at 2 to match setCurrentItem(2) in
     * OnCreateFrags, so the first set_type call reaches the third tab.
     */
    private int pageViewPager = 2;

    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.rl_main)
    public NestedScrollView rlMain;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.iv_reminder)
    public ImageView iv_reminder;
    @BindView(R.id.rl_add)
    public RelativeLayout rl_add;
    @BindView(R.id.tv_price)
    public TextView tv_price;
    @BindView(R.id.tv_payment)
    public TextView tv_payment;
    @BindView(R.id.rl_payment)
    public RelativeLayout rl_payment;
    @BindView(R.id.tv_user_access_count)
    public TextView tv_user_access_count;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.tablayout_frg_train_percent)
    public RecyclerTabLayout tabLayout;
    @BindView(R.id.viewPager_frg_train_percent)
    public RtlViewPager viewPager;
    @BindView(R.id.tv_bg_tab1)
    public TextView tv_bg_tab1;
    @BindView(R.id.tv_bg_tab2)
    public TextView tv_bg_tab2;
    @BindView(R.id.tv_bg_tab3)
    public TextView tv_bg_tab3;

    /**
     * Bookmark state from the server; 1 selects the red icon.
     */
    private int isFav;

    /**
     * Puts the screen into loading state: the no-network, retry and content layouts are hidden and
     * only the loading layout shows.
     */
    @Override
    public void showWait() {
        // The host call comes first and its failure is only logged, so the local layouts still
        // switch.
        try {
            ((Act_Training_Single_Percent) getActivity()).show_wait();
        } catch (Exception e) {
            e.printStackTrace();
        }
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        rlMain.setVisibility(View.GONE);
        rlLoading.setVisibility(View.VISIBLE);
    }

    /**
     * Leaves only the main content visible, after telling the host to drop its own wait state.
     */
    @Override
    public void removeWait() {
        try {
            ((Act_Training_Single_Percent) getActivity()).remove_wait();
        } catch (Exception e) {
            e.printStackTrace();
        }
        rlLoading.setVisibility(View.GONE);
        rlNoWifi.setVisibility(View.GONE);
        rlMain.setVisibility(View.VISIBLE);
        rlRetry.setVisibility(View.GONE);
    }

    /**
     * INVISIBLE rather than GONE keeps the icon's space, so the favourite area does not jump while
     * the spinner shows.
     */
    @Override
    public void showWaitFav() {
        pb_fav.setVisibility(View.VISIBLE);
        iv_fav.setVisibility(View.INVISIBLE);
    }

    @Override
    public void removeWaitFav() {
        pb_fav.setVisibility(View.INVISIBLE);
        iv_fav.setVisibility(View.VISIBLE);
    }

    /**
     * Fills the whole screen from the product response. Any exception, such as a missing data or
     * information object, is logged and leaves the screen partly filled.
     */
    @Override
    public void Response(Ser_Products_Single body) {
        try {
            rlMain.setVisibility(View.VISIBLE);
            // Clearing the purchase flags stops onResume from calling initi(0) again on every
            // later resume.
            sharedPreference.setBuycourse(false);
            sharedPreference.setBuytrain(false);

            if (body.getData().getConfig().getBookmark_able() == 1) {
                rl_fav.setVisibility(View.VISIBLE);
            } else {
                rl_fav.setVisibility(View.GONE);
            }

            continuous = body.getData().getInformation().getContinuous();
            price = body.getData().getInformation().getPrice();
            discount_able = body.getData().getInformation().getDiscount_able();
            // Starts the pager build through the presenter before the other fields are read; its
            // result arrives in OnCreateFrags.
            initiFragments(continuous, price);
            isFav = body.getData().getInformation().getBookmark();
            title = body.getData().getInformation().getTitle();
            tv_title.setText(title);

            // A count of 0 hides the line. Any other count, for example 12, is shown with the
            // fixed text after it.
            if (body.getData().getInformation().getUserAccessCount() == 0) {
                tv_user_access_count.setVisibility(View.GONE);
            } else {
                tv_user_access_count.setText(body.getData().getInformation().getUserAccessCount() + " نفر در این دوره شرکت کرده است");
            }

            // The reminder icon is only hidden here, never shown again; setConfig may also hide
            // it.
            if (body.getData().getInformation().getRemember_status() == 0) {
                iv_reminder.setVisibility(View.GONE);
            }

            Introduce_status = body.getData().getInformation().getIntroduce_status();
            introduce_count = body.getData().getInformation().getIntroduce_count();
            listSlider = body.getData().getInformation().getSlider();

            // rl_add shows only for a non-free product that has a non-zero introduce count. For
            // example, price "0" hides it, and price "150000" with count 3 shows it.
            if (price.equals("0") || introduce_count == 0) {
                rl_add.setVisibility(View.GONE);
            } else {
                rl_add.setVisibility(View.VISIBLE);
            }

            comment_able = body.getData().getConfig().getComment_able();
            // Inner try: a failure in the icon, slider or description steps is logged here, so the
            // price switch below still runs.
            try {
                if (isFav == 1) {
                    iv_fav.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_fav_red_24dp));
                } else {
                    iv_fav.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_fav_gray_24dp));
                }

                ((Act_Training_Single_Percent) getActivity()).get_slider_comment(listSlider, comment_able);

                // An empty description hides the whole description block and no toggle is set up.
                if (body.getData().getInformation().getDescription().equals("")) {
                    ll_desc.setVisibility(View.GONE);
                } else {
                    // Tapping media in the description opens a viewer for the item that was
                    // tapped.
                    rt_desc.setRichText("" + body.getData().getInformation().getDescription(), new RichText.OnRichTextImageClickListener() {
                        @Override
                        public void imageClicked(List<String> imageUrls, int position) {
                            // The list is copied into an ArrayList because putStringArrayListExtra
                            // takes only that type.
                            ArrayList<String> img = new ArrayList<>();
                            for (int i = 0; i < imageUrls.size(); i++) {
                                img.add(imageUrls.get(i));
                            }
                            // Entries carrying the "ThisIsVideo" marker are videos. The marker is
                            // stripped before the file name is passed, so "ThisIsVideoa.mp4" is
                            // sent as "a.mp4".
                            if (imageUrls.get(position).contains("ThisIsVideo")) {
                                Intent intent = new Intent(context, Act_VideoPlayer.class);
                                intent.putExtra("file_name", imageUrls.get(position).replace("ThisIsVideo", ""));
                                intent.putExtra("type", 1);
                                startActivity(intent);
                            } else {
                                // Images: the full URL list and the tapped index go to the picture
                                // viewer, so it can page through all of them.
                                Intent intent = new Intent(context, Act_ShowPic_adpter.class);
                                intent.putExtra("img_count", imageUrls.size());
                                intent.putExtra("img_position", position);
                                intent.putStringArrayListExtra("img_url", img);
                                startActivity(intent);
                            }
                        }
                    });

                    // Posted so it runs after layout. Before that, getLayout may be null; that
                    // throws and is caught here.
                    rt_desc.post(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                lineCount = rt_desc.getLayout().getLineCount();
                                // The toggle hides only for 1 to 4 lines. For example, 3 lines
                                // hide it, while 7 lines, or 0, show it.
                                if (lineCount < 5 && lineCount > 0) {
                                    button_toggle.setVisibility(View.GONE);
                                } else {
                                    button_toggle.setVisibility(View.VISIBLE);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Sets up the price label and payment row from the price string. "0" and "-2" show a
            // fixed label with no payment row. "-1" hides both. "-4" shows a label plus a styled
            // subscription purchase button. Any other value is treated as an amount.
            switch (price) {
                case "0": {
                    tv_price.setVisibility(View.VISIBLE);
                    tv_price.setText("رایگان");
                    rl_payment.setVisibility(View.GONE);
                    break;
                }
                case "-1": {
                    tv_price.setVisibility(View.GONE);
                    rl_payment.setVisibility(View.GONE);
                    break;
                }
                case "-2": {
                    tv_price.setVisibility(View.VISIBLE);
                    tv_price.setText("پرداخت شده");
                    rl_payment.setVisibility(View.GONE);
                    break;
                }
                case "-4": {
                    tv_price.setText("اشتراکی");
                    tv_payment.setText("خرید اشتراک");
                    rl_payment.setVisibility(View.VISIBLE);
                    rl_payment.setBackgroundResource(R.drawable.bg_btn_add_access);
                    tv_price.setVisibility(View.VISIBLE);
                    tv_price.setTextColor(getResources().getColor(R.color.blue_10a2d1));
                    break;
                }
                default: {
                    // The raw price is money-formatted, its digits are converted by
                    // Number_Formater_Aln, and a currency word is appended.
                    tv_price.setText(number_formater_aln.replaceEngToArb(number_formater_aln.GetMoneyFormat(body.getData().getInformation().getPrice())) + " تومان");
                    rl_payment.setVisibility(View.VISIBLE);
                    tv_price.setVisibility(View.VISIBLE);
                    break;
                }
            }

            // Runs last, so the config switches can hide views that the code above made visible.
            setConfig();
        } catch (Exception c) {
            c.printStackTrace();
        }
    }

    /**
     * Applies feature switches stored in preferences. Each fixed position is honoured only when
     * its type matches the expected one and its status is 0.
     */
    private void setConfig() {
        try {
            configs = new ClsSharedPreference(context).getListConfigs();
            // If the list has fewer than 21 entries, get(20) throws first, so the catch skips all
            // three checks and nothing is hidden.
            if (configs.get(20).getType() == 21 && configs.get(20).getStatus() == 0) {
                rl_add.setVisibility(View.GONE);
            }
            if (configs.get(3).getType() == 4 && configs.get(3).getStatus() == 0) {
                rl_fav.setVisibility(View.GONE);
            }
            if (configs.get(18).getType() == 19 && configs.get(18).getStatus() == 0) {
                iv_reminder.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Network-level failure of the product request: the host goes to its retry state and the retry
     * layout is shown.
     */
    @Override
    public void onFailure(String message) {
        try {
            ((Act_Training_Single_Percent) getActivity()).try_again();
        } catch (Exception e) {
            e.printStackTrace();
        }
        Toast.makeText(context, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    /**
     * The server answered but reported a failure; the handling matches onFailure, with a different
     * message.
     */
    @Override
    public void onServerFailure(Ser_Products_Single body) {
        try {
            ((Act_Training_Single_Percent) getActivity()).try_again();
        } catch (Exception e) {
            e.printStackTrace();
        }
        Toast.makeText(context, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    /**
     * No progress UI is shown for logout on this screen.
     */
    @Override
    public void removeWait_logout() {

    }

    @Override
    public void showWait_logout() {

    }

    /**
     * Sends the logout request, then clears the local session and restarts at Splash with a
     * cleared task, so the user cannot navigate back.
     */
    @Override
    public void SetLogOut() {
        try {
            frg_trainingPresenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), Global.getDeviceId(context), Global.getMacAddr(), Global.DIVICE_OS);
            sharedPreference.logoutUser();
            Intent intent = new Intent(getActivity(), Splash.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
            startActivity(intent);
            getActivity().finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * All three logout outcomes clear the session and open Splash, so the user ends up logged out
     * whatever the server replies.
     */
    @Override
    public void onFailure_logout(String message) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(context, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
        Toast.makeText(context, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void Responce_logout(Ser_Status_Change body) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(context, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
        Toast.makeText(context, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change body) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(context, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
        Toast.makeText(context, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    /**
     * A favourite request failure also shows the retry layout, the same one used for the product
     * request.
     */
    @Override
    public void onFailureFav(String message) {
        Toast.makeText(context, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServerFailureFav(Ser_Favorite_Store body) {
        Toast.makeText(context, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    /**
     * Only a successful status changes anything. The icon follows the bookmark value the server
     * returns, not a local toggle of isFav.
     */
    @Override
    public void Favorite_Store(Ser_Favorite_Store body) {
        if (body.isStatus()) {
            // Tells other screens that a training favourite changed.
            sharedPreference.setfav_train(true);
            try {
                Toast toast;
                if (body.getBookmark() == 1) {
                    iv_fav.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_fav_red_24dp));
                    toast = Toast.makeText(context, "به لیست علاقه مندی ها اضافه شد", Toast.LENGTH_SHORT);
                } else {
                    iv_fav.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_fav_gray_24dp));
                    toast = Toast.makeText(context, "از لیست علاقه مندی ها حذف شد", Toast.LENGTH_SHORT);
                }
                toast.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Both retry views re-request the product with the same argument that onCreateView uses.
     */
    @OnClick({R.id.tvAll_tryconnection, R.id.all_tryconnection})
    public void clicktvAll_tryconnection() {
        initi(2);
    }

    /**
     * Sets up the animation of the expandable description and the toggle button. The button label
     * and arrow switch between the load-more and close strings as the RichText is collapsed or
     * expanded.
     */
    public void initExpandView() {
        try {
            rt_desc.setAnimationDuration(1000L);
            rt_desc.setInterpolator(new OvershootInterpolator());
            rt_desc.setExpandInterpolator(new OvershootInterpolator());
            rt_desc.setCollapseInterpolator(new OvershootInterpolator());
            button_toggle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    rt_desc.toggle();
                    if (rt_desc.isExpanded()) {
                        rt_desc.collapse();
                        tvbutton_toggle.setText(R.string.loadmoretext);
                        tvbutton_toggle.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_arrow_drop_down_black_24dp), null, null, null);
                    } else {
                        rt_desc.expand();
                        tvbutton_toggle.setText(R.string.cloaseloadmoretext);
                        tvbutton_toggle.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_arrow_drop_up_black_24dp), null, null, null);
                    }
                }
            });

            // No-op listener; the state change is handled in the click listener above.
            rt_desc.setOnExpandListener(new RichText.OnExpandListener() {
                @Override
                public void onExpand(RichText richText) {

                }

                @Override
                public void onCollapse(RichText richText) {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Must be called before the fragment's view is created, because onCreateView sends the first
     * request with this value.
     */
    public void set_product_uuid(String product_uuid) {
        this.product_uuid = product_uuid;
    }

    /**
     * Requests the product when the network is up; the argument is passed through as the
     * presenter's fifth parameter. Offline, the host goes to its retry state and the no-network
     * layout is shown. Callers pass 2, from creation and retry, or 0, from onResume.
     */
    public void initi(int product_id) {
        if (Global.NetworkConnection(context)) {
            frg_trainingPresenter.get_list_course(sharedPreference.get_api_token(),
                    sharedPreference.get_uuid(),
                    product_uuid,
                    1, product_id, Global.DIVICE_OS);
        } else {
            try {
                ((Act_Training_Single_Percent) getActivity()).try_again();
            } catch (Exception e) {
                e.printStackTrace();
            }
            rlNoWifi.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Has the presenter build the pager page list; the result comes back through OnCreateFrags.
     */
    public void initiFragments(int Continuous, String price) {
        frg_trainingPresenter.OnCreateOrders(Continuous, product_uuid, price);
    }

    /**
     * Builds the three-page pager. The adapter uses the activity's fragment manager, and the tabs
     * are bound to the pager.
     */
    @Override
    public void OnCreateFrags(List<ForumViewPagerModel> body) {
        try {
            adapter = new ViewPager_Forum(getActivity().getSupportFragmentManager(), body);
            viewPager.setAdapter(adapter);
            // Resetting the three per-tab loaded flags makes each tab load its list the first time
            // it is selected.
            sharedPreference.SetStatuscomplete(false);
            sharedPreference.SetStatustraining(false);
            sharedPreference.SetStatusAllType(false);
            // The pager starts on page 2. That tab is configured directly because the page
            // listener is only added afterwards and does not fire for this selection.
            viewPager.setCurrentItem(2);
            tabLayout.setUpWithAdapter(new Adapter_Train_tab(getActivity(), viewPager));
            ((Frg_Training_Type) adapter.getItem(pageViewPager)).set_type(2, continuous, product_uuid);
            // PageIndicator is used only as a page-change listener; every method except
            // onPageSelected is empty.
            viewPager.addOnPageChangeListener(new PageIndicator() {
                @Override
                public void setViewPager(ViewPager viewPager) {

                }

                @Override
                public void setViewPager(ViewPager view, int initialPosition) {

                }

                @Override
                public void setCurrentItem(int item) {

                }

                @Override
                public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {

                }

                @Override
                public void notifyDataSetChanged() {

                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }

                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // Maps pages to set_type values as 0→1, 1→0 and 2→2. Each tab is configured
                    // and loaded only while its preference flag is false, so a tab that is already
                    // loaded is not reloaded on reselect.
                    pageViewPager = position;
                    switch (pageViewPager) {
                        case 0:
                            if (sharedPreference.getSetStatuscomplete()) {

                            } else {
                                ((Frg_Training_Type) adapter.getItem(pageViewPager)).set_type(1, continuous, product_uuid);
                                ((Frg_Training_Type) adapter.getItem(pageViewPager)).initi_list();
                            }
                            break;
                        case 1:
                            if (sharedPreference.getSetStatustraining()) {

                            } else {
                                ((Frg_Training_Type) adapter.getItem(pageViewPager)).set_type(0, continuous, product_uuid);
                                ((Frg_Training_Type) adapter.getItem(pageViewPager)).initi_list();
                            }
                            break;
                        case 2:
                            if (sharedPreference.getStatusAllType()) {

                            } else {
                                ((Frg_Training_Type) adapter.getItem(pageViewPager)).set_type(2, continuous, product_uuid);
                                ((Frg_Training_Type) adapter.getItem(pageViewPager)).initi_list();
                            }
                            break;
                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Payment entry point, which needs a login. Price "-4" opens the subscription screen.
     * Otherwise the code flag disableBagWallet decides between opening the online discount dialog
     * directly and offering wallet or online payment in a bottom sheet. Both paths pass the same
     * extras. If Response never ran, price is null; the resulting exception is caught.
     */
    @OnClick(R.id.tv_payment)
    public void tv_payment() {
        try {
            if (sharedPreference.isLoggedIn()) {
                if (price.equals("-4")) {
                    Intent intent = new Intent(context, Act_Shared.class);
                    intent.putExtra("uuid_value", product_uuid);
                    intent.putExtra("price", price);
                    intent.putExtra("type_param", "training");
                    startActivity(intent);
                } else {
                    if (Global.disableBagWallet) {
                        Intent in = new Intent(context, Dialog_Codeoff.class);
                        in.putExtra("discount_able", discount_able);
                        in.putExtra("uuid_value", product_uuid);
                        in.putExtra("price", price);
                        in.putExtra("type_param", "training");
                        in.putExtra("name", title);
                        startActivity(in);
                    } else {
                        // Inflated without a parent because the bottom sheet supplies the
                        // container.
                        View sheetView = getLayoutInflater().inflate(R.layout.bottomsheetpayment, null);
                        sheetView.findViewById(R.id.tv_pay_bag).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent in = new Intent(context, Dialog_Codeoffe_wallet.class);
                                in.putExtra("discount_able", discount_able);
                                in.putExtra("uuid_value", product_uuid);
                                in.putExtra("price", price);
                                in.putExtra("type_param", "training");
                                in.putExtra("name", title);
                                startActivity(in);
                            }
                        });
                        sheetView.findViewById(R.id.tv_pay_online).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent in = new Intent(context, Dialog_Codeoff.class);
                                in.putExtra("discount_able", discount_able);
                                in.putExtra("uuid_value", product_uuid);
                                in.putExtra("price", price);
                                in.putExtra("type_param", "training");
                                in.putExtra("name", title);
                                startActivity(in);
                            }
                        });
                        mBottomSheetDialog = new BottomSheetDialog(context);
                        mBottomSheetDialog.setContentView(sheetView);
                        mBottomSheetDialog.show();
                    }

                }
            } else {
                showdialogin();
            }
        } catch (Exception d) {
            d.printStackTrace();
        }
    }

    /**
     * Asks the presenter to change the bookmark. The icon updates only when Favorite_Store reports
     * success, and offline only a toast is shown.
     */
    @OnClick(R.id.iv_fav)
    public void iv_fav() {
        try {
            if (sharedPreference.isLoggedIn()) {
                if (Global.NetworkConnection(context)) {
                    frg_trainingPresenter.set_favotite(sharedPreference.get_api_token(),
                            sharedPreference.get_uuid(),
                            product_uuid,
                            1,
                            Global.DIVICE_OS);
                } else {
                    Toast.makeText(getActivity(), R.string.check_net, Toast.LENGTH_SHORT).show();
                }
            } else {
                showdialogin();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * With Introduce_status 1 the introduce list opens. Otherwise a toast is chosen by price: "-2"
     * with zero introduce count gets one message, other "-2", "0" and "-1" cases get a second, and
     * any other price gets a third.
     */
    @OnClick(R.id.tv_add)
    public void tv_add() {
        try {
            if (sharedPreference.isLoggedIn()) {
                if (Introduce_status == 1) {
                    Intent intent = new Intent(context, Act_Introduce_List.class);
                    intent.putExtra("product_uuid", product_uuid);
                    context.startActivity(intent);
                } else {
                    if (price.equals("-2") || price.equals("0") || price.equals("-1")) {
                        if ((introduce_count == 0) && price.equals("-2")) {
                            Toast.makeText(context, "این دوره اشتراکی نمی باشد", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(context, "نمی توانید به شخصه دیگری دسترسی دهید", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(context, "\u0627\u0628\u062a\u062f\u0627 \u0628\u0627\u064a\u062f \u062f\u0648\u0631\u0647 \u0631\u0627 \u062e\u0631\u064a\u062f\u0627\u0631\u06cc \u0643\u0646\u064a\u062f", Toast.LENGTH_SHORT).show();
                    }
                }
            } else {
                showdialogin();
            }
        } catch (Exception r) {
            r.printStackTrace();
        }
    }

    /**
     * On Android M and later, if the app is not exempt from battery optimisation, the system
     * exemption request is started. The reminder list is then opened in every case, with the
     * product id and title.
     */
    @OnClick(R.id.iv_reminder)
    public void iv_reminder() {
        if (sharedPreference.isLoggedIn()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                String packageName = context.getPackageName();
                PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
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

    /**
     * Login prompt for actions that need an account. It is kept in a field so both button
     * callbacks can dismiss the same dialog.
     */
    private void showdialogin() {
        Dialog_CustomeInst = new Dialog_Custom(context, v -> loginFromDialog(v), v -> dismissDialog(v));
        Dialog_CustomeInst.setTitle("حساب کاربری");
        Dialog_CustomeInst.setMessag("برای استفاده ابتدا وارد حساب کاربری شوید");
        Dialog_CustomeInst.setOkText("بلی ادامه می دهم");
        Dialog_CustomeInst.setCancelText("بیخیال");
        Dialog_CustomeInst.show();
    }

    /**
     * Closes the prompt first, then opens the login screen.
     */
    private void loginFromDialog(View v) {
        Dialog_CustomeInst.dismiss();
        startActivity(new Intent(context, Act_Login.class));
    }

    private void dismissDialog(View v) {
        Dialog_CustomeInst.dismiss();
    }

    /**
     * The order matters. Views are bound before use, and context and preferences are set before
     * initi. Injection fills retrofitApiInterface before the presenter is built with it. The
     * expand view is prepared before the first request.
     */
    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frg_train_percent, container, false);
        ButterKnife.bind(this, view);
        context = getActivity();
        sharedPreference = new ClsSharedPreference(getActivity());
        number_formater_aln = new Number_Formater_Aln();
        configs = new ArrayList<>();

        ((Global) getActivity().getApplication()).getGitHubComponent().inject_course_info_percent(this);
        frg_trainingPresenter = new Frg_TrainingPercentPresenter(retrofitApiInterface, this, getActivity(), this);
        forumViewPagerModel = new ForumViewPagerModel();
        initExpandView();
        initi(2);
        return view;
    }


    /**
     * If another screen has set the purchase flag, the product is reloaded with argument 0.
     * Response then clears the flag.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (sharedPreference.getBuycourse()) {

            initi(0);
        }
    }
}
