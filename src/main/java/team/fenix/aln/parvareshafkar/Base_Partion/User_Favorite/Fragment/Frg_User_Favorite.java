/*
 * Shows one type of the user's bookmarks as a list inside a favourites tab. newInstance stores the
 * type uuid in the arguments. onCreateView injects the API, binds the list and starts the first
 * load, and initi_list fetches the bookmarks and refills the list that the adapter displays.
 * Requests are tracked in a composite so they are cancelled when the view goes away.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.User_Favorite.Fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Response;

import team.fenix.aln.BuildConfig;
import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.BaseModel.Obj_Data;
import team.fenix.aln.parvareshafkar.BaseModel.Ser_Products;
import team.fenix.aln.parvareshafkar.Base_Partion.Training.Adapter.Adapter_TrainsProduct_All;
import team.fenix.aln.parvareshafkar.Component.ClsSharedPreference;
import team.fenix.aln.parvareshafkar.Component.Global;
import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;

/**
 * One tab of Act_User_Favorite: the user's bookmarks of one type (argument describe_uuid), loaded
 * when the tab is selected (initi_list).
 */
public class Frg_User_Favorite extends Fragment {

    @Inject
    public RetrofitApiInterface retrofitApiInterface;

    private Context context;
    private ClsSharedPreference sharedPreference;
    private Adapter_TrainsProduct_All adapter;
    /**
     * Lives with the fragment, not its view, so when the pager recreates the view the adapter
     * starts from the previous contents until the reload replaces them.
     */
    private List<Obj_Data> list = new ArrayList<>();
    private TextView tvNoitem;
    private View rlLoading;
    private CompositeDisposable disposable = new CompositeDisposable();

    public static Frg_User_Favorite newInstance(String describe_uuid) {
        Bundle args = new Bundle();
        // Kept in the arguments bundle so the uuid survives the fragment being recreated by its
        // manager.
        args.putString("describe_uuid", describe_uuid);
        Frg_User_Favorite fragment = new Frg_User_Favorite();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_user_favorite, container, false);
        ((Global) getActivity().getApplication()).getGitHubComponent().inject_user_favorite_course(this);
        context = getActivity();
        sharedPreference = new ClsSharedPreference(context);
        tvNoitem = view.findViewById(R.id.tvNoitem);
        rlLoading = view.findViewById(R.id.rlLoading);
        RecyclerView rvList = view.findViewById(R.id.rvList);
        rvList.setLayoutManager(new LinearLayoutManager(context));
        adapter = new Adapter_TrainsProduct_All(context, "train");
        adapter.setData(list);
        rvList.setAdapter(adapter);
        initi_list(0);
        return view;
    }

    public void initi_list(int position) {
        // With no connection it returns silently: no loading view, no message, and the list keeps
        // what it had.
        if (retrofitApiInterface == null || !Global.NetworkConnection(context)) {
            return;
        }
        rlLoading.setVisibility(View.VISIBLE);
        // The request runs on the IO scheduler and delivers on the main thread, where the views
        // are touched.
        retrofitApiInterface.get_favorite(sharedPreference.get_api_token(), sharedPreference.get_uuid(), getArguments().getString("describe_uuid"), Global.DIVICE_OS, BuildConfig.VERSION_CODE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<Ser_Products>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Products> response) {
                        rlLoading.setVisibility(View.GONE);
                        if (response.code() == 200) {
                            // Clears before adding, so a reload replaces the list rather than
                            // appending to it; an empty result shows tvNoitem.
                            list.clear();
                            list.addAll(response.body().getData());
                            adapter.notifyDataSetChanged();
                            tvNoitem.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
                        } else {
                            Toast.makeText(context, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        rlLoading.setVisibility(View.GONE);
                        Toast.makeText(context, R.string.errorserver, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // clear, unlike dispose, keeps the composite usable, so a view created again later can
        // still track new requests.
        disposable.clear();
    }
}
