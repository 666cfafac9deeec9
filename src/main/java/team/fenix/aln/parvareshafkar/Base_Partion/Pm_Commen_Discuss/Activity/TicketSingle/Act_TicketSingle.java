/*
 * Shows one support ticket as a paged, bottom-anchored message list and lets the user reply, edit
 * or delete their own messages, reopen a closed ticket or go to rating it. onCreate binds views
 * and injects the Retrofit interface before building the presenter, then initi_list creates the
 * adapter and requests page 1; SingleTicketListView callbacks fill listinfo and switch loading,
 * retry and no-network layouts. Paging is driven by current_paging and mHaveMoreDataToLoad, which
 * the scroll listener, showWait and Response all read. Edit mode is tracked by isEditing and
 * lastEditUuid across openEditMode, cvSendEdit and closeEditMode. Voice player events on the
 * EventBus update the play state of file rows in listinfo.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Activity.TicketSingle;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewSwitcher;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rey.material.widget.ProgressView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.BaseModel.Ser_Status_Change;
import team.fenix.aln.parvareshafkar.Base_Partion.Channel.Adapter.Adapter_Single_Channel;
import team.fenix.aln.parvareshafkar.Base_Partion.Channel.Model.PlayerEvent;
import team.fenix.aln.parvareshafkar.Base_Partion.Main.TView;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Activity.TicketSingle.model.Ser_AddMessageTicket;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Activity.TicketSingle.model.Ser_TicketSingle;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Activity.TicketSingle.model.Ticket_Message_Model;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Activity.ticket.Dialog_Alert_Score;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Adapter.Adapter_Ticket_Single;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Model.Ser_Message_Store;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Model.Ser_Upload_File;
import team.fenix.aln.parvareshafkar.Base_Partion.Splash.Splash;
import team.fenix.aln.parvareshafkar.Component.BaseActivity;
import team.fenix.aln.parvareshafkar.Component.ClsSharedPreference;
import team.fenix.aln.parvareshafkar.Component.Dialog_Custom;
import team.fenix.aln.parvareshafkar.Component.EndlessRecyclerOnScrollListener;
import team.fenix.aln.parvareshafkar.Component.Global;
import team.fenix.aln.parvareshafkar.Data.DbAdapter;
import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;
import team.fenix.aln.parvareshafkar.Srtuctures.UnauthorizedView;

/**
 * Acts as the presenter's view for ticket loading, sending and upload callbacks, and as the
 * UnauthorizedView whose SetLogOut ends the session and returns to Splash.
 */
public class Act_TicketSingle extends BaseActivity implements SingleTicketListView, UnauthorizedView {

    @BindView(R.id.tv_title)
    public TextView tv_title;


    @BindView(R.id.tvNoitem)
    public TextView tvNoitem;


    /**
     * Filled by the Dagger component call in onCreate; it must be set before the presenter is
     * constructed, because the constructor receives it.
     */
    @Inject
    public RetrofitApiInterface retrofitInterface;

    private ClsSharedPreference sharedPreference;
    private DbAdapter dbAdapter;
    @BindView(R.id.et_message)
    public EditText et_message;

    @BindView(R.id.editTextEdit)
    public EditText editTextEdit;

    private TicketSinglePresenter presenter;

    /**
     * Starts as the "ticket_uuid" intent extra and is replaced by the uuid in each successful
     * Response; every request in this activity sends it.
     */
    private String ticket_uuid;
    private LinearLayoutManager mLayoutManager;
    private Adapter_Ticket_Single adapter_ticket_single;

    @BindView(R.id.rvList)
    public RecyclerView rvList;


    @BindView(R.id.rl_Main)
    public RelativeLayout rl_Main;

    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;

    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;

    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;

    @BindView(R.id.pv_loadingbt)
    public ProgressView pv_loadingbt;

    @BindView(R.id.ll_send_message)
    public LinearLayout ll_send_message;

    @BindView(R.id.vs_message)
    public ViewSwitcher vs_message;

    @BindView(R.id.llButton)
    public LinearLayout llButton;

    @BindView(R.id.llEditSection)
    public View llEditSection;

