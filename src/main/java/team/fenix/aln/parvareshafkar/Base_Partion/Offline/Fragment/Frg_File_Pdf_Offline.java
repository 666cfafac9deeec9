/*
 * Lists the offline files of one type for one course. It uses the same layout and steps as the
 * all-files fragment, but also passes fileType to the query. getId_type_course must supply the
 * course id, type and activity before onCreateView creates the helpers and calls initList. The
 * query result goes through Act_Offline_File.checkAndRemoveNotExistFileInStorage, decides whether
 * the empty message shows, and becomes the data of a new Adapter_Offline_Files.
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

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.BaseModel.Obj_File;
import team.fenix.aln.parvareshafkar.Base_Partion.Offline.Act_Offline_File;
import team.fenix.aln.parvareshafkar.Base_Partion.Offline.Adapter.Adapter_Offline_Files;
import team.fenix.aln.parvareshafkar.Component.ClsSharedPreference;
import team.fenix.aln.parvareshafkar.Data.DbAdapter;

public class Frg_File_Pdf_Offline extends Fragment {

    @BindView(R.id.rvList)
    public RecyclerView rvList;
    @BindView(R.id.tvNoitem)
    public TextView tvNoitem;

    private View view;
    private Adapter_Offline_Files adapter;
    private FragmentActivity contInst;
    private DbAdapter dbInst;
    private List<Obj_File> list_info_offline;
    private LinearLayoutManager mLayoutManager;
    public String courseId;
    /**
     * Type code passed as is to SELECT_LISTFile_Type; it stays 0 if getId_type_course was never
     * called.
     */
    public int fileType;
    public Activity activity;
    private ClsSharedPreference sharedPreference;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.layout_recycler, container, false);
        ButterKnife.bind(this, view);

        contInst = getActivity();
        sharedPreference = new ClsSharedPreference(contInst);
        dbInst = new DbAdapter(contInst);
        list_info_offline = new ArrayList<>();

        initList();

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void delete(String path) {
        final File file = new File(path);
        if (file.exists()) {
            file.delete();
        }
    }

    /**
     * Must run before the view is created; a later call changes the fields, but nothing reloads
     * the list unless initList runs again.
     */
    public void getId_type_course(String id, int type, Activity activity) {
        this.courseId = id;
        this.fileType = type;
        this.activity = activity;
    }

    public void initList() {
        adapter = new Adapter_Offline_Files(contInst, activity);

        list_info_offline = new ArrayList<>();
        mLayoutManager = new LinearLayoutManager(contInst, LinearLayoutManager.VERTICAL, false);
        rvList.setHasFixedSize(true);
        rvList.setNestedScrollingEnabled(false);
        rvList.setLayoutManager(mLayoutManager);

        // A missing course id closes the hosting activity and skips the query.
        if (courseId == null) {
            contInst.finish();
            return;
        }

        dbInst.open();
        // The result replaces the empty list made above, and the database is closed right after
        // this one query.
        list_info_offline = dbInst.SELECT_LISTFile_Type(courseId, fileType, sharedPreference.get_uuid());
        dbInst.close();

        list_info_offline = Act_Offline_File.checkAndRemoveNotExistFileInStorage(contInst, list_info_offline);

        tvNoitem.setText("فایل متنی یافت نشد");
        // An empty list after filtering shows the message; otherwise the message is hidden.
        if (list_info_offline.size() == 0) {
            tvNoitem.setVisibility(View.VISIBLE);
        } else {
            tvNoitem.setVisibility(View.GONE);
        }

        adapter.setData(list_info_offline);
        rvList.setAdapter(adapter);
    }
}
