/*
 * Hosts the main screen: a three-page pager that only the bottom bar switches, a navigation
 * drawer, a toolbar spinner, and the loading, retry and no-connection snackbars around the home
 * data request. onCreate sets things up in a fixed order: injection and the presenter, push-token
 * registration, any deep link in the launching intent, a JSON summary of cached channels read from
 * the database, then the pager, the request sent by initi, the drawer and the config-driven
 * pruning of that drawer. MainPresenter reports back through the MainView callbacks. Responce
 * stores server settings in ClsSharedPreference and broadcasts user details for the home page.
 * Pending requests are tracked by name in requested, and counter and totalItems decide when the
 * loading bar gives way to the retry bar. Logout and account or device blocking clear local data
 * and return to the splash screen.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Main.Activity;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.google.firebase.messaging.FirebaseMessaging;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import team.fenix.aln.BuildConfig;
import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.BaseModel.Ser_Status_Change;
import team.fenix.aln.parvareshafkar.Base_Partion.Act_Setting;
import team.fenix.aln.parvareshafkar.Base_Partion.Bascket.Comment.Act_CommentProduct;
import team.fenix.aln.parvareshafkar.Base_Partion.Bascket.List_Buy_Packet.Activity.Act_List_Buy_Packet;
import team.fenix.aln.parvareshafkar.Base_Partion.Bascket.Order_List.Act_OrderList;
import team.fenix.aln.parvareshafkar.Base_Partion.Blog.Fav_Blog.Act_FavBlog;
import team.fenix.aln.parvareshafkar.Base_Partion.Category_SIngle.Act_Category_Single;
import team.fenix.aln.parvareshafkar.Base_Partion.Channel.Activity.ChannelComment.Act_ChannelComment;
import team.fenix.aln.parvareshafkar.Base_Partion.Channel.Activity.ChannelList.Act_List_All_Channel;
import team.fenix.aln.parvareshafkar.Base_Partion.Channel.Activity.ChannelSingle.Act_ChannelSingle;
import team.fenix.aln.parvareshafkar.Base_Partion.Channel.Model.Ser_Single_Channel;
import team.fenix.aln.parvareshafkar.Base_Partion.Contact.Act_WebView;
import team.fenix.aln.parvareshafkar.Base_Partion.Contact.ContactUS.Act_contact;
import team.fenix.aln.parvareshafkar.Base_Partion.CourseNew.Activity.ActBase;
import team.fenix.aln.parvareshafkar.Base_Partion.CourseNew.Activity.Act_Course_Single_New;
import team.fenix.aln.parvareshafkar.Base_Partion.FavNew.activity.Act_Fav_New;
import team.fenix.aln.parvareshafkar.Base_Partion.FavProduct.Act_FavProduct;
import team.fenix.aln.parvareshafkar.Base_Partion.Fav_File.Activity.Act_FavFile_Train;
import team.fenix.aln.parvareshafkar.Base_Partion.Forum.Activity.ForumSingle.Act_ForumSingle;
import team.fenix.aln.parvareshafkar.Base_Partion.Forum.Model.Ser_Category;
import team.fenix.aln.parvareshafkar.Base_Partion.Introduce.Gift.Act_Gift_Add;
import team.fenix.aln.parvareshafkar.Base_Partion.Introduce.Gift.Dialog_Show_Gift;
import team.fenix.aln.parvareshafkar.Base_Partion.Learning_Application.Activity.Act_Learning_App;
import team.fenix.aln.parvareshafkar.Base_Partion.Main.Dialog.Dialog_NewVersion;
import team.fenix.aln.parvareshafkar.Base_Partion.Main.Dialog.PermissionDialog;
import team.fenix.aln.parvareshafkar.Base_Partion.Main.Model.Obj_Navigation_Drawer_Item;
import team.fenix.aln.parvareshafkar.Base_Partion.Main.Model.Obj_Product_List_User;
import team.fenix.aln.parvareshafkar.Base_Partion.Main.Model.Obj_SubItem_NavigationDrawer;
import team.fenix.aln.parvareshafkar.Base_Partion.Main.Model.Ser_Blogs;
import team.fenix.aln.parvareshafkar.Base_Partion.Main.Model.Ser_Carets;
import team.fenix.aln.parvareshafkar.Base_Partion.Main.Model.Ser_First_Page;
import team.fenix.aln.parvareshafkar.Base_Partion.Main.Model.Ser_First_Page_Old;
import team.fenix.aln.parvareshafkar.Base_Partion.Main.Model.Ser_Sliders;
import team.fenix.aln.parvareshafkar.Base_Partion.Main.Model.Ser_SortConfigs;
import team.fenix.aln.parvareshafkar.Base_Partion.Main.Model.Ser_Stories;
import team.fenix.aln.parvareshafkar.Base_Partion.Main.Model.Ser_Teacher;
import team.fenix.aln.parvareshafkar.Base_Partion.Main.Model.Ser_Trainings;
import team.fenix.aln.parvareshafkar.Base_Partion.Main.adapter.Adapter_Navigation_Drawer;
import team.fenix.aln.parvareshafkar.Base_Partion.Main.adapter.Adapter_ViewPager_Main;
import team.fenix.aln.parvareshafkar.Base_Partion.Main.adapter.SpinnerAdapterToolbar;
import team.fenix.aln.parvareshafkar.Base_Partion.Main.fragment.Frg_Main_Channel;
import team.fenix.aln.parvareshafkar.Base_Partion.Main.fragment.Frg_Main_Home;
import team.fenix.aln.parvareshafkar.Base_Partion.Main.fragment.Frg_Main_Train;
import team.fenix.aln.parvareshafkar.Base_Partion.Offline.Act_Offline_Train;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Activity.DiscussSingleList.Act_DiscussSingleList;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Activity.Message.Act_Message;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Fragments.Comment.Act_Comments;
import team.fenix.aln.parvareshafkar.Base_Partion.Register_Login_Activation_Profile.Login.Act_Login;
import team.fenix.aln.parvareshafkar.Base_Partion.Register_Login_Activation_Profile.Profile.Activity.Act_Profile_with_fragment;
import team.fenix.aln.parvareshafkar.Base_Partion.Register_Login_Activation_Profile.Profile.Fragment.MyPayments.Act_MyPayments;
import team.fenix.aln.parvareshafkar.Base_Partion.Setting_Push.Activity.Act_Setting_Push;
import team.fenix.aln.parvareshafkar.Base_Partion.SingleProduct.Activity.Act_ShopProductSingle;
import team.fenix.aln.parvareshafkar.Base_Partion.Splash.Model.Obj_Configs;
import team.fenix.aln.parvareshafkar.Base_Partion.Splash.Splash;
import team.fenix.aln.parvareshafkar.Base_Partion.Teachers.Activity.Teacher.Act_MoreTeacher;
import team.fenix.aln.parvareshafkar.Base_Partion.Training.Activity.MyTrians.Act_MyTrains;
import team.fenix.aln.parvareshafkar.Base_Partion.Training.Activity.Train_Single.Act_Training_Single;
import team.fenix.aln.parvareshafkar.Base_Partion.Training.Activity.Train_Single_Percent.Act_Training_Single_Percent;
import team.fenix.aln.parvareshafkar.Base_Partion.User_Favorite.Activity.Act_User_Favorite;
import team.fenix.aln.parvareshafkar.Base_Partion.Wallet_Payment.Activity.Act_WalletCharge;
import team.fenix.aln.parvareshafkar.Component.ClsSharedPreference;
import team.fenix.aln.parvareshafkar.Component.Dialog_Custom;
import team.fenix.aln.parvareshafkar.Component.Global;
import team.fenix.aln.parvareshafkar.Component.Number_Formater_Aln;
import team.fenix.aln.parvareshafkar.Data.DbAdapter;
import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;
import team.fenix.aln.parvareshafkar.Service.PlayerService;
import team.fenix.aln.parvareshafkar.Srtuctures.UnauthorizedView;
import team.fenix.aln.parvareshafkar.utils.ProviderSetPercent;

/**
 * Serves as the MainView and UnauthorizedView the presenter reports to, and as the click listener
 * for drawer rows; the many empty callbacks below satisfy those interfaces and do nothing here.
 */
public class Act_Main extends ActBase implements MainView, UnauthorizedView, NavigationView.OnNavigationItemSelectedListener, Adapter_Navigation_Drawer.OnclickListener {

    /**
     * Filled by the dependency component in onCreate and handed to MainPresenter and
     * ProviderSetPercent, so injection must come before either is built.
     */
    @Inject
    public RetrofitApiInterface apiInterface;