    /**
     * True only between openEditMode and closeEditMode; cvSendEdit sends an edit request only
     * while it is true.
     */
    public boolean isEditing = false;

    @BindView(R.id.rlOtherEditSection)
    public View rlOtherEditSection;

    @BindView(R.id.ivCloseEditMessage)
    public ImageView ivCloseEditMessage;

    /**
     * Uuid of the message row being edited; the edit callbacks read it again when the reply
     * arrives, so it decides which row gets the new text.
     */
    private String lastEditUuid;
    /**
     * Page number of the last request; 1 means a fresh load, and showWait and Response both branch
     * on it to choose full-screen loading and replace-versus-append.
     */
    private int current_paging = 1;
    /**
     * Set true only when a returned page is full; onLoadMore clears it before requesting, so
     * repeated scroll events cannot ask for the same next page twice before Response runs.
     */
    private boolean mHaveMoreDataToLoad = false;
    /**
     * The list handed to the adapter through setData; Response appends to it and the player event
     * handler changes its rows and passes it to the adapter again.
     */
    private List<Ticket_Message_Model> listinfo;
    private String message_uuid;
    private String des;


    private FragmentActivity contInst;
    private View view;
    private Dialog_Custom Dialog_CustomeInst;
    /**
     * Read from the "is_open" extra with -1 as default; only the value 0 hides both bottom bars at
     * start.
     */
    private int is_open;
    private boolean first_loading = true;
    private int lastHeightRecyclerView = 0;
    @BindView(R.id.tvContinue)
    public TextView tvContinue;

    @BindView(R.id.vLoadingContinue)
    public View vLoadingContinue;

    @BindView(R.id.tvEnd)
    public View tvEnd;

    @BindView(R.id.rlLoadingTransparent)
    public View rlLoadingTransparent;

    @BindView(R.id.tvEditOldMessage)
    public TextView tvEditOldMessage;


    /**
     * Returns the input area to normal: shows the regular send section, hides and clears the edit
     * field and tells the adapter the row with this uuid is no longer editing.
     */
    private void closeEditMode(String uuid) {
        rlOtherEditSection.setVisibility(View.VISIBLE);
        llEditSection.setVisibility(View.GONE);
        isEditing = false;
        llEditSection.setVisibility(View.GONE);
        editTextEdit.setText("");
        adapter_ticket_single.updateEditing(uuid, false);
    }

    /**
     * position indexes the adapter's data list; the old description goes into both the preview
     * label and the editable field, so the user edits from the current text. The row is flagged on
     * the model itself, while closeEditMode clears it through the adapter.
     */
    private void openEditMode(String lastEditUuid, int position) {
        rlOtherEditSection.setVisibility(View.GONE);
        llEditSection.setVisibility(View.VISIBLE);
        this.lastEditUuid = lastEditUuid;
        isEditing = true;
        llEditSection.setVisibility(View.VISIBLE);
        tvEditOldMessage.setText(adapter_ticket_single.getData().get(position).getDescription());
        editTextEdit.setText(adapter_ticket_single.getData().get(position).getDescription());
        adapter_ticket_single.getData().get(position).setEditing(true);
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Wrapping the base context lets ViewPump interceptors apply to every view this activity
        // inflates.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ticket_single);

        // Binding must come before any @BindView field is touched, and the injection must come
        // before the presenter is built.
        ButterKnife.bind(this);
        ((Global) getApplication()).getGitHubComponent().inject_single_ticket_single(this);

        contInst = this;
        sharedPreference = new ClsSharedPreference(this);
        dbAdapter = new DbAdapter(contInst);
        // Both values come from the launching intent; a missing uuid stays null until the first
        // Response sets it.
        ticket_uuid = getIntent().getStringExtra("ticket_uuid");
        is_open = getIntent().getIntExtra("is_open", -1);

        presenter = new TicketSinglePresenter(retrofitInterface, this, this);

        tv_title.setText("نمایش تیکت");
        // Shows the llButton bar by default; a closed ticket (is_open 0) then hides both bars, and
        // Response may adjust them again after loading.
        handelBottomView(llButton);

        if (is_open == 0) {
            handelBottomView(null);
        }

        // initi_list also creates the adapter, so onResume, which runs after onCreate, can use it.
        initi_list();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes every row when the activity returns to the foreground, for example after a
        // dialog activity, and hides any open keyboard.
        adapter_ticket_single.notifyDataSetChanged();
        Global.hideKeyboard(contInst);
    }

