/*
 * Shows one book's detail screen: a cover slider, category, duration, author, description and
 * author HTML, a summary-audio entry, a bookmark toggle and a paged list of downloadable files.
 * onCreate binds views and builds the presenter and adapter. initi_list then asks
 * Act_BookDetailsPresenter for the book details and the first page of files, or, on a favorites
 * page, for the first page of bookmarked files. Responses arrive through the Act_BookDetailsView
 * callbacks or TView instances, are appended to listinfo, and take download statuses from
 * DbAdapter rows whose token occurs in a file's path after decrypte_link. Scrolling to the bottom
 * requests the next page, while onResume, a local broadcast receiver and checkDownloadedFileInDB
 * keep statuses matched to files on disk.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Books.Details.Activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.tabs.TabLayout;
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
import team.fenix.aln.parvareshafkar.BaseModel.Ser_Status_Change;
import team.fenix.aln.parvareshafkar.Base_Partion.Books.Details.Adapter.Adapter_BookFiles;
import team.fenix.aln.parvareshafkar.Base_Partion.Books.Models.ObjFiles;
import team.fenix.aln.parvareshafkar.Base_Partion.Books.Models.SerBookDetails;
import team.fenix.aln.parvareshafkar.Base_Partion.Books.Models.SerBookFavToggle;
import team.fenix.aln.parvareshafkar.Base_Partion.Books.Models.SerBookFiles;
import team.fenix.aln.parvareshafkar.Base_Partion.Course.Model.Obj_Model;
import team.fenix.aln.parvareshafkar.Base_Partion.CourseNew.Activity.ActBase;
import team.fenix.aln.parvareshafkar.Base_Partion.Main.TView;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Dialog.Dialog_Play_Voice;
import team.fenix.aln.parvareshafkar.Base_Partion.Register_Login_Activation_Profile.Login.Act_Login;
import team.fenix.aln.parvareshafkar.Base_Partion.Shared.Act_Shared;
import team.fenix.aln.parvareshafkar.Base_Partion.Splash.Splash;
import team.fenix.aln.parvareshafkar.Base_Partion.Training.Model.Ser_Favorite_Store;
import team.fenix.aln.parvareshafkar.Component.ClsSharedPreference;
import team.fenix.aln.parvareshafkar.Component.Dialog_Custom;
import team.fenix.aln.parvareshafkar.Component.Global;
import team.fenix.aln.parvareshafkar.Component.ProviderWebView;
import team.fenix.aln.parvareshafkar.Component.sdStorage.ProviderFindFile;
import team.fenix.aln.parvareshafkar.Data.DbAdapter;
import team.fenix.aln.parvareshafkar.Data.Par_Music;
import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;
import team.fenix.aln.parvareshafkar.Service.PlayerService;
import team.fenix.aln.parvareshafkar.Slider.ImageSlideAdapter;
import team.fenix.aln.parvareshafkar.Srtuctures.UnauthorizedView;
import team.fenix.aln.parvareshafkar.utils.ProviderSetFreeFile;
import team.fenix.aln.parvareshafkar.utils.ProviderSetPercent;

/**
 * Serves as the presenter's view, the unauthorized view and the file adapter's click listener, so
 * presenter results and row clicks all land on this one instance.
 */
