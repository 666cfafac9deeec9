/*
 * Sends the ticket screen's server requests through Retrofit and RxJava and reports each result to
 * a view. Every request method shows a wait indicator and builds its request with the current
 * version code. The request runs on the io scheduler, and its Disposable goes into one shared
 * CompositeDisposable. On the main thread the method then hides the indicator and routes the
 * response by HTTP status. Ticket list and category results go to the view given at construction,
 * while the submit, month and new-ticket calls report to a view passed per call. A 401 from any of
 * these hands control to the unauthorized view, and onDestroy ends all pending requests.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Activity.ticket;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import retrofit2.Response;

import team.fenix.aln.BuildConfig;
import team.fenix.aln.parvareshafkar.BaseModel.Ser_Status_Change;
import team.fenix.aln.parvareshafkar.Base_Partion.Forum.Model.Ser_Category;
import team.fenix.aln.parvareshafkar.Base_Partion.Main.TView;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Activity.ticket.model.Ser_TicketList;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Model.Ser_Message_Store;
import team.fenix.aln.parvareshafkar.Base_Partion.Training.Model.Ser_AllTrainsProducts_Model;
import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;
import team.fenix.aln.parvareshafkar.Srtuctures.UnauthorizedView;

public class TicketPresenter {

    private RetrofitApiInterface retrofitApiInterface;
    /**
     * Receives the results of GetList and Get_Category; checkSubmit, getMonth and submitData
     * report to their mView argument instead.
     */
    private TView ticketView;
    /**
     * Gets SetLogOut on a 401 from every method except Logout, and it carries the whole logout
     * flow, including its own wait indicator.
     */
    private UnauthorizedView unauthorizedView;
    /**
     * Collects the Disposable of every request so onDestroy can cancel them together; it is
     * created once in the constructor and never replaced.
     */
    private CompositeDisposable disposable;


    public TicketPresenter(RetrofitApiInterface retrofitApiInterface, TView tView, UnauthorizedView mUnauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.ticketView = tView;
        this.unauthorizedView = mUnauthorizedView;
        disposable = new CompositeDisposable();
    }


    /**
     * Disposes every request still running, so no later callback reaches a view. A disposed
     * CompositeDisposable also disposes anything added afterwards, so a request started after this
     * call is cut off in onSubscribe after its showWait has already run.
     */
    public void onDestroy() {
        disposable.dispose();
    }

    /**
     * The api_token is passed as the first argument, ahead of uuid, even though the parameter order
     * here is uuid then api_token. The trailing version code is sent unchanged by every call in this class.
     */
    public void GetList(String uuid, String api_token, String department, int page, int device_os) {
        // The wait indicator is shown before the request and removed in both onNext and onError,
        // so whichever path ends the call hides it.
        ticketView.showWait();
        // subscribeOn applies to the source wherever it sits in the chain, so the request still
        // runs on the io scheduler while observeOn delivers onNext and onError on the Android main
        // thread, where the view can be touched.
        retrofitApiInterface.getTicketList(api_token, uuid, department, page, device_os, BuildConfig.VERSION_CODE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(new Observer<Response<Ser_TicketList>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering the Disposable here is what lets onDestroy cancel this
                        // request before its callback reaches a view that has gone.
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_TicketList> response) {
                        ticketView.removeWait();
                        // Only 200 counts as success; any other 2xx code falls through to
                        // onServerFailure. Retrofit gives a null body for codes outside 200 to
                        // 299, so for a 500, for example, onServerFailure receives null.
                        if (response.code() == 200) {
                            ticketView.Response(response.body());
                        } else if (response.code() == 401) {
                            // On 401 the ticket view gets no result or failure call; only the
                            // unauthorized view reacts.
                            unauthorizedView.SetLogOut();
                        } else {
                            ticketView.onServerFailure(response.body());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        ticketView.removeWait();
                        // onError covers failures with no HTTP response to route, such as a
                        // network error or a body Gson could not read; getMessage may be null.
                        ticketView.onFailure(t.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Same flow as GetList but with no api_token or uuid, and the result type is Ser_Category.
     */
    public void Get_Category(int type, int device_os) {
        ticketView.showWait();
        retrofitApiInterface.getcategoryList(type, device_os, BuildConfig.VERSION_CODE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(new Observer<Response<Ser_Category>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Category> response) {
                        ticketView.removeWait();
                        if (response.code() == 200) {
                            // Both this and GetList deliver through ticketView.Response, so the
                            // same callback receives a Ser_Category here and a Ser_TicketList
                            // there.
                            ticketView.Response(response.body());
                        } else if (response.code() == 401) {
                            unauthorizedView.SetLogOut();
                        } else {
                            ticketView.onServerFailure(response.body());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        ticketView.removeWait();
                        ticketView.onFailure(t.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    public void Logout(String uuid, String api_token, String device_id, String mac_address, final int device_os) {
        // Logout uses the unauthorized view's logout wait and result callbacks rather than
        // ticketView, and it never calls SetLogOut.
        unauthorizedView.showWait_logout();
        // Unlike the other requests in this class, uuid is passed ahead of api_token here.
        retrofitApiInterface
                .logout(uuid, api_token, device_id, mac_address, device_os, BuildConfig.VERSION_CODE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(new Observer<Response<Ser_Status_Change>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Status_Change> response) {
                        unauthorizedView.removeWait_logout();
                        // Success here is 201 only; a 200 goes to onServerFailure_logout like any
                        // other code.
                        if (response.code() == 201) {
                            unauthorizedView.Responce_logout(response.body());
                        } else if (response.code() == 401) {
                            // A 401 goes to onServerFailure_logout, which signs out locally
                            // without another logout request.
                            unauthorizedView.onServerFailure_logout(response.body());
                        } else {
                            unauthorizedView.onServerFailure_logout(response.body());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        unauthorizedView.removeWait_logout();
                        unauthorizedView.onFailure_logout(t.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });

    }

    /**
     * Asks whether a new ticket may be added and reports to the mView argument, not ticketView; a
     * 401 still goes to the unauthorized view.
     */
    public void checkSubmit(String uuid, String api_token, int device_os, TView<Ser_Message_Store> mView) {
        mView.showWait();
        retrofitApiInterface
                .canAddNewTicket(api_token, uuid, device_os, BuildConfig.VERSION_CODE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(new Observer<Response<Ser_Message_Store>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Message_Store> response) {
                        mView.removeWait();
                        if (response.code() == 200) {
                            mView.Response(response.body());
                        } else if (response.code() == 401) {
                            unauthorizedView.SetLogOut();
                        } else {
                            mView.onServerFailure(response.body());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        mView.removeWait();
                        mView.onFailure(t.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * mView is a raw TView here, so its Response receives a Ser_AllTrainsProducts_Model with no
     * type check.
     */
    public void getMonth(String uuid, String api_token, String product_uuid, int device_os, TView mView) {
        mView.showWait();
        // The "ticket" and 1 arguments are fixed for this screen. Only product_uuid and device_os vary per
        // call.
        retrofitApiInterface
                .getMenuListTrainCourse(api_token, uuid, product_uuid, "ticket", 1, device_os, BuildConfig.VERSION_CODE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(new Observer<Response<Ser_AllTrainsProducts_Model>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_AllTrainsProducts_Model> response) {
                        mView.removeWait();
                        if (response.code() == 200) {
                            mView.Response(response.body());
                        } else if (response.code() == 401) {
                            unauthorizedView.SetLogOut();
                        } else {
                            mView.onServerFailure(response.body());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        mView.removeWait();
                        mView.onFailure(t.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * The request passes product_uuid before title_uuid, which is the reverse of this method's
     * parameter order.
     */
    public void submitData(String uuid, String api_token, String department, String title_uuid,
                           String product_uuid, String title, String description, int device_os, TView mView) {
        mView.showWait();
        retrofitApiInterface
                .addNewTicket(api_token, uuid, department, product_uuid, title_uuid, title, description, device_os, BuildConfig.VERSION_CODE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(new Observer<Response<Ser_Message_Store>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Message_Store> response) {
                        mView.removeWait();
                        // Both 200 and 201 count as success for a new ticket, unlike checkSubmit
                        // and getMonth, which accept only 200.
                        if (response.code() == 201 || response.code() == 200) {
                            mView.Response(response.body());
                        } else if (response.code() == 401) {
                            unauthorizedView.SetLogOut();
                        } else {
                            mView.onServerFailure(response.body());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        mView.removeWait();
                        mView.onFailure(t.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }


}
