/*
 * Uploads unsent watch-progress rows and marks them sent once the server accepts them.
 * reqSetPercent, also called from the constructor, reads rows with is_send "0" and closes the
 * database. It then posts those rows as one string on an IO thread. The answer is handled on the
 * main thread, where isUnchanged decides which rows become "1".
 */
package team.fenix.aln.parvareshafkar.utils;

import android.content.Context;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import team.fenix.aln.BuildConfig;
import team.fenix.aln.parvareshafkar.Base_Partion.Training.Model.Obj_ViewFile;
import team.fenix.aln.parvareshafkar.Component.ClsSharedPreference;
import team.fenix.aln.parvareshafkar.Component.Global;
import team.fenix.aln.parvareshafkar.Data.DbAdapter;
import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;

/**
 * Sends the watch progress that the players kept in the view_file table (rows with is_send "0")
 * and marks the sent rows with "1". It sends once when made and again on each reqSetPercent.
 */
public class ProviderSetPercent {

    private final Context context;
    private final RetrofitApiInterface retrofitApiInterface;

    public ProviderSetPercent(Context context, RetrofitApiInterface retrofitApiInterface) {
        this.context = context;
        this.retrofitApiInterface = retrofitApiInterface;
        reqSetPercent();
    }

    public void reqSetPercent() {
        ClsSharedPreference sharedPreference = new ClsSharedPreference(context);
        // Nothing is read or sent while logged out or offline; the rows wait for a later call.
        if (!sharedPreference.isLoggedIn() || !Global.NetworkConnection(context)) {
            return;
        }
        DbAdapter dbAdapter = new DbAdapter(context);
        dbAdapter.open();
        final List<Obj_ViewFile> list = dbAdapter.SELECT_ViewFile_BySend("0");
        dbAdapter.close();
        if (list.isEmpty()) {
            return;
        }
        // A failed request is only printed; the rows keep "0" and are retried on the next call.
        retrofitApiInterface.setPercentFile(sharedPreference.get_uuid(), sharedPreference.get_api_token(), Global.convertListObjToString(list), Global.DIVICE_OS, BuildConfig.VERSION_CODE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.code() == 200) {
                        dbAdapter.open();
                        // Rows are read again after the answer, since a player may have changed
                        // one while the request was out. Only rows still matching what was sent
                        // are marked: a row sent at 40 percent and now at 55 stays "0".
                        final List<Obj_ViewFile> current = dbAdapter.SELECT_ViewFile_BySend("0");
                        for (Obj_ViewFile viewFile : list) {
                            if (isUnchanged(viewFile, current)) {
                                dbAdapter.UPDATE_Count_ViewFile(viewFile.getId_user(), viewFile.getId_file(), viewFile.getCount_complete(), "1", viewFile.getPercent_watch());
                            }
                        }
                        dbAdapter.close();
                    }
                }, Throwable::printStackTrace);
    }

    private static boolean isUnchanged(Obj_ViewFile sent, List<Obj_ViewFile> current) {
        for (Obj_ViewFile row : current) {
            if (String.valueOf(row.getId_user()).equals(String.valueOf(sent.getId_user()))
                    && String.valueOf(row.getId_file()).equals(String.valueOf(sent.getId_file()))) {
                // Ids, count and percent are compared as text via String.valueOf, so values of
                // differing types, or null, compare by their printed form.
                return String.valueOf(row.getCount_complete()).equals(String.valueOf(sent.getCount_complete()))
                        && String.valueOf(row.getPercent_watch()).equals(String.valueOf(sent.getPercent_watch()));
            }
        }
        // A row no longer among the unsent ones is left as it is.
        return false;
    }
}