    @BindView(R.id.layout_main)
    public RelativeLayout layout_main;
    @BindView(R.id.iv_navbar)
    public ImageView iv_navbar;
    @BindView(R.id.iv_user)
    public ImageView iv_user;
    @BindView(R.id.iv_back)
    public ImageView iv_back;

    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.spToolbar)
    public Spinner spToolbar;

    /**
     * Set to this activity in onCreate and used as the context for intents, toasts, dialogs and
     * preference access throughout.
     */
    private Context contInst;

    private MainPresenter mainPresenter;
    /**
     * Top-level drawer rows created in setUpNavigationDrawer; setConfig removes entries from this
     * list and then notifies adapter_navigation_drawer, so it must run after the list exists.
     */
    private List<Obj_Navigation_Drawer_Item> navigation_drawer_items;
    private Number_Formater_Aln number_aln;

    private ClsSharedPreference sharedPreference;

    @BindView(R.id.tv_name_user)
    public TextView tv_name_user;
    @BindView(R.id.rv_navigation_drawer)
    public RecyclerView rv_navigation_drawer;

    private DbAdapter dbAdapter;

    @BindView(R.id.rl_new_verion)
    public RelativeLayout rl_new_verion;
    @BindView(R.id.rl_reyChat)
    public View rl_reyChat;

    /**
     * Text shown by the update dialogs. Only a home response sets it, so the forced dialog opened
     * from initi during onCreate carries whatever value is held at that moment.
     */
    private String update_msg = "";
    /**
     * link_app and version_app come from the sort configs in initi and are passed to
     * Dialog_NewVersion both for the forced update and for the banner's new_version click.
     */
    private String link_app;
    private String version_app;

    private List<Obj_Product_List_User> list_product_list_user;

    /**
     * Feature switches from preferences, each with a type and a status; in setConfig a status of 0
     * turns the feature's drawer entry or button off, and link_intent reloads the list before
     * reading it.
     */
    private List<Obj_Configs> configs;

    /**
     * JSON array of cached channels with their last message times, built in onCreate. It stays
     * null when the database holds no channels; initi either caches it or, when offline, replaces
     * it with the cached copy.
     */
    private String last_update;
    /**
     * Starts from Act_List_All_Channel.newPostCount and is overwritten with the channel count of
     * each successful home response.
     */
    private int channelNewItemCount;
    private String device_version = Build.VERSION.RELEASE;

    /**
     * Pages in index order: channel 0, train 1, home 2. setActiveView and the three bottom-bar
     * click handlers depend on this order.
     */
    private ArrayList<Fragment> fragmentList = new ArrayList<>();
    @BindView(R.id.viewPager2)
    public ViewPager2 viewPager2;
    /**
     * True for two seconds after a first back press; a second press inside that window leaves the
     * activity.
     */
    public boolean backPressed;

    //new bottom bar
    @BindView(R.id.llBgHome)
    public LinearLayout llBgHome;
    @BindView(R.id.ivIconHome)
    public ImageView ivIconHome;

    @BindView(R.id.ivIconTrain)
    public View ivIconTrain;

    @BindView(R.id.ivIconChannel)
    public ImageView ivIconChannel;
    @BindView(R.id.llBgChannel)
    public LinearLayout llBgChannel;
    private Adapter_ViewPager_Main adapterViewPagerMain;
    @BindView(R.id.ivMessage)
    public ImageView ivMessage;
    @BindView(R.id.llMain)
    public LinearLayout llMain;

    /**
     * Number of finished home callbacks in the current round, successes and failures alike; only
     * the retry button resets it to 0.
     */
    private int counter = 0;
    /**
     * Size of requested right after initi adds its key; changeCounter treats the round as finished
     * when counter reaches this value.
     */
    private int totalItems = 0;
    private Snackbar snackbarLoading, snackbarRetry;
    /**
     * These names are stored in requested, and retryReq switches on the same literal strings, so
     * the values must stay equal to its case labels.
     */
    public String homeRequestKey = "getDataHome";
    public String oldHomeRequestKey = "homeOld";
    /**
     * Names of requests that have not yet had a successful response. A response removes its name,
     * while failures leave it so the retry button can send it again.
     */
    private List<String> requested = new ArrayList<>();

    private ProviderSetPercent providerSetPercent;
    private PermissionDialog permissionDialog;
    /**
     * Request codes routed to onRequestPermissionsResult. permissionRequestCode starts equal to
     * the write code, so the batch request from getAllPermissions is answered by the write branch.
     */
    private final int PERMISSION_WRITE_REQUEST_CODE = 1;
    private final int PERMISSION_READ_REQUEST_CODE = 3;
    public int permissionRequestCode = 1;
    private String value_link;
    private String type_link;

    /**
     * Kept in a field so the spinner handler can detach and reattach itself while it resets the
     * selection.
     */
    private AdapterView.OnItemSelectedListener listenerSpinner;
    private SpinnerAdapterToolbar spinnerAdapterToolbar;
    private Adapter_Navigation_Drawer adapter_navigation_drawer;
    /**
     * Holds whichever custom dialog was opened last, the logout confirmation or the
     * blocked-account notice; confirmLogout and dismissDialog dismiss whatever this field holds.
     */
    private Dialog_Custom Dialog_CustomeInst;

    /**
     * Deletes the app's local and SD download directories, first checking storage access where
     * Global says the platform still needs it. Read access is asked for before write access, and
     * the method returns right after each request, so on a device missing either permission this
     * call deletes nothing. Any exception is printed and ends the call.
     */
    private void Permission() {
        try {
            if (!Global.checkNotNeedPermissionStorage()) {
                if (!checkPermissionReadEx()) {
                    requestPermissionReadEx();
                    return;
                }
                if (!(checkPermissionWriteEx())) {
                    requestPermissionWriteEx();
                    return;
                }
            }

            // Both directory paths come from the provider returned by Global.getProviderFindFile
            // for this context.
            deleteDirectory(new File(Global.getProviderFindFile(contInst).getLocalDirFiles()));
            deleteDirectory(new File(Global.getProviderFindFile(contInst).getSdDirFiles()));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    ///delete directory
    public boolean deleteDirectory(File path) {
        // Walks the tree depth-first in listFiles order. Each subdirectory is emptied and removed
        // by the recursive call, and plain files are deleted in the loop. Example: for dir holding
        // a.txt and sub/b.txt, the recursion removes b.txt and then sub, the loop removes a.txt,
        // and dir itself goes last.
        try {
            if (path.exists()) {
                File[] files = path.listFiles();
                for (int i = 0; i < files.length; i++) {
                    if (files[i].isDirectory()) {
                        deleteDirectory(files[i]);
                    } else {
                        files[i].delete();
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // Runs even after a caught exception. The result reports only this last delete, which is
        // false when the path did not exist or still held entries.
        return (path.delete());
    }

    private boolean checkPermissionReadEx() {
        // The read and write checks and requests work on the activity itself. Their codes, 3 for
        // read and 1 for write, choose the toast shown in onRequestPermissionsResult.
        int result = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
        return result == PackageManager.PERMISSION_GRANTED;
    }

    private void requestPermissionReadEx() {
        ActivityCompat.requestPermissions(this,
                new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                PERMISSION_READ_REQUEST_CODE);
    }

    private boolean checkPermissionWriteEx() {
        int result = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return result == PackageManager.PERMISSION_GRANTED;
    }

    private void requestPermissionWriteEx() {
        ActivityCompat.requestPermissions(this,
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                PERMISSION_WRITE_REQUEST_CODE);
    }

    private boolean checkPermissionRecord() {
        int result = ContextCompat.checkSelfPermission(contInst, Manifest.permission.RECORD_AUDIO);
        return result == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean hasPermissions(Context context, String... permissions) {
        // Returns false at the first permission that is not granted. A null context, a null array
        // or an empty array all give true, which is how getAllPermissions skips the request once
        // its list is emptied.
        if (context != null && permissions != null) {
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    private void getAllPermissions() {
        // Runs after the user accepts the permission dialog and asks for storage and wake-lock
        // access in one batch. Where Global.checkNotNeedPermissionStorage is true the list is
        // emptied, so no request is made.
        try {
            String[] permissions = {
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WAKE_LOCK,
            };

            if (Global.checkNotNeedPermissionStorage()) {
                permissions = new String[0];
            }

            if (!hasPermissions(contInst, permissions)) {
                ActivityCompat.requestPermissions(this, permissions, permissionRequestCode);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void initiPager() {
        // Adds the pages in the fixed order channel, train, home, then copies them into the
        // adapter one by one in the same order.
        fragmentList.add(Frg_Main_Channel.newInstance());
        fragmentList.add(Frg_Main_Train.newInstance());
        fragmentList.add(Frg_Main_Home.newInstance());

        adapterViewPagerMain = new Adapter_ViewPager_Main(getSupportFragmentManager(), getLifecycle());
        for (int i = 0; i < fragmentList.size(); i++) {
            adapterViewPagerMain.addFrag(fragmentList.get(i));
        }
        viewPager2.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        viewPager2.setAdapter(adapterViewPagerMain);
        // With RTL layout direction, page 0 sits at the right edge. An offscreen limit equal to
        // the page count keeps all three fragments alive while the user switches.
        viewPager2.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        viewPager2.setOffscreenPageLimit(fragmentList.size());
        viewPager2.setPageTransformer(new MarginPageTransformer(3));

        tv_title.setText("پرورش افکار");
        // Swiping is disabled, so pages change only through the bottom-bar handlers and the
        // channel deep link.
        viewPager2.setUserInputEnabled(false);
        viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Maps the page back to its bar index by fragment type, not by position, so the
                // highlight follows the fragment itself.
                Fragment fragment = adapterViewPagerMain.mFragmentList.get(position);

                if (fragment instanceof Frg_Main_Channel) {
                    setActiveView(0);
                } else if (fragment instanceof Frg_Main_Train) {
                    setActiveView(1);
                } else if (fragment instanceof Frg_Main_Home) {
                    setActiveView(2);
                }
            }
        });
        // Opens on the train page without animation. setActiveView is also called directly, so the
        // highlight is set even if no page-change callback fires for this first selection.
        viewPager2.setCurrentItem(1, false);
        setActiveView(1);
    }

    private void scheduleAlarm() {
    }


    /**
     * Called when the user clicks the Channel icon
     */
    @OnClick(R.id.llOnClickChannel)
    public void llOnClickChannel() {
        // Index 0 is the channel page. The true argument animates the move, and onPageSelected
        // then moves the bottom-bar highlight.
        viewPager2.setCurrentItem(0, true);
    }

    /**
     * Called when the user clicks the Train icon
     */
    @OnClick(R.id.llOnClickTrain)
    public void llOnClickTrain() {
        // Index 1 is the train page, which is also the page the pager opens on.
        viewPager2.setCurrentItem(1, true);
    }

    /**
     * Called when the user clicks the Home icon
     */
    @OnClick(R.id.llOnClickHome)
    public void llOnClickHome() {
        // Index 2 is the home page, the last of the three in fragmentList.
        viewPager2.setCurrentItem(2, true);
    }


    private boolean isMyServiceRunning(Class<?> serviceClass) {
        // Compares the given class name with each running service that ActivityManager reports. On
        // recent Android versions that list holds only this app's own services, which is all
        // logout needs to check.
        ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    private void confirmLogout(View view) {
        // This and dismissDialog are passed to Dialog_Custom as method references in showdialog;
        // the view argument is not read.
        Dialog_CustomeInst.dismiss();
        SetLogOut();
    }

    private void dismissDialog(View view) {
        Dialog_CustomeInst.dismiss();
    }

    ////clikc img gastur
    @OnClick({R.id.iv_user})
    public void clickImg() {
        Intent intent;
        // Login state is read again on every tap. Guests are sent to login and signed-in users to
        // their profile.
        if (!sharedPreference.isLoggedIn()) {
            intent = new Intent(contInst, Act_Login.class);
        } else {
            intent = new Intent(contInst, Act_Profile_with_fragment.class);
        }
        startActivity(intent);
    }

    private void link_intent(String typeOrigin, String value_link) {
        // Opens the screen named by a deep-link type, passing the link value under that screen's
        // extra key. The channel case only switches the pager. An unknown type, or a case that
        // leaves intent null, starts nothing. A null type throws inside the string switch, and the
        // catch leaves the user where they are.
        Intent intent = null;

        try {
            // Reloaded from preferences so the training case reads the stored list as it stands
            // when the link is followed.
            configs = new ClsSharedPreference(contInst).getListConfigs();

            switch (typeOrigin) {
                case "shopproduct":
                    intent = new Intent(contInst, Act_ShopProductSingle.class);
                    intent.putExtra("product_uuid", value_link);
                    break;
                case "commentshopproduct":
                    intent = new Intent(contInst, Act_CommentProduct.class);
                    intent.putExtra("product_uuid", value_link);
                    break;
                case "commentchannelpost":
                    intent = new Intent(contInst, Act_ChannelComment.class);
                    intent.putExtra("messageTitle_uuid", value_link);
                    break;
                case "category":
                    intent = new Intent(contInst, Act_Category_Single.class);
                    intent.putExtra("product_uuid", value_link);
                    break;
                case "training":
                    // Chooses the percent variant when the config at index 11 has type 12 and
                    // status 1, and the plain training screen otherwise. The loop makes the same
                    // choice once per config, so an empty list leaves intent null and opens
                    // nothing. A list shorter than twelve entries throws, and the catch handles
                    // it.
                    for (int j = 0; j < configs.size(); j++) {
                        if (configs.get(11).getType() == 12 && configs.get(11).getStatus() == 1) {
                            intent = new Intent(contInst, Act_Training_Single_Percent.class);
                        } else {
                            intent = new Intent(contInst, Act_Training_Single.class);
                        }
                        intent.putExtra("product_uuid", value_link);
                    }
                    break;
                case "commentNewView":
                    intent = new Intent(contInst, Act_ChannelSingle.class);
                    intent.putExtra("product_uuid", value_link);
                    intent.putExtra("type_page", "comment_param");
                    break;
                case "singlechannel":
                    intent = new Intent(contInst, Act_ChannelSingle.class);
                    intent.putExtra("uuid", value_link);
                    break;
                case "channel":
                    viewPager2.setCurrentItem(0, true);
                    break;
                case "gift":
                    intent = new Intent(contInst, Dialog_Show_Gift.class);
                    // The gift screen takes its body text from the launching intent's value_body
                    // extra, while the link value becomes the product uuid.
                    intent.putExtra("value_body", getIntent().getStringExtra("value_body"));
                    intent.putExtra("product_uuid", value_link);
                    break;
                case "comment":
                    intent = new Intent(contInst, Act_Comments.class);
                    intent.putExtra("product_uuid", value_link);
                    break;
                case "forum":
                    intent = new Intent(contInst, Act_ForumSingle.class);
                    intent.putExtra("message_uuid", value_link);
                    break;
                case "discuss":
                    intent = new Intent(contInst, Act_DiscussSingleList.class);
                    intent.putExtra("message_uuid", value_link);
                    break;
                case "course":
                    intent = new Intent(contInst, Act_Course_Single_New.class);
                    intent.putExtra("product_uuid", value_link);
                    break;
                case "order":
                    intent = new Intent(contInst, Act_OrderList.class);
                    intent.putExtra("product_uuid", value_link);
                    break;
                case "message":
                    // Message links need a login; guests are sent to the login screen instead of
                    // the inbox.
                    if (sharedPreference.isLoggedIn()) {
                        intent = new Intent(contInst, Act_Message.class);
                    } else {
                        intent = new Intent(contInst, Act_Login.class);
                    }
                    break;
                default:
                    break;
            }

            if (intent != null) {
                startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setSize() {
    }

    ////setup
    private void setup() {
        // Shows the drawer icon and hides the back arrow in the toolbar this layout provides.
        iv_navbar.setVisibility(View.VISIBLE);
        iv_back.setVisibility(View.GONE);
    }

    private void setConfig() {

        try {

            for (int i = 0; i < configs.size(); i++) {
                switch (configs.get(i).getType()) {
                    case 1:
                        if (configs.get(i).getStatus() == 0) {

                        }
                        break;
                    case 2:
                        if (configs.get(i).getStatus() == 0) {
                            // In each row, removes the first sub-item with the exact matching
                            // title, notifies the adapter, and moves on to the next row.
                            for (int j = 0; j < navigation_drawer_items.size(); j++) {
                                for (int k = 0; k < navigation_drawer_items.get(j).getSubItems().size(); k++) {
                                    if (navigation_drawer_items.get(j).getSubItems().get(k).getTitle().equals("لیست مدرسین")) {
                                        navigation_drawer_items.get(j).getSubItems().remove(k);
                                        adapter_navigation_drawer.notifyDataSetChanged();
                                        break;
                                    }
                                }
                            }
                        }
                        break;
                    case 4:
                        if (configs.get(i).getStatus() == 0) {
                            for (int j = 0; j < navigation_drawer_items.size(); j++) {
                                for (int k = 0; k < navigation_drawer_items.get(j).getSubItems().size(); k++) {
                                    // Matches any of three titles, and the inner loop does not
                                    // stop after a removal, so more than one entry in a row can be
                                    // removed.
                                    if (navigation_drawer_items.get(j).getSubItems().get(k).getTitle().equals("علاقه مندی ها") || navigation_drawer_items.get(j).getSubItems().get(k).getTitle().equals("محصولات مورد علاقه") || navigation_drawer_items.get(j).getSubItems().get(k).getTitle().equals("مقالات برگزیده")) {
                                        navigation_drawer_items.get(j).getSubItems().remove(k);
                                        adapter_navigation_drawer.notifyDataSetChanged();
                                    }
                                }
                            }
                        }
                        break;
                    case 7:
                        if (configs.get(i).getStatus() == 0) {

                        }
                        break;
                    case 8:
                        if (configs.get(i).getStatus() == 0) {

                        }
                        break;
                    case 9:
                        if (configs.get(i).getStatus() == 0) {

                        }
                        break;
                    case 11:
                        if (configs.get(i).getStatus() == 0) {
                            for (int j = 0; j < navigation_drawer_items.size(); j++) {
                                // Works on top-level rows rather than sub-items and removes only
                                // the first row with the matching title.
                                if (navigation_drawer_items.get(j).getTitle().equals("محصولات فروشگاهی")) {
                                    navigation_drawer_items.remove(j);
                                    adapter_navigation_drawer.notifyDataSetChanged();
                                    break;
                                }
                            }
                        }
                        break;
                    case 12:
                        if (configs.get(i).getStatus() == 0) {

                        }
                        break;
                    case 13:
                        if (configs.get(i).getStatus() == 0) {

                        }
                        break;

                    case 15:
                        if (configs.get(i).getStatus() == 0) {
                            for (int j = 0; j < navigation_drawer_items.size(); j++) {
                                for (int k = 0; k < navigation_drawer_items.get(j).getSubItems().size(); k++) {
                                    if (navigation_drawer_items.get(j).getSubItems().get(k).getTitle().equals("تنظیمات پوش نوتیفیکیشن")) {
                                        navigation_drawer_items.get(j).getSubItems().remove(k);
                                        adapter_navigation_drawer.notifyDataSetChanged();
                                        break;
                                    }
                                }
                            }
                        }
                        break;
                    case 16:
                        if (configs.get(i).getStatus() == 0) {
                            for (int j = 0; j < navigation_drawer_items.size(); j++) {
                                for (int k = 0; k < navigation_drawer_items.get(j).getSubItems().size(); k++) {
                                    if (navigation_drawer_items.get(j).getSubItems().get(k).getTitle().equals("آموزش اپلیکیشن")) {
                                        navigation_drawer_items.get(j).getSubItems().remove(k);
                                        adapter_navigation_drawer.notifyDataSetChanged();
                                        break;
                                    }
                                }
                            }

                        }
                        break;
                    case 17:
                        if (configs.get(i).getStatus() == 0) {
                            // Type 17 hides the floating chat button instead of a drawer entry.
                            rl_reyChat.setVisibility(View.GONE);
                        }
                        break;
                    case 20:
                        if (configs.get(i).getStatus() == 0) {
                            for (int j = 0; j < navigation_drawer_items.size(); j++) {
                                for (int k = 0; k < navigation_drawer_items.get(j).getSubItems().size(); k++) {
                                    if (navigation_drawer_items.get(j).getSubItems().get(k).getTitle().equals("فایل های نشان شده")) {
                                        navigation_drawer_items.get(j).getSubItems().remove(k);
                                        adapter_navigation_drawer.notifyDataSetChanged();
                                        break;
                                    }
                                }
                            }

                        }
                        break;
                    case 22:
                        if (configs.get(i).getStatus() == 0) {

                        }
                        break;
                    case 23:
                        if (configs.get(i).getStatus() == 0) {
                            for (int j = 0; j < navigation_drawer_items.size(); j++) {
                                for (int k = 0; k < navigation_drawer_items.get(j).getSubItems().size(); k++) {
                                    if (navigation_drawer_items.get(j).getSubItems().get(k).getTitle().equals("مقالات برگزیده")) {
                                        navigation_drawer_items.get(j).getSubItems().remove(k);
                                        adapter_navigation_drawer.notifyDataSetChanged();
                                        break;
                                    }
                                }
                            }
                        }
                        break;
                }


            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setUpNavigationDrawer() {
        // Sets the header name, then rebuilds the drawer list from scratch with four top-level
        // rows, each with an empty sub-item list. It attaches a new adapter with this activity as
        // the click listener. Because the list is replaced, any pruning by setConfig has to be
        // applied again after this runs.
        try {
            if (sharedPreference.isLoggedIn()) {
                tv_name_user.setText(sharedPreference.getName() + " " + sharedPreference.getFamily());

                if (sharedPreference.getPhotoProfile() == null) {
                    sharedPreference.getPhotoProfile().equals("");
                }
            } else {
                tv_name_user.setText("کاربر مهمان");
                tv_name_user.setText("کاربر مهمان");
            }

            navigation_drawer_items = new ArrayList<>();

            Obj_Navigation_Drawer_Item obj_favorites = new Obj_Navigation_Drawer_Item();
            // The title string is also the key OnclickListener switches on, so changing it here
            // changes which screen the row opens.
            obj_favorites.setTitle("علاقه\u200cمندی ها");
            obj_favorites.setIcone(R.drawable.ic_bookmark);
            obj_favorites.setExpand(false);
            obj_favorites.setSubItems(new ArrayList<Obj_SubItem_NavigationDrawer>());
            navigation_drawer_items.add(obj_favorites);


            Obj_Navigation_Drawer_Item obj_gift = new Obj_Navigation_Drawer_Item();
            obj_gift.setTitle(getResources().getString(R.string.giftToFriend));
            obj_gift.setIcone(R.drawable.ic_gift_main);
            obj_gift.setExpand(false);
            obj_gift.setSubItems(new ArrayList<Obj_SubItem_NavigationDrawer>());
            navigation_drawer_items.add(obj_gift);

            Obj_Navigation_Drawer_Item obj_setting = new Obj_Navigation_Drawer_Item();
            obj_setting.setTitle(getResources().getString(R.string.setting));
            obj_setting.setIcone(R.drawable.ic_setting);
            obj_setting.setExpand(false);
            obj_setting.setSubItems(new ArrayList<Obj_SubItem_NavigationDrawer>());
            navigation_drawer_items.add(obj_setting);

            Obj_Navigation_Drawer_Item obj_logout = new Obj_Navigation_Drawer_Item();
            obj_logout.setTitle(getResources().getString(R.string.sign_out));
            obj_logout.setIcone(R.drawable.ic_logout_gray_14dp);
            obj_logout.setExpand(false);
            obj_logout.setSubItems(new ArrayList<Obj_SubItem_NavigationDrawer>());
            navigation_drawer_items.add(obj_logout);

            // A one-column grid laid out right to left, so drawer rows line up from the right
            // edge.
            Global.RtlGridLayoutManager layoutManager = new Global.RtlGridLayoutManager(contInst, 1, Global.RtlGridLayoutManager.VERTICAL, false);
            rv_navigation_drawer.setLayoutManager(layoutManager);

            adapter_navigation_drawer = new Adapter_Navigation_Drawer(contInst);
            adapter_navigation_drawer.setData(navigation_drawer_items);
            adapter_navigation_drawer.setListener(this);
            rv_navigation_drawer.setAdapter(adapter_navigation_drawer);

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void setupSpinnerToolbar() {
        // Places a placeholder at position 0 with id -1, followed by four actions with ids 1 to 4.
        // The listener matches on these ids, not on positions. Called from onCreate and again from
        // onResume, each time with a new adapter whose title is the stored user name.
        ArrayList<SpinnerAdapterToolbar.DataSpinnerToolbar> data = new ArrayList<>();

        data.add(new SpinnerAdapterToolbar.DataSpinnerToolbar(-1, "", AppCompatResources.getDrawable(contInst, R.drawable.ic_train)));

        data.add(new SpinnerAdapterToolbar.DataSpinnerToolbar(1, "علاقه\u200cمندی ها", AppCompatResources.getDrawable(contInst, R.drawable.ic_fav_spinner)));
        data.add(new SpinnerAdapterToolbar.DataSpinnerToolbar(2, "پرداخت\u200cها", AppCompatResources.getDrawable(contInst, R.drawable.ic_payment_spinner)));
        data.add(new SpinnerAdapterToolbar.DataSpinnerToolbar(3, "دانلودها", AppCompatResources.getDrawable(contInst, R.drawable.ic_download_spinner)));
        data.add(new SpinnerAdapterToolbar.DataSpinnerToolbar(4, "خروج از حساب", AppCompatResources.getDrawable(contInst, R.drawable.ic_exit_spinner)));

        spinnerAdapterToolbar = new SpinnerAdapterToolbar(contInst, data);
        spToolbar.setAdapter(spinnerAdapterToolbar);
        spinnerAdapterToolbar.setTitle(sharedPreference.getName() + "");
        // add listener
        setListener();
        // When the spinner reports its first selection, position 0 carries id -1, matches no
        // action and only re-selects the placeholder.
        spToolbar.setOnItemSelectedListener(listenerSpinner);
    }

    private void setListener() {
        listenerSpinner = new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Ids 1 to 3 open favorites, payments and downloads, and id 4 asks to confirm
                // logout. Every one needs a login and otherwise shows the login prompt instead.
                SpinnerAdapterToolbar.DataSpinnerToolbar selected = (SpinnerAdapterToolbar.DataSpinnerToolbar) parent.getItemAtPosition(position);
                if (selected.getId() == 1) {
                    if (!(sharedPreference.isLoggedIn())) {
                        Global.showdialogin(contInst);
                    } else {
                        Intent intent = new Intent(contInst, Act_Fav_New.class);
                        startActivity(intent);
                    }
                }

                else if (selected.getId() == 2) {
                    if (!(sharedPreference.isLoggedIn())) {
                        Global.showdialogin(contInst);

                    } else {
                        Intent intent = new Intent(contInst, Act_MyPayments.class);
                        startActivity(intent);
                    }
                }
                else if (selected.getId() == 3) {

                    if (!(sharedPreference.isLoggedIn())) {
                        Global.showdialogin(contInst);

                    } else {
                        Intent intent = new Intent(contInst, Act_Offline_Train.class);
                        startActivity(intent);
                    }
                }
                else if (selected.getId() == 4) {
                    if (!(sharedPreference.isLoggedIn())) {
                        Global.showdialogin(contInst);

                    } else {
                        showdialog();
                    }
                }


                // Detaching the listener before setSelection(0) keeps the reset from calling this
                // handler again. Going back to the placeholder also lets the same action be chosen
                // twice in a row, since Spinner reports only changes.
                spToolbar.setOnItemSelectedListener(null);
                spToolbar.setSelection(0);
                spToolbar.setOnItemSelectedListener(listenerSpinner);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        };

    }
    ///////showing data from server
    @Override
    public void Responce(Ser_First_Page ser_first_page) {
        // Handles a successful home response. It stores settings, wallet, ticket and watermark
        // values, user details and the message count in preferences. It refreshes the drawer's
        // inbox count, broadcasts user info for the home page, and decides on the gift dialog and
        // the optional update banner.
        try {
            update_msg = ser_first_page.getSettings().getGeneral().getUpdate_msg();

            // Clears the reload flag in preferences now that fresh data has arrived.
            sharedPreference.setReload(false);
            // The key is removed before the counter is bumped, so changeCounter sees only the
            // requests still pending.
            // This must match the key added in initi exactly, or the entry stays in requested and
            // allItemsDone keeps showing the retry bar.
            removeItemOfReq(homeRequestKey);

            changeCounter();

            // The forum and discuss counts are read into locals; only the channel count is kept,
            // in channelNewItemCount.
            int _forum_count = ser_first_page.getForum_count();
            int _discuss_count = ser_first_page.getChannel_count();

            channelNewItemCount = ser_first_page.getChannel_count();

            sharedPreference.setSiteFirstPage(ser_first_page.getSettings().getGeneral().getSite_url_firstpage());
            sharedPreference.setTelegram(ser_first_page.getSettings().getGeneral().getTelegram_support());
            sharedPreference.setWalletmin(ser_first_page.getSettings().getGeneral().getWalletChargeMinimum());
            sharedPreference.setWallet(ser_first_page.getWallet());
            sharedPreference.setTrainTicket(ser_first_page.getKarshenas_jazb_uuid());
            sharedPreference.setWalletMax(ser_first_page.getSettings().getGeneral().getWalletChargeMaximum());
            sharedPreference.setTicketRules(ser_first_page.getSettings().getGeneral().getRules_ticket());
            sharedPreference.setCounterMessageInTicket(ser_first_page.getSettings().getGeneral().getCounterMessagesInTicket());
            // max_upload_size must parse as an integer. Otherwise the exception skips every step
            // after this one, although the request key and counter were already settled above.
            sharedPreference.set_max_size_upload(Integer.parseInt(ser_first_page.getSettings().getGeneral().getMax_upload_size()));
            sharedPreference.set_wm_color(ser_first_page.getSettings().getGeneral().getWatermark_color());
            sharedPreference.set_wm_size(ser_first_page.getSettings().getGeneral().getWatermark_size());
            sharedPreference.set_wm_position(ser_first_page.getSettings().getGeneral().getWatermark_position());


            // Finds each sub-item titled like the inbox entry, sets its content to the message
            // count, and notifies the adapter for every match.
            for (int i = 0; i < adapter_navigation_drawer.getData().size(); i++) {
                for (int j = 0; j < adapter_navigation_drawer.getData().get(i).getSubItems().size(); j++) {
                    if (adapter_navigation_drawer.getData().get(i).getSubItems().get(j).getTitle().equals("صندوق پیام")) {
                        adapter_navigation_drawer.getData().get(i).getSubItems().get(j).setContent(String.valueOf(ser_first_page.getMessage_count()));
                        adapter_navigation_drawer.notifyDataSetChanged();
                    }
                }
            }

            // Runs after changeCounter. With the home key already removed, requested is empty and
            // this hides both the loading and retry bars.
            allItemsDone();

            // Overwrites the stored name, family and national code with the server's copy;
            // onResume later shows these values in the header.
            sharedPreference.updateUser(
                    ser_first_page.getUser().getName(),
                    ser_first_page.getUser().getFamily(),
                    ser_first_page.getUser().getNational_code()
            );

            sharedPreference.setMessageCount(ser_first_page.getMessage_count());

            int supporter_status = ser_first_page.getInfo().getSupporter_status();

            list_product_list_user = ser_first_page.getInfo().getProduct_list_user();
            product_list_msg = ser_first_page.getInfo().getProduct_list_msg();

            sharedPreference.set_status_supporter(supporter_status);
            sharedPreference.setProduct_list_msg(ser_first_page.getInfo().getProduct_list_msg());

            ///fot show info product list
            Intent intent = new Intent("sendDataToFragmentHome");
            // The broadcast carries supporter status, full name, phone and subscription state
            // under fixed keys, which the receiver has to read by the same names.
            intent.putExtra("status_supporter", supporter_status);
            intent.putExtra("name", ser_first_page.getUser().getName() + " " + ser_first_page.getUser().getFamily());
            intent.putExtra("mobile", ser_first_page.getUser().getTel());
            intent.putExtra("subscription_status", ser_first_page.getUser().isSubscription_status());
            intent.putExtra("subscription_message", ser_first_page.getUser().getSubscription_message());
            sendBroadcast(intent);

            sharedPreference.setConfigSdStorage(ser_first_page.getSettings().getGeneral().getConfig_sd_storage());
            // Any stored value other than "1" revokes SD-card access; "1" leaves the earlier
            // setting as it was.
            if (!sharedPreference.getConfigSdStorage().equals("1")) {
                sharedPreference.setSdAccess(false);
            }
            // The gift dialog opens only when the push has a title. A null getGiftPush result
            // throws here and ends the method through the catch.
            if (ser_first_page.getGiftPush().getTitle() != null) {
                showDialogGift(ser_first_page.getGiftPush());
            }

            // The optional banner is shown only when update_status is 1 and the configured version
            // is above this build's version code. This is the opposite of the status-0 case, which
            // opens the forced dialog in initi.
            if (sharedPreference.getSortConfigs().getSettings().getGeneral().getUpdate_status() == 1 && Integer.parseInt(sharedPreference.getSortConfigs().getSettings().getGeneral().getVersion_app()) > BuildConfig.VERSION_CODE) {
                rl_new_verion.setVisibility(View.VISIBLE);
            } else {
                rl_new_verion.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void Responce_Home(Ser_First_Page_Old ser_first_page_old) {
        // Only clears the old-home key and refreshes the bars; it never calls changeCounter, so it
        // does not count toward counter.
        try {
            removeItemOfReq(oldHomeRequestKey);
            allItemsDone();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Latest product list message from a home response; the same text is saved to preferences.
     */
    private String product_list_msg;

    @OnClick(R.id.iv_navbar)
    public void onClickNavigationIcon(View view) {
    }

    @Override
    public void onBackPressed() {
        // The first press only sets backPressed and shows a hint, and the Handler clears the flag
        // after 2000 ms. Only a second press within those two seconds reaches the default back
        // handling and closes the activity.
        if (backPressed) {
            super.onBackPressed();
            return;
        }
        backPressed = true;
        Toast.makeText(this, "برای خروج دکمه بازگشت را دوباره بزنید.", Toast.LENGTH_SHORT).show();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                backPressed = false;
            }
        }, 2000);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Builds the screen and starts loading, in an order that matters. The drawer layout is
        // added before ButterKnife binds, injection comes before the presenter, the channel JSON
        // is built before initi sends it, and setUpNavigationDrawer runs before setConfig prunes
        // the list it creates.
        super.onCreate(savedInstanceState);
        // Inflates into the inherited frameLayoutBase and then shows the inherited screenViewBase,
        // so the bound views come from this layout placed inside the base screen.
        View systemWindow = LayoutInflater.from(this).inflate(R.layout.activity_drawer, null);
        frameLayoutBase.addView(systemWindow);
        setContentView(screenViewBase);
        ButterKnife.bind(this);
        try {
            ((Global) getApplication()).getGitHubComponent().inject_first_page(this);
        } catch (Exception e) {
            e.printStackTrace();
            Global.resetApp(this);
        }
        sharedPreference = new ClsSharedPreference(this);
        contInst = this;
        number_aln = new Number_Formater_Aln();

        // The presenter receives this activity for both of its view parameters, and its results
        // arrive in the MainView callbacks below.
        mainPresenter = new MainPresenter(apiInterface, this, this);

        // Read here so that setConfig, later in onCreate, can prune the drawer from it.
        configs = new ClsSharedPreference(contInst).getListConfigs();

        // Subscribes to a fixed topic for broadcast pushes, then fetches the instance token
        // asynchronously, so the callback can run after onCreate has finished.
        FirebaseMessaging.getInstance().subscribeToTopic("parvareshafkar");
        FirebaseInstanceId.getInstance().getInstanceId().addOnCompleteListener(new OnCompleteListener<InstanceIdResult>() {
            @Override
            public void onComplete(@NonNull Task<InstanceIdResult> task) {
                // A failed task leaves the stored token as it was. A successful one stores the
                // token globally and in preferences, and sends it to the server only when it is
                // not empty.
                if (!task.isSuccessful()) {
                    return;
                }

                // Get new Instance ID token
                Global.refreshedToken = task.getResult().getToken();
                sharedPreference.setRefreshToken(Global.refreshedToken);
                if (Global.refreshedToken.length() != 0) {
                    setPushToken();
                }
            }
        });
        channelNewItemCount = Act_List_All_Channel.newPostCount;

        // Deep-link extras from the launching intent. If either is present, link_intent runs here,
        // before the pager and drawer are set up.
        value_link = getIntent().getStringExtra("value_link");
        type_link = getIntent().getStringExtra("type_link");
        if (value_link != null || type_link != null) {
            link_intent(type_link, value_link);
        }

        dbAdapter = new DbAdapter(contInst);

        sharedPreference.isLoggedIn();
        // The photo is compared only when it is non-null, so a missing photo does not throw here.
        if (sharedPreference.getPhotoProfile() != null) {
            sharedPreference.getPhotoProfile().equals("");
        }

        // Builds one JSON object per cached channel with its uuid and last message time. Example:
        // two channels give a two-element array string, one object for each channel.
        JSONArray array = new JSONArray();
        // The database is opened only for this read and closed right after. A JSONException while
        // filling an object is printed, and the object is still added.
        dbAdapter.open();
        List<Ser_Single_Channel> ser_single_channelList = new ArrayList<>();
        ser_single_channelList = dbAdapter.SELECT_List_CHANNEL();
        if (ser_single_channelList.size() > 0) {
            for (int i = 0; i < ser_single_channelList.size(); i++) {
                JSONObject obj = new JSONObject();
                try {
                    obj.put("channel_uuid", ser_single_channelList.get(i).getUuid());
                    obj.put("updated_at", ser_single_channelList.get(i).getLast_update_message());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                array.put(obj);
            }
            last_update = array.toString();

        }
        dbAdapter.close();


        setup();
        setUpSnckBarLoading();
        setUpSnckBarRetry();
        initiPager();
        // initi may send the home request; Responce reads the drawer adapter, which the following
        // lines create, so it relies on the network response arriving later.
        initi(sharedPreference.getSortConfigs());
        setUpNavigationDrawer();
        setSize();
        // Must follow setUpNavigationDrawer, because it removes entries from the list that method
        // has just built.
        setConfig();

        // dragging the new-version banner to the side dismisses it
        rl_new_verion.setOnTouchListener((v, event) -> {
            // Uses the raw screen X, so the position does not shift as the banner itself moves.
            final int X = (int) event.getRawX();

            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    break;
                case MotionEvent.ACTION_UP:
                    // Example: for a banner 600 px wide, lifting at raw X 600 gives 600 - 300 =
                    // 300, which is above 250. The banner slides out by twice its width over 200
                    // ms and is hidden after 300 ms. Lifting at X 500 gives 200, so it slides back
                    // to translationX 0.
                    if ((X - (rl_new_verion.getWidth() / 2)) > 250) {
                        ObjectAnimator animation = ObjectAnimator.ofFloat(rl_new_verion, "translationX", rl_new_verion.getWidth() * 2);
                        animation.setDuration(200);
                        animation.start();
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                rl_new_verion.setVisibility(View.GONE);
                            }
                        }, 300);
                    } else {
                        ObjectAnimator animation = ObjectAnimator.ofFloat(rl_new_verion, "translationX", 0);
                        animation.setDuration(200);
                        animation.start();
                    }
                    break;
                case MotionEvent.ACTION_POINTER_DOWN:
                    break;
                case MotionEvent.ACTION_POINTER_UP:
                    break;
                case MotionEvent.ACTION_MOVE:
                    // While dragging, the banner's left edge follows the finger minus half its
                    // width, and it is not moved when that value would be zero or less.
                    if ((X - (rl_new_verion.getWidth() / 2)) > 0) {
                        rl_new_verion.setX(X - (rl_new_verion.getWidth() / 2));
                    }
                    break;
            }
            // Returning true keeps the gesture with this listener, so move and up events keep
            // arriving for the banner.
            return true;
        });
        setupSpinnerToolbar();
        // The field is null on a fresh onCreate, so the constructor path runs; reqSetPercent is
        // reached only if the field was already set.
        if (providerSetPercent == null) {
            providerSetPercent = new ProviderSetPercent(contInst, apiInterface);
        } else {
            providerSetPercent.reqSetPercent();
        }

        // The permission explainer appears until its button is pressed once, since that sets the
        // seen flag. It is skipped where storage permission is not needed.
        if (!sharedPreference.getSeenPermission()) {
            if (!Global.checkNotNeedPermissionStorage()) {
                showPermissionDialog();
            }
        }
    }

    private void showPermissionDialog() {
        // The dialog cannot be cancelled, so the user must press its button. That records the
        // dialog as seen and then asks for all permissions.
        permissionDialog = new PermissionDialog(contInst, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                permissionDialog.dismiss();
                sharedPreference.setSeenPermission(true);
                getAllPermissions();
            }
        });
        permissionDialog.setCancelable(false);
        permissionDialog.show();
    }

    public void setPushToken() {

        // Sends the push token, device id and MAC address through the presenter only when a
        // connection is available; otherwise nothing is sent and nothing here retries it.
        if (!Global.NetworkConnection(contInst)) {
        } else {

            mainPresenter.Send_PushToken(
                    sharedPreference.get_api_token(),
                    sharedPreference.get_uuid(),
                    sharedPreference.getRefreshToken(),
                    Global.getDeviceId(contInst),
                    Global.getMacAddr(),
                    0);
        }


    }
    ///get data from server in  configs

    public void allItemsDone() {
        // Pending requests with every callback counted: hide loading, show retry and return before
        // removeRetry. Pending requests with callbacks still due: show loading. Nothing pending:
        // hide loading. The two paths that do not return both hide retry. Example: one key
        // pending, totalItems 1 and counter 1 after a failure, so the retry bar appears.
        if (requested.size() != 0) {
            if (counter == totalItems) {
                removeLoading();
                showRetry();
                return;
            } else {
                showLoading();
            }
        } else {
            removeLoading();
        }
        removeRetry();
    }

    public void initi(Ser_SortConfigs sortConfigs) {
        // Saves URLs and settings from the sort configs and opens the forced update dialog when
        // needed. It then either sends the home request and records it in requested, or hides the
        // content and shows a no-connection bar. Each pass that sends the request appends one key
        // and sets totalItems to the list size, and it does not reset counter.
        try {
            sortConfigs.getSettings().getGeneral().getFile_url().equals("http://academy.example/");

            sharedPreference.set_file_url(sortConfigs.getSettings().getGeneral().getFile_url());
            sharedPreference.set_Ray_Chat_Url(sortConfigs.getSettings().getGeneral().getRaychat_link());
            sharedPreference.setVERSION_TEXT(sortConfigs.getSettings().getGeneral().getVersion_text());
            sharedPreference.setDownloadByBrowserVisibility(sortConfigs.getSettings().getGeneral().getDownload_by_browser_visibility());
            sharedPreference.setMaxTimeRecordVideo(sortConfigs.getSettings().getGeneral().getMax_time_record_video());
            link_app = sortConfigs.getSettings().getGeneral().getNew_app_url();
            version_app = sortConfigs.getSettings().getGeneral().getVersion_app();
            // A forced update is shown when the server's version number is above this build's
            // version code, which it also sends as its own version in getDataHome. An update_status
            // of 0 marks it as forced. version_app must parse as an integer; otherwise NumberFormatException
            // skips the rest of initi, including the home request.
            if (Integer.parseInt(version_app) > BuildConfig.VERSION_CODE && sortConfigs.getSettings().getGeneral().getUpdate_status() == 0) {
                Intent intent = new Intent(contInst, Dialog_NewVersion.class);
                intent.putExtra("link_app", link_app);
                intent.putExtra("version_app", version_app);
                // update_msg is the value held at this moment; on the first pass in onCreate no
                // home response has arrived yet to set it.
                intent.putExtra("update_msg", update_msg);
                intent.putExtra("type", "force");
                startActivity(intent);
            }

            // Offline mode sends the request even without a connection, using the channel JSON
            // cached earlier; with a connection the freshly built JSON is cached first for that
            // later use.
            if (Global.isOfflineMode() || Global.NetworkConnection(contInst)) {
                if (Global.NetworkConnection(contInst)) {
                    sharedPreference.setLast_update_channel_cache(last_update);
                } else {
                    last_update = sharedPreference.getLast_update_channel_cache();
                }

                mainPresenter.getDataHome(
                        sharedPreference.get_uuid(),
                        sharedPreference.get_api_token(),
                        Global.getDeviceId(contInst),
                        Global.getDeviceName(),
                        Global.DIVICE_OS,
                        device_version,
                        last_update,
                        sharedPreference.getRefreshToken(),
                        BuildConfig.VERSION_CODE,
                        Global.getMacAddr());

                // The key is added only after getDataHome returns. The callbacks remove it, so
                // they have to arrive later, as asynchronous network replies do.
                requested.add(homeRequestKey);
                // Example: on a first launch with network, requested becomes a single getDataHome
                // entry and totalItems is 1. If initi runs again while that key is pending, the
                // list holds two copies and totalItems becomes 2.
                totalItems = requested.size();
                Log.e("totalItems => ", String.valueOf(totalItems));
            } else {
                // Without offline mode or a connection the main content is hidden and a custom
                // no-connection bar is shown. Its button calls initi again, so the home request is sent only once
                // this branch is left.
                llMain.setVisibility(View.GONE);
                // The bar is indefinite and uses its own layout; the default text is hidden and
                // the padding cleared so the custom view fills it.
                Snackbar snackbar = Snackbar.make(layout_main, "", Snackbar.LENGTH_INDEFINITE);
                Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();
                TextView textView = snackbarLayout.findViewById(R.id.snackbar_text);
                textView.setVisibility(View.INVISIBLE);
                View costume_snckbar = LayoutInflater.from(this).inflate(R.layout.layout_costume_snckbar_no_internet, null);
                TextView tvAll_tryconnection = costume_snckbar.findViewById(R.id.tvAll_tryconnection);
                tvAll_tryconnection.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        initi(sharedPreference.getSortConfigs());
                        snackbar.dismiss();
                    }
                });
                snackbarLayout.setPadding(0, 0, 0, 0);
                snackbarLayout.addView(costume_snckbar, 0);
                snackbar.show();
            }




        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onFailure(String msg) {
        // Counts the failure and leaves requested unchanged, so if this was the last callback due,
        // changeCounter shows the retry bar.
        changeCounter();
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailureHome(String msg) {
        // Also shows the retry bar directly, even when other callbacks of the round are still due.
        changeCounter();
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        showRetry();
    }

    @Override
    public void onServerFailure(Ser_First_Page obj) {
        // Server-side errors count as finished callbacks just like network failures, and the key
        // stays pending.
        changeCounter();
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailureHome(Ser_First_Page_Old ser_first_page_old) {
        changeCounter();
        showRetry();
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showWait() {
        // Also shows the main content again, undoing the no-connection branch of initi, and hides
        // any retry bar while the request runs.
        showLoading();
        llMain.setVisibility(View.VISIBLE);
        removeRetry();
    }

    @Override
    public void removeWait() {
        // Leaves the loading bar alone; changeCounter and allItemsDone decide when it goes.
        llMain.setVisibility(View.VISIBLE);
        removeRetry();
    }

    @Override
    public void showWaitHome() {

    }

    @Override
    public void removeWaitHome() {

    }

    @Override
    public void Responce_shop_product(Ser_Trainings ser_trainings) {

    }

    @Override
    public void Responce_training(Ser_Trainings ser_trainings) {
    }

    @Override
    public void Responce_teacher(Ser_Teacher ser_teachers) {
    }

    @Override
    public void Responce_category(Ser_Category ser_category) {
    }

    @Override
    public void Responce_blog(Ser_Blogs ser_blogs) {
    }

    @Override
    public void onFailure_shop_product(String msg) {
    }

    @Override
    public void onFailure_training(String msg) {
    }

    @Override
    public void onFailure_teacher(String msg) {
    }

    @Override
    public void onFailure_category(String msg) {
    }

    @Override
    public void onFailure_blog(String msg) {

    }

    @Override
    public void onServerFailure_shop_product(Ser_Trainings obj) {
    }

    @Override
    public void onServerFailure_training(Ser_Trainings obj) {
    }

    @Override
    public void onServerFailure_teacher(Ser_Teacher obj) {
    }

    @Override
    public void onServerFailure_category(Ser_Category obj) {
    }

    @Override
    public void onServerFailure_blog(Ser_Blogs obj) {

    }

    @Override
    public void Responce_logout(Ser_Status_Change ser_status_change) {
        // All three logout callbacks call logout, so the device is signed out whether the server
        // accepts, rejects or cannot be reached.
        logout();
    }

    @Override
    public void onFailure_logout(String msg) {
        logout();
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change obj) {
        logout();
    }

    private void logout() {
        // Clears the stored session and stops the player service if it is running. It then
        // restarts at Splash in a new task that replaces every existing activity, so back cannot
        // return here.
        try {
            sharedPreference.logoutUser();
            if (isMyServiceRunning(PlayerService.class)) {
                Intent intentService = new Intent(contInst, PlayerService.class);
                // Stopping depends on PlayerService handling this action string; the intent
                // carries nothing else.
                intentService.setAction("vesam.company.training.component.action.stopservicep");
                startService(intentService);
            }

            Intent intent = new Intent(contInst, Splash.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            contInst.startActivity(intent);
            Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void SetLogOut() {
        // Asks the server to end the session for this device. The outcome arrives in
        // Responce_logout or one of the two failure callbacks, and each of them runs logout.
        mainPresenter.Logout(
                sharedPreference.get_uuid(),
                sharedPreference.get_api_token(),
                Global.getDeviceId(contInst),
                Global.getMacAddr(),
                Global.DIVICE_OS);
    }

    @Override
    public void Responce_special_offer(Ser_Sliders ser_slider) {
    }

    @Override
    public void onFailure_special_offer(String msg) {
    }

    @Override
    public void onServerFailure_special_offer(Ser_Sliders obj) {
    }


    @Override
    public void Responce_tag(Ser_Carets ser_carets) {
    }

    @Override
    public void onFailure_tag(String msg) {
    }

    @Override
    public void onServerFailure_tag(Ser_Carets obj) {
    }

    @Override
    public void showWait_shop_product() {

    }

    @Override
    public void removeWait_shop_product() {

    }

    @Override
    public void showWait_training() {

    }

    @Override
    public void removeWait_training() {

    }

    @Override
    public void showWait_teacher() {
    }

    @Override
    public void removeWait_teacher() {
    }

    @Override
    public void showWait_category() {

    }

    @Override
    public void removeWait_category() {

    }

    @Override
    public void showWait_blog() {
    }

    @Override
    public void removeWait_blog() {
    }

    @Override
    public void showWait_special_offer() {
    }

    @Override
    public void removeWait_special_offer() {
    }

    @Override
    public void showWait_tag() {

    }

    @Override
    public void removeWait_tag() {

    }

    @Override
    public void showWait_logout() {

    }

    @Override
    public void removeWait_logout() {

    }

    @Override
    public void showWait_ad() {

    }

    @Override
    public void removeWait_ad() {

    }

    @Override
    public void showWait_banner() {

    }

    @Override
    public void removeWait_banner() {

    }

    @Override
    public void showWait_slider() {

    }

    @Override
    public void removeWait_slider() {

    }

    @Override
    public void Responce_slider(Ser_Sliders ser_slider) {
    }

    @Override
    public void onFailure_slider(String msg) {
    }


    @Override
    public void onServerFailure_slider(Ser_Sliders obj) {
    }


    @Override
    public void Responce_ad(Ser_Sliders ser_ads) {

    }

    @Override
    public void Responce_banner(Ser_Sliders ser_banner) {

    }

    @Override
    public void Responce_Stories(Ser_Stories ser_slider) {
    }

    @Override
    public void onFailure_Stories(String msg) {
    }

    @Override
    public void onServerFailure_Stories(Ser_Stories obj) {
    }

    @Override
    public void showWait_Stories() {

    }

    @Override
    public void removeWait_Stories() {

    }

    @Override
    public void onFailure_ad(String msg) {

    }

    @Override
    public void onServerFailure_ad(Ser_Sliders obj) {

    }

    @Override
    public void onFailure_banner(String msg) {

    }

    @Override
    public void onServerFailure_banner(Ser_Sliders obj) {

    }

    @Override
    public void Responce_SortConfigs(Ser_SortConfigs ser_sortConfigs) {


    }

    @Override
    public void onFailure_SortConfigs(String msg) {

    }

    @Override
    public void onServerFailure_SortConfigs(Ser_SortConfigs obj) {

    }

    @OnClick(R.id.ivMessage)
    public void ivMessage() {
        Intent intent;
        // Uses the same login split as the profile icon: guests go to login and signed-in users to
        // the inbox.
        if (!sharedPreference.isLoggedIn()) {
            intent = new Intent(contInst, Act_Login.class);
        } else {
            intent = new Intent(contInst, Act_Message.class);
        }
        startActivity(intent);
    }

    @OnClick(R.id.new_version)
    public void new_version() {
        // Opens the update dialog from the banner with an empty type, unlike the "force" type that
        // initi sets.
        Intent intent = new Intent(contInst, Dialog_NewVersion.class);
        intent.putExtra("update_msg", update_msg);
        intent.putExtra("link_app", link_app);
        intent.putExtra("version_app", version_app);
        intent.putExtra("type", "");
        contInst.startActivity(intent);
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // Returns true for every item without acting on it; drawer rows are handled by
        // OnclickListener instead.
        return true;
    }

    @OnClick(R.id.rl_reyChat)
    public void Rey_Chat() {
        Intent intent;
        // Chat needs a login. Signed-in users get the web view with the "chat" link key, and
        // guests get the login prompt.
        if (!sharedPreference.isLoggedIn()) {
            Global.showdialogin(contInst);
        } else {
            intent = new Intent(contInst, Act_WebView.class);
            intent.putExtra("link","chat");
            startActivity(intent);
        }
    }

    private void showDialogGift(Ser_First_Page.Obj_Gift_Push gift) {
        // Passes the gift's description, product uuid and button text to Dialog_Show_Gift as
        // extras.
        Intent intent = new Intent(contInst, Dialog_Show_Gift.class);
        intent.putExtra("value_body", gift.getDescription());
        intent.putExtra("product_uuid", gift.getProduct_uuid());
        intent.putExtra("value_btn", gift.getBtn());
        startActivity(intent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        Toast toast;
        // Only the first grant result decides the toast. While permissionRequestCode keeps its
        // value 1, the batch from getAllPermissions lands in the write branch and only its first
        // permission is checked. An empty result array shows the refusal toast.
        switch (requestCode) {
            case PERMISSION_WRITE_REQUEST_CODE:
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    toast = Toast.makeText(contInst, "دسترسی ثبت شد", Toast.LENGTH_SHORT);
                } else {
                    toast = Toast.makeText(contInst, "دسترسی به نوشتن بر روی کارت حافظه برای برنامه نیاز است", Toast.LENGTH_SHORT);

                }
                toast.show();
                break;
            case PERMISSION_READ_REQUEST_CODE:
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    toast = Toast.makeText(contInst, "دسترسی ثبت شد", Toast.LENGTH_SHORT);

                } else {
                    toast = Toast.makeText(contInst, "دسترسی به خواندن محتوا از کارت حافظه برای برنامه نیاز است", Toast.LENGTH_SHORT);

                }
                toast.show();
                break;
            case 2: {
                int write = 0;
                if (grantResults.length > 0) {
                    write = grantResults[0];

                }
            }
            break;
        }
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump, so every view this activity inflates passes
        // through its interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void blockDevice() {
        // Empties five local tables, then asks the server to log out; logout returns to Splash
        // once a callback arrives. The toast is shown even if the wipe throws.
        try {
            dbAdapter.open();
            dbAdapter.DELETE_ALL_DATA_TABLE("files");
            dbAdapter.DELETE_ALL_DATA_TABLE("fav_file");
            dbAdapter.DELETE_ALL_DATA_TABLE("story");
            dbAdapter.DELETE_ALL_DATA_TABLE("channel");
            dbAdapter.DELETE_ALL_DATA_TABLE("view_file");
            dbAdapter.close();
            SetLogOut();
        } catch (Exception e) {
            e.printStackTrace();
        }
        Toast.makeText(contInst, "دستگاه شما حذف شده است", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void blockUser() {
        try {
            // Tries to delete downloaded files first, which only happens if storage permission is
            // already granted. It then clears the same five tables and shows a blocking dialog
            // instead of logging out at once.
            Permission();
            dbAdapter.open();
            dbAdapter.DELETE_ALL_DATA_TABLE("files");
            dbAdapter.DELETE_ALL_DATA_TABLE("fav_file");
            dbAdapter.DELETE_ALL_DATA_TABLE("story");
            dbAdapter.DELETE_ALL_DATA_TABLE("channel");
            dbAdapter.DELETE_ALL_DATA_TABLE("view_file");
            dbAdapter.close();
            showdialogSingle();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showdialogSingle() {
        // The only button dismisses the dialog, sends the logout request and finishes this
        // activity with a scale animation. The dialog cannot be cancelled, so the user has to
        // press that button.
        Dialog_CustomeInst = new Dialog_Custom(contInst, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Dialog_CustomeInst.dismiss();
                mainPresenter.Logout(
                        sharedPreference.get_uuid(),
                        sharedPreference.get_api_token(),
                        Global.getDeviceId(contInst),
                        Global.getMacAddr(),
                        Global.DIVICE_OS);
                finish();
                overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
            }
        }, 2);
        Dialog_CustomeInst.setMessag("حساب کاربری شما مسدود شده است");
        Dialog_CustomeInst.setOkText("خٌب");
        Dialog_CustomeInst.setTitle("محدودیت دسترسی");
        Dialog_CustomeInst.setCancelable(false);
        Dialog_CustomeInst.show();
    }

    private void showdialog() {
        // Yes goes through confirmLogout to SetLogOut; no only dismisses. The dialog is kept in
        // Dialog_CustomeInst so both handlers can reach it.
        Dialog_CustomeInst = new Dialog_Custom(contInst, this::confirmLogout, this::dismissDialog);
        Dialog_CustomeInst.setTitle("خروج از حساب کاربری");
        Dialog_CustomeInst.setMessag("آیا مایل به خروج از حساب کاربری خود می باشید");
        Dialog_CustomeInst.setOkText("بلی");
        Dialog_CustomeInst.setCancelText("خیر");
        Dialog_CustomeInst.show();
    }

    @Override
    public void OnclickListener(String title) {
        // Routes a tapped drawer row by its exact title string. Titles that need an account show
        // the login prompt and return for guests, and unmatched titles return without starting
        // anything.
        try {
            Intent intent = null;

            switch (title) {
                case "پروفایل کاربری":
                    if (sharedPreference.isLoggedIn()) {
                        intent = new Intent(contInst, Act_Profile_with_fragment.class);
                    } else {
                        Global.showdialogin(contInst);
                        return;
                    }
                    break;
                case "ثبت نام/ ورود":
                    intent = new Intent(contInst, Act_Login.class);
                    break;
                case "سبد خرید":
                    if (!sharedPreference.isLoggedIn()) {
                        Global.showdialogin(contInst);
                        return;
                    }
                    intent = new Intent(contInst, Act_List_Buy_Packet.class);
                    break;
                case "دوره های من":
                    if (!sharedPreference.isLoggedIn()) {
                        Global.showdialogin(contInst);
                        return;
                    }
                    intent = new Intent(contInst, Act_MyTrains.class);
                    break;
                case "پیگیری سفارشات":
                    if (!sharedPreference.isLoggedIn()) {
                        Global.showdialogin(contInst);
                        return;
                    }
                    intent = new Intent(contInst, Act_OrderList.class);
                    break;
                case "دانلودهای من":
                    if (!sharedPreference.isLoggedIn()) {
                        Global.showdialogin(contInst);
                        return;
                    }
                    intent = new Intent(contInst, Act_Offline_Train.class);
                    break;
                // This spelling, with a zero-width non-joiner, is the one the drawer builds, and
                // it opens Act_Fav_New with no login check. The spaced spelling below needs a
                // login and opens Act_User_Favorite.
                case "علاقه\u200cمندی ها":
                    intent = new Intent(contInst, Act_Fav_New.class);
                    break;
                case "علاقه مندی ها":
                    if (!sharedPreference.isLoggedIn()) {
                        Global.showdialogin(contInst);
                        return;
                    }
                    intent = new Intent(contInst, Act_User_Favorite.class);
                    break;
                case "مقالات برگزیده":
                    if (!sharedPreference.isLoggedIn()) {
                        Global.showdialogin(contInst);
                        return;
                    }
                    intent = new Intent(contInst, Act_FavBlog.class);
                    break;
                case "لیست مدرسین":
                    intent = new Intent(contInst, Act_MoreTeacher.class);
                    break;
                case "هدیه به دوستان":
                    intent = new Intent(contInst, Act_Gift_Add.class);
                    break;
                case "محصولات مورد علاقه":
                    if (!sharedPreference.isLoggedIn()) {
                        Global.showdialogin(contInst);
                        return;
                    }
                    intent = new Intent(contInst, Act_FavProduct.class);
                    break;
                case "شارژ کیف پول":
                    if (!sharedPreference.isLoggedIn()) {
                        Global.showdialogin(contInst);
                        return;
                    }
                    intent = new Intent(contInst, Act_WalletCharge.class);
                    break;
                case "تنظیمات":
                    if (!sharedPreference.isLoggedIn()) {
                        Global.showdialogin(contInst);
                        return;
                    }
                    intent = new Intent(contInst, Act_Setting.class);
                    break;
                case "تنظیمات پوش نوتیفیکیشن":
                    if (!sharedPreference.isLoggedIn()) {
                        Global.showdialogin(contInst);
                        return;
                    }
                    intent = new Intent(contInst, Act_Setting_Push.class);
                    break;
                case "قوانین":
                    intent = new Intent(contInst, Act_WebView.class);
                    intent.putExtra("link", "rules");
                    break;
                case "صندوق پیام":
                    if (!sharedPreference.isLoggedIn()) {
                        Global.showdialogin(contInst);
                        return;
                    } else {
                        intent = new Intent(contInst, Act_Message.class);
                    }
                    break;
                case "تماس با ما":
                    intent = new Intent(contInst, Act_contact.class);
                    break;
                case "آموزش اپلیکیشن":
                    intent = new Intent(contInst, Act_Learning_App.class);
                    break;
                case "فایل های نشان شده":
                    if (!sharedPreference.isLoggedIn()) {
                        Global.showdialogin(contInst);
                        return;
                    }
                    intent = new Intent(contInst, Act_FavFile_Train.class);
                    break;
                case "خروج از حساب کاربری":
                    // Logout asks for confirmation and returns, so startActivity below is skipped.
                    showdialog();
                    return;
                default:
                    return;
            }
            // Reached only with a non-null intent, since every case either sets one or returns.
            startActivity(intent);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Rebuilds the spinner so its title shows the current name and refreshes the header
            // name. It shows the active bell icon when the stored message count is above zero.
            // Guests see the guest label and keep whichever bell icon was already set.
            setupSpinnerToolbar();
            if (sharedPreference.isLoggedIn()) {
                tv_name_user.setText(sharedPreference.getName() + " " + sharedPreference.getFamily());
                if (sharedPreference.getMessageCount() > 0) {
                    ivMessage.setImageDrawable(AppCompatResources.getDrawable(contInst, R.drawable.ic_bell_active));
                } else {
                    ivMessage.setImageDrawable(AppCompatResources.getDrawable(contInst, R.drawable.ic_bell));
                }
            } else {
                tv_name_user.setText("کاربر مهمان");
            }

            // Clears the story-watched flag once it has been seen set.
            if (sharedPreference.get_story_watch()) {
                sharedPreference.set_Story_watch(false);
                dbAdapter.open();
                dbAdapter.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setActiveView(int positionSelect) {
        //NOTE: in new view id of all position is num-1(ex.home id is 2 )

        ivIconTrain.setBackground(getResources().getDrawable(R.drawable.bg_mid_bottombar));
        // Train's idle state is a drawable background, while home and channel go transparent; all
        // three are reset before one is highlighted.
        llBgHome.setBackgroundColor(getResources().getColor(R.color.transparent));
        llBgChannel.setBackgroundColor(getResources().getColor(R.color.transparent));

        // Any value other than 1 or 2 gets the channel highlight, so 0 and out-of-range values
        // look the same.
        if (positionSelect == 2) {
            llBgHome.setBackground(getResources().getDrawable(R.drawable.bg_btn_gradiant16));
        } else if (positionSelect == 1) {
            ivIconTrain.setBackground(getResources().getDrawable(R.drawable.bg_btn_gradiant16));
        } else {
            llBgChannel.setBackground(getResources().getDrawable(R.drawable.bg_btn_gradiant16));
        }
    }

    public void changeCounter() {
        // Counts one finished callback of the current round and logs the counter, the pending
        // count and the expected total.
        counter++;
        Log.e("counter => ", String.valueOf(counter));
        Log.e("req size => ", String.valueOf(requested.size()));
        Log.e("total items =>", String.valueOf(totalItems));
        // Fires only when the number of finished callbacks equals the number of requests sent in
        // this round. With one request, totalItems is 1, so the first response or failure reaches
        // this branch. An empty list clears the retry bar; any leftover key shows
        // it.
        if (counter == totalItems) {
            for (int i = 0; i < requested.size(); i++) {
                Log.e("methods => ", requested.get(i));
            }
            int size = requested.size();
            removeLoading();
            if (size == 0) {
                removeRetry();
            } else {
                showRetry();
            }
        }
    }

    public void setUpSnckBarLoading() {
        // Creates the indefinite loading bar once, anchored to layout_main, with the default text
        // hidden and a custom view inserted at index 0; showLoading and removeLoading only show
        // and dismiss this instance.
        snackbarLoading = Snackbar.make(layout_main, "", Snackbar.LENGTH_INDEFINITE);
        Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbarLoading.getView();
        TextView textView = snackbarLayout.findViewById(R.id.snackbar_text);
        textView.setVisibility(View.INVISIBLE);
        View costume_snckbar = LayoutInflater.from(this).inflate(R.layout.layout_costume_snckbar_loading, null);
        snackbarLayout.setPadding(0, 0, 0, 0);
        snackbarLayout.addView(costume_snckbar, 0);
    }

    public void showLoading() {
        snackbarLoading.show();
    }

    public void removeLoading() {
        snackbarLoading.dismiss();
    }

    public void setUpSnckBarRetry() {
        // Built the same way as the loading bar. Its button zeroes counter, resends every pending
        // request and dismisses the bar. totalItems keeps the value initi set, so a new round
        // finishes when that many callbacks arrive again.
        snackbarRetry = Snackbar.make(layout_main, "", Snackbar.LENGTH_INDEFINITE);
        Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbarRetry.getView();
        TextView textView = snackbarLayout.findViewById(R.id.snackbar_text);
        textView.setVisibility(View.INVISIBLE);
        View costume_snckbar = LayoutInflater.from(this).inflate(R.layout.layout_costume_snckbar_retry, null);
        TextView tv_retry = costume_snckbar.findViewById(R.id.tv_retry);
        tv_retry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                counter = 0;
                Log.e("retry click => ", "click");
                retryReqList();
                snackbarRetry.dismiss();
            }
        });

        snackbarLayout.setPadding(0, 0, 0, 0);
        snackbarLayout.addView(costume_snckbar, 0);
    }

    public void showRetry() {
        snackbarRetry.show();
    }

    public void removeRetry() {
        snackbarRetry.dismiss();
    }

    private void retryReqList() {
        // Resends by name. Names stay in requested until a response removes them, so nothing new
        // is added to the list here.
        for (int i = 0; i < requested.size(); i++) {
            Log.e("mehtodname=> ", requested.get(i));
            retryReq(requested.get(i));
        }
    }

    private void retryReq(String requestName) {
        // Only getDataHome is resent, with the same arguments as initi and the current
        // last_update. The old-home key is recognised but sends nothing, so it stays pending until
        // Responce_Home clears it.
        try {
            switch (requestName) {
                case "getDataHome":
                    mainPresenter.getDataHome(
                            sharedPreference.get_uuid(),
                            sharedPreference.get_api_token(),
                            Global.getDeviceId(contInst),
                            Global.getDeviceName(),
                            Global.DIVICE_OS,
                            device_version,
                            last_update,
                            sharedPreference.getRefreshToken(),
                            BuildConfig.VERSION_CODE,
                            Global.getMacAddr());
                    break;
                case "homeOld":
                    break;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void removeItemOfReq(String methodName) {
        try {
            // Removes only the first matching name, so a name that initi added twice needs one
            // removal for each copy.
            for (int i = 0; i < requested.size(); i++) {
                if (requested.get(i).equals(methodName)) {
                    Log.e("remove -> ", requested.get(i));
                    requested.remove(i);
                    Log.e("size after remove -> ", String.valueOf(requested.size()));
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