    /**
     * Hides both bottom bars and then shows only the given one; passing null leaves both hidden.
     * For example, handelBottomView(ll_send_message) leaves only the message composer visible.
     */
    private void handelBottomView(View view) {
        llButton.setVisibility(View.GONE);
        ll_send_message.setVisibility(View.GONE);
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
    }

    /**
     * message is the row uuid handed on from the adapter and income_token the row position; the
     * close icon's listener is set again on each call, so it closes the row that is currently
     * being edited.
     */
    private void edit_message(String message, int income_token) {
        openEditMode(message, income_token);
        ivCloseEditMessage.setOnClickListener(v -> handleEditMessageClick(message, v));
    }

    /**
     * Builds a fresh list and adapter on every call, and initi_list calls it on each reload, so
     * old rows and adapter state are dropped. The layout manager uses reverseLayout true, so item
     * 0 sits at the bottom of the screen.
     */
    public void createAdapter() {
        listinfo = new ArrayList<>();

        adapter_ticket_single = new Adapter_Ticket_Single(contInst);
        mLayoutManager = new LinearLayoutManager(contInst, LinearLayoutManager.VERTICAL, true);
        rvList.setLayoutManager(mLayoutManager);
        rvList.setNestedScrollingEnabled(true);
        adapter_ticket_single.setData(listinfo);
        rvList.setAdapter(adapter_ticket_single);
        // Routes the adapter's delete action to a confirmation dialog and its edit action to edit
        // mode, passing both values through unchanged.
        adapter_ticket_single.setListener(new Adapter_Ticket_Single.OnclickListener() {
            @Override
            public void deleteItem(String message, int income_token) {
                dialog_deleteMessage(message, income_token);
            }

            @Override
            public void editItem(String message, int income_token) {
                edit_message(message, income_token);
            }
        });
    }


