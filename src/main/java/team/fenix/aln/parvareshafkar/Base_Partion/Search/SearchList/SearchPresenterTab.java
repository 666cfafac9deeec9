/*
 * Builds the four search tabs, each a title string and a new fragment, and delivers the list to a
 * SearchTabView through an RxJava stream observed on the main thread. OnCreateOrders is the entry
 * point, and onDestroy disposes the subscription it holds.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Search.SearchList;

import android.content.Context;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.Base_Partion.Forum.Model.ForumViewPagerModel;
import team.fenix.aln.parvareshafkar.Base_Partion.Search.Fragment.Frg_Fasl;
import team.fenix.aln.parvareshafkar.Base_Partion.Search.Fragment.Frg_File;
import team.fenix.aln.parvareshafkar.Base_Partion.Search.Fragment.Frg_Product;
import team.fenix.aln.parvareshafkar.Base_Partion.Search.Fragment.Frg_Train;

public class SearchPresenterTab {

    private SearchTabView searchView;
    private CompositeDisposable compositeDisposable;
    private Context context;
    private Frg_Product frg_product;
    private Frg_File frg_file;
    private Frg_Fasl frg_fasl;
    private Frg_Train frg_train;


    public SearchPresenterTab(SearchTabView searchView, Context context) {
        this.searchView = searchView;
        this.context=context;
        this.compositeDisposable = new CompositeDisposable();
    }

    /**
     * The order fixes the tab indices the activity relies on: 0 product, 1 file, 2 fasl, 3 train.
     * Each call creates new fragment instances.
     */
    private List<ForumViewPagerModel> forumViewPagerModels(){
        List<ForumViewPagerModel> forumViewPagerModels=new ArrayList<>();
        ForumViewPagerModel forum10Model=new ForumViewPagerModel();
        forum10Model.setTitle(context.getResources().getString(R.string.Search_product));
        forum10Model.setFragment(Frg_Product.newInstance());
        forumViewPagerModels.add(forum10Model);
        ForumViewPagerModel forum9Model=new ForumViewPagerModel();
        forum9Model.setTitle(context.getResources().getString(R.string.Search_file));
        forum9Model.setFragment(Frg_File.newInstance());
        forumViewPagerModels.add(forum9Model);
        ForumViewPagerModel forum11Model=new ForumViewPagerModel();
        forum11Model.setTitle(context.getResources().getString(R.string.Search_fasl));
        forum11Model.setFragment(Frg_Fasl.newInstance());
        forumViewPagerModels.add(forum11Model);
        ForumViewPagerModel forum12Model=new ForumViewPagerModel();
        forum12Model.setTitle(context.getResources().getString(R.string.Search_train));
        forum12Model.setFragment(Frg_Train.newInstance());
        forumViewPagerModels.add(forum12Model);
        return forumViewPagerModels;
    }
    public void OnCreateOrders() {
        // Observable.just takes a value that is already built, so forumViewPagerModels() and its
        // fragment creation run on the calling thread. subscribeOn only moves the subscription to
        // io, and observeOn hands the list back on the main thread.
        Observable.just(forumViewPagerModels())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<List<ForumViewPagerModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(List<ForumViewPagerModel> forumViewPagerModels) {
                        // Called once with the complete list. The receiver may change the list, as
                        // Act_Search does when it removes the product entry.
                        searchView.OnCreateFrags(forumViewPagerModels);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void onDestroy(){
        // After dispose the composite stays disposed: anything added later, for example by a new
        // OnCreateOrders call, is disposed at once and delivers nothing.
        compositeDisposable.dispose();
    }


}
