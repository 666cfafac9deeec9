/*
 * Loads the training file list and the category list from the remote API, and sends a logout
 * request. Each result goes back to the screen through All_TrainView or UnauthorizedView. Every
 * request first shows a wait state, runs on the io scheduler and delivers its callbacks on the
 * Android main thread. All subscriptions share one CompositeDisposable, so onDestroy cancels every
 * request still in flight. For the file list, the type argument also records success or failure in
 * one of three stored status flags.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Training.Activity.AllTrain;

import android.content.Context;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import team.fenix.aln.BuildConfig;
import team.fenix.aln.parvareshafkar.BaseModel.Ser_Status_Change;
import team.fenix.aln.parvareshafkar.Base_Partion.Forum.Model.Ser_Category;
import team.fenix.aln.parvareshafkar.Base_Partion.Training.Model.Ser_AllTrainsProducts_Model;
import team.fenix.aln.parvareshafkar.Component.ClsSharedPreference;
import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;
import team.fenix.aln.parvareshafkar.Srtuctures.UnauthorizedView;

public class All_TrainPresenter {
    private All_TrainView all_trainView;
    private UnauthorizedView unauthorizedView;
    private RetrofitApiInterface retrofitApiInterface;
    /**
     * Collects each request's Disposable. Once onDestroy disposes it, RxJava disposes any later
     * added subscription at once, so the presenter is not meant to be reused after that.
     */
    private CompositeDisposable disposable;
    private ClsSharedPreference sharedPreference;
    private Context contInst;


    public All_TrainPresenter(RetrofitApiInterface retrofitApiInterface, All_TrainView all_trainView, Context context, UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.all_trainView = all_trainView;
        this.unauthorizedView = unauthorizedView;
        // Built from the context here because onNext and onError of Get_List write the file status
        // flags through it.
        sharedPreference = new ClsSharedPreference(context);

        this.contInst = context;
        //Init Rx Disposable
        this.disposable = new CompositeDisposable();
    }

    /**
     * page and device_os go to the request unchanged. type is not sent; it only picks the flag the
     * callbacks write: 1 selects SetStatusVideoFile, 2 SetStatusVoiceFile and 3 SetStatusPdfFile.
     * Any other value writes no flag.
     */
    public void Get_List(String apiToken, String uuid, String product_uuid, int type, int page, int device_os) {
        all_trainView.showWait();
        // subscribeOn affects the source wherever it is placed, so the call still runs on the io
        // scheduler while observeOn moves the callbacks to the main thread.
        retrofitApiInterface.get_training_list(apiToken, uuid, product_uuid, page, device_os, BuildConfig.VERSION_CODE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_AllTrainsProducts_Model>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering the subscription here is what lets onDestroy cancel it.
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_AllTrainsProducts_Model> response) {
                        // The wait state is removed before the status check so it ends for every
                        // HTTP code, not only for success.
                        all_trainView.removeWait();
                        // Only 200 counts as success. Example: type 2 with code 200 passes the
                        // body to Get_List_Files and stores true through SetStatusVoiceFile.
                        if (response.code() == 200) {
                            all_trainView.Get_List_Files(response.body());

                            if (type == 1) {
                                sharedPreference.SetStatusVideoFile(true);
                            } else if (type == 2) {
                                sharedPreference.SetStatusVoiceFile(true);
                            } else if (type == 3) {
                                sharedPreference.SetStatusPdfFile(true);
                            }
                        } else {
                            // A 401 hands control to the unauthorized view, and All_TrainView
                            // shows no error for it.
                            if (response.code() == 401) {
                                unauthorizedView.SetLogOut();

                                if (type == 1) {
                                    sharedPreference.SetStatusVideoFile(false);
                                } else if (type == 2) {
                                    sharedPreference.SetStatusVoiceFile(false);
                                } else if (type == 3) {
                                    sharedPreference.SetStatusPdfFile(false);
                                }

                            } else {
                                // For a non-2xx code Retrofit leaves body() null, so
                                // onServerFailure may receive null here.
                                all_trainView.onServerFailure(response.body());

                                if (type == 1) {
                                    sharedPreference.SetStatusVideoFile(false);
                                } else if (type == 2) {
                                    sharedPreference.SetStatusVoiceFile(false);
                                } else if (type == 3) {
                                    sharedPreference.SetStatusPdfFile(false);
                                }

                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        all_trainView.removeWait();
                        // Transport and parse errors end here instead of in onNext; e.getMessage()
                        // can be null.
                        all_trainView.onFailure(e.getMessage());

                        // Same type mapping as in onNext, storing false.
                        if (type == 1) {
                            sharedPreference.SetStatusVideoFile(false);
                        } else if (type == 2) {
                            sharedPreference.SetStatusVoiceFile(false);
                        } else if (type == 3) {
                            sharedPreference.SetStatusPdfFile(false);
                        }
                    }

                    // Nothing to do here, because all handling happens in onNext or onError.
                    @Override
                    public void onComplete() {


                    }
                });
    }


    /**
     * Fetches one page of categories with its own wait and failure callbacks, so its wait state is
     * kept apart from the file list's.
     */
    public void Get_Listcategory(int page, int device_os) {
        all_trainView.showWaitcategory();
        retrofitApiInterface.category_list(page, device_os, BuildConfig.VERSION_CODE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Category>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Category> response) {
                        all_trainView.removeWaitcategory();
                        // Unlike Get_List, no status flag is stored for categories.
                        if (response.code() == 200) {
                            all_trainView.Responsecategory(response.body());
                        } else if (response.code() == 401) {
                            unauthorizedView.SetLogOut();
                        } else {
                            all_trainView.onServerFailurecategory(response.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        all_trainView.removeWaitcategory();
                        all_trainView.onFailurecategory(e.getMessage());
                    }

                    @Override
                    public void onComplete() {


                    }
                });
    }

    /**
     * Reports only through UnauthorizedView, so the list view's callbacks are never touched by
     * logout.
     */
    public void Logout(String uuid, String api_token, String device_id, String mac_address, int device_os) {
        unauthorizedView.showWait_logout();
        retrofitApiInterface.logout(uuid, api_token, device_id, mac_address, device_os, BuildConfig.VERSION_CODE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Status_Change>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Status_Change> response) {
                        unauthorizedView.removeWait_logout();
                        // Logout treats 201, not 200, as success. Any other code, 200 included,
                        // goes to onServerFailure_logout.
                        if (response.code() == 201) {
                            unauthorizedView.Responce_logout(response.body());
                        } else if (response.code() == 401) {
                            unauthorizedView.onServerFailure_logout(response.body());
                        } else {
                            unauthorizedView.onServerFailure_logout(response.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        unauthorizedView.removeWait_logout();
                        unauthorizedView.onFailure_logout(e.getMessage());
                    }

                    @Override
                    public void onComplete() {


                    }
                });
    }

    /**
     * Call this when the screen is destroyed. It cancels pending requests from all three methods
     * so none of them calls back into a dead view.
     */
    public void onDestroy() {
        disposable.dispose();
    }
}
