/*
 * Builds the two discussion pages and hands them to the screen. forumViewPagerModels pairs a title
 * string with a new fragment, first the user's own discussions and then all discussions.
 * OnCreateOrders wraps that list in an Observable and delivers it on the main thread to
 * Disscuss_View.OnCreateFrags. The subscription is kept in a CompositeDisposable, which onDestroy
 * disposes.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Activity.Discuss;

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
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Fragments.Discuss.Frg_AllDiscuss;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Fragments.Discuss.Frg_MyDiscuss;

public class DiscussPresenter {
    private Context context;
    private Disscuss_View disscuss_view;

    /**
     * These hold the fragments created by the most recent forumViewPagerModels call and are
     * replaced each time the list is rebuilt.
     */
    private Frg_MyDiscuss frg_myDiscuss;

    private Frg_AllDiscuss frg_allDiscuss;
    private CompositeDisposable compositeDisposable;
    public DiscussPresenter(Disscuss_View disscuss_view, Context context) {
        this.disscuss_view = disscuss_view;
        this.context = context;
        this.compositeDisposable = new CompositeDisposable();
    }
    /**
     * The order here fixes the page indices Act_Discuss casts by: index 0 is Frg_MyDiscuss and
     * index 1 is Frg_AllDiscuss.
     */
    private List<ForumViewPagerModel> forumViewPagerModels() {
        List<ForumViewPagerModel> forumViewPagerModels = new ArrayList<>();
        ForumViewPagerModel forumViewPagerModel1 = new ForumViewPagerModel();
        forumViewPagerModel1.setTitle(context.getResources().getString(R.string.mydiscuss));
        frg_myDiscuss = new Frg_MyDiscuss();
        forumViewPagerModel1.setFragment(frg_myDiscuss);
        forumViewPagerModels.add(forumViewPagerModel1);

        ForumViewPagerModel forumViewPagerModel2 = new ForumViewPagerModel();
        forumViewPagerModel2.setTitle(context.getResources().getString(R.string.forum_page_one));
        frg_allDiscuss = new Frg_AllDiscuss();
        forumViewPagerModel2.setFragment(frg_allDiscuss);
        forumViewPagerModels.add(forumViewPagerModel2);

        return forumViewPagerModels;
    }
    public void OnCreateOrders() {
        // Observable.just takes a value that is already built, so forumViewPagerModels runs on the
        // calling thread right here; the schedulers only govern how the finished list is emitted,
        // and onNext runs on the main thread, where views are touched.
        Observable.just(forumViewPagerModels())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<List<ForumViewPagerModel>>() {
                    @Override
                    public void onSubscribe(final Disposable d) {
                        // Holding the Disposable lets onDestroy cancel delivery if the screen goes
                        // away first.
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(List<ForumViewPagerModel> forumViewPagerModels) {

                        // The static accessor returns the same disscuss_view that was passed to
                        // the constructor.
                        getDisscussView(DiscussPresenter.this).OnCreateFrags(forumViewPagerModels);

                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
    public void onDestroy() {

        // Once disposed, the composite immediately disposes anything added later, so a later
        // OnCreateOrders would have its delivery cancelled at subscription.
        compositeDisposable.dispose();
    }
    /**
     * These static accessors expose the private fields to any code that holds a presenter
     * reference, such as the anonymous observer above.
     */
    public static Disscuss_View getDisscussView(DiscussPresenter presenter) {
        return presenter.disscuss_view;
    }
    public static CompositeDisposable getCompositeDisposable(DiscussPresenter presenter) {
        return presenter.compositeDisposable;
    }
}
