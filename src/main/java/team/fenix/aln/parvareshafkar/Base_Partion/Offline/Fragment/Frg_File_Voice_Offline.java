/*
 * Shows the current user's offline files for one course and type as a vertical list read from the
 * local database. The host passes fileId, fileType and courseActivity through getId_type_course
 * before the view is created. onCreateView then binds the views, builds the database and
 * preference helpers, and calls initList. initList queries the rows, filters them, shows or hides
 * the empty message, and hands the result to the adapter.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Offline.Fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.BaseModel.Obj_File;
import team.fenix.aln.parvareshafkar.Base_Partion.Offline.Act_Offline_File;
import team.fenix.aln.parvareshafkar.Base_Partion.Offline.Adapter.Adapter_Offline_Files;
import team.fenix.aln.parvareshafkar.Component.ClsSharedPreference;
import team.fenix.aln.parvareshafkar.Data.DbAdapter;

public class Frg_File_Voice_Offline extends Fragment {
    /**
     * Stays null until getId_type_course runs; initList finishes the host activity while it is
     * still null.
     */
    public String fileId = null;
    /**
     * Defaults to 0 if getId_type_course was never called, and is passed unchanged into the
     * database query.
     */
    public int fileType;
    public Activity courseActivity = null;
    private View view;
    @BindView(R.id.rvList)
    public RecyclerView rvList;
    @BindView(R.id.tvNoitem)
    public TextView tvNoitem;
    private FragmentActivity contInst;
    private ClsSharedPreference sharedPreference;
    private Adapter_Offline_Files adapter;
    private LinearLayoutManager mLayoutManager;
    private DbAdapter dbInst;
    private List<Obj_File> list_info_offline;

    public Frg_File_Voice_Offline() {
    }

    /**
     * Must run before the fragment's view is created, because onCreateView reads these fields
     * through initList; calling it later does not reload the list.
     */
    public void getId_type_course(String fileId, int fileType, Activity activity) {
        this.fileId = fileId;
        this.fileType = fileType;
        this.courseActivity = activity;
    }

    public void initList() {
        // courseActivity is handed over as stored, so it is null here if getId_type_course was not
        // called.
        adapter = new Adapter_Offline_Files(contInst, courseActivity);
        list_info_offline = new ArrayList<>();
        mLayoutManager = new LinearLayoutManager(contInst, LinearLayoutManager.VERTICAL, false);
        rvList.setHasFixedSize(true);
        rvList.setNestedScrollingEnabled(false);
        rvList.setLayoutManager(mLayoutManager);
        // With no id there is nothing to load, so the host activity is finished and the adapter is
        // never attached.
        if (fileId == null) contInst.finish();
        else {
            // The connection is opened only for the query and filtering and closed before the list
            // is shown.
            dbInst.open();
            // Rows are selected by course id, file type and the uuid kept in ClsSharedPreference.
            list_info_offline = dbInst.SELECT_LISTFile_Type(fileId, fileType, sharedPreference.get_uuid());

            // The query result is replaced by the list this returns, so the empty check and the
            // adapter see only the returned entries.
            list_info_offline = Act_Offline_File.checkAndRemoveNotExistFileInStorage(contInst, list_info_offline);

            dbInst.close();
            // The text is set on every load, and visibility decides if it shows: 0 entries gives
            // VISIBLE, 3 entries gives GONE.
            tvNoitem.setText("فایل صوتی یافت نشد");
            if (list_info_offline.size() == 0) tvNoitem.setVisibility(View.VISIBLE);
            else tvNoitem.setVisibility(View.GONE);

            // Data is set before the adapter is attached, so the first layout pass already has the
            // rows.
            adapter.setData(list_info_offline);
            rvList.setAdapter(adapter);
        }
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.layout_recycler, container, false);
        ButterKnife.bind(this, view);
        // contInst must be set before the helpers and initList, which all depend on it.
        contInst = getActivity();
        sharedPreference = new ClsSharedPreference(contInst);
        dbInst = new DbAdapter(contInst);
        // Placeholder only; initList replaces it with the query result.
        list_info_offline = new ArrayList<Obj_File>();

        // Runs after ButterKnife.bind, so rvList and tvNoitem are already non-null when initList
        // uses them.
        initList();
        return view;
    }

}
