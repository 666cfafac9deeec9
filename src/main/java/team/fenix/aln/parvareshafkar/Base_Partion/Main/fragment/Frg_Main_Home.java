/*
 * A home-screen fragment that shows a header with the user's name and phone, two server-driven
 * banners, a grid of six fixed shortcut buttons and a subscription card. onCreateView wires
 * everything in a fixed order: dependency injection, view binding, preferences and presenter, then
 * the button grid, a broadcast receiver, and two presenter requests. Banner data and the user's
 * accessible product ids come back through anonymous TView callbacks passed to the presenter. The
 * broadcast "sendDataToFragmentHome" and onResume both refresh the header, and the broadcast also
 * toggles the channel-post card and the subscription card. A separate path asks for a persisted
 * Storage Access Framework grant on a folder, stores its URI in the "app_prefs" preferences and
 * lists matching files in it.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Main.fragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.UriPermission;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.documentfile.provider.DocumentFile;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.BaseModel.Ser_Products;
import team.fenix.aln.parvareshafkar.BaseModel.Ser_Status_Change;
import team.fenix.aln.parvareshafkar.Base_Partion.Act_Setting;
import team.fenix.aln.parvareshafkar.Base_Partion.Channel.Activity.ChannelList.Act_List_All_Channel;
import team.fenix.aln.parvareshafkar.Base_Partion.Contact.ContactUS.Act_contact;
import team.fenix.aln.parvareshafkar.Base_Partion.Discuss.Act_Discuss_Main;
import team.fenix.aln.parvareshafkar.Base_Partion.Introduce.Gift.Act_Gift_Add;
import team.fenix.aln.parvareshafkar.Base_Partion.Main.Model.Obj_Btn;
import team.fenix.aln.parvareshafkar.Base_Partion.Main.Model.Ser_First_Page;
import team.fenix.aln.parvareshafkar.Base_Partion.Main.Model.Ser_Sliders;
import team.fenix.aln.parvareshafkar.Base_Partion.Main.TView;
import team.fenix.aln.parvareshafkar.Base_Partion.Main.adapter.Adapter_Btn_Main;
import team.fenix.aln.parvareshafkar.Base_Partion.Offline.Obj_All_Trains;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Activity.TicketSingle.Act_TicketFani;
import team.fenix.aln.parvareshafkar.Base_Partion.Register_Login_Activation_Profile.Login.Act_Login;
import team.fenix.aln.parvareshafkar.Base_Partion.Register_Login_Activation_Profile.ProfileEdit.Activity_EditProfile;
import team.fenix.aln.parvareshafkar.Base_Partion.Shared.Act_Shared;
import team.fenix.aln.parvareshafkar.Base_Partion.Splash.Model.Obj_Configs;
import team.fenix.aln.parvareshafkar.Component.ClsSharedPreference;
import team.fenix.aln.parvareshafkar.Component.Global;
import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;
import team.fenix.aln.parvareshafkar.Srtuctures.UnauthorizedView;

public class Frg_Main_Home extends Fragment implements TView<Ser_First_Page>, UnauthorizedView {
    /**
     * Request code that ties the folder-picker launch in requestDownloadsFolderAccess to its
     * result in onActivityResult; both must use the same value.
     */
    private static final int REQUEST_CODE_DOWNLOADS_ACCESS = 101;
    @Inject
    public RetrofitApiInterface retrofitApi;
    @BindView(R.id.iv_banner_top)
    public ImageView iv_banner_top;
    @BindView(R.id.iv_banner_footer)
    public ImageView iv_banner_footer;

    @BindView(R.id.rvBtn)
    public RecyclerView rvBtn;
    @BindView(R.id.tvTitleName)
    public TextView tvTitle;
    @BindView(R.id.tvMobile)
    public TextView tvMobile;

    @BindView(R.id.scBannerTop)
    public View scBannerTop;
    @BindView(R.id.scBannerBottom)
    public View scBannerBottom;

    @BindView(R.id.tvRevivalShare)
    public TextView tvRevivalShare;
    @BindView(R.id.ivShareSub)
    public ImageView ivShareSub;
    @BindView(R.id.tvShareSub)
    public TextView tvShareSub;
    @BindView(R.id.cvShare)
    public View cvShare;
    @BindView(R.id.cvAddPostChannel)
    public View cvAddPostChannel;
    private FrgMainHomePresenter presenter;
    /**
     * Backing list for the button grid; setDataBtn only appends to it, so each extra call would
     * add another six entries.
     */
    private List<Obj_Btn> list_btn;
    private Adapter_Btn_Main adapter_btn;
    /**
     * Created and registered in onCreateView and unregistered in onStop; the adapter and the bound
     * views it touches must exist before it can fire.
     */
    private BroadcastReceiver receiverUpdateDownload;
    private List<Obj_Configs> configs;
    /**
     * The host activity captured in onCreateView, used as the Context for intents, preferences,
     * Glide and toasts; it is null until onCreateView runs.
     */
    private Context contInst;
    private ClsSharedPreference sharedPreference;
    /**
     * Filled only from the "sendDataToFragmentHome" broadcast extras and read by
     * initSubscriptionSection; false and null until the first broadcast arrives.
     */
    private String subscription_message;
    private boolean subscription_status;

    public Frg_Main_Home() {
    }

    /**
     * Builds the fragment with an empty arguments Bundle; nothing is read back from the arguments
     * in this class.
     */
    public static Frg_Main_Home newInstance() {
        Bundle args = new Bundle();

        Frg_Main_Home fragment = new Frg_Main_Home();
        fragment.setArguments(args);
        return fragment;

    }

    /**
     * Opens profile editing for a logged-in user and the login screen otherwise, based on the
     * stored login flag.
     */
    @OnClick(R.id.tvEditProfile)
    public void tvEditProfile() {

        if (sharedPreference.isLoggedIn())
            startActivity(new Intent(contInst, Activity_EditProfile.class));
        else startActivity(new Intent(contInst, Act_Login.class));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // The order below matters: injection fills retrofitApi before the presenter is built,
        // ButterKnife must bind rvBtn before initiBtnList uses it, and contInst must be set before
        // any preference object is made from it.
        View view = inflater.inflate(R.layout.fragment_main_home, container, false);

        ((Global) getActivity().getApplication()).getGitHubComponent().inject_frg_main_home(Frg_Main_Home.this);
        ButterKnife.bind(this, view);
        contInst = getActivity();
        // Reads the stored config list through its own ClsSharedPreference instance, made before
        // the sharedPreference field is assigned.
        configs = new ClsSharedPreference(contInst).getListConfigs();
        sharedPreference = new ClsSharedPreference(contInst);
        presenter = new FrgMainHomePresenter(retrofitApi, Frg_Main_Home.this, getActivity(), this);
        initiBtnList();

        // Receiver for the home-data broadcast; it refreshes the header the same way onResume
        // does, so the header stays current when data arrives while the fragment is visible.
        receiverUpdateDownload = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // A missing "status_supporter" extra defaults to 0, which hides the channel-post
                // card; only the exact value 1 shows it.
                if (intent.getIntExtra("status_supporter", 0) == 1) {
                    cvAddPostChannel.setVisibility(View.VISIBLE);
                } else {
                    cvAddPostChannel.setVisibility(View.GONE);
                }
                if (sharedPreference.isLoggedIn()) {
                    tvTitle.setText(sharedPreference.getName() + " " + sharedPreference.getFamily());
                    tvMobile.setText(sharedPreference.get_phone());
                    tvMobile.setVisibility(View.VISIBLE);
                } else {
                    tvTitle.setText("کاربر مهمان");
                    tvMobile.setVisibility(View.GONE);
                }
                // A missing "subscription_status" extra reads as false, and a missing message is
                // null, which initSubscriptionSection uses to hide the card.
                subscription_status = intent.getBooleanExtra("subscription_status", false);
                subscription_message = intent.getStringExtra("subscription_message");
                initSubscriptionSection();
                // adapter_btn is set in initiBtnList, which runs before this receiver is
                // registered, so it is non-null here.
                adapter_btn.setDataGift();
            }
        };


        IntentFilter filter = new IntentFilter();
        filter.addAction("sendDataToFragmentHome");
        // The RECEIVER_NOT_EXPORTED flag and the three-argument registerReceiver overload are used
        // from API 33 on, limiting the receiver to broadcasts from this app; older versions use
        // the two-argument form.
        if (Build.VERSION.SDK_INT >= 33) {
            getActivity().registerReceiver(receiverUpdateDownload, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            getActivity().registerReceiver(receiverUpdateDownload, filter);
        }

        // Both requests start right after setup; their results arrive through the callbacks
        // defined in getBanners and getAllTrainsUser.
        getBanners();
        getAllTrainsUser();
        return view;
    }

    /**
     * Reads the saved tree URI and lists old files only when a persisted write grant for exactly
     * that URI is still held; with no saved URI nothing happens.
     */
    private void checkExistingAccess() {

        SharedPreferences prefs = contInst.getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
        String uriString = prefs.getString("downloads_uri2", null);

        if (uriString != null) {
            Uri treeUri = Uri.parse(uriString);
            if (hasPersistedPermission(treeUri)) {
                deleteOldFiles(treeUri);
            }
        }
    }

    /**
     * Scans the app's persisted URI grants for one whose URI equals the given one and that
     * includes write access; a read-only grant, or a grant on a different URI, returns false.
     */
    private boolean hasPersistedPermission(Uri uri) {
        ContentResolver resolver = contInst.getContentResolver();
        List<UriPermission> permissions = resolver.getPersistedUriPermissions();

        for (UriPermission permission : permissions) {
            if (permission.getUri().equals(uri) && permission.isWritePermission()) {
                return true;
            }
        }
        return false;
    }


    /**
     * Walks the direct children of the granted tree and logs each name that starts with the
     * prefix; children with no name are skipped, and a null tree ends the method before the toast.
     */
    private void deleteOldFiles(Uri treeUri) {
        DocumentFile tree = DocumentFile.fromTreeUri(contInst, treeUri);
        if (tree == null) return;
        Toast.makeText(contInst, "delete all files", Toast.LENGTH_SHORT).show();
        final String prefix = "old_prefix_";
        DocumentFile[] files = tree.listFiles();

        for (DocumentFile file : files) {
            String fileName = file.getName();
            if (fileName != null && fileName.startsWith(prefix))
                Log.d("deleteOldFiles", "deleteOldFiles: " + fileName);
        }
    }

    /**
     * Skips the picker and only shows a toast when a tree URI is already stored; otherwise it
     * launches the system folder picker, suggesting the public downloads directory as the starting
     * location.
     */
    private void requestDownloadsFolderAccess() {

        SharedPreferences prefs = contInst.getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
        String uriString = prefs.getString("downloads_uri2", null);
        if (uriString != null) {
            Toast.makeText(contInst, "دسترسی به پوشه دانلود", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE);
        intent.putExtra(DocumentsContract.EXTRA_INITIAL_URI, Uri.parse(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString()));
        startActivityForResult(intent, REQUEST_CODE_DOWNLOADS_ACCESS);
    }

    /**
     * Asks the presenter for the products the user can access, using the stored uuid and api
     * token; the wait, failure and server-failure callbacks do nothing.
     */
    private void getAllTrainsUser() {
        presenter.getListUserAccessTrains(sharedPreference.get_uuid(), sharedPreference.get_api_token(), new TView<Ser_Products>() {
            @Override
            public void showWait() {

            }

            @Override
            public void removeWait() {

            }

            @Override
            public void Response(Ser_Products response) {
                // Only a non-empty list replaces the stored set; a null or empty result leaves
                // whatever was saved before. For example, three products with uuids a, b and c are
                // saved as the list [a, b, c] in that order.
                if (response.getData() != null && !response.getData().isEmpty()) {
                    ArrayList<String> all_trains = new ArrayList<>();
                    for (int i=0; i<response.getData().size();i++){
                        all_trains.add(response.getData().get(i).getUuid());
                    }
                   Obj_All_Trains obj_all_trains = new Obj_All_Trains();
                    obj_all_trains.setAllTrains(all_trains);
                    sharedPreference.setAllTrains(obj_all_trains);
                }
            }

            @Override
            public void onFailure(String message) {

            }

            @Override
            public void onServerFailure(Ser_Products response) {

            }

        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for the folder-picker request is handled; a cancelled picker or
        // another request code falls through with no effect.
        if (requestCode == REQUEST_CODE_DOWNLOADS_ACCESS && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                Uri treeUri = data.getData();

                // ذخیره URI برای استفاده‌های بعدی
                SharedPreferences prefs = contInst.getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
                // apply writes the preference asynchronously, but the in-memory value is visible
                // at once, so checkExistingAccess below already sees the new URI.
                prefs.edit()
                        .putString("downloads_uri2", treeUri.toString())
                        .apply();

                // تأیید سطح دسترسی
                contInst.getContentResolver().takePersistableUriPermission(
                        treeUri,
                        Intent.FLAG_GRANT_READ_URI_PERMISSION |
                                Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                );


                // This must come after takePersistableUriPermission: hasPersistedPermission needs
                // the write grant to be persisted, or the old-file listing is skipped.
                checkExistingAccess();


            }
        }
    }

    /**
     * Loads the banner list through the presenter; item 0 fills the top banner, item 1 the footer
     * banner, and any further items are ignored.
     */
    private void getBanners() {

        presenter.getBanner(new TView<Ser_Sliders>() {
            @Override
            public void showWait() {
                // Containers stay hidden while the request is in flight, and removeWait shows them
                // again.
                scBannerTop.setVisibility(View.GONE);
                scBannerBottom.setVisibility(View.GONE);

            }

            @Override
            public void removeWait() {
                scBannerTop.setVisibility(View.VISIBLE);
                scBannerBottom.setVisibility(View.VISIBLE);

            }

            @Override
            public void Response(Ser_Sliders response) {

                // Any exception in this block, such as a null data list, is caught and printed,
                // leaving the views in whatever state they reached.
                try {
                    iv_banner_footer.setVisibility(View.VISIBLE);
                    iv_banner_top.setVisibility(View.VISIBLE);
                    scBannerTop.setVisibility(View.VISIBLE);
                    scBannerBottom.setVisibility(View.VISIBLE);

                    if (response.getData().size() > 0) {
                        iv_banner_top.setVisibility(View.VISIBLE);
                        ViewGroup.LayoutParams layoutParamsTop = iv_banner_top.getLayoutParams();
                        // Banner height is the screen size from Global.getSizeScreen minus two
                        // _14mdp margins, divided by three; for example a 1080 size with a 40px
                        // margin gives (1080 - 80) / 3 = 333px.
                        layoutParamsTop.height = (int) ((Global.getSizeScreen(contInst) - ((contInst.getResources().getDimension(R.dimen._14mdp) * 2))) / 3);
                        iv_banner_top.setLayoutParams(layoutParamsTop);
                        Glide.with(contInst)
                                .load(sharedPreference.get_file_url() + response.getData().get(0).getCover())
                                .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners((int) contInst.getResources().getDimension(R.dimen._10mdp))))
                                .placeholder(R.drawable.ic_placholder_large)
                                .into(iv_banner_top);
                        // The click handler reads item 0 from the captured response when tapped
                        // and passes its file type, action type, target, action uuid and file path
                        // to Global.IntentMain.
                        iv_banner_top.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                new Global().IntentMain(contInst, response.getData().get(0).getFile().getType(), response.getData().get(0).getAction_type(), response.getData().get(0).getTarget(), response.getData().get(0).getAction_uuid(), response.getData().get(0).getFile().getPath());
                            }
                        });
                        // With exactly one banner the footer image and its container are hidden,
                        // while the top banner stays.
                        if (response.getData().size() > 1) {
                            iv_banner_footer.setVisibility(View.VISIBLE);
                            ViewGroup.LayoutParams layoutParamsbuttom = iv_banner_footer.getLayoutParams();
                            layoutParamsbuttom.height = (int) ((Global.getSizeScreen(contInst) - ((contInst.getResources().getDimension(R.dimen._14mdp) * 2))) / 3);
                            iv_banner_footer.setLayoutParams(layoutParamsbuttom);
                            Glide.with(contInst)
                                    .load(sharedPreference.get_file_url() + response.getData().get(1).getCover())
                                    .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners((int) contInst.getResources().getDimension(R.dimen._10mdp))))
                                    .placeholder(R.drawable.ic_placholder_large)
                                    .into(iv_banner_footer);
                            iv_banner_footer.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    new Global().IntentMain(contInst, response.getData().get(1).getFile().getType(), response.getData().get(1).getAction_type(), response.getData().get(1).getTarget(), response.getData().get(1).getAction_uuid(), response.getData().get(1).getFile().getPath());

                                }
                            });
                        } else {
                            iv_banner_footer.setVisibility(View.GONE);
                            scBannerBottom.setVisibility(View.GONE);

                        }
                    } else {
                        // An empty list hides both images and both containers.
                        iv_banner_top.setVisibility(View.GONE);
                        scBannerTop.setVisibility(View.GONE);
                        scBannerBottom.setVisibility(View.GONE);
                        iv_banner_footer.setVisibility(View.GONE);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String message) {
                // On a network failure only the images are hidden; the containers keep the
                // visibility removeWait gave them.
                Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
                showRetry();
                iv_banner_footer.setVisibility(View.GONE);
                iv_banner_top.setVisibility(View.GONE);

            }

            @Override
            public void onServerFailure(Ser_Sliders response) {
                // A server-side failure hides both images and both containers, unlike onFailure
                // above.
                showRetry();
                Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
                iv_banner_footer.setVisibility(View.GONE);
                iv_banner_top.setVisibility(View.GONE);
                scBannerTop.setVisibility(View.GONE);
                scBannerBottom.setVisibility(View.GONE);

            }

            @Override
            public void on504(Ser_Sliders response) {
                // A 504 response only shows a toast and leaves the banner views unchanged.
                Toast.makeText(contInst, "عدم دسترسی به اینترنت", Toast.LENGTH_SHORT).show();

            }

        });
    }

    @OnClick(R.id.cvAddPostChannel)
    public void cvAddPostChannel() {
        if (sharedPreference.isLoggedIn()) {
            startActivity(new Intent(contInst, Act_List_All_Channel.class));
        } else {
            Global.showdialogin(contInst);
        }
    }


    /**
     * Sets up the grid before filling it: a right-to-left grid with two columns, vertical
     * scrolling, and nested scrolling turned off.
     */
    private void initiBtnList() {
        list_btn = new ArrayList<>();
        adapter_btn = new Adapter_Btn_Main(contInst, "home");
        rvBtn.setLayoutManager(new Global.RtlGridLayoutManager(contInst, 2, RecyclerView.VERTICAL, false));
        rvBtn.setHasFixedSize(true);
        rvBtn.setNestedScrollingEnabled(false);
        rvBtn.setAdapter(adapter_btn);
        setDataBtn();

    }

    /**
     * Appends the six fixed shortcut buttons, each with a title, icon, two parsed colours and a
     * target intent, then hands the list to the adapter; the site entry carries an empty Intent
     * with no target class.
     */
    public void setDataBtn() {
        list_btn.add(new Obj_Btn(
                getResources().getString(R.string.support_fanii),
                getResources().getDrawable(R.drawable.ic_support_new),
                Color.parseColor("#6AC9FF"),
                Color.parseColor("#04A1FA"),
                new Intent(contInst, Act_TicketFani.class)));
        list_btn.add(new Obj_Btn(
                getResources().getString(R.string.setting),
                getResources().getDrawable(R.drawable.ic_settings_new),
                Color.parseColor("#67F0F0"),
                Color.parseColor("#53D9D9"),
                new Intent(contInst, Act_Setting.class)));
        list_btn.add(new Obj_Btn(
                getResources().getString(R.string.site),
                getResources().getDrawable(R.drawable.ic_site_new),
                Color.parseColor("#78F4C8"),
                Color.parseColor("#55C59D"),
                new Intent()));
        list_btn.add(new Obj_Btn(
                getResources().getString(R.string.giftText),
                getResources().getDrawable(R.drawable.ic_gift_new),
                Color.parseColor("#C1F28F"),
                Color.parseColor("#A6CD7E"),
                new Intent(contInst, Act_Gift_Add.class)));
        list_btn.add(new Obj_Btn(
                "سوالات متداول",
                getResources().getDrawable(R.drawable.ic_question_new),
                Color.parseColor("#F2D077"),
                Color.parseColor("#C1A765"),
                new Intent(contInst, Act_Discuss_Main.class)));
        list_btn.add(new Obj_Btn(
                "درباره ما",
                getResources().getDrawable(R.drawable.ic_aboutus_new),
                Color.parseColor("#F8AC90"),
                Color.parseColor("#B88572"),
                new Intent(contInst, Act_contact.class)));


        adapter_btn.setData(list_btn);
        adapter_btn.notifyDataSetChanged();
    }

    /**
     * This fragment is also the presenter's TView for the first-page data, but these callbacks and
     * the logout callbacks below have empty bodies, so those results change nothing here.
     */
    @Override
    public void showWait() {

    }

    @Override
    public void removeWait() {

    }

    /**
     * Rebinds the button grid and redraws the header on each resume, so changes made in other
     * screens, such as login or profile edits, show when the user returns.
     */
    @Override
    public void onResume() {
        super.onResume();
        adapter_btn.notifyDataSetChanged();

        if (sharedPreference.isLoggedIn()) {
            tvTitle.setText(sharedPreference.getName() + " " + sharedPreference.getFamily());
            tvMobile.setText(sharedPreference.get_phone());
            tvMobile.setVisibility(View.VISIBLE);
        } else {
            tvTitle.setText("کاربر مهمان");
            tvMobile.setVisibility(View.GONE);
        }
    }

    @Override
    public void Response(Ser_First_Page response) {

    }

    @Override
    public void onFailure(String message) {

    }

    @Override
    public void onServerFailure(Ser_First_Page response) {


    }


    @Override
    public void onFailure_logout(String message) {

    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change response) {

    }

    @Override
    public void showWait_logout() {

    }

    @Override
    public void removeWait_logout() {

    }

    @Override
    public void Responce_logout(Ser_Status_Change response) {

    }

    @Override
    public void SetLogOut() {
    }


    private void showRetry() {
    }

    /**
     * A null message hides the share card; the title and icon still switch between the renew and
     * buy variants based on subscription_status.
     */
    private void initSubscriptionSection() {
        if (subscription_message==null) {cvShare.setVisibility(View.GONE);}
        if (subscription_status) {
            tvRevivalShare.setText("تمدید اشتراک");
            ivShareSub.setImageDrawable(getResources().getDrawable(R.drawable.ic_note_share));
        } else {
            tvRevivalShare.setText("خرید اشتراک");
            ivShareSub.setImageDrawable(getResources().getDrawable(R.drawable.ic_close_share));
        }
        // Concatenating with an empty string passes the message to setText as a String.
        tvShareSub.setText(subscription_message+"");
    }

    /**
     * Opens the subscription screen in its "profile" mode with an empty product_uuid.
     */
    @OnClick(R.id.tvRevivalShare)
    public void tvRevivalShare(View view) {
        Intent i = new Intent(contInst, Act_Shared.class);
        i.putExtra("type_param", "profile");
        i.putExtra("product_uuid","");
        startActivity(i);
    }

    /**
     * unregisterReceiver throws IllegalArgumentException when the receiver is not currently
     * registered, for example when onStop runs again without onCreateView running in between; the
     * catch prints that exception instead of crashing.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (receiverUpdateDownload != null) {
            try {
                getActivity().unregisterReceiver(receiverUpdateDownload);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