    /**
     * Confirming dismisses the dialog and sends the delete; cancelling only dismisses. In the
     * callback object, only the delete-specific methods act, and the general wait, failure and
     * response methods are left empty.
     */
    private void dialog_deleteMessage(String messages_uuid, int token) {
        Dialog_CustomeInst = new Dialog_Custom(contInst, new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                handleDeleteDialogClick(v);
                // The integer token from the adapter and a literal 0 are passed to the presenter
                // as they stand, together with the user's uuid and api token from shared
                // preferences.
                presenter.deleteMessageTicket(sharedPreference.get_uuid(), sharedPreference.get_api_token(), token, ticket_uuid, messages_uuid, 0, new TView() {

                    @Override
                    public void showWait() {
                    }

                    @Override
                    public void removeWait() {

                    }

                    @Override
                    public void onFailure(String err) {

                    }

                    // Each untyped callback casts to Ser_Message_Store and forwards to its typed
                    // overload; any other object type would throw ClassCastException at the cast.
                    @Override
                    public void onServerFailure(Object o) {
                        onServerFailure((Ser_Message_Store) o);
                    }

                    public void onServerFailure(Ser_Message_Store o) {

                    }

                    @Override
                    public void Response(Object o) {
                        Response((Ser_Message_Store) o);
                    }

                    public void Response(Ser_Message_Store o) {

                    }

                    @Override
                    public void onFailureDelete(String messages_uuid) {
                        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onServerFailureDelete(Object o) {
                        onServerFailureDelete((Ser_Message_Store) o);
                    }

                    public void onServerFailureDelete(Ser_Message_Store o) {
                        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void ResponseDelete(Object o, String messages_uuid) {
                        ResponseDelete((Ser_Message_Store) o, messages_uuid);
                    }

                    // On success it finds the first row whose uuid matches. If that row has a file
                    // path, it maps the path to its local file name with namefileEncrtput and
                    // looks the file up with type -1. When the file exists, it stops playback of
                    // that path, deletes the file and its database record, and then removes the
                    // row. If no row matches, the list stays the same but the adapter is still
                    // refreshed.
                    public void ResponseDelete(Ser_Message_Store o, String messages_uuid) {
                        if (o.isStatus()) {
                            for (int i = 0; i < adapter_ticket_single.getData().size(); i++) {
                                if (messages_uuid.equals(adapter_ticket_single.getData().get(i).getUuid())) {
                                    if (adapter_ticket_single.getData().get(i).getFile().getPath() != null) {
                                        String nameRealFile = Global.namefileEncrtput(adapter_ticket_single.getData().get(i).getFile().getPath());
                                        File fileFinal = Global.getProviderFindFile(contInst).getFileByType(nameRealFile, -1);
                                        if (fileFinal != null && fileFinal.exists()) {
                                            Global.getPlayerProvider(contInst).checkStop(adapter_ticket_single.getData().get(i).getFile().getPath());
                                            fileFinal.delete();
                                            // The database is opened only for this single delete
                                            // and closed right after.
                                            dbAdapter.open();
                                            dbAdapter.DELETE_BYID_File(adapter_ticket_single.getData().get(i).getFile().getPath());
                                            dbAdapter.close();
                                        }
                                    }
                                    adapter_ticket_single.getData().remove(i);
                                    break;
                                }

                            }
                            adapter_ticket_single.notifyDataSetChanged();
                        } else {
                            // A failed status shows the server message; concatenating with ""
                            // prints "null" when the message is missing, and nothing is removed.
                            Toast.makeText(contInst, "" + o.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    // Flags the first row with this uuid as deleting so the adapter can draw its
                    // busy state; removeWaitDelete clears the same flag.
                    @Override
                    public void showWaitDelete(String uuid) {
                        for (int i = 0; i < adapter_ticket_single.getData().size(); i++) {
                            if (uuid.equals(adapter_ticket_single.getData().get(i).getUuid())) {
                                adapter_ticket_single.getData().get(i).setDeleteing(true);
                                break;
                            }
                        }
                        adapter_ticket_single.notifyDataSetChanged();
                    }

                    @Override
                    public void removeWaitDelete(String uuid) {
                        for (int i = 0; i < adapter_ticket_single.getData().size(); i++) {
                            if (uuid.equals(adapter_ticket_single.getData().get(i).getUuid())) {
                                adapter_ticket_single.getData().get(i).setDeleteing(false);
                                break;
                            }
                        }
                        adapter_ticket_single.notifyDataSetChanged();
                    }
                });
            }
        }, v -> handleDeleteDialogClick(v));
        Dialog_CustomeInst.setMessag("آیا مایل به حذف پیام هستید ؟");
        Dialog_CustomeInst.setOkText("بلی");
        Dialog_CustomeInst.setTitle("حذف پیام");
        Dialog_CustomeInst.setCancelText("خیر");
        Dialog_CustomeInst.show();
    }

    /**
     * Shared by the confirm and cancel buttons, so the dialog closes before any request is sent.
     */
    private void handleDeleteDialogClick(View v) {
        Dialog_CustomeInst.dismiss();
    }

    /**
     * The view argument is unused; the uuid captured in edit_message decides which row leaves edit
     * mode.
     */
    private void handleEditMessageClick(String uuid, View v) {
        closeEditMode(uuid);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 32123) {
            if (data != null) {
                boolean hasRequestData = data.getBooleanExtra("reload", false);
                if (hasRequestData) {
                    initi_list();
                }
            }
        }
    }


    /**
     * Rebuilds the adapter, resets paging to page 1 and requests it with an empty string argument;
     * when offline, it only shows the no-network layout and the new adapter stays empty. A scroll
     * listener is added on each online call.
     */
    public void initi_list() {

        createAdapter();

        if (Global.NetworkConnection(contInst)) {
            if (!listinfo.isEmpty()) {
                listinfo.clear();
            }

            current_paging = 1;
            mHaveMoreDataToLoad = false;
            presenter.GetSingleData(sharedPreference.get_uuid(), sharedPreference.get_api_token(), ticket_uuid, "", 1, Global.DIVICE_OS);

            rvList.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {
                @Override
                public void onLoadMore(int current_page) {
                    if (mHaveMoreDataToLoad) {
                        mHaveMoreDataToLoad = false;
                        current_paging += 1;
                        presenter.GetSingleData(sharedPreference.get_uuid(), sharedPreference.get_api_token(), ticket_uuid, "", current_paging, Global.DIVICE_OS);
                    }
                }
            });

        } else {
            rlNoWifi.setVisibility(View.VISIBLE);
        }
    }


    @OnClick(R.id.iv_back)
    public void iv_back() {
        onBackPressed();
    }

    /**
     * Sends a reply only when online and the text is not empty; the empty message_uuid marks a new
     * message rather than an edit target. The server reply arrives in ResponseSendMessage, and any
     * exception here is only printed.
     */
    @OnClick(R.id.iv_send)
    public void iv_send() {
        try {
            Toast toast = null;
            if (Global.NetworkConnection(contInst)) {
                if (et_message.getText().length() > 0) {
                    message_uuid = "";
                    presenter.Answer_Message(sharedPreference.get_uuid(), sharedPreference.get_api_token(), ticket_uuid, message_uuid, et_message.getText().toString(), Global.DIVICE_OS);
                } else {
                    toast = Toast.makeText(contInst, "ابتدا پیام خود را وارد کنید", Toast.LENGTH_SHORT);
                    toast.show();

                }

            } else {
                toast = Toast.makeText(contInst, R.string.check_net, Toast.LENGTH_SHORT);
                toast.show();

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Sends the logout request and then at once clears the stored session and restarts at Splash
     * without waiting for the reply; the task flags clear the back stack so the user cannot
     * navigate back here. The logout callbacks below also clear the session and open Splash.
     */
    @Override
    public void SetLogOut() {
        presenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), Global.getDeviceId(contInst), Global.getMacAddr(), Global.DIVICE_OS);
        sharedPreference.logoutUser();
        Intent i = new Intent(contInst, Splash.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
        startActivity(i);

        finish();
    }

    @Override
    public void Upload_File(Ser_Upload_File ser_upload_file) {

    }


    @Override
    public void Responce_logout(Ser_Status_Change ser_status) {
        sharedPreference.logoutUser();
        Intent i = new Intent(contInst, Splash.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(i);

        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    /**
     * A network-level failure shows the retry layout; its buttons call tvAll_tryconnection, which
     * runs initi_list again.
     */
    @Override
    public void onFailure(String str_error) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServerFailure(Ser_TicketSingle ser_single_ticket) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    /**
     * A successful page sets the ticket uuid, fills the list and recomputes paging; an
     * unsuccessful status shows the server message and closes the activity.
     */
    @Override
    public void Response(Ser_TicketSingle ser_single_ticket) {
        if (ser_single_ticket.getStatus()) {
            ticket_uuid = ser_single_ticket.getTicket().getUuid();
            // For a closed ticket both bars are hidden; if the user has not rated yet, llButton
            // comes back without the continue action, so only the other actions in that bar stay
            // reachable.
            if (ser_single_ticket.getTicket().getIsOpen() == 0) {
                handelBottomView(null);
                if (!ser_single_ticket.getTicket().getUser_rate()) {
                    llButton.setVisibility(View.VISIBLE);
                    tvContinue.setVisibility(View.GONE);
                }
            }
            // Page 1 replaces the list, while later pages are appended after the rows already
            // shown.
            if (current_paging == 1) {
                if (!listinfo.isEmpty()) {
                    listinfo.clear();
                }
            }
            listinfo.addAll(ser_single_ticket.getTicketMessagesList().getList());

            adapter_ticket_single.setData(listinfo);
            adapter_ticket_single.notifyDataSetChanged();


            if (listinfo.size() == 0) {
                tvNoitem.setVisibility(View.VISIBLE);
            } else {
                tvNoitem.setVisibility(View.GONE);
            }

            try {
                // More pages are assumed only when the page came back full. For example, with
                // perPage 10, ten items set the flag true and seven set it false. If reading
                // pagination throws, the flag keeps its previous value, which after initi_list or
                // onLoadMore is false.
                if (ser_single_ticket.getTicketMessagesList().getList().size() == ser_single_ticket.getTicketMessagesList().getPagination().getPerPage()) {
                    mHaveMoreDataToLoad = true;
                } else {
                    mHaveMoreDataToLoad = false;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            Toast.makeText(contInst, "" + ser_single_ticket.getMessage(), Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    @Override
    public void onFailure_upload(String str_error) {

    }

    @Override
    public void onServerFailure_upload(Ser_Upload_File ser_upload_file) {

    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change ser_status) {
        sharedPreference.logoutUser();
        Intent i = new Intent(contInst, Splash.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(i);

        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailure_logout(String str_error) {
        sharedPreference.logoutUser();
        Intent i = new Intent(contInst, Splash.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(i);

        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFinish() {

    }

    /**
     * While editing and online, sends the edited text for lastEditUuid; when not editing, a tap
     * only runs closeEditMode again.
     */
    @OnClick(R.id.cvSendEdit)
    public void cvSendEdit(View v) {
        if (isEditing) {
            if (Global.NetworkConnection(contInst)) {
                presenter.editMessageTicket(sharedPreference.get_uuid(), sharedPreference.get_api_token(), ticket_uuid,
                        lastEditUuid,
                        editTextEdit.getText().toString(), Global.DIVICE_OS,
                        new TView() {
                            @Override
                            public void showWait() {
                                // Edit mode closes as soon as the request starts, and a
                                // transparent overlay blocks input until removeWait.
                                closeEditMode(lastEditUuid);
                                rlLoadingTransparent.setVisibility(View.VISIBLE);
                            }

                            @Override
                            public void removeWait() {

                                rlLoadingTransparent.setVisibility(View.GONE);
                            }

                            @Override
                            public void onFailure(String er) {
                                Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onServerFailure(Object o) {
                                onServerFailure((Ser_AddMessageTicket) o);
                            }

                            public void onServerFailure(Ser_AddMessageTicket o) {

                                Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void Response(Object o) {
                                Response((Ser_AddMessageTicket) o);
                            }

                            public void Response(Ser_AddMessageTicket o) {
                                // On success, only the matching row's description is replaced with
                                // the text the server returns; on failure the row keeps its old
                                // text and a server message is shown if one exists.
                                Global.hideKeyboard(contInst);
                                if (o.getStatus()) {
                                    adapter_ticket_single.updateDes(lastEditUuid, o.getTicketMessage().getDescription());
                                    adapter_ticket_single.notifyDataSetChanged();
                                } else {
                                    if (o.getMessage() != null) {
                                        Toast.makeText(contInst, "" + o.getMessage(), Toast.LENGTH_SHORT).show();
                                    }
                                }
                            }

                        });
            } else {
                Toast.makeText(contInst, R.string.check_net, Toast.LENGTH_SHORT).show();
            }
        } else {
            closeEditMode(lastEditUuid);
        }
    }

    /**
     * Both retry controls rebuild the adapter and reload from page 1.
     */
    @OnClick({R.id.tvAll_tryconnection, R.id.Rl_try_connection})
    public void tvAll_tryconnection(View v) {
        initi_list();
    }


    /**
     * Clears the no-network and retry layouts first. Page 1 hides the list behind the full-screen
     * loader, while later pages keep the list visible and show the small bottom progress view.
     */
    @Override
    public void showWait() {
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);

        if (current_paging == 1) {

            rl_Main.setVisibility(View.GONE);
            rlLoading.setVisibility(View.VISIBLE);
            pv_loadingbt.setVisibility(View.GONE);
        } else {
            rl_Main.setVisibility(View.VISIBLE);
            pv_loadingbt.setVisibility(View.VISIBLE);
            rlLoading.setVisibility(View.GONE);
        }
    }

    @Override
    public void removeWait() {
        rl_Main.setVisibility(View.VISIBLE);
        rlLoading.setVisibility(View.GONE);
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        pv_loadingbt.setVisibility(View.GONE);

    }

    @Override
    public void showWait_upload() {

    }

    @Override
    public void removeWait_upload() {

    }

    @Override
    public void showWait_percent(int percent) {

    }

    @Override
    public void showWait_logout() {

    }

    @Override
    public void removeWait_logout() {

    }

    /**
     * vs_message shows its second child while a reply is being sent, and removeWaitSendMessage
     * switches back to the first.
     */
    @Override
    public void showWaitSendMessage() {
        vs_message.setDisplayedChild(1);

    }

    @Override
    public void removeWaitSendMessage() {
        vs_message.setDisplayedChild(0);
    }


    @Override
    public void onFailureSendMessage(String str_error) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailureSendMessage(Ser_AddMessageTicket ser_add_message) {
        Toast.makeText(this, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    /**
     * On success it shows the server message, or a default confirmation when none is given, then
     * clears the input, reloads the list from page 1 and switches back to the llButton bar, which
     * hides the composer.
     */
    @Override
    public void ResponseSendMessage(Ser_AddMessageTicket ser_add_message) {
        if (ser_add_message.getStatus()) {
            if (ser_add_message.getMessage() != null && ser_add_message.getMessage().length() > 0) {
                Toast.makeText(contInst, "" + ser_add_message.getMessage(), Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(contInst, "پیام شما ثبت و به واحد پشتیبانی ارسال شد.\nبزودی پاسخ خود را دریافت خواهید کرد.", Toast.LENGTH_LONG).show();
            }
            et_message.setText("");
            initi_list();
            handelBottomView(llButton);
        } else {
            // A failure that has a message opens Dialog_Alert_Score with that text as
            // "value_body"; without a message only a generic toast is shown.
            if (ser_add_message.getMessage() != null) {
                Intent intent = new Intent(contInst, Dialog_Alert_Score.class);
                intent.putExtra("value_body", ser_add_message.getMessage());
                startActivity(intent);
            } else {

                Toast.makeText(this, "پیام با خطا روبرو شد", Toast.LENGTH_SHORT).show();

            }
        }
    }

    /**
     * Handles EventBus posts on the main thread and ignores anything that is not a PlayerEvent. A
     * row matches when its file path equals the link stored by getLinkVoiceComment. "player_info"
     * and "player_status_icon" refresh only through setDataToLastPlayer and return early,
     * "player_prepare" and "player_stoped" fall through to a full refresh, and other types return
     * without changes. Every row is expected to have a non-null file object.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Object o) {
        if (o instanceof PlayerEvent) {
            PlayerEvent playerEvent = (PlayerEvent) o;
            Log.i("PlayerEvent", "onMessageEvent: " + playerEvent.getType());
            if (playerEvent.getType().equals("player_prepare")) {
                for (int i = 0; i < listinfo.size(); i++) {
                    // On prepare, every other voice row is reset to the play icon at time 0, and
                    // the matching row shows loading only while isPrepareLoading is true.
                    if (listinfo.get(i).getFile().getPath() != null && !listinfo.get(i).getFile().getPath().equals(sharedPreference.getLinkVoiceComment())) {
                        listinfo.get(i).getFile().setShowIconPause(false);
                        listinfo.get(i).getFile().setLoadingPlayer(false);
                        listinfo.get(i).getFile().setCurrentTime(0);
                    }
                    if (listinfo.get(i).getFile().getPath() != null && listinfo.get(i).getFile().getPath().equals(sharedPreference.getLinkVoiceComment())) {
                        if (playerEvent.isPrepareLoading()) {
                            listinfo.get(i).getFile().setLoadingPlayer(true);
                        } else {
                            listinfo.get(i).getFile().setLoadingPlayer(false);
                        }
                    }
                }
            } else if (playerEvent.getType().equals("player_info")) {
                for (int i = 0; i < listinfo.size(); i++) {
                    if (listinfo.get(i).getFile().getPath() != null && listinfo.get(i).getFile().getPath().equals(sharedPreference.getLinkVoiceComment())) {
                        // The current time is cast to int, and the total time is turned into
                        // display text by the channel adapter's formatter.
                        listinfo.get(i).getFile().setCurrentTime((int) playerEvent.getCurrentTime());
                        listinfo.get(i).getFile().setTime(Adapter_Single_Channel.convertMillisecondsToTimeFormated(playerEvent.getTotalTime()));
                        adapter_ticket_single.setData(listinfo);
                        adapter_ticket_single.setDataToLastPlayer();
                    }
                }
                return;
            } else if (playerEvent.getType().equals("player_status_icon")) {
                for (int i = 0; i < listinfo.size(); i++) {
                    if (listinfo.get(i).getFile().getPath() != null && listinfo.get(i).getFile().getPath().equals(sharedPreference.getLinkVoiceComment())) {
                        if (playerEvent.getIcon().equals("icon_play")) {
                            listinfo.get(i).getFile().setShowIconPause(false);
                        } else {
                            listinfo.get(i).getFile().setShowIconPause(true);
                        }
                        adapter_ticket_single.setData(listinfo);
                        adapter_ticket_single.setDataToLastPlayer();
                    }
                }
                return;
            } else if (playerEvent.getType().equals("player_stoped")) {
                for (int i = 0; i < listinfo.size(); i++) {
                    // On stop, the matching row goes back to the play icon at time 0 with no
                    // loading indicator.
                    if (listinfo.get(i).getFile().getPath() != null && listinfo.get(i).getFile().getPath().equals(sharedPreference.getLinkVoiceComment())) {
                        listinfo.get(i).getFile().setShowIconPause(false);
                        listinfo.get(i).getFile().setLoadingPlayer(false);
                        listinfo.get(i).getFile().setCurrentTime(0);
                    }
                }
            } else {
                return;
            }
            adapter_ticket_single.setData(listinfo);
            adapter_ticket_single.notifyDataSetChanged();
        }
    }

    /**
     * Asks the server whether this closed ticket may continue. Success shows the message composer.
     * A refusal with a non-empty error_result opens Dialog_Alert_Score with the message, that
     * action value and the ticket uuid; otherwise it shows the message as a toast.
     */
    @OnClick(R.id.tvContinue)
    public void tvContinue() {
        if (Global.NetworkConnection(contInst)) {
            presenter.checkSubmit(sharedPreference.get_uuid(), sharedPreference.get_api_token(), ticket_uuid, Global.DIVICE_OS, new TView() {
                @Override
                public void showWait() {

                    // INVISIBLE rather than GONE keeps the button's space, so the loading view can
                    // take its place without shifting the layout.
                    tvContinue.setVisibility(View.INVISIBLE);
                    vLoadingContinue.setVisibility(View.VISIBLE);

                }

                @Override
                public void removeWait() {

                    vLoadingContinue.setVisibility(View.INVISIBLE);
                    tvContinue.setVisibility(View.VISIBLE);

                }

                @Override
                public void onFailure(String er) {
                    Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onServerFailure(Object o) {
                    onServerFailure((Ser_Message_Store) o);
                }

                public void onServerFailure(Ser_Message_Store o) {

                    Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
                }

                @Override
                public void Response(Object o) {
                    Response((Ser_Message_Store) o);
                }

                public void Response(Ser_Message_Store o) {

                    if (o.isStatus()) {
                        handelBottomView(ll_send_message);
                    } else {
                        if (o.getError_result().length() > 0) {
                            Intent intent = new Intent(contInst, Dialog_Alert_Score.class);
                            intent.putExtra("value_body", o.getMessage());
                            intent.putExtra("value_action", o.getError_result());
                            intent.putExtra("ticket_uuid", o.getTicket_uuid());
                            startActivity(intent);
                        } else {
                            Toast.makeText(contInst, "" + o.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }

            });
        } else {
            Toast.makeText(contInst, R.string.check_net, Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick(R.id.tvEnd)
    public void tvEnd() {
        Intent intent = new Intent(contInst, Dialog_Ticket_Rate.class);
        intent.putExtra("ticket_uuid", ticket_uuid);
        startActivityForResult(intent, 32123);
    }

}
