/*
 * Lets the user mute notifications for one channel, identified by uuid, and delete that channel's
 * downloaded files. onCreateView restores the uuid if it is unset, sets the switch from the mute
 * list kept in ClsSharedPreference, then attaches a listener that edits and saves that same list.
 * Tapping delete opens a confirmation Dialog_Custom whose confirm action runs delete. That method
 * removes from disk each file the DbAdapter lists for the channel, then removes the channel's file
 * rows.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Channel.Fragments;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.switchmaterial.SwitchMaterial;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.Base_Partion.Channel.Model.Channel_File_Model;
import team.fenix.aln.parvareshafkar.Base_Partion.Channel.Model.ObjMuteChannel;
import team.fenix.aln.parvareshafkar.Component.ClsSharedPreference;
import team.fenix.aln.parvareshafkar.Component.Dialog_Custom;
import team.fenix.aln.parvareshafkar.Component.Global;
import team.fenix.aln.parvareshafkar.Data.DbAdapter;

public class Frg_ChannelSetting extends Fragment {

    private String uuid;
    private Context continst;
    private static Frg_ChannelSetting fragment;
    /**
     * Kept so onDestroyView can release the view bindings made in onCreateView.
     */
    private Unbinder unbinder;
    @BindView(R.id.scDisableNotif)
    public SwitchMaterial scDisableNotif;
    private ClsSharedPreference sharedPreference;
    private DbAdapter dbAdapter;
    /**
     * dialog confirmation
     */
    private Dialog_Custom Dialog_CustomeInst;


    public static Frg_ChannelSetting newInstance() {
        Bundle args = new Bundle();
        if (fragment == null)
            fragment = new Frg_ChannelSetting();
        fragment.setArguments(args);
        return fragment;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("uuid", uuid);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null)
            unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (fragment == this)
            fragment = null;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frg_channel_setting, container, false);
        unbinder = ButterKnife.bind(this, view);
        // A uuid given through setUuid takes precedence; the saved copy only fills an instance
        // recreated by the system.
        if (uuid == null && savedInstanceState != null)
            uuid = savedInstanceState.getString("uuid");

        continst = getActivity();
        dbAdapter = new DbAdapter(continst);
        sharedPreference = new ClsSharedPreference(continst);
        // The switch starts off and is turned on only when the uuid appears in the saved mute
        // list. This runs before the listener is attached, so setting the first state saves
        // nothing.
        scDisableNotif.setChecked(false);

        // The listener captures this same list and changes it in place, so repeated toggles keep
        // memory and preferences in step.
        final ArrayList<ObjMuteChannel> muteChannel = sharedPreference.getMuteChannels();
        for (int i = 0; i < muteChannel.size(); i++) {
            if (uuid.equals(muteChannel.get(i).getUuid())) {
                scDisableNotif.setChecked(true);
                break;
            }
        }

        scDisableNotif.setOnCheckedChangeListener((compoundButton, b) -> {
            // Turning on sets the mute flag on an existing entry for this uuid, or appends a new
            // entry if none exists, so no second entry is added for a uuid already listed. The
            // list is saved either way.
            if (b) {
                boolean isFound = false;
                for (int i = 0; i < muteChannel.size(); i++) {
                    if (muteChannel.get(i).getUuid().equals(uuid)) {
                        isFound = true;
                        muteChannel.get(i).setMute(true);
                        break;
                    }
                }
                if (!isFound) {
                    muteChannel.add(new ObjMuteChannel(uuid, true));
                }
                sharedPreference.setMuteChannels(muteChannel);
            } else {
                // only saved when the channel was actually in the list
                for (int i = 0; i < muteChannel.size(); i++) {
                    if (muteChannel.get(i).getUuid().equals(uuid)) {
                        muteChannel.remove(i);
                        sharedPreference.setMuteChannels(muteChannel);
                        break;
                    }
                }
            }
        });
        return view;
    }

    @OnClick(R.id.tvDelete)
    public void tvDelete() {


        // The first listener dismisses the dialog and then deletes; the second only dismisses.
        Dialog_CustomeInst = new Dialog_Custom(continst, view -> {
            Dialog_CustomeInst.dismiss();
            delete();
        }, view -> {
            Dialog_CustomeInst.dismiss();

        });

        Dialog_CustomeInst.setMessag("آیا مایل به حذف فایل ها هستید ؟");
        Dialog_CustomeInst.setOkText("بلی٬حذف شود");
        Dialog_CustomeInst.setTitle("حذف فایل ها");
        Dialog_CustomeInst.setCancelText("لغو");
        Dialog_CustomeInst.show();

    }

    private void delete() {
        // The file rows are read and the database is closed before any disk work; it is opened
        // again only for the final row deletion.
        dbAdapter.open();
        List<Channel_File_Model> list = dbAdapter.selectFilesChannel(uuid);
        dbAdapter.close();

        Log.i("TAG", "tvDelete: channelUuid:" + uuid);
        for (int i = 0; i < list.size(); i++) {
            // checkStop is called with each file name before that file is removed from disk.
            Global.getPlayerProvider(continst).checkStop(list.get(i).getFile_name());

            // Files are found by the name from Global.namefileEncrtput, not by the stored name. A
            // missing file is skipped, and a failed delete is simply not logged.
            File channelFile = Global.getProviderFindFile(continst).getFileByType(Global.namefileEncrtput(list.get(i).getFile_name()), -1);
            if (channelFile != null && channelFile.exists()) {
                if (channelFile.delete())
                    Log.i("TAG", "tvDelete: file_path:" + Global.namefileEncrtput(list.get(i).getFile_name()));
            }
        }
        Log.i("TAG", "tvDelete: delete files  channel:" + uuid);
        dbAdapter.open();
        // The channel's rows are removed whether or not each disk delete succeeded, and the toast
        // shows either way.
        dbAdapter.deleteFilesChannel(uuid);
        dbAdapter.close();
        Toast.makeText(continst, "انجام شد", Toast.LENGTH_SHORT).show();
    }


}
