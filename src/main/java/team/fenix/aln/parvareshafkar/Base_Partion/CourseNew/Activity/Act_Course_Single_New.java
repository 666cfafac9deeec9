/*
 * Shows one course: it loads the course details and its file list one page at a time through
 * Act_CourseSinglePresenter, and fills in the price, the slider, the description, the favourite
 * and discuss controls, and a RecyclerView of files. The server replies arrive in the view
 * callbacks, which append to the shared listinfo list. The download status of each file is then
 * merged in from DbAdapter rows by decrypting each file path and matching it against the stored
 * tokens. onResume, checkDownloadedFileInDB and a local broadcast receiver change the same list in
 * place and refresh the adapter. onCreate must run setConfig, then createAdapter, then initi_list,
 * so that the adapter and listinfo exist before any reply arrives.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.CourseNew.Activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.potyvideo.library.AndExoPlayerView;
import com.rey.material.widget.ProgressView;
import com.wang.avi.AVLoadingIndicatorView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.inject.Inject;

import me.relex.circleindicator.CircleIndicator;

import net.cachapa.expandablelayout.ExpandableLayout;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.BaseModel.EventModel;
import team.fenix.aln.parvareshafkar.BaseModel.Obj_Data;
import team.fenix.aln.parvareshafkar.BaseModel.Obj_File;
import team.fenix.aln.parvareshafkar.BaseModel.Obj_Slider;
import team.fenix.aln.parvareshafkar.BaseModel.Ser_Products_Single;
import team.fenix.aln.parvareshafkar.BaseModel.Ser_Status_Change;
import team.fenix.aln.parvareshafkar.Base_Partion.Books.Models.ObjFiles;
import team.fenix.aln.parvareshafkar.Base_Partion.Course.Model.Obj_Model;
import team.fenix.aln.parvareshafkar.Base_Partion.Course.Model.Ser_all_file;
import team.fenix.aln.parvareshafkar.Base_Partion.CourseNew.Adapter.Adapter_List_File_New;
import team.fenix.aln.parvareshafkar.Base_Partion.CourseNew.Dialog.Dialog_Support_Class_Rate;
import team.fenix.aln.parvareshafkar.Base_Partion.Introduce.Activity.Act_Introduce_List;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Activity.Discuss.Act_Discuss;
import team.fenix.aln.parvareshafkar.Base_Partion.Register_Login_Activation_Profile.Login.Act_Login;
import team.fenix.aln.parvareshafkar.Base_Partion.Shared.Act_Shared;
import team.fenix.aln.parvareshafkar.Base_Partion.Splash.Model.Obj_Configs;
import team.fenix.aln.parvareshafkar.Base_Partion.Splash.Splash;
import team.fenix.aln.parvareshafkar.Base_Partion.Training.Dialog.Payment.Dialog_Codeoff;
import team.fenix.aln.parvareshafkar.Base_Partion.Training.Dialog.Payment.Dialog_Codeoffe_wallet;
import team.fenix.aln.parvareshafkar.Base_Partion.Training.Model.Ser_Favorite_Store;
import team.fenix.aln.parvareshafkar.Component.ClsSharedPreference;
import team.fenix.aln.parvareshafkar.Component.Dialog_Custom;
import team.fenix.aln.parvareshafkar.Component.Global;
import team.fenix.aln.parvareshafkar.Component.Number_Formater_Aln;
import team.fenix.aln.parvareshafkar.Component.ProviderWebView;
import team.fenix.aln.parvareshafkar.Data.DbAdapter;
import team.fenix.aln.parvareshafkar.Data.Par_Music;
import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;
import team.fenix.aln.parvareshafkar.Service.PlayerService;
import team.fenix.aln.parvareshafkar.Slider.ImageSlideAdapter;
import team.fenix.aln.parvareshafkar.Srtuctures.UnauthorizedView;
import team.fenix.aln.parvareshafkar.utils.ProviderSetFreeFile;
import team.fenix.aln.parvareshafkar.utils.ProviderSetPercent;
import team.fenix.aln.parvareshafkar.utils.AdapterUtils;

public class Act_Course_Single_New extends ActBase implements Act_CourseSingleView, UnauthorizedView, Adapter_List_File_New.OnclickListener {
    /**
     * Static, so every instance shares it. A value of 1 lets the finish_download broadcast check
     * the first file on disk. The receiver sets it to 2 once that file's size matches, and
     * onResume and tv_download set it back to 1.
     */
    public static int downloadState = 1;
    public static boolean isExistOnline;
    /**
     * Delay in milliseconds between automatic slider advances, used by initSlider and
     * advanceSliderInternal.
     */
    private final long ANIM_VIEWPAGER_DELAY = 5000;//for adv slider
    /**
     * A longer delay in milliseconds, used only after the user lifts a finger from the slider,
     * before automatic advancing starts again.
     */
    private final long ANIM_VIEWPAGER_DELAY_USER_VIEW = 10000;//for adv slider
    private Adapter_List_File_New adapter;
    private ClsSharedPreference sharedPreference;
    private DbAdapter dbInst;
    /**
     * Holds this activity itself, set in onCreate. Toasts, intents, the database and the
     * preferences all use it, so none of them may be touched before onCreate has assigned it.
     */
    private Context continst;
    @Inject
    public RetrofitApiInterface apiInterface;
    @BindView(R.id.andExoPlayerView)
    public AndExoPlayerView andExoPlayerView;
    @BindView(R.id.pb_fav)
    public AVLoadingIndicatorView pb_favorite;
    @BindView(R.id.view_pager_slider)
    public ViewPager mViewPager;
    @BindView(R.id.indicator)
    public CircleIndicator indicator;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.llLoading)
    public LinearLayout llLoading;
    @BindView(R.id.tv_Discuss)
    public TextView tv_Discuss;
    @BindView(R.id.iv_fav)
    public ImageView iv_favorite;
    @BindView(R.id.scDetailsCourse)
    public View scDetailsCourse;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.rlDetailsCourse)
    public View rlDetailsCourse;
    @BindView(R.id.elDes)
    public ExpandableLayout elDes;
    @BindView(R.id.tvexpandview)
    public TextView tvbutton_toggle;
    @BindView(R.id.llbutton_toggle)
    public LinearLayout button_toggle;
    @BindView(R.id.llOtherVideo)
    public View llOtherVideo;
    @BindView(R.id.pv_loadingbt)
    public ProgressView pv_loadingbt;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rl_add)
    public RelativeLayout rl_add;
    @BindView(R.id.tv_number_file)
    public TextView tv_number_file;
    @BindView(R.id.AVLoading)
    public AVLoadingIndicatorView AVLoading;
    @BindView(R.id.ll_desc)
    public LinearLayout ll_desc;
    @BindView(R.id.tv_download)
    public TextView tv_download;
    @BindView(R.id.rl_download_all)
    public RelativeLayout rl_download_all;
    @BindView(R.id.rl_click_download_all)
    public RelativeLayout rl_click_download_all;
    @BindView(R.id.llWebViewContainer)
    public LinearLayout llWebViewContainer;
    @BindView(R.id.rvList)
    public RecyclerView rvList;
    @BindView(R.id.llMain)
    public View llMain;
    @BindView(R.id.layout_toolbar)
    public View layout_toolbar;
    @BindView(R.id.rlMain)
    public NestedScrollView rlMain;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.tv_price)
    public TextView tv_price;
    @BindView(R.id.cl_payment)
    public RelativeLayout cl_payment;
    @BindView(R.id.tv_payment)
    public TextView tv_payment;
    @BindView(R.id.tv_display_price)
    public TextView tv_display_price;
    @BindView(R.id.rl_fav)
    public RelativeLayout rl_fav;
    @BindView(R.id.tv_title_train)
    public TextView tv_title_train;
    @BindView(R.id.rl_Discuss)
    public RelativeLayout rl_Discuss;
    @BindView(R.id.rlLp_slider)
    public RelativeLayout rlLp_slider;
    @BindView(R.id.tvNoitem)
    public TextView tvNotItem;
    private ProviderSetPercent providerSetPercent;
    /**
     * Read only by tv_add. A value of 1 sends the user to Act_Introduce_List instead of showing a
     * message.
     */
    private int Introduce_status;
    private int introduce_count;
    private int discount_able;
    /**
     * Price code from the server, kept as a string. "0", "-1", "-2", "-3" and "-4" select special
     * layouts in Get_List, and any other value is treated as an amount. It stays null until the
     * first Get_List reply.
     */
    private String price;
    private LinearLayoutManager mLayoutManager;
    /**
     * model_train and model_course are built from each reply and handed to the adapter through
     * setData. model_course is only assigned in Get_List.
     */
    private Obj_Model model_train;
    private Obj_Model model_course;
    private boolean active_favFile = true;
    private Dialog_Custom Dialog_CustomeInst;
    private ProviderSetFreeFile providerSetFreeFile;
    private int lineCount = 0;
    /**
     * Passed as the request code when asking for storage permissions in onCreate.
     */
    public int index = 1;
    private String product_uuid;
    private String imagePathTrain;
    private List<Obj_Slider> listSlider;
    private List<Obj_Data> listinfo;
    /**
     * One-based page number of the next list request. showWait also reads it to choose between the
     * full-screen loader for page 1 and the small bottom spinner for later pages.
     */
    private int current_paging = 1;
    /**
     * Set by the reply callbacks when the last page came back full, and cleared by the scroll
     * handlers before they request the next page. This stops one bottom-scroll gesture from
     * sending the same page request several times.
     */
    private boolean mHaveMoreDataToLoad = false;
    private int isFav;
    private boolean checkexisted = false;
    private int payment_status = 0;
    private List<Obj_Configs> configs;
    private Handler handler;
    private ImageView iv_fav_class;
    private AVLoadingIndicatorView pb_fav_class;
    private Act_CourseSinglePresenter act_coursePresenter;
    /**
     * position, iv_fav_class and pb_fav_class are kept by set_clicked_fav so that the later
     * per-file favourite callbacks can update the row that was tapped.
     */
    private int position;
    private BottomSheetDialog mBottomSheetDialog;
    private boolean active_price = true;
    private List<Obj_File> lst_media_mob_by_status;
    private List<Obj_Data> list_allfiles = new ArrayList<>();
    private boolean list_downloaded_file_is_null = true;
    private Number_Formater_Aln number_formater_aln;
    private int type_file;
    private boolean is_fav_files;
    private String title;
    /**
     * Set to true while the user drags the slider. advanceSliderInternal checks it and stops
     * reposting itself once it is true.
     */
    private boolean stopSliding = false;
    private Runnable animateViewPager;
    private boolean check = false;
    /**
     * Makes sure the support-rating screen opens at most once per activity instance, even though
     * Get_List runs again for every page.
     */
    private boolean onceShowDialogSupport = false;

    /**
     * The retry view and the empty-list text both reload the list from page 1 through initi_list.
     */
    @OnClick({R.id.tvNoitem, R.id.rlRetry})
    public void clicktvAll_tryconnection() {
        initi_list();
    }

    /**
     * Receives local broadcasts registered in alnregisterReceiver. Only the finish_download action
     * changes any state here: it checks the first listed file on disk.
     */
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {//dryaft mostamr az barname paly
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("player_string")) {
                Par_Music par_music = intent.getParcelableExtra("musicpl");
                par_music.getId_current_file();
            } else if (intent.getAction().equals("pause_string")) {
            }
            if (intent.getAction().equals("state_string")) {
                Par_Music par_music = intent.getParcelableExtra("musicpl");
                par_music.getId_current_file();
            }
            // Runs only while downloadState is 1 and the list is not empty. For example, if the
            // first file's decrypted path maps to an existing file whose length equals
            // AdapterUtils.fileSize for that item, the item's status becomes 2 and downloadState
            // becomes 2. Later finish_download broadcasts then skip this check until onResume
            // resets the state.
            if (intent.getAction().equals("finish_download") && downloadState == 1 && listinfo.size() > 0) {
                String url = "";
                try {
                    // The stored path is encrypted and must be decrypted before the file-name
                    // lookup. If decryption fails, the exception is printed and the lookup runs
                    // with the url as it was initialised.
                    url = decrypte_link(listinfo.get(0).getFile().getPath());

                } catch (UnsupportedEncodingException|NoSuchPaddingException|NoSuchAlgorithmException|InvalidAlgorithmParameterException|InvalidKeyException|BadPaddingException|IllegalBlockSizeException e) {
                    e.printStackTrace();
                }
                File file = Global.getProviderFindFile(continst).
                        getFileByType(Global.namefileEncrtput(url),listinfo.get(0).getFile().getType());
                // A missing file, or one of a different length, leaves the status unchanged. Only
                // a complete match of the expected size marks the file as downloaded.
                if (file!=null && file.exists()){
                    if (file.length()== AdapterUtils.fileSize(listinfo.get(0))){
                        listinfo.get(0).setStatus(2);
                        downloadState = 2;
                    }
                }
                // The adapter is refreshed whether or not the status changed.
                adapter.notifyDataSetChanged();
            }
        }
    };

    @OnClick(R.id.back)
    public void Back() {
        onBackPressed();
    }

    /**
     * Registers with LocalBroadcastManager, so only broadcasts sent inside this app process
     * arrive. onResume calls this and onPause unregisters the same receiver, so the two must stay
     * paired.
     */
    private void alnregisterReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("player_string");
        filter.addAction("pause_string");
        filter.addAction("state_string");
        filter.addAction("finish_download");
        LocalBroadcastManager.getInstance(continst).registerReceiver(
                (broadcastReceiver),
                filter
        );
    }


    /**
     * Reconciles database rows with the files on disk. Each row with status 2 whose file can no
     * longer be found is set to -1 in the row, in the database and in every listinfo entry whose
     * uuid equals the row id. The adapter is then reloaded. It needs adapter, listinfo and
     * listSlider to be non-null, which onCreate ensures before the first onResume.
     */
    private void checkDownloadedFileInDB() {

        dbInst.open();
        // This local list shadows the field of the same name, so the field is not changed here.
        List<Obj_File> lst_media_mob_by_status = dbInst.SELECT_LISTMEDIA(product_uuid, is_fav_files);
        for (int k = 0; k < lst_media_mob_by_status.size(); k++) {
            if (lst_media_mob_by_status.get(k).getStatus() == 2) {
                File file = Global.getProviderFindFile(continst).getFileByType(Global.namefileEncrtput(lst_media_mob_by_status.get(k).getToken()), lst_media_mob_by_status.get(k).getType());
                if (file == null || !file.exists()) {
                    lst_media_mob_by_status.get(k).setStatus(-1);
                    // The database is updated at once, so the next SELECT_LISTMEDIA call in
                    // onResume already sees the -1 status.
                    dbInst.UPDATE_STATUS_DOWNLOAD_BY_ID(lst_media_mob_by_status.get(k).getId(), -1);

                    boolean flag=false;
                    for (int i = 0; i < listinfo.size(); i++) {
                        if (lst_media_mob_by_status.get(k).getId().equals(listinfo.get(i).getUuid())) {
                            listinfo.get(i).setStatus(-1);
                            flag = true;
                        }
                    }
                    // The adapter is reloaded once for each missing file that matched a listed
                    // item, not once per call.
                    if (flag){
                        adapter.setData(listinfo, product_uuid, model_train, model_course, listSlider.size());
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        }
        // The database stays open for the whole loop, including the per-row updates, and is closed
        // only at the end.
        dbInst.close();
    }


    /**
     * Deletes the file at the given path if it exists. The result of File.delete is ignored.
     */
    private void delete(String pathh) {
        File file = new File(pathh);
        if (file.exists()) {
            file.delete();
        }
    }

    /**
     * Returns false at the first permission that is not granted. A null context, a null array or
     * an empty array counts as all granted. onCreate relies on this when
     * checkNotNeedPermissionStorage replaces the list with an empty one.
     */
    public static boolean hasPermissions(Context context, String... permissions) {
        if (context != null && permissions != null) {
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }


    /**
     * Sets the slider height to half of Global.getSizeScreen. For example, a value of 1080 gives a
     * height of 540. It then connects the pager and the indicator and starts the automatic advance
     * after ANIM_VIEWPAGER_DELAY.
     */
    private void initSlider(List<Obj_Slider> listSlider) {//slider tabliqat

        ViewGroup.LayoutParams params = rlLp_slider.getLayoutParams();
        params.height = ((Global.getSizeScreen(continst) / 2));
        rlLp_slider.setLayoutParams(params);

        ImageSlideAdapter pagerAdapter = new ImageSlideAdapter(continst, listSlider);
        // The indicator watches the adapter's data-set changes so that its dot count follows the
        // slides.
        pagerAdapter.registerDataSetObserver(indicator.getDataSetObserver());
        mViewPager.setOnPageChangeListener(new PageChangeListener());
        // Touches go to onSliderTouchInternal, which pauses automatic advancing while the user
        // drags and restarts it when the finger lifts.
        mViewPager.setOnTouchListener((v, event) -> onSliderTouchInternal(listSlider, v, event));
        mViewPager.setAdapter(new ImageSlideAdapter(continst, listSlider));
        indicator.setViewPager(mViewPager);
        // The callback is removed from the old handler before runnable() replaces handler and
        // animateViewPager. Otherwise the previous chain would keep posting on the old handler
        // alongside the new one.
        if (handler != null) handler.removeCallbacks(animateViewPager);
        runnable(listSlider.size());
        handler.postDelayed(animateViewPager, ANIM_VIEWPAGER_DELAY);
    }

    /**
     * Compares the class name of each running service with the given class. On recent Android
     * versions, getRunningServices reports only the caller's own services, which covers
     * PlayerService.
     */
    private boolean isMyServiceRunning(Class<?> clx) {
        ActivityManager manager = (ActivityManager) continst.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo runningServiceInfo : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (clx.getName().equals(runningServiceInfo.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reverses the link encoding: the text is Base64-decoded, then AES/CBC/PKCS5 decrypted with
     * the key from Global.getkt(0) and a fixed IV, then zero bytes are trimmed and the result is
     * read as UTF-8. Any mismatch of key, IV or input throws, and callers catch the exception and
     * keep an empty url.
     */
    public String decrypte_link(String path_link) throws UnsupportedEncodingException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        byte[] path_link_decode = path_link.getBytes();

        byte[] keyBytes = Global.getkt(0).getBytes();
        IvParameterSpec iv = new IvParameterSpec("0000000000000000".getBytes());
        SecretKeySpec skeySpec = new SecretKeySpec(keyBytes, "AES");
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, skeySpec, iv);
        // doFinal removes the PKCS5 padding and throws BadPaddingException when the key or the
        // data do not match.
        byte[] decrypted = cipher.doFinal(Base64.decode(path_link_decode, Base64.DEFAULT));
        if (decrypted.length > 0) {
            // drop as many bytes from the end as there are zero bytes
            int trim = 0;
            // Example: five decrypted bytes a, b, 0, c, 0 contain two zero bytes, so trim is 2 and
            // the first three bytes a, b, 0 are kept.
            for (int i = decrypted.length - 1; i >= 0; i--)
                if (decrypted[i] == 0) {
                    trim++;
                }
            if (trim > 0) {

                byte[] newArray = new byte[decrypted.length - trim];
                System.arraycopy(decrypted, 0, newArray, 0, decrypted.length - trim);
                return new String(newArray, "UTF-8");
            }
        }

        // Reached when the output is empty or contains no zero byte. In that case the whole array
        // is decoded.
        return new String(decrypted, "UTF-8");

    }

    /**
     * Hides the main block when there is no network. When Global.isOfflineMode() returns true, it
     * resets paging to page 1 with a new empty listinfo and asks for either the favourite files or
     * the course list. It also installs the matching scroll listener for later pages. Otherwise it
     * shows the no-Wi-Fi panel.
     */
    public void initi_list() {

        if (!Global.NetworkConnection(continst)) {
            llMain.setVisibility(View.GONE);

        }
        if (Global.isOfflineMode()) {
            // A fresh list means a retry starts empty. The adapter keeps its old list until the
            // reply calls setData.
            listinfo = new ArrayList<>();
            current_paging = 1;
            mHaveMoreDataToLoad = false;
            if (is_fav_files) {
                act_coursePresenter.getFavFiles(sharedPreference.get_api_token()
                        , sharedPreference.get_uuid(), product_uuid, 1, Global.DIVICE_OS);
                // The scroll listener is chosen together with the request, so that later pages
                // come from the same endpoint as page 1.
                rlMain.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) this::onFavScrollBottomInternal);
            } else {
                act_coursePresenter.Get_List(sharedPreference.get_api_token(), sharedPreference.get_uuid(), product_uuid, -1, 1, Global.DIVICE_OS);
                rlMain.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) this::onListScrollBottomInternal);
            }
        } else {
            rlNoWifi.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Loads the next page of favourite files when the scroll view reaches its bottom. The bottom
     * is reached when scrollY equals the child height minus the viewport height. For example, with
     * a child of 3000 and a viewport of 1800, this happens at a scrollY of 1200.
     */
    private void onFavScrollBottomInternal(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        if (scrollY == (nestedScrollView.getChildAt(0).getMeasuredHeight() - nestedScrollView.getMeasuredHeight()))//extend rcv
            if (mHaveMoreDataToLoad) {
                // The flag is cleared before the request, so further scroll events at the same
                // bottom position send nothing until a full page sets it again.
                mHaveMoreDataToLoad = false;
                current_paging += 1;
                act_coursePresenter.getFavFiles(sharedPreference.get_api_token()
                        , sharedPreference.get_uuid(), product_uuid, current_paging, Global.DIVICE_OS);
            }
    }

    /**
     * Same bottom check as onFavScrollBottomInternal, but it requests the next page of the course
     * list, with the same -1 argument the first request used.
     */
    private void onListScrollBottomInternal(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        if (scrollY == (nestedScrollView.getChildAt(0).getMeasuredHeight() - nestedScrollView.getMeasuredHeight()))//extend rcv
            if (mHaveMoreDataToLoad) {
                mHaveMoreDataToLoad = false;
                current_paging += 1;
                act_coursePresenter.Get_List(sharedPreference.get_api_token(), sharedPreference.get_uuid(), product_uuid, -1, current_paging, Global.DIVICE_OS);
            }
    }

    /**
     * Closes the sign-in prompt and opens the login screen. The prompt stays in the back stack
     * only as a dismissed dialog.
     */
    private void onLoginClickInternal(View v) {
        Dialog_CustomeInst.dismiss();
        startActivity(new Intent(continst, Act_Login.class));
    }

    /**
     * Its callbacks are all empty, and the private constructor means only this activity creates
     * it, in initSlider.
     */
    public class PageChangeListener implements ViewPager.OnPageChangeListener {
        private PageChangeListener() {
        }

        @Override
        public void onPageScrolled(int i, float v, int i1) {
        }

        @Override
        public void onPageSelected(int i) {
        }

        @Override
        public void onPageScrollStateChanged(int i) {
        }
    }


    /**
     * Builds the file adapter with the active_price and active_favFile flags, so setConfig must
     * run first to apply its settings. providerSetFreeFile must already exist. The adapter is
     * attached to rvList only when the first list reply arrives.
     */
    @SuppressLint("WrongConstant")
    public void createAdapter() {

        adapter = new Adapter_List_File_New(continst, active_price, active_favFile, andExoPlayerView, rlLp_slider,providerSetFreeFile);
        adapter.setFavTrain(is_fav_files);
        listinfo = new ArrayList<>();

        //initList
        mLayoutManager = new LinearLayoutManager(continst, LinearLayoutManager.VERTICAL, false);
        rvList.setNestedScrollingEnabled(true);
        rvList.setLayoutManager(mLayoutManager);

    }


    /**
     * Shows the sign-in prompt used by every action that needs a logged-in user. The OK button
     * leads to Act_Login and the cancel button only dismisses.
     */
    private void showdialogin() {
        Dialog_CustomeInst = new Dialog_Custom(continst,
                v -> onLoginClickInternal(v),
                v -> onDialogCancelInternal(v));

        Dialog_CustomeInst.setTitle("حساب کاربری");
        Dialog_CustomeInst.setMessag("برای استفاده ابتدا وارد حساب کاربری شوید");
        Dialog_CustomeInst.setOkText("بلی ادامه می دهم");
        Dialog_CustomeInst.setCancelText("بیخیال");
        Dialog_CustomeInst.show();

    }

    private void onDialogCancelInternal(View v) {
        Dialog_CustomeInst.dismiss();
    }


    /**
     * Handles one page of course data. It applies the server config to the favourite and discuss
     * controls, shows the price layout, description and slider, appends the page to listinfo,
     * merges download statuses from the database and refreshes the adapter. The whole body is
     * inside a try block, so a missing nested field stops the rest of the update and only prints
     * the exception.
     */
    @Override
    public void Get_List(Ser_Products_Single ser_products_single) {
        try {
            llMain.setVisibility(View.VISIBLE);
            rlMain.setVisibility(View.VISIBLE);
            adapter.setListener(this);

            if (ser_products_single.getData().getConfig().getBookmark_able() == 1) {// ghabele addFav

                iv_favorite.setVisibility(View.VISIBLE);
            } else {
                iv_favorite.setVisibility(View.GONE);
            }

            // A bookmark value of 1 shows the filled red icon. Any other value shows the gray one.
            isFav = ser_products_single.getData().getInformation().getBookmark();
            if (isFav == 1) {
                iv_favorite.setImageDrawable(AppCompatResources.getDrawable(continst, R.drawable.ic_fav_red_24dp));
            } else {
                iv_favorite.setImageDrawable(AppCompatResources.getDrawable(continst, R.drawable.ic_fav_gray_24dp));
            }
            Introduce_status = ser_products_single.getData().getInformation().getIntroduce_status();
            introduce_count = ser_products_single.getData().getInformation().getIntroduce_count();
            discount_able = ser_products_single.getData().getInformation().getDiscount_able();
            price = ser_products_single.getData().getInformation().getPrice();
            title = ser_products_single.getData().getInformation().getTitle();
            tv_title_train.setText(title);
            listSlider = ser_products_single.getData().getInformation().getSlider();
            if (price.equals("0") || introduce_count == 0) {
                rl_add.setVisibility(View.GONE);
            } else {
                rl_add.setVisibility(View.GONE);
            }
            if (ser_products_single.getData().getConfig().getDiscuss_able() == 1) {
                // This can show the discuss row again even after setConfig hid it, because the
                // server config read here takes effect later.
                rl_Discuss.setVisibility(View.VISIBLE);
            } else {
                rl_Discuss.setVisibility(View.GONE);
            }
            if (ser_products_single.getData().getConfig().getBookmark_able() == 1) {
                rl_fav.setVisibility(View.VISIBLE);
            } else {
                rl_fav.setVisibility(View.GONE);
            }

            // The slider and its auto-advance start only when the slides list is not empty.
            if (listSlider.size() == 0) {
                rlLp_slider.setVisibility(View.GONE);
            } else {
                rlLp_slider.setVisibility(View.VISIBLE);
                initSlider(listSlider);
            }
            // The count comes from the meta total, not from the size of the page. So it shows the
            // full number of files even while only the first page is loaded.
            tv_number_file.setText(ser_products_single.getData().getMeta().getTotal() + " فایل");
            // Price codes: "0" shows a green free label and hides payment, "-1" hides both, "-2"
            // shows a paid label and hides the details panels, "-3" shows a payment bar that
            // cannot be clicked, "-4" shows a subscription payment bar, and any other value is
            // formatted as an amount.
            switch (price) {
                case "0":
                    tv_price.setVisibility(View.VISIBLE);
                    tv_price.setText("رایگان");
                    tv_price.setTextColor(continst.getResources().getColor(R.color.endColorBtn));
                    tv_price.setBackground(continst.getResources().getDrawable(R.drawable.bg_green16));
                    cl_payment.setVisibility(View.GONE);
                    break;
                case "-1":
                    tv_price.setVisibility(View.INVISIBLE);
                    cl_payment.setVisibility(View.GONE);
                    break;
                case "-2":
                    tv_price.setVisibility(View.VISIBLE);
                    tv_price.setText("پرداخت شده");
                    tv_price.setTextColor(continst.getResources().getColor(R.color.endColorBtn));
                    tv_price.setBackground(continst.getResources().getDrawable(R.drawable.bg_green16));
                    cl_payment.setVisibility(View.GONE);
                    // Hiding scDetailsCourse here also hides the description, because the
                    // description check further down requires scDetailsCourse to be visible.
                    scDetailsCourse.setVisibility(View.GONE);
                    rlDetailsCourse.setVisibility(View.GONE);
                    break;
                case "-3":
                    tv_price.setVisibility(View.INVISIBLE);
                    cl_payment.setVisibility(View.VISIBLE);
                    tv_payment.setClickable(false);
                    tv_payment.setText("غیر قابل خرید");
                    cl_payment.setBackgroundResource(R.drawable.bg_btn_add_access);
                    break;
                case "-4":
                    tv_price.setText("اشتراکی");
                    // With "-4" the payment button routes to Act_Shared, in both the tv_payment
                    // listener and Payment.
                    tv_payment.setText("خرید اشتراک");
                    cl_payment.setVisibility(View.VISIBLE);
                    tv_price.setVisibility(View.VISIBLE);
                    tv_price.setTextColor(getResources().getColor(R.color.blue_10a2d1));
                    break;
                default:
                    // The amount is formatted by GetMoneyFormat, its digits are converted by
                    // replaceEngToArb, and the currency word is appended.
                    tv_price.setText(number_formater_aln.replaceEngToArb(number_formater_aln.GetMoneyFormat(price)) + " تومان");
                    tv_price.setTextColor(continst.getResources().getColor(R.color.white));
                    cl_payment.setVisibility(View.VISIBLE);
                    tv_price.setVisibility(View.VISIBLE);
                    break;
            }
            // The old price is shown only when it is longer than one character. For example, "0"
            // is skipped and "25000" is shown.
            if (ser_products_single.getData().getInformation().getEx_price() != null && ser_products_single.getData().getInformation().getEx_price().length() > 1) {
                tv_display_price.setVisibility(View.VISIBLE);
                tv_display_price.setBackground(continst.getResources().getDrawable(R.drawable.line));
                tv_display_price.setText("" + number_formater_aln.replaceEngToArb(number_formater_aln.GetMoneyFormat(ser_products_single.getData().getInformation().getEx_price())));

            } else {
                tv_display_price.setVisibility(View.GONE);
            }


            // The final visibility follows the view's current text, so an empty text always hides
            // the old price.
            if (tv_display_price.getText().toString().length() == 0) {
                tv_display_price.setVisibility(View.GONE);
            } else {
                tv_display_price.setVisibility(View.VISIBLE);

            }

            // The description is rendered in a ProviderWebView inside llWebViewContainer, with
            // llLoading as its progress view.
            if (!ser_products_single.getData().getInformation().getDescription().equals("") && scDetailsCourse.getVisibility() != View.GONE) {
                ll_desc.setVisibility(View.VISIBLE);
                new ProviderWebView(continst, R.color.violet_primary, llWebViewContainer, ser_products_single.getData().getInformation().getDescription(), llLoading);

            } else {
                ll_desc.setVisibility(View.GONE);
            }
            model_train = new Obj_Model();
            model_course = new Obj_Model();
            model_train.set_title("" + ser_products_single.getData().getParent().getTitle());
            model_train.set_uuid("" + ser_products_single.getData().getParent().getUuid());
            model_train.set_image_path(ser_products_single.getData().getParent().getImagePath());
            model_course.set_title("" + ser_products_single.getData().getInformation().getTitle());
            model_course.set_uuid("" + ser_products_single.getData().getInformation().getUuid());
            model_course.setPrice("" + ser_products_single.getData().getInformation().getPrice());
            model_course.set_image_path(ser_products_single.getData().getInformation().getImage());
            // Each reply clears the stored buy-course and buy-train flags.
            sharedPreference.setBuycourse(false);
            sharedPreference.setBuytrain(false);
            // Each page is appended, so listinfo grows across pages until initi_list replaces it.
            listinfo.addAll(ser_products_single.getData().getList());

            tvNotItem.setText("فایلی یافت نشد");
            if (listinfo.size() == 0) {
                tvNotItem.setVisibility(View.VISIBLE);
            } else {
                tvNotItem.setVisibility(View.GONE);
            }

            // The database is only read here and is closed before the matching loop.
            dbInst.open();
            lst_media_mob_by_status = dbInst.SELECT_LISTMEDIA(product_uuid, is_fav_files);
            dbInst.close();

            // For each database row, the first listed file whose decrypted path contains the row's
            // token gets the row's status. Example: a row with token t and status 2 marks the
            // first item whose url contains t as 2, and items with no match keep their server
            // status. Every pair is decrypted again, so the cost grows with rows times items.
            for (int k = 0; k < lst_media_mob_by_status.size(); k++) {
                checkexisted = false;
                for (int i = 0; i < listinfo.size(); i++) {
                    String url = "";
                    try {
                        url = decrypte_link(listinfo.get(i).getFile().getPath());

                    } catch (UnsupportedEncodingException|NoSuchPaddingException|NoSuchAlgorithmException|InvalidAlgorithmParameterException|InvalidKeyException|BadPaddingException|IllegalBlockSizeException e) {
                        e.printStackTrace();
                    }
                    if (url.contains(lst_media_mob_by_status.get(k).getToken())) {
                        listinfo.get(i).setStatus(lst_media_mob_by_status.get(k).getStatus());
                        checkexisted = true;
                        break;

                    }
                }
            }

            adapter.setData(listinfo, product_uuid, model_train, model_course, listSlider.size());
            // The scroll handlers both clear the flag before requesting a page, so replies on
            // these paths reach setAdapter. notifyDataSetChanged runs only when the flag is still
            // set.
            if (!mHaveMoreDataToLoad) {
                rvList.setAdapter(adapter);
            } else {
                adapter.notifyDataSetChanged();
            }

            // A full page means more pages may follow. For example, with perPage 10, a page of 10
            // items sets the flag and a page of 7 clears it. A last page of exactly 10 items leads
            // to one more request that returns nothing.
            if (ser_products_single.getData().getList().size() == ser_products_single.getData().getMeta().getPerPage()) {
                mHaveMoreDataToLoad = true;

            } else {
                mHaveMoreDataToLoad = false;
            }
            // When the course requires a form and the user is logged in, the form URL is opened
            // with the uuid and api_token as query parameters, and this screen closes.
            if (ser_products_single.getData().getInformation().getForm().isStatus() && sharedPreference.isLoggedIn()) {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse(ser_products_single.getData().getInformation().getForm().getUrl() + "?"
                                + "uuid=" + sharedPreference.get_uuid() + "&api_token="
                                + sharedPreference.get_api_token())));
                finish();
            }
            // Opens Dialog_Support_Class_Rate with request code 1. onActivityResult finishes this
            // screen when that dialog returns close set to true.
            if (!onceShowDialogSupport
                    && ser_products_single.getData().getInformation().getSupportRatingEnable().isStatus()) {
                onceShowDialogSupport = true;
                Intent intent = new Intent(continst, Dialog_Support_Class_Rate.class);
                intent.putExtra("product_uuid", product_uuid);
                intent.putExtra("pre_p_id", ser_products_single.getData().getInformation()
                        .getSupportRatingEnable().getPrevious_product_id());
                intent.putExtra("pre_p_uuid", ser_products_single.getData().getInformation()
                        .getSupportRatingEnable().getPrevious_product_uuid());
                intent.putExtra("text", ser_products_single.getData().getInformation()
                        .getSupportRatingEnable().getMessage());
                startActivityForResult(intent, 1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles one page of favourite files. It follows the same steps as Get_List: append, flag
     * empty list, merge database statuses, refresh the adapter and update paging. It skips all
     * price, slider and config handling. model_course is not set here, so it keeps whatever value
     * it had.
     */
    @Override
    public void ResponseFavFile(ObjFiles obj_Files_file) {
        try {
            rlMain.setVisibility(View.VISIBLE);

            adapter.setListener(this);

            // The train model is built from the intent extras stored in onCreate, because this
            // reply carries no parent data.
            model_train = new Obj_Model();
            model_train.set_title(title);
            model_train.set_uuid(product_uuid);
            model_train.set_image_path(imagePathTrain);
            listinfo.addAll(obj_Files_file.getItems());
            tvNotItem.setText("فایلی یافت نشد");
            if (listinfo.size() == 0) {
                tvNotItem.setVisibility(View.VISIBLE);
            } else {
                tvNotItem.setVisibility(View.GONE);

            }

            dbInst.open();
            lst_media_mob_by_status = dbInst.SELECT_LISTMEDIA(product_uuid, is_fav_files);
            dbInst.close();

            for (int k = 0; k < lst_media_mob_by_status.size(); k++) {
                checkexisted = false;
                for (int i = 0; i < listinfo.size(); i++) {
                    String url = "";
                    try {
                        url = decrypte_link(listinfo.get(i).getFile().getPath());

                    } catch (UnsupportedEncodingException|NoSuchPaddingException|NoSuchAlgorithmException|InvalidAlgorithmParameterException|InvalidKeyException|BadPaddingException|IllegalBlockSizeException e) {
                        e.printStackTrace();
                    }
                    if (url.contains(lst_media_mob_by_status.get(k).getToken())) {
                        listinfo.get(i).setStatus(lst_media_mob_by_status.get(k).getStatus());
                        checkexisted = true;
                        break;

                    }
                }
            }

            // listSlider is still the empty list from onCreate on this path, so the adapter
            // receives a slider size of 0.
            adapter.setData(listinfo, product_uuid, model_train, model_course, listSlider.size());
            if (!mHaveMoreDataToLoad) {
                rvList.setAdapter(adapter);
            } else {
                adapter.notifyDataSetChanged();
            }


            // Same full-page rule as in Get_List, using this reply's items and perPage.
            if (obj_Files_file.getItems().size() == obj_Files_file.getMeta().getPerPage()) {
                mHaveMoreDataToLoad = true;
            } else {
                mHaveMoreDataToLoad = false;

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onFailureFav(String errorServer) {
        Toast.makeText(continst, R.string.errorserver, Toast.LENGTH_SHORT).show();
    }

    /**
     * Result of a per-file favourite toggle. It updates the icon stored by set_clicked_fav and
     * sets the shared preference flag for file favourites. A status of false leaves everything
     * unchanged.
     */
    @Override
    public void Favorite_Storeclass(Ser_Favorite_Store ser_favorite_store) {
        if (ser_favorite_store.isStatus()) {

            sharedPreference.setfav_file(true);

            if (ser_favorite_store.getBookmark() == 1) {
                iv_fav_class.setImageResource(R.drawable.ic_bookmark_fill);
                Toast.makeText(continst, "به لیست علاقه مندی ها اضافه شد", Toast.LENGTH_SHORT).show();
            } else {
                iv_fav_class.setImageResource(R.drawable.ic_bookmark);
                Toast.makeText(continst, "از لیست علاقه مندی ها حذف شد", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onFailureFavclass(String errorServer) {
        Toast.makeText(continst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        // The retry view is shown, and tapping it reloads the list through initi_list.
        rlRetry.setVisibility(View.VISIBLE);
    }

    /**
     * Purchase entry point called by the adapter. Logged-out users get the sign-in prompt. Price
     * "-4" goes to Act_Shared. When Global.disableBagWallet is set, the discount dialog opens
     * directly. Otherwise a bottom sheet offers wallet or online payment. is_file chooses between
     * the first listed file and the whole course. The file branches read listinfo.get(0), so the
     * list must not be empty, and any exception is only printed.
     */
    @Override
    public void Payment(boolean is_file) {
        try {

            if (sharedPreference.isLoggedIn()) {
                // The bottom-sheet layout is inflated before the branches, but only the wallet
                // branch uses it.
                View view = getLayoutInflater().inflate(R.layout.bottomsheetpayment, null);
                if (price.equals("-4")) {
                    Intent payment_intent = new Intent(continst, Act_Shared.class);
                    payment_intent.putExtra("product_uuid", product_uuid);
                    payment_intent.putExtra("price", listinfo.get(0).getPrice());
                    payment_intent.putExtra("type_param", "file");
                    startActivity(payment_intent);
                } else {
                    // The direct route sends the same extras as the online-payment choice in the
                    // bottom sheet below.
                    if (Global.disableBagWallet) {
                        Intent payment_intent;
                        if (is_file) {
                            payment_intent = new Intent(continst, Dialog_Codeoff.class);

                            payment_intent.putExtra("uuid_value", listinfo.get(0).getUuid());
                            payment_intent.putExtra("discount_able", discount_able);
                            payment_intent.putExtra("price", listinfo.get(0).getPrice());
                            payment_intent.putExtra("type_param", "file");
                            payment_intent.putExtra("product_uuid", product_uuid);
                            payment_intent.putExtra("name", tv_title_train.getText().toString());
                        } else {
                            payment_intent = new Intent(continst, Dialog_Codeoff.class);
                            payment_intent.putExtra("uuid_value", product_uuid);
                            payment_intent.putExtra("discount_able", discount_able);
                            payment_intent.putExtra("price", model_course.getPrice());
                            payment_intent.putExtra("type_param", "course");
                            payment_intent.putExtra("product_uuid", product_uuid);
                            payment_intent.putExtra("name", tv_title_train.getText().toString());
                        }
                        startActivity(payment_intent);
                    } else {
                        view.findViewById(R.id.tv_pay_bag).setOnClickListener(
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Intent payment_intent;
                                        if (is_file) {
                                            payment_intent = new Intent(continst, Dialog_Codeoffe_wallet.class);
                                            payment_intent.putExtra("uuid_value", listinfo.get(0).getUuid());
                                            payment_intent.putExtra("discount_able", discount_able);
                                            payment_intent.putExtra("price", listinfo.get(0).getPrice());
                                            payment_intent.putExtra("type_param", "file");
                                        } else {
                                            payment_intent = new Intent(continst, Dialog_Codeoffe_wallet.class);
                                            payment_intent.putExtra("uuid_value", product_uuid);
                                            payment_intent.putExtra("discount_able", discount_able);
                                            payment_intent.putExtra("price", model_course.getPrice());
                                            payment_intent.putExtra("type_param", "course");
                                        }
                                        payment_intent.putExtra("product_uuid", product_uuid);
                                        payment_intent.putExtra("name", tv_title_train.getText().toString());
                                        startActivity(payment_intent);
                                    }
                                }
                        );
                        view.findViewById(R.id.tv_pay_online).setOnClickListener(
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        //send information to dialog_codeoff
                                        Intent payment_intent;
                                        if (is_file) {
                                            payment_intent = new Intent(continst, Dialog_Codeoff.class);
                                            payment_intent.putExtra("uuid_value", listinfo.get(0).getUuid());
                                            payment_intent.putExtra("discount_able", discount_able);
                                            payment_intent.putExtra("price", listinfo.get(0).getPrice());
                                        } else {
                                            payment_intent = new Intent(continst, Dialog_Codeoff.class);
                                            payment_intent.putExtra("uuid_value", product_uuid);
                                            payment_intent.putExtra("discount_able", discount_able);
                                            payment_intent.putExtra("price", model_course.getPrice());
                                        }
                                        // The type sent is "file" or "course", following the same
                                        // is_file choice that picked the uuid and price.
                                        payment_intent.putExtra("type_param", is_file ? "file" : "course");
                                        payment_intent.putExtra("product_uuid", product_uuid);
                                        payment_intent.putExtra("name", tv_title_train.getText().toString());
                                        startActivity(payment_intent);
                                    }
                                }
                        );

                        // A new BottomSheetDialog is created each time, replacing the previous
                        // reference.
                        mBottomSheetDialog = new BottomSheetDialog(continst);
                        mBottomSheetDialog.setContentView(view);
                        mBottomSheetDialog.show();
                    }
                }
            } else {
                showdialogin();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the stored config list by fixed positions and acts only when the entry at that
     * position has the expected type. Indexes 2 and type 3 control the price. Indexes 9 and type
     * 10 control discussion. Indexes 3 and type 4 control both the favourite icon and file
     * favourites. Indexes 20 and type 21 control the add row. A status of 0 turns the feature off.
     */
    private void setConfig() {
        try {
            configs = new ArrayList<>();
            configs = new ClsSharedPreference(continst).getListConfigs();
            // A list that is too short throws IndexOutOfBoundsException, which is caught. For
            // example, a 15-entry list applies the checks at indexes 2, 9 and 3 and then stops at
            // index 20.
            if (configs.get(2).getType() == 3) {
                if (configs.get(2).getStatus() == 0) {
                    active_price = false;
                }
            }

            if (configs.get(9).getType() == 10) {
                if (configs.get(9).getStatus() == 0) {
                    rl_Discuss.setVisibility(View.GONE);

                }
            }

            if (configs.get(3).getType() == 4) {
                if (configs.get(3).getStatus() == 0) {
                    iv_favorite.setVisibility(View.GONE);

                }
            }

            if (configs.get(3).getType() == 4) {
                if (configs.get(3).getStatus() == 0) {
                    active_favFile = false;

                }
            }

            if (configs.get(20).getType() == 21) {
                if (configs.get(20).getStatus() == 0) {
                    rl_add.setVisibility(View.GONE);

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void Get_List_File_all_filess(Ser_all_file ser_all_file) {
    }

    /**
     * Result of the course-level favourite toggle from iv_fav. It swaps the heart icon according
     * to the returned bookmark value and sets the shared preference flag for train favourites.
     */
    @Override
    public void Favorite_Store(Ser_Favorite_Store ser_favorite_store) {
        if (ser_favorite_store.isStatus()) {

            sharedPreference.setfav_train(true);

            if (ser_favorite_store.getBookmark() == 1) {
                iv_favorite.setImageDrawable(AppCompatResources.getDrawable(continst, R.drawable.ic_fav_red_24dp));
                Toast.makeText(continst, "به لیست علاقه مندی ها اضافه شد", Toast.LENGTH_SHORT).show();
            } else {
                iv_favorite.setImageDrawable(AppCompatResources.getDrawable(continst, R.drawable.ic_fav_gray_24dp));
                Toast.makeText(continst, "از لیست علاقه مندی ها حذف شد", Toast.LENGTH_SHORT).show();
            }

        }
    }

    /**
     * After the server confirms logout, the local session is cleared and Splash starts in a new
     * task, with the existing task cleared so this screen cannot be reached with Back.
     */
    @Override
    public void Responce_logout(Ser_Status_Change ser_status_change) {
        try {
            sharedPreference.logoutUser();
            Intent intent = new Intent(continst, Splash.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            continst.startActivity(intent);
            Toast.makeText(continst, "خارج شدید", Toast.LENGTH_SHORT).show();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs on the main thread. It finishes this screen only for the finish_Act_Course_Single_New
     * event type, and any other object is ignored.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Object o) {

        if (o instanceof EventModel) {
            if (((EventModel) o).getType().equals(EventModel.TYPE_MODEL.finish_Act_Course_Single_New)) {
                try {
                    finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

    }

    /**
     * Called by the adapter when a file's favourite icon is tapped. It keeps the row's icon and
     * progress view for the later show, remove and result callbacks. listinfo is replaced by the
     * adapter's list so that the uuid looked up by position matches the row.
     */
    @Override
    public void set_clicked_fav(int position, List<Obj_Data> listinfo, ImageView iv_fav_class, AVLoadingIndicatorView pb_fav_class) {
        this.iv_fav_class = iv_fav_class;
        this.pb_fav_class = pb_fav_class;
        this.position = position;
        this.listinfo = listinfo;
        if (Global.NetworkConnection(continst)) {
            act_coursePresenter.set_favotite_class(sharedPreference.get_api_token(), sharedPreference.get_uuid(), listinfo.get(position).getUuid(), 1, Global.DIVICE_OS);
        } else {
            Toast.makeText(continst, R.string.check_net, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Wraps the base context with ViewPump so that its inflation interceptors apply to this
     * activity's views.
     */
    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * A failed list request shows the retry view, which reloads through initi_list.
     */
    @Override
    public void onFailure(String errorServer) {
        Toast.makeText(continst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    /**
     * A failed logout request is still treated as a logout: the local session is cleared and
     * Splash opens in a fresh task.
     */
    @Override
    public void onFailure_logout(String errorServer) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(continst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        continst.startActivity(intent);
        Toast.makeText(continst, "خارج شدید", Toast.LENGTH_SHORT).show();

    }

    @Override
    public void removeWait_logout() {
    }

    @Override
    public void onFailure_all_files(String errorServer) {

        Toast.makeText(continst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        // The download-all button becomes clickable again so that the user can retry.
        rl_click_download_all.setClickable(true);

    }

    @Override
    public void showWait_all_files() {

        AVLoading.setVisibility(View.VISIBLE);
        tv_download.setVisibility(View.INVISIBLE);
        rlRetry.setVisibility(View.GONE);
    }

    @Override
    public void removeWait_all_files() {
        AVLoading.setVisibility(View.INVISIBLE);
        tv_download.setVisibility(View.VISIBLE);

    }

    @Override
    public void showWait_logout() {

    }


    @Override
    public void showWaitFav() {
        pb_favorite.setVisibility(View.VISIBLE);
        iv_favorite.setVisibility(View.INVISIBLE);
        rlRetry.setVisibility(View.GONE);

    }

    @Override
    public void removeWaitFav() {
        pb_favorite.setVisibility(View.INVISIBLE);
        iv_favorite.setVisibility(View.VISIBLE);

    }

    /**
     * Inflates the course layout into the frame provided by ActBase, binds the views, and injects
     * apiInterface before building the presenter, which needs it. It reads product_uuid,
     * imagePathTrain, title and is_fav_files from the intent. The order at the end matters: the
     * providers, then setConfig, then createAdapter, then initi_list.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View modelscreen = LayoutInflater.from(this)
                .inflate(R.layout.activity_course_single_new, null);
        frameLayoutBase.addView(modelscreen);
        setContentView(screenViewBase);
        // ButterKnife must bind before any @BindView field is used below.
        ButterKnife.bind(this);
        continst = this;
        listSlider = new ArrayList<>();
        configs = new ArrayList<>();
        sharedPreference = new ClsSharedPreference(continst);
        dbInst = new DbAdapter(continst);
        number_formater_aln = new Number_Formater_Aln();
        ((Global) getApplication()).getGitHubComponent().inject_cource_single(this);
        act_coursePresenter = new Act_CourseSinglePresenter(apiInterface, this, this, this);
        product_uuid = getIntent().getStringExtra("product_uuid");
        imagePathTrain = getIntent().getStringExtra("imagePathTrain");
        String title = getIntent().getStringExtra("title");
        is_fav_files = getIntent().getBooleanExtra("is_fav_files", false);
        // In favourite-files mode, the course details block is hidden and only the file list is
        // used.
        if (is_fav_files)
            llMain.setVisibility(View.GONE);
        if (title != null) {
            tv_title.setText(title);
        } else {
            tv_title.setText("نمایش کلاس");
        }
        // Keeps the screen on while this activity is in front, so that video playback is not
        // interrupted by the screen timeout.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Course-level purchase button. Its routing is the same as Payment with is_file false,
        // except that it sends the price code string and omits product_uuid in the
        // non-subscription routes.
        tv_payment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sharedPreference.isLoggedIn()) {
                    if (price.equals("-4")) {
                        Intent payment_intent = new Intent(continst, Act_Shared.class);
                        payment_intent.putExtra("product_uuid", product_uuid);
                        payment_intent.putExtra("price", price);
                        payment_intent.putExtra("type_param", "course");
                        startActivity(payment_intent);
                    } else {
                        if (Global.disableBagWallet) {
                            Intent payment_intent = new Intent(continst, Dialog_Codeoff.class);
                            payment_intent.putExtra("uuid_value", product_uuid);
                            payment_intent.putExtra("discount_able", discount_able);
                            payment_intent.putExtra("price", price);
                            payment_intent.putExtra("type_param", "course");
                            payment_intent.putExtra("name", tv_title_train.getText().toString());
                            startActivity(payment_intent);
                        } else {
                            View view = getLayoutInflater().inflate(R.layout.bottomsheetpayment, null);
                            view.findViewById(R.id.tv_pay_bag).setOnClickListener(
                                    new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            Intent payment_intent1 = new Intent(continst, Dialog_Codeoffe_wallet.class);
                                            payment_intent1.putExtra("uuid_value", product_uuid);
                                            payment_intent1.putExtra("discount_able", discount_able);
                                            payment_intent1.putExtra("price", price);
                                            payment_intent1.putExtra("type_param", "course");
                                            payment_intent1.putExtra("name", tv_title_train.getText().toString());
                                            startActivity(payment_intent1);
                                        }
                                    }
                            );
                            view.findViewById(R.id.tv_pay_online).setOnClickListener(
                                    new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            //send information to dialog_codeoff
                                            Intent payment_intent = new Intent(continst, Dialog_Codeoff.class);
                                            payment_intent.putExtra("uuid_value", product_uuid);
                                            payment_intent.putExtra("discount_able", discount_able);
                                            payment_intent.putExtra("price", price);
                                            payment_intent.putExtra("type_param", "course");
                                            payment_intent.putExtra("name", tv_title_train.getText().toString());
                                            startActivity(payment_intent);
                                        }
                                    }
                            );

                            mBottomSheetDialog = new BottomSheetDialog(continst);
                            mBottomSheetDialog.setContentView(view);
                            mBottomSheetDialog.show();
                        }
                    }
                } else {
                    showdialogin();
                }
            }
        });

        // Storage and wake-lock permissions are requested only when Global.checkEnvoirmentHide
        // returns true. The list becomes empty when checkNotNeedPermissionStorage reports that
        // storage permission is not needed.
        if (Global.checkEnvoirmentHide(continst)) {
            String[] permissionWrite = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WAKE_LOCK};
            if (Global.checkNotNeedPermissionStorage()) {
                permissionWrite = new String[]{};
            }

            if (!hasPermissions(continst, permissionWrite)) {
                ActivityCompat.requestPermissions(this, permissionWrite, index);
            }
        }

        // The provider must exist before createAdapter, which passes it to the adapter.
        if (providerSetFreeFile == null) {
            providerSetFreeFile = new ProviderSetFreeFile(continst, apiInterface);
        }

        setConfig();
        createAdapter();

        initExpandView();
        initi_list();
    }


    /**
     * Toggles the description panel with animation and switches the arrow icon to match the new
     * state.
     */
    public void initExpandView() {
        button_toggle.setOnClickListener(v -> {
            if (elDes.isExpanded()) {
                elDes.collapse(true);
                tvbutton_toggle.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_arrow_drop_down_white), null, null, null);

            } else {
                elDes.expand(true);
                tvbutton_toggle.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_arrow_drop_up_white), null, null, null);
            }
        });
    }

    /**
     * Opens the discussion for this product, or the sign-in prompt when logged out.
     */
    @OnClick(R.id.rl_Discuss)
    public void tv_Discuss() {
        if (sharedPreference.isLoggedIn()) {
            Intent intent = new Intent(continst, Act_Discuss.class);
            intent.putExtra("product_uuid", product_uuid);
            startActivity(intent);
        } else {
            showdialogin();
        }
    }

    /**
     * Toggles the course bookmark through the presenter. Favorite_Store receives the result. A
     * network check runs first, and a toast is shown when offline.
     */
    @OnClick(R.id.rl_fav)
    public void iv_fav() {


        if (sharedPreference.isLoggedIn()) {
            if (Global.NetworkConnection(continst)) {
                act_coursePresenter.set_favotite(sharedPreference.get_api_token(), sharedPreference.get_uuid(), product_uuid, 1, Global.DIVICE_OS);
            } else {
                Toast.makeText(continst, R.string.check_net, Toast.LENGTH_SHORT).show();

            }
        } else {
            showdialogin();
        }
    }

    /**
     * Shows the introduce list when Introduce_status is 1. Otherwise it chooses a message by price
     * code: for "-2", "0" or "-1", one message when the course is "-2" with no introduce count and
     * another for the rest. Any other price gets a third message.
     */
    @OnClick(R.id.rl_add)
    public void tv_add() {
        try {

            if (sharedPreference.isLoggedIn()) {
                if (Introduce_status == 1) {
                    Intent intent = new Intent(continst, Act_Introduce_List.class);
                    intent.putExtra("product_uuid", product_uuid);
                    continst.startActivity(intent);
                } else {
                    if (price.equals("-2") || price.equals("0") || price.equals("-1")) {
                        if (introduce_count == 0 && price.equals("-2")) {

                            Toast.makeText(continst, "این کلاس اشتراکی نمی باشد", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(continst, "نمی توانید به شخصه دیگری دسترسی دهید", Toast.LENGTH_SHORT).show();
                        }

                    } else {
                        Toast.makeText(continst, "\u0627\u0628\u062a\u062f\u0627 \u0628\u0627\u064a\u062f \u06a9\u0644\u0627\u0633 \u0631\u0627 \u062e\u0631\u064a\u062f\u0627\u0631\u06cc \u0643\u0646\u064a\u062f", Toast.LENGTH_SHORT).show();
                    }
                }
            } else {
                showdialogin();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * In landscape, Back leaves the player's full screen instead of closing the activity.
     */
    @Override
    public void onBackPressed() {
        if (continst.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            andExoPlayerView.exitFullScreen();
        } else {
            super.onBackPressed();
        }

    }

    /**
     * Runs only when the activity handles orientation changes itself. Portrait gives the player a
     * fixed height and shows the toolbar and the other content. Landscape hides them and gives the
     * player the full screen height.
     */
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {

        super.onConfigurationChanged(newConfig);
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            andExoPlayerView.getLayoutParams().height = (int) getResources().getDimension(R.dimen._200mdp);
            layout_toolbar.setVisibility(View.VISIBLE);
            llOtherVideo.setVisibility(View.VISIBLE);
        } else {
            layout_toolbar.setVisibility(View.GONE);
            llOtherVideo.setVisibility(View.GONE);
            andExoPlayerView.getLayoutParams().height = (Global.getSizeScreenHeight(continst));
        }


    }

    /**
     * First the downloaded files are checked against the disk, then downloadState is reset and the
     * receiver is registered. A running PlayerService is asked for its state. For a logged-in
     * user, every status is reset to -1 and the statuses are re-merged from the database, so that
     * changes made on other screens show up.
     */
    @Override
    public void onResume() {
        checkDownloadedFileInDB();
        downloadState = 1;
        alnregisterReceiver();
        if (isMyServiceRunning(PlayerService.class)) {
            Intent intent = new Intent(continst, PlayerService.class);
            intent.setAction("vesam.company.training.component.action.statusid");
            continst.startService(intent);
        }

        super.onResume();
        if (sharedPreference.isLoggedIn()) {
            dbInst.open();
            lst_media_mob_by_status = dbInst.SELECT_LISTMEDIA(product_uuid, is_fav_files);
            dbInst.close();

            // Every status is reset first, so that items without a database row end at -1 instead
            // of keeping a stale status.
            for (int i = 0; i < listinfo.size(); i++) {
                listinfo.get(i).setStatus(-1);
            }

            for (int k = 0; k < lst_media_mob_by_status.size(); k++) {
                checkexisted = false;
                for (int i = 0; i < listinfo.size(); i++) {
                    String url = "";
                    try {
                        url = decrypte_link(listinfo.get(i).getFile().getPath());

                    } catch (UnsupportedEncodingException|NoSuchPaddingException|NoSuchAlgorithmException|InvalidAlgorithmParameterException|InvalidKeyException|BadPaddingException|IllegalBlockSizeException e) {
                        e.printStackTrace();
                    }
                    if (url.contains(lst_media_mob_by_status.get(k).getToken())) {
                        listinfo.get(i).setStatus(lst_media_mob_by_status.get(k).getStatus());
                        checkexisted = true;
                        break;

                    }
                }
            }

            adapter.setData(listinfo, product_uuid, model_train, model_course, listSlider.size());
            adapter.notifyDataSetChanged();
        }
        // The first resume only creates the provider. Later resumes call reqSetPercent on the
        // existing one.
        if (providerSetPercent == null) {
            providerSetPercent = new ProviderSetPercent(continst, apiInterface);
        } else {
            providerSetPercent.reqSetPercent();
        }
    }

    @Override
    public void onPause() {
        // This balances the registration in onResume. Broadcasts sent while the screen is paused
        // are missed, and onResume recomputes the statuses from the database instead.
        LocalBroadcastManager.getInstance(continst).unregisterReceiver(broadcastReceiver);
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Stops the slider chain so that the handler does not move the pager after this activity
        // is destroyed.
        if (handler != null) handler.removeCallbacks(animateViewPager);
        super.onDestroy();
    }

    /**
     * These use the views stored by set_clicked_fav, so they are valid only after a file's
     * favourite icon has been tapped.
     */
    @Override
    public void removeWaitFavclass() {
        pb_fav_class.setVisibility(View.INVISIBLE);
        iv_fav_class.setVisibility(View.VISIBLE);
    }

    @Override
    public void showWaitFavclass() {
        pb_fav_class.setVisibility(View.VISIBLE);
        iv_fav_class.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showWait() {

        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        // Page 1 replaces the content with the full-screen loader. Later pages keep the list
        // visible and show only the bottom spinner.
        if (current_paging == 1) {
            rlMain.setVisibility(View.GONE);
            rlLoading.setVisibility(View.VISIBLE);
            pv_loadingbt.setVisibility(View.GONE);

        } else {
            pv_loadingbt.setVisibility(View.VISIBLE);
            rlLoading.setVisibility(View.GONE);

        }
    }

    @Override
    public void removeWait() {
        rlLoading.setVisibility(View.GONE);
        rlNoWifi.setVisibility(View.GONE);
        rlMain.setVisibility(View.VISIBLE);
        rlRetry.setVisibility(View.GONE);
        pv_loadingbt.setVisibility(View.GONE);
    }

    /**
     * Creates a new Handler on the calling thread's looper and a runnable that advances a slider
     * of the given size. Both fields are replaced, so any callback still queued on the old handler
     * must be removed before this is called.
     */
    public void runnable(final int size) {
        handler = new Handler();
        animateViewPager = () -> advanceSliderInternal(size);
    }

    /**
     * Sends the logout request but does not wait for it: the local session is cleared and Splash
     * opens in a new, cleared task right away.
     */
    @Override
    public void SetLogOut() {
        try {
            act_coursePresenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), Global.getDeviceId(continst), Global.getMacAddr(), Global.DIVICE_OS);
            sharedPreference.logoutUser();

            Intent intent = new Intent(this, Splash.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
            startActivity(intent);
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change ser_status_change) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(continst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        continst.startActivity(intent);
        Toast.makeText(continst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure_all_files(Ser_all_file ser_all_file) {
        Toast.makeText(continst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rl_click_download_all.setClickable(true);
    }

    @Override
    public void onServerFailureFav(Ser_Favorite_Store ser_favorite_store) {

        Toast.makeText(continst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();

    }

    @Override
    public void onServerFailureFavFile(ObjFiles obj_files) {
        Toast.makeText(continst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServerFailureFavclass(Ser_Favorite_Store item) {
        Toast.makeText(continst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServerFailure(Ser_Products_Single ser_products_single) {
        Toast.makeText(continst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    /**
     * Request code 1 is the support-rating screen started from Get_List. When it returns OK with
     * close set to true, this screen closes too.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK)
            if (requestCode == 1) {
                boolean close = data.getBooleanExtra("close", false);
                if (close)
                    finish();
            }
    }

    /**
     * Plays the given path in the embedded player, passing Global.getkf(0) as the third setSource
     * argument. It replaces the slider area with the player and scrolls back to the top so that
     * the player is visible.
     */
    @Override
    public void playVideoPlayer(String path) {
        andExoPlayerView.setSource(path, true, Global.getkf(0));
        andExoPlayerView.setVisibility(View.VISIBLE);
        rlLp_slider.setVisibility(View.GONE);
        rlMain.scrollTo(0, 0);
    }

    /**
     * A static bridge that lets other classes pass slider touches to this activity's handler.
     */
    public static boolean onSliderTouch(Act_Course_Single_New activity, List list, View v, MotionEvent event) {
        return activity.onSliderTouchInternal(list, v, event);
    }

    /**
     * Shows the download-all row only when downloaded is false. The type argument is not read.
     */
    public void show_downloaded_ornot(boolean downloaded, int type) {
        rl_download_all.setVisibility(downloaded ? View.GONE : View.VISIBLE);
    }

    public void tv_download() {
        downloadState = 1;
    }

    /**
     * Of all these arguments, only clicked and file_title are read: a click puts the file's title
     * in the header.
     */
    public void change_view(boolean clicked, int position, int type, String course_img, String train_img, String course_uuid,
                            String train_uuid, String course_title, String train_title, String path, String file_uuid,
                            String file_title, String file_img, String file_price, boolean active_price, String course_price,
                            String titletrain) {
        if (clicked) tv_title_train.setText(file_title);
    }

    /**
     * Stops the parent scroll view from taking the touch, so horizontal swipes reach the pager.
     * The first move pauses automatic advancing. Lifting the finger restarts it after
     * ANIM_VIEWPAGER_DELAY_USER_VIEW. Returning false lets the ViewPager still handle the swipe
     * itself.
     */
    private boolean onSliderTouchInternal(List<Obj_Slider> listSlider, View vv, MotionEvent event) {
        vv.getParent().requestDisallowInterceptTouchEvent(true);
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
                // With no slides there is nothing to advance, so lifting the finger does not
                // restart the chain.
                if (listSlider == null || listSlider.size() == 0) return false;
                stopSliding = false;
                runnable(listSlider.size());
                handler.postDelayed(animateViewPager, ANIM_VIEWPAGER_DELAY_USER_VIEW);
                break;
            case MotionEvent.ACTION_MOVE:
                // stopSliding makes sure the callback is removed only once per drag, however many
                // move events arrive.
                if (handler != null && !stopSliding) {
                    stopSliding = true;
                    handler.removeCallbacks(animateViewPager);
                }
                break;
        }
        return false;
    }

    /**
     * Moves one slide forward and reposts itself after ANIM_VIEWPAGER_DELAY. From the last slide
     * it goes back to the first. For example, with size 3 the order is 0, 1, 2, 0. Once
     * stopSliding is true, it does nothing and does not repost, so the chain ends until a touch
     * restarts it.
     */
    private void advanceSliderInternal(int size) {
        if (!stopSliding) {
            if (mViewPager.getCurrentItem() == size - 1) {
                mViewPager.setCurrentItem(0);
            } else {
                mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1, true);
            }
            handler.postDelayed(animateViewPager, ANIM_VIEWPAGER_DELAY);
        }
    }
}