public class Act_BookDetails extends ActBase
        implements Act_BookDetailsView, UnauthorizedView, Adapter_BookFiles.OnclickListener {

    /**
     * Static, so every instance shares it. onResume sets it to 1, and the finish_download branch
     * of broadcastReceiver sets it to 2 once it matches a completed file. While it is 2, further
     * finish_download broadcasts are ignored until the next onResume.
     */
    public static int downloadState = 1;

    @BindView(R.id.llDesc)
    public View viewDesc;
    @BindView(R.id.tvCategory)
    public TextView tvCategory;
    @BindView(R.id.ivCategory)
    public ImageView ivCategory;
    @BindView(R.id.llMain)
    public View llMain;
    @BindView(R.id.tvTime)
    public TextView tvTime;
    @BindView(R.id.tvAuther)
    public TextView tvAuther;
    @BindView(R.id.llLoading)
    public LinearLayout llLoading;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.llAuther)
    public View viewAuther;
    @BindView(R.id.llWebViewContainerAuther)
    public LinearLayout llWebViewContainerAuther;
    @BindView(R.id.llWebViewContainer)
    public LinearLayout llWebViewContainer;
    @BindView(R.id.tv_title2)
    public TextView tv_title2;
    @BindView(R.id.rlFiles)
    public View viewFiles;
    /**
     * Request code passed to ActivityCompat.requestPermissions in onCreate.
     */
    public int requestCode = 1;
    @BindView(R.id.rvList)
    public RecyclerView rvList;
    @BindView(R.id.pv_loadingbt)
    public ProgressView pv_loadingbt;
    @BindView(R.id.rlLp_slider)
    public RelativeLayout rlLp_slider;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.rlMain)
    public NestedScrollView rlMain;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.cl_payment)
    public View cl_payment;
    @BindView(R.id.rl_fav)
    public RelativeLayout rl_fav;
    @BindView(R.id.pb_fav)
    public AVLoadingIndicatorView pb_favorite;
    @BindView(R.id.iv_fav)
    public ImageView iv_favorite;
    @BindView(R.id.tvNoitem)
    public TextView tvNotItem;
    @BindView(R.id.elDes)
    public ExpandableLayout elDes;
    @BindView(R.id.tvexpandview)
    public TextView tvbutton_toggle;
    @BindView(R.id.llbutton_toggle)
    public LinearLayout button_toggle;
    @BindView(R.id.rlSummeryVoice)
    public View rlSummeryVoice;
    @BindView(R.id.tablayout)
    public TabLayout tablayout;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;


    @BindView(R.id.view_pager_slider)
    public ViewPager mViewPager;
    /**
     * Auto-advance period for the slider, 5000 ms, set in the constructor.
     */
    private final long ANIM_VIEWPAGER_DELAY;
    /**
     * Longer delay, 10000 ms, used to restart auto-advance after the user lifts a finger from the
     * slider.
     */
    private final long ANIM_VIEWPAGER_DELAY_USER_VIEW;
    /**
     * True once the user drags the slider; while it is true, advanceSlider neither changes the
     * page nor reposts itself.
     */
    private boolean stopSliding;
    /**
     * Created by runnable() together with handler; each run moves the slider one page and posts
     * itself again.
     */
    private Runnable animateViewPager;
    private Handler handler;
    @BindView(R.id.indicator)
    public CircleIndicator indicator;

    @Inject
    public RetrofitApiInterface retrofitApi;

    /**
     * Last book details response. rlSummeryVoice and handleConfirmPlay read its summary file path,
     * so they rely on a details response having arrived.
     */
    public SerBookDetails serBookDetails;
    private Context continst;
    private Act_BookDetailsPresenter act_coursePresenter;
    private ClsSharedPreference sharedPreference;
    /**
     * One-based page index. The value 1 means the list is loading from scratch; showWait and the
     * response handlers use it to choose between the full-screen loader and the small bottom
     * progress, and between attaching the adapter and notifying it.
     */
    private int current_paging = 1;

    /**
     * True only when the last page came back full. The scroll handlers clear it before requesting
     * the next page, so repeated scroll events at the bottom cannot send the same request twice.
     */
    private boolean mHaveMoreDataToLoad = false;
    private String product_uuid;
    private String title;
    /**
     * Files shown by the adapter. Pages are appended here, initi_list replaces it with a new list,
     * and set_clicked_fav swaps in the list the adapter passed back.
     */
    private List<Obj_Data> listinfo;
    private Adapter_BookFiles adapter;
    private DbAdapter dbInst;
    /**
     * Download rows from DbAdapter for this product, reloaded before each status merge.
     */
    private List<Obj_File> lst_media_mob_by_status;
    /**
     * model_train and model_course go to the adapter with every setData call; onCreate fills them
     * with fixed values plus this book's uuid and title.
     */
    private Obj_Model model_train;
    private Dialog_Custom Dialog_CustomeInst;
    private Obj_Model model_course;
    private ProviderSetPercent providerSetPercent;
    private boolean isFavPage;
    /**
     * Created once in onCreate before createAdapter, which hands it to the adapter.
     */
    private ProviderSetFreeFile providerSetFreeFile;
    /**
     * Views of the row whose file bookmark was tapped. set_clicked_fav stores them, and
     * FavoriteFiles and the fav-file wait callbacks read them, so those callbacks assume a tap has
     * happened first.
     */
    private ImageView iv_fav_file;
    private AVLoadingIndicatorView pb_fav_file;
    /**
     * Slider entries. The list starts empty in onCreate, so listSlider.size() is 0 in setData
     * until the book details build the one-cover list.
     */
    private List<Obj_Slider> listSlider;
    private BottomSheetDialog mBottomSheetDialog;
    private LinearLayoutManager mLayoutManager;
    /**
     * Callbacks for the bookmarked-files request made when the screen is opened as a favorites
     * page. They mirror the activity's own view methods but read items from ObjFiles.
     */
    private TView<ObjFiles> bookViewfileFav = new TView<ObjFiles>() {




        @Override
        public void showWait() {
            rlNoWifi.setVisibility(View.GONE);
             rlRetry.setVisibility(View.GONE);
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

        @Override
        public void Response(ObjFiles model_jdid_start) {
             rlMain.setVisibility(View.VISIBLE);

            adapter.setListener(Act_BookDetails.this);
             listinfo.addAll(model_jdid_start.getItems());
            tvNotItem.setText("فایلی یافت نشد");
            if (listinfo.size() == 0)
                tvNotItem.setVisibility(View.VISIBLE);
            else
                tvNotItem.setVisibility(View.GONE);

            dbInst.open();
            lst_media_mob_by_status = dbInst.SELECT_LISTMEDIA(product_uuid, false);
            dbInst.close();

            // For each stored download row, the first listed file whose decrypted path contains
            // the row's token takes that row's status. The break leaves only the inner loop, so
            // the next row is still matched. Exceptions from decrypte_link are printed, not
            // rethrown, so the merge carries on over the other files.
            for(int b=0;b<lst_media_mob_by_status.size();b++) {
                 for (int i = 0; i < listinfo.size(); i++) {
                    String decrypted="";
                     try {
                          decrypted = decrypte_link(listinfo.get(i).getFile().getPath());
                     } catch (UnsupportedEncodingException e) {
                         e.printStackTrace();
                     } catch (NoSuchPaddingException e) {
                         e.printStackTrace();
                     } catch (NoSuchAlgorithmException e) {
                         e.printStackTrace();
                     } catch (InvalidAlgorithmParameterException e) {
                         e.printStackTrace();
                     } catch (InvalidKeyException e) {
                         e.printStackTrace();
                     } catch (BadPaddingException e) {
                         e.printStackTrace();
                     } catch (IllegalBlockSizeException e) {
                         e.printStackTrace();
                     }
                        if (decrypted.contains(lst_media_mob_by_status.get(b).getToken())) {
                         listinfo.get(i).setStatus(lst_media_mob_by_status.get(b).getStatus());
                          break;
                    }

                }
            }

            adapter.setData(listinfo, product_uuid, model_train, model_course, listSlider.size());

            // On the first page the adapter is attached to rvList. Later pages only notify it,
            // because the adapter was given the same listinfo that now holds the appended items.
            if (current_paging == 1)
                rvList.setAdapter(adapter);
            else
                adapter.notifyDataSetChanged();
             // A full page means more may exist. With a perPage of 10, ten items set the flag and
             // the next bottom scroll asks for page 2; seven items clear it and paging stops.
             if (model_jdid_start.getItems().size() == model_jdid_start.getMeta().getPerPage())
                 mHaveMoreDataToLoad = true;
             else
                mHaveMoreDataToLoad = false;
        }

        @Override
        public void onFailure(String t) {
            Toast.makeText(continst, R.string.errorserver, Toast.LENGTH_SHORT).show();
            rlRetry.setVisibility(View.VISIBLE);

        }

        @Override
        public void onServerFailure(ObjFiles model_jdid_start) {

            Toast.makeText(continst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
            rlRetry.setVisibility(View.VISIBLE);

        }
    };
    private int isFav;
    /**
     * Icons in tab order (files, author, key points); initTabBar indexes this array by tab
     * position.
     */
    private final int[] tabIcons = {R.drawable.ic_microphone_2, R.drawable.ic_auther, R.drawable.ic_book};




    /**
     * Static entry point that forwards a slider touch to the given activity's handleSliderTouch.
     */
    public static boolean onSliderTouch(Act_BookDetails activity, List list, View v, MotionEvent motionEvent) {
        return activity.handleSliderTouch(list, v, motionEvent);
    }

    /**
     * Stops the parent NestedScrollView from taking the gesture and pauses auto-advance on the
     * first move. On release it restarts auto-advance after the longer user-view delay. Returning
     * false lets the ViewPager still handle the swipe itself.
     */
    private boolean handleSliderTouch(final List<Obj_Slider> list, final View v, MotionEvent motionEvent) {
        v.getParent().requestDisallowInterceptTouchEvent(true);
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_UP:
                // With no slides there is nothing to animate, so the release is ignored.
                if (list == null || list.size() == 0) {
                    return false;
                }
                stopSliding = false;
                // The pending run must be removed from the old handler before runnable() replaces
                // both handler and animateViewPager. Otherwise the old chain would keep posting
                // next to the new one, and the slider would advance twice per period.
                if (handler != null) handler.removeCallbacks(animateViewPager);
                runnable(list.size());
                handler.postDelayed(animateViewPager, ANIM_VIEWPAGER_DELAY_USER_VIEW);
                break;
            case MotionEvent.ACTION_MOVE:
                if (handler != null && !stopSliding) {
                    // stopSliding is set only once per drag, so removeCallbacks runs once rather
                    // than on every move event.
                    stopSliding = true;
                    handler.removeCallbacks(animateViewPager);
                }
                break;
        }
        return false;
    }

    /**
     * The bottom is reached when scrollY equals the content height minus the viewport height, e.g.
     * 2400 − 1600 = 800. Only then, and only if a further page is expected, the next bookmark page
     * is requested with the same TView.
     */
    private void handleBookmarkScroll(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        if (scrollY == (nestedScrollView.getChildAt(0).getMeasuredHeight() - nestedScrollView.getMeasuredHeight())
                && mHaveMoreDataToLoad) {
            mHaveMoreDataToLoad = false;
            current_paging++;
            act_coursePresenter.fetchBookmarkFileList(
                    sharedPreference.get_api_token(),
                    sharedPreference.get_uuid(),
                    product_uuid,
                    current_paging,
                    Global.DIVICE_OS,
                    bookViewfileFav
            );
        }
    }

    /**
     * Uses the same bottom test as handleBookmarkScroll, but requests the next page through
     * bookFiles, so it arrives in this activity's bookFiles callback.
     */
    private void handleFileScroll(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        if (scrollY == (nestedScrollView.getChildAt(0).getMeasuredHeight() - nestedScrollView.getMeasuredHeight())
                && mHaveMoreDataToLoad) {
            mHaveMoreDataToLoad = false;
            current_paging++;
            act_coursePresenter.bookFiles(
                    sharedPreference.get_api_token(),
                    sharedPreference.get_uuid(),
                    product_uuid,
                    current_paging,
                    0
            );
        }
    }

    /**
     * Fixes the slider timings: 5 s between automatic pages and 10 s of rest after the user lets
     * go.
     */
    public Act_BookDetails() {
        ANIM_VIEWPAGER_DELAY = 5000;
        ANIM_VIEWPAGER_DELAY_USER_VIEW = 10000;
        stopSliding = false;
    }

    /**
     * Moves one page forward and jumps back to page 0 without animation after the last page; with
     * total 3 the pages go 0, 1, 2, 0. Each run reposts itself, so the loop continues until
     * stopSliding is set or the callbacks are removed.
     */
    private void advanceSlider(int total) {
        if (!stopSliding) {
            if (mViewPager.getCurrentItem() == total - 1) {
                mViewPager.setCurrentItem(0);
            } else {
                mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1, true);
            }
            handler.postDelayed(animateViewPager, ANIM_VIEWPAGER_DELAY);
        }
    }

    /**
     * Confirm action of the dialog from showdialog. If PlayerService is running, it is sent the
     * stop action; the summary audio URL (file base URL plus summary path) is then stored and
     * Dialog_Play_Voice is opened. If the service has stopped by then, the only effect is closing
     * the dialog.
     */
    private void handleConfirmPlay(View view) {
        Dialog_CustomeInst.dismiss();
        if (isMyServiceRunning(PlayerService.class)) {
            Intent intent = new Intent(continst, PlayerService.class);
            intent.setAction("vesam.company.training.component.action.stopservicep");
            continst.startService(intent);

            Intent intent1 = new Intent(continst, Dialog_Play_Voice.class);
            sharedPreference.setLinkVoiceComment(sharedPreference.get_file_url() + serBookDetails.getBook_details().getSummaryFile().getPath());
            continst.startActivity(intent1);
        }
    }

    private void handleDismissPlay(View view) {
        Dialog_CustomeInst.dismiss();
    }

    /**
     * Confirm action of showdialogin; closes the dialog and opens Act_Login.
     */
    private void handleOpenLogin(View view) {
        Dialog_CustomeInst.dismiss();
        Intent act = new Intent(continst, Act_Login.class);
        startActivity(act);
    }

    private void handleDismissLogin(View view) {
        Dialog_CustomeInst.dismiss();
    }

    /**
     * Hides all three tab panes and then shows the given one, so exactly one pane is visible after
     * each call.
     */
    private void showView(View view) {
        viewFiles.setVisibility(View.GONE);
        viewAuther.setVisibility(View.GONE);
        viewDesc.setVisibility(View.GONE);
        view.setVisibility(View.VISIBLE);
    }

    /**
     * Returns false at the first permission not granted. A null context, a null array or an empty
     * array yields true, which is how onCreate skips the request when the storage list is emptied.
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
     * Checks each stored row marked 2 by looking for its file under the encrypted token name and
     * type. If the file is gone, the row is set to -1 both in the database and in any list entry
     * whose uuid equals the row id. The adapter is rebound only when such an entry changed, and
     * the database stays open for the whole loop.
     */
    private void checkDownloadedFileInDB() {
        dbInst.open();
        List<Obj_File> lstDB = dbInst.SELECT_LISTMEDIA(product_uuid, false);
        for (int i = 0; i < lstDB.size(); i++) {
            if (lstDB.get(i).getStatus() == 2) {
                File file = Global.getProviderFindFile(continst).getFileByType(Global.namefileEncrtput(lstDB.get(i).getToken()), lstDB.get(i).getType());
                if (file == null || !file.exists()) {
                    lstDB.get(i).setStatus(-1);
                    dbInst.UPDATE_STATUS_DOWNLOAD_BY_ID(lstDB.get(i).getId(), -1);
                    boolean isReiniitAdapter = false;
                    for (int w = 0; w < listinfo.size(); w++) {
                        if (lstDB.get(i).getId().equals(listinfo.get(w).getUuid())) {
                            listinfo.get(w).setStatus(-1);
                            isReiniitAdapter = true;
                        }
                    }
                    if (isReiniitAdapter) {
                        adapter.setData(listinfo, product_uuid, model_train, model_course, listSlider.size());
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        }
        dbInst.close();
    }

    /**
     * Scans the running services reported by ActivityManager and compares class names. The result
     * decides whether the player must be stopped before the summary audio plays.
     */
    private boolean isMyServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) continst.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }
    @OnClick(R.id.ivback)
    public void Back() {

        onBackPressed();
    }
    /**
     * Toggling the book bookmark requires a login and a connection. The result arrives in
     * favBookResponse, with showWaitFav and removeWaitFav around the request.
     */
    @OnClick(R.id.iv_fav)
    public void iv_fav() {
        if (sharedPreference.isLoggedIn()) {
            if (Global.NetworkConnection(continst))
                act_coursePresenter.setFavBook(sharedPreference.get_api_token(), sharedPreference.get_uuid(), product_uuid, Global.DIVICE_OS);
            else
                Toast.makeText(continst, R.string.check_net, Toast.LENGTH_SHORT).show();
        } else {
            showdialogin();
        }
    }

    /**
     * Builds the file adapter and a fresh listinfo; the adapter is attached to rvList only when
     * the first page arrives. It must run before initi_list and before any response, since those
     * write to adapter and listinfo.
     */
    @SuppressLint("WrongConstant")
    public void createAdapter() {

        adapter = new Adapter_BookFiles(continst, false, true, rlLp_slider,providerSetFreeFile);
        listinfo = new ArrayList<>();

         mLayoutManager = new LinearLayoutManager(continst, RecyclerView.VERTICAL, false);
        rvList.setNestedScrollingEnabled(true);

        rvList.setLayoutManager(mLayoutManager);

    }

    /**
     * Sets up the slider pager and indicator, hooks up touch handling, then starts the
     * auto-advance loop after the normal delay.
     */
    private void initSlider(List<Obj_Slider> list) {
        ImageSlideAdapter adapterData = new ImageSlideAdapter(continst, list);
        adapterData.registerDataSetObserver(indicator.getDataSetObserver());
        mViewPager.setOnPageChangeListener(new PageChangeListener());
        mViewPager.setOnTouchListener((v, event) -> handleSliderTouch(list, v, event));
        mViewPager.setAdapter(new ImageSlideAdapter(continst, list));
        indicator.setViewPager(mViewPager);
        runnable(list.size());
        handler.postDelayed(animateViewPager, ANIM_VIEWPAGER_DELAY);
    }

    /**
     * Creates a new Handler and a runnable bound to this slide count; callers post the runnable
     * themselves.
     */
    public void runnable(final int size) {
        handler = new Handler();
        animateViewPager = () -> advanceSlider(size);
    }

    /**
     * Adds and styles three tabs, then selects the key-points tab before the listener is attached.
     * That selection therefore bypasses the listener, and the visible pane is set explicitly at
     * the end.
     */
    private void initTabBar() {
        tablayout.addTab(tablayout.newTab());
        tablayout.addTab(tablayout.newTab());
        tablayout.addTab(tablayout.newTab());
        tablayout.setSelectedTabIndicatorHeight(3);
        tablayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.black));
        tablayout.setTabTextColors(getResources().getColor(R.color.black), getResources().getColor(R.color.black));
        tablayout.getTabAt(0).setIcon(tabIcons[0]);
        tablayout.getTabAt(1).setIcon(tabIcons[1]);
        tablayout.getTabAt(2).setIcon(tabIcons[2]);
        tablayout.getTabAt(0).setText("فایل‌ها");
        tablayout.getTabAt(1).setText("درباره نویسنده");
        tablayout.getTabAt(2).setText("نکات کلیدی کتاب");
        tablayout.getTabAt(2).select();
        setCustomFont();
        tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                switch (tab.getPosition()) {
                    case 0:
                        showView(viewFiles);
                        break;
                    case 1:
                    showView(viewAuther);
                        break;
                    case 2:
                    showView(viewDesc);
                        break;
                    default:
                        break;
                }
                setCustomFont();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // On a favorites page the header, payment bar and tabs are hidden and only the files pane
        // remains.
        if (isFavPage) {
            cl_payment.setVisibility(View.GONE);
            llMain.setVisibility(View.GONE);
            tablayout.setVisibility(View.GONE);
            showView(viewFiles);
        } else {
            showView(viewDesc);
        }
    }

    /**
     * Registered by initSlider; every callback is empty, so page changes trigger nothing here.
     */
    public class PageChangeListener implements ViewPager.OnPageChangeListener {
        private PageChangeListener() {
        }

        @Override
        public void onPageScrollStateChanged(int arg0) {
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {
        }

        @Override
        public void onPageSelected(int arg0) {
        }
    }

    /**
     * Runs initi_list again when either of the two bound views is clicked.
     */
    @OnClick({2131363360, 2131363461})
    public void clicktvAll_tryconnection() {
        initi_list();
    }

    /**
     * Resets paging and the list, then picks the request by screen type: a favorites page fetches
     * bookmarked files through bookViewfileFav, otherwise the book details and page 1 of the files
     * are requested together. Each branch installs the matching bottom-scroll pager on rlMain.
     * When Global.isOfflineMode() returns false, nothing is requested and only the no-connection
     * layout is shown.
     */
    public void initi_list() {
        if (Global.isOfflineMode()) {
            listinfo = new ArrayList<>();
            current_paging = 1;
            mHaveMoreDataToLoad = false;
            if (isFavPage) {
                act_coursePresenter.fetchBookmarkFileList(sharedPreference.get_api_token(), sharedPreference.get_uuid(), product_uuid, 1, Global.DIVICE_OS, bookViewfileFav);
                rlMain.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener)
                        (v, scrollX, scrollY, oldScrollX, oldScrollY) -> handleBookmarkScroll(v, scrollX, scrollY, oldScrollX, oldScrollY));
            } else {
                act_coursePresenter.getBookDetails(sharedPreference.get_api_token(), sharedPreference.get_uuid(), product_uuid, Global.DIVICE_OS, new TView<SerBookDetails>() {
                    @Override
                    public void showWait() {
                        rlNoWifi.setVisibility(View.GONE);
                        rlRetry.setVisibility(View.GONE);
                        rlMain.setVisibility(View.GONE);
                        rlLoading.setVisibility(View.VISIBLE);
                        pv_loadingbt.setVisibility(View.GONE);
                    }

                    @Override
                    public void removeWait() {
                        rlLoading.setVisibility(View.GONE);
                        rlNoWifi.setVisibility(View.GONE);
                        rlMain.setVisibility(View.VISIBLE);
                        rlRetry.setVisibility(View.GONE);
                        pv_loadingbt.setVisibility(View.GONE);
                    }

                    @Override
                    public void Response(SerBookDetails details) {
                        serBookDetails = details;
                        if (details.getStatus() != null && !details.getStatus()) {
                            Toast.makeText(continst, details.getMessage() + "", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        Glide.with(continst)
                                .load(sharedPreference.get_file_url() + details.getBook_details().getCategory().getImage())
                                .placeholder(R.drawable.ic_placholder)
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .dontAnimate()
                                .into(ivCategory);
                        tvCategory.setText(details.getBook_details().getCategory().getTitle());
                        tvTime.setText(details.getBook_details().getDurationMinutes() + " دقیقه");
                        tvAuther.setText(details.getBook_details().getAuthor());
                        rlMain.setVisibility(View.VISIBLE);
                        iv_favorite.setVisibility(View.VISIBLE);
                        // The bookmark icon reflects the server's bookmark flag.
                        if (details.getBook_details().getBookmark())
                            iv_favorite.setImageDrawable(AppCompatResources.getDrawable(continst, R.drawable.ic_bookmark_fill));
                        else
                            iv_favorite.setImageDrawable(AppCompatResources.getDrawable(continst, R.drawable.ic_bookmark));
                        rlSummeryVoice.setVisibility(details.getBook_details().getSummaryFile() != null ? View.VISIBLE : View.GONE);
                        // The payment bar is hidden when the user's subscription status is true.
                        cl_payment.setVisibility(details.getUserSubscription().isStatus() ? View.GONE : View.VISIBLE);
                        // Stored in the field; the title in onCreate is a separate local variable.
                        title = details.getBook_details().getTitle();

                        // the book cover is shown as the only slide
                        Obj_Slider slider = new Obj_Slider();
                        Obj_Slider.Obj_file obj_file = new Obj_Slider.Obj_file();
                        obj_file.setType(0);
                        obj_file.setPath(details.getBook_details().getCoverPath());
                        slider.setAction_type(4);
                        slider.setFile(obj_file);
                        List<Obj_Slider> list = new ArrayList<>();
                        list.add(slider);
                        listSlider = list;
                        // listSlider holds exactly one entry here, so the slider is shown and
                        // started.
                        if (listSlider.size() == 0) {
                            rlLp_slider.setVisibility(View.GONE);
                        } else {
                            rlLp_slider.setVisibility(View.VISIBLE);
                            initSlider(listSlider);
                        }

                        // Each HTML block is rendered into its own container only when it has
                        // text; both share llLoading as their loading view.
                        if (!details.getBook_details().getDescription().equals("")) {
                            new ProviderWebView(continst, R.color.background_book, llWebViewContainer, details.getBook_details().getDescription(), llLoading);
                        }
                        if (details.getBook_details().getAboutAuthor() != null && !details.getBook_details().getAboutAuthor().equals("")) {
                            new ProviderWebView(continst, R.color.background_book, llWebViewContainerAuther, details.getBook_details().getAboutAuthor(), llLoading);
                        }
                        if (isFavPage) {
                            cl_payment.setVisibility(View.GONE);
                            llMain.setVisibility(View.GONE);
                            tablayout.setVisibility(View.GONE);
                            showView(viewFiles);
                        }
                    }

                    @Override
                    public void onFailure(String t) {
                        Toast.makeText(continst, R.string.errorserver, Toast.LENGTH_SHORT).show();
                        rlRetry.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onServerFailure(SerBookDetails details) {
                        Toast.makeText(continst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
                        rlRetry.setVisibility(View.VISIBLE);
                    }
                });
                // This call takes no TView, so its results reach this activity's bookFiles,
                // onFailure and onServerFailure.
                act_coursePresenter.bookFiles(sharedPreference.get_api_token(), sharedPreference.get_uuid(), product_uuid, 1, 0);
                rlMain.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener)
                        (v, scrollX, scrollY, oldScrollX, oldScrollY) -> handleFileScroll(v, scrollX, scrollY, oldScrollX, oldScrollY));
            }
        } else {
            rlNoWifi.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Makes the same first-page versus next-page choice as bookViewfileFav.showWait, for requests
     * reported through the activity itself.
     */
    @Override
    public void showWait() {
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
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

    @Override
    public void bookFiles(SerBookFiles model_jdid_start) {
        if (model_jdid_start.getStatus() != null && !model_jdid_start.getStatus()) {
            Toast.makeText(continst, model_jdid_start.getMessage() + "", Toast.LENGTH_SHORT).show();
            return;
        }

         rlMain.setVisibility(View.VISIBLE);

        adapter.setListener(this);
         listinfo.addAll(model_jdid_start.getFiles().getItems());
        tvNotItem.setText("فایلی یافت نشد");
        if (listinfo.size() == 0)
            tvNotItem.setVisibility(View.VISIBLE);
        else
            tvNotItem.setVisibility(View.GONE);

        dbInst.open();
        lst_media_mob_by_status = dbInst.SELECT_LISTMEDIA(product_uuid, false);
        dbInst.close();

        // Same status merge as in bookViewfileFav.Response: the first file whose decrypted path
        // contains a row's token takes that row's status.
        for(int b=0;b<lst_media_mob_by_status.size();b++) {
            for (int i = 0; i < listinfo.size(); i++) {
                String decrypted="";
                try {
                    decrypted = decrypte_link(listinfo.get(i).getFile().getPath());
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                } catch (NoSuchPaddingException e) {
                    e.printStackTrace();
                } catch (NoSuchAlgorithmException e) {
                    e.printStackTrace();
                } catch (InvalidAlgorithmParameterException e) {
                    e.printStackTrace();
                } catch (InvalidKeyException e) {
                    e.printStackTrace();
                } catch (BadPaddingException e) {
                    e.printStackTrace();
                } catch (IllegalBlockSizeException e) {
                    e.printStackTrace();
                }
                if (decrypted.contains(lst_media_mob_by_status.get(b).getToken())) {
                    listinfo.get(i).setStatus(lst_media_mob_by_status.get(b).getStatus());
                    break;
                }

            }
        }

        adapter.setData(listinfo, product_uuid, model_train, model_course, listSlider.size());

        if (current_paging == 1)
            rvList.setAdapter(adapter);
        else
            adapter.notifyDataSetChanged();
        // Same paging rule as before: a page exactly the size of perPage leaves paging on.
        if (model_jdid_start.getFiles().getItems().size() == model_jdid_start.getFiles().getMeta().getPerPage())
            mHaveMoreDataToLoad = true;
        else
            mHaveMoreDataToLoad = false;
    }

    @Override
    public void onServerFailure(SerBookFiles SerBookFiles) {
        Toast.makeText(continst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailure(String t) {
        Toast.makeText(continst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(this).inflate(R.layout.activity_book_details, null);
        frameLayoutBase.addView(view);
        setContentView(screenViewBase);
        ButterKnife.bind(this);

        continst = this;
        listSlider = new ArrayList<>();
        sharedPreference = new ClsSharedPreference(continst);
        dbInst = new DbAdapter(continst);
        ((Global) getApplication()).getGitHubComponent().inject_book_details(this);
        act_coursePresenter = new Act_BookDetailsPresenter(retrofitApi, this, this, this);
        product_uuid = getIntent().getStringExtra("product_uuid");
        // Local title used for the header and model_course; the field title is set only when the
        // details arrive.
        String title = getIntent().getStringExtra("title");

        isFavPage = getIntent().getBooleanExtra("is_fav_page", false);

        if (title != null) {
            tv_title.setText(title);
            if (isFavPage)
                tv_title2.setText(title);

        } else {
            // Fallback header text used when no title extra was passed.
            title = "نمایش کتاب";
            tv_title.setText(title);

        }
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);


        // The payment bar opens Act_Shared for the whole product with price "0" and type "course",
        // or asks the user to log in.
        cl_payment.setOnClickListener(v -> {
            if (sharedPreference.isLoggedIn()) {
                Intent i = new Intent(continst, Act_Shared.class);
                i.putExtra("product_uuid", product_uuid);
                i.putExtra("price", "0");
                i.putExtra("type_param", "course");
                startActivity(i);
            } else {
                showdialogin();
            }

        });

        model_train = new Obj_Model();
        model_course = new Obj_Model();

        model_train.set_title("کتاب صوتی");
        model_train.set_uuid("51090301-3569-4d58-aed3-1ff8ae7fb51c");
        model_train.set_image_path("uploads/16-03-2025/image/dec/bd2df738ff799d21cee35fb670cca062.jpg");

        model_course.set_title(title);
        model_course.set_uuid(product_uuid);
        model_course.setPrice("-2");
        model_course.set_image_path("uploads/16-03-2025/image/dec/bd2df738ff799d21cee35fb670cca062.jpg");

        // for check permission
        if (Global.checkEnvoirmentHide(continst)) {
            // Storage and wake-lock permissions are requested only when Global.checkEnvoirmentHide
            // returns true and some of them are not yet granted.
            String[] SDCARD_PERMISSIONS = {
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WAKE_LOCK
            };
            // no storage permissions are requested where they are not needed
            if (Global.checkNotNeedPermissionStorage()) {
                SDCARD_PERMISSIONS = new String[]{};
            }

            if (!hasPermissions(continst, SDCARD_PERMISSIONS)) {
                ActivityCompat.requestPermissions(this, SDCARD_PERMISSIONS, requestCode);
            }
        }

        // Created before createAdapter, which passes it to the adapter.
        if (providerSetFreeFile == null) {
            providerSetFreeFile = new ProviderSetFreeFile(continst, retrofitApi);
        }
        // Order matters: tabs first, then the adapter and list, then the expand toggle, and only
        // then the first load, whose callbacks use the adapter.
        initTabBar();
        createAdapter();
        initExpandView();


        initi_list();
    }

    /**
     * The toggle flips the description between expanded and collapsed with animation and swaps the
     * arrow icon to match the new state.
     */
    public void initExpandView() {
        button_toggle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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



        // For logged-in users, every status is first cleared to -1 and then refilled from the
        // database, so files whose rows are gone lose their old status. The adapter is then
        // rebound.
        if(sharedPreference.isLoggedIn()) {
            dbInst.open();
            lst_media_mob_by_status = dbInst.SELECT_LISTMEDIA(product_uuid, false);
            dbInst.close();

            for (int i = 0; i < listinfo.size(); i++) {
                listinfo.get(i).setStatus(-1);
            }

            for (int b = 0; b < lst_media_mob_by_status.size(); b++) {
                for (int i = 0; i < listinfo.size(); i++) {
                    String decrypted = "";
                    try {
                        decrypted = decrypte_link(listinfo.get(i).getFile().getPath());
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    } catch (NoSuchPaddingException e) {
                        e.printStackTrace();
                    } catch (NoSuchAlgorithmException e) {
                        e.printStackTrace();
                    } catch (InvalidAlgorithmParameterException e) {
                        e.printStackTrace();
                    } catch (InvalidKeyException e) {
                        e.printStackTrace();
                    } catch (BadPaddingException e) {
                        e.printStackTrace();
                    } catch (IllegalBlockSizeException e) {
                        e.printStackTrace();
                    }
                    if (decrypted.contains(lst_media_mob_by_status.get(b).getToken())) {
                        listinfo.get(i).setStatus(lst_media_mob_by_status.get(b).getStatus());
                        break;
                    }
                }
            }


            adapter.setData(listinfo, product_uuid, model_train, model_course, listSlider.size());

            adapter.notifyDataSetChanged();
        }
        // The first resume creates ProviderSetPercent; later resumes call reqSetPercent on the
        // same instance.
        if (providerSetPercent == null)
            providerSetPercent = new ProviderSetPercent(continst, retrofitApi);
        else
            providerSetPercent.reqSetPercent();

    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Object ev) {
        if (ev instanceof EventModel) {

            EventModel event = (EventModel) ev;
            if (event.getType().equals(EventModel.TYPE_MODEL.finish_Act_BookDetails)) {
                try {
                    finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change model_media_mob) {

        sharedPreference.logoutUser();
        Intent act = new Intent(continst, Splash.class);
        act.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        continst.startActivity(act);
        Toast.makeText(continst, "خارج شدید", Toast.LENGTH_SHORT).show();

    }

    @Override
    public void onFailure_logout(String t) {

        sharedPreference.logoutUser();
        Intent act = new Intent(continst, Splash.class);
        act.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        continst.startActivity(act);
        Toast.makeText(continst, "خارج شدید", Toast.LENGTH_SHORT).show();

    }

    @Override
    public void Responce_logout(Ser_Status_Change model_media_mob) {

        try {
            sharedPreference.logoutUser();
            Intent act = new Intent(continst, Splash.class);
            act.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
            continst.startActivity(act);
            Toast.makeText(continst, "خارج شدید", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void FavoriteFiles(Ser_Favorite_Store Ser_Favorite_Store) {
        if (Ser_Favorite_Store.isStatus()) {
            sharedPreference.setfav_file(true);

            if (Ser_Favorite_Store.getBookmark() == 1) {
                iv_fav_file.setImageResource(R.drawable.ic_bookmark_fill);
                Toast.makeText(continst, "به لیست علاقه مندی ها اضافه شد", Toast.LENGTH_SHORT).show();
            } else {

                iv_fav_file.setImageResource(R.drawable.ic_bookmark);
                Toast.makeText(continst, "از لیست علاقه مندی ها حذف شد", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void removeWaitFavFiles() {
        pb_fav_file.setVisibility(View.INVISIBLE);
        iv_fav_file.setVisibility(View.VISIBLE);
    }

    /**
     * Both fav-file wait callbacks toggle the row views captured in set_clicked_fav, swapping the
     * icon and its progress indicator.
     */
    @Override
    public void showWaitFavFiles() {
        pb_fav_file.setVisibility(View.VISIBLE);
        iv_fav_file.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onServerFailureFavFiles(Ser_Favorite_Store SerFavoritePodcast) {
        Toast.makeText(continst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailureFavFiles(String t) {
        Toast.makeText(continst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void Payment(boolean status) {

        try {
            if (sharedPreference.isLoggedIn()) {
                Intent i = new Intent(continst, Act_Shared.class);
                i.putExtra("product_uuid", product_uuid);
                i.putExtra("price", listinfo.get(0).getPrice());
                i.putExtra("type_param", "file");
                startActivity(i);
            } else {
                showdialogin();
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void set_clicked_fav(final int position, final List<Obj_Data> lst_info, ImageView iv_fav_star, final AVLoadingIndicatorView pb_fav) {
        this.iv_fav_file = iv_fav_star;
        this.pb_fav_file = pb_fav;
        this.listinfo = lst_info;
        if (Global.NetworkConnection(continst)) {
            act_coursePresenter.set_favorite_files(sharedPreference.get_api_token(), sharedPreference.get_uuid(), lst_info.get(position).getUuid(), 1, Global.DIVICE_OS);
        } else Toast.makeText(continst, R.string.check_net, Toast.LENGTH_SHORT).show();
    }

    /**
     * Shown when the summary audio is tapped while PlayerService runs; confirming stops the player
     * and opens the voice dialog.
     */
    private void showdialog() {
        Dialog_CustomeInst = new Dialog_Custom(continst
                , v -> handleConfirmPlay(v),
                v -> handleDismissPlay(v));
        Dialog_CustomeInst.setMessag("برای پخش صوت ابتدا بایستی به صورت کامل پخش کننده فایل را ببندید ، آیا مایل به بستن پخش کننده فایل میباشید؟");
        Dialog_CustomeInst.setOkText("بلی");
        Dialog_CustomeInst.setTitle("بستن پخش کننده فایل");
        Dialog_CustomeInst.setCancelText("فعلا نه");
        Dialog_CustomeInst.show();
    }

    /**
     * Login prompt used by every action that needs an account.
     */
    private void showdialogin() {
        Dialog_CustomeInst = new Dialog_Custom(continst, v -> handleOpenLogin(v)
                , v -> handleDismissLogin(v));
        Dialog_CustomeInst.setTitle("حساب کاربری");
        Dialog_CustomeInst.setMessag("برای استفاده ابتدا وارد حساب کاربری شوید");
        Dialog_CustomeInst.setOkText("بلی ادامه می دهم");
        Dialog_CustomeInst.setCancelText("بیخیال");
        Dialog_CustomeInst.show();
    }

    /**
     * Turns a stored file path back into text. It Base64-decodes the input and decrypts it with
     * AES in CBC mode with PKCS5 padding, using the bytes of Global.getkt(0) as the key and a
     * fixed IV. It then strips zero bytes as described below and decodes the rest as UTF-8. AES
     * requires a 16-, 24- or 32-byte key, otherwise init throws InvalidKeyException; every caller
     * catches the checked exceptions and prints them.
     */
    public String decrypte_link(String link) throws UnsupportedEncodingException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {

        String new_encrypted = link;
        byte[] text = new_encrypted.getBytes();
        byte[] keyBytes = Global.getkt(0).getBytes();
        String IV = "0000000000000000";
        IvParameterSpec ivParameterSpec = new IvParameterSpec(IV.getBytes());

        SecretKeySpec skeySpec = new SecretKeySpec(keyBytes, "AES");
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, skeySpec, ivParameterSpec);
        byte[] Bytes = cipher.doFinal(Base64.decode(text, Base64.DEFAULT));
        byte zero = 0;
        int Count_zero = 0;
        byte[] Bytesnew = {};
        // cut one byte off the end for every zero byte found
        if (Bytes.length > 0) {
            int i = Bytes.length - 1;
            for (; i >= 0; i--) {
                if (Bytes[i] == zero)
                    Count_zero = Count_zero + 1;
            }
            // When no zero byte is present the decrypted array is used as is; an empty decrypted
            // array gives an empty string.
            if (Count_zero > 0) {
                Bytesnew = new byte[Bytes.length - Count_zero];
                System.arraycopy(Bytes, 0, Bytesnew, 0, Bytes.length - Count_zero);
            } else
                Bytesnew = Bytes;
        }
        return new String(Bytesnew, "UTF-8");

    }

    /**
     * Registered in onResume and removed in onPause, so it reacts only while the screen is in the
     * foreground. Of the four actions, only finish_download changes anything on screen.
     */
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("player_string")) {

                Par_Music par_music = intent.getParcelableExtra("musicpl");
            } else if (intent.getAction().equals("pause_string")) {

            }
            if (intent.getAction().equals("state_string")) {

                Par_Music par_music = intent.getParcelableExtra("musicpl");


            }
            if (intent.getAction().equals("finish_download")) {
                // After a download finishes, each listed file is located by the encrypted name of
                // its decrypted path and by its type. It counts as complete only when its length
                // equals the declared size; a declared size of 52400 needs a file of exactly 52400
                // bytes, so a partial file keeps its status.
                if (downloadState == 1 && listinfo.size() > 0) {
                    for (int k = 0; k < listinfo.size(); k++) {
                    String decrypted = "";
                    try {
                        decrypted = decrypte_link(listinfo.get(k).getFile().getPath());
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    } catch (NoSuchPaddingException e) {
                        e.printStackTrace();
                    } catch (NoSuchAlgorithmException e) {
                        e.printStackTrace();
                    } catch (InvalidAlgorithmParameterException e) {
                        e.printStackTrace();
                    } catch (InvalidKeyException e) {
                        e.printStackTrace();
                    } catch (BadPaddingException e) {
                        e.printStackTrace();
                    } catch (IllegalBlockSizeException e) {
                        e.printStackTrace();
                    }
                    ProviderFindFile providerFindFile = Global.getProviderFindFile(continst);
                    final File file = providerFindFile.
                            getFileByType(Global.namefileEncrtput(decrypted), listinfo.get(k).getFile().getType());
                    if (file != null && file.exists()) {
                        if (file.length() ==
                                Integer.valueOf(listinfo.get(k).getFile().getSize())) {
                            listinfo.get(k).setStatus(2);
                            // Any match sets downloadState to 2, which makes later finish_download
                            // broadcasts skip this scan until the next onResume.
                            downloadState = 2;
                        }
                    }
                    }
                    // The adapter is notified after the scan even when nothing matched.
                    adapter.notifyDataSetChanged();
                }
            }

        }
    };

    /**
     * Subscribes broadcastReceiver to four local actions through LocalBroadcastManager; onPause
     * holds the matching unregister.
     */
    private void alnregisterReceiver() {
        LocalBroadcastManager bManager = LocalBroadcastManager.getInstance(continst);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("player_string");
        intentFilter.addAction("pause_string");
        intentFilter.addAction("state_string");
        intentFilter.addAction("finish_download");
        bManager.registerReceiver(broadcastReceiver, intentFilter);
    }

    @Override
    public void onPause() {
        LocalBroadcastManager.getInstance(continst).unregisterReceiver(broadcastReceiver);
        super.onPause();
    }

    @Override
    public void onDestroy() {
        if (handler != null) handler.removeCallbacks(animateViewPager);
        super.onDestroy();
    }
    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
    /**
     * Walks the tab strip (the first child of tablayout) and each tab's children, giving every
     * TextView the asset font at size 12. initTabBar calls it once and the tab listener calls it
     * again on every selection.
     */
    public void setCustomFont() {
        ViewGroup vg = (ViewGroup) tablayout.getChildAt(0);
        int tabsCount = vg.getChildCount();
        for (int j = 0; j < tabsCount; j++) {
            ViewGroup vgTab = (ViewGroup) vg.getChildAt(j);
            int tabChildsCount = vgTab.getChildCount();
            for (int i = 0; i < tabChildsCount; i++) {
                View tabViewChild = vgTab.getChildAt(i);
                if (tabViewChild instanceof TextView) {
                    ((TextView) tabViewChild).setTypeface(Typeface.createFromAsset(getAssets(), "fonts/shabnam.ttf"));
                    ((TextView) tabViewChild).setTextSize(12);
                }
            }
        }
    }

    @Override
    public void onServerFailureFav(SerBookFavToggle SerFavorite) {
        Toast.makeText(continst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailureFav(String t) {
        Toast.makeText(continst, R.string.errorserver, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void favBookResponse(SerBookFavToggle toggleBook) {
        if (toggleBook.getStatus() != null && toggleBook.getStatus().getClass() == String.class) {
            if (toggleBook.getStatus().equals("added")) {

                iv_favorite.setImageDrawable(AppCompatResources.getDrawable(continst, R.drawable.ic_bookmark_fill));
                Toast.makeText(continst, "به علاقه مندی ها اضافه شد", Toast.LENGTH_SHORT).show();
            } else {

                iv_favorite.setImageDrawable(AppCompatResources.getDrawable(continst, R.drawable.ic_bookmark));
                Toast.makeText(continst, "از علاقه مندی ها حذف شد", Toast.LENGTH_SHORT).show();
            }
        } else if (toggleBook.getStatus() != null && toggleBook.getStatus().getClass() == Boolean.class) {
            Toast.makeText(continst, toggleBook.getMessage() + "", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(continst, "خطا", Toast.LENGTH_SHORT).show();
        }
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

    @OnClick(R.id.rlSummeryVoice)
    public void rlSummeryVoice() {
        if (!isMyServiceRunning(PlayerService.class)) {
            Intent intent = new Intent(continst, Dialog_Play_Voice.class);
            sharedPreference.setLinkVoiceComment(sharedPreference.get_file_url() + serBookDetails.getBook_details().getSummaryFile().getPath());
            continst.startActivity(intent);
        } else {
            showdialog();
        }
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

            act_coursePresenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), Global.getDeviceId(continst), Global.getMacAddr(), Global.DIVICE_OS);
            sharedPreference.logoutUser();
            Intent i = new Intent(this, Splash.class);
            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_FROM_BACKGROUND);
            startActivity(i);
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
