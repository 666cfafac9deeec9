/*
 * Presenter for the notification settings screen that runs three network calls: loading the list,
 * sending edits and logging out. Each call first tells the view to show a waiting state,
 * subscribes on the io scheduler and delivers on the main thread. It then clears the waiting state
 * and routes by HTTP status to the success, server-failure or unauthorized callbacks. Every
 * subscription is added to one CompositeDisposable, which onDestroy disposes to cancel all pending
 * requests.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Setting_Push.Activity;

import android.content.Context;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import team.fenix.aln.BuildConfig;
import team.fenix.aln.parvareshafkar.BaseModel.Ser_Status_Change;
import team.fenix.aln.parvareshafkar.Base_Partion.Setting_Push.model.Ser_Change_Push;
import team.fenix.aln.parvareshafkar.Base_Partion.Setting_Push.model.Ser_Push;
import team.fenix.aln.parvareshafkar.Component.ClsSharedPreference;
import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;
import team.fenix.aln.parvareshafkar.Srtuctures.UnauthorizedView;

public class SettingPushPresenter
{
    private RetrofitApiInterface retrofitApiInterface;
    private SettingPushView      settingPushView;
    private Context              contInst;
    /**
     * Shared by all three requests; once disposed, anything later added to it is disposed
     * immediately, so this presenter cannot issue new calls after onDestroy has run.
     */
    private CompositeDisposable  disposable;
    private UnauthorizedView     unauthorizedView;
    private ClsSharedPreference  sharedPreference;

    public SettingPushPresenter(RetrofitApiInterface retrofitApiInterface, SettingPushView settingPushView, Context contInst, UnauthorizedView unauthorizedView)
    {
        this.retrofitApiInterface = retrofitApiInterface;
        this.settingPushView = settingPushView;
        this.unauthorizedView = unauthorizedView;
        this.sharedPreference = new ClsSharedPreference(contInst);
        this.contInst = contInst;
        this.disposable = new CompositeDisposable();
    }

    public void get_push_list(String token, String uuid, int device_os)
    {
        // Shown before subscribing so the loading panel is visible for the whole request.
        settingPushView.showWaitData();
        // subscribeOn moves the network call to the io scheduler while observeOn puts every
        // callback on the main thread, which the view methods need since they touch widgets.
        Observable<Response<Ser_Push>> observable = retrofitApiInterface.Send_Push(token,uuid, device_os, BuildConfig.VERSION_CODE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());

        observable.subscribe(new Observer<Response<Ser_Push>>()
        {
            @Override
            public void onSubscribe(Disposable d)
            {
                disposable.add(d);
            }

            @Override
            public void onNext(Response<Ser_Push> response)
            {
                // Clearing the wait comes first in both onNext and onError, so the loading panel
                // is not left showing after a reply.
                settingPushView.removeWaitData();
                // Only exactly 200 counts as success; other 2xx codes fall to the server-failure
                // branch.
                if (response.code() == 200)
                {
                    settingPushView.Response(response.body());
                } else if (response.code() == 401)
                {
                    // A 401 hands control to the unauthorized view, which for this screen starts
                    // the logout flow.
                    unauthorizedView.SetLogOut();
                } else
                {
                    // Retrofit's body() is null for non-2xx replies, so the view receives null
                    // here for most failures.
                    settingPushView.onServerFailureData(response.body());
                }
            }

            @Override
            public void onError(Throwable e)
            {
                // onError covers transport failures such as no connection or timeouts, where there
                // is no HTTP status at all.
                settingPushView.removeWaitData();
                settingPushView.onFailureData(e.getMessage());
            }

            @Override
            public void onComplete()
            {
            }
        });
    }

    public void onDestroy()
    {
        // Cancels every request still in flight, so none of their callbacks reach the view
        // afterwards.
        disposable.dispose();

    }

    public void get_push_edit(String token, String uuid, String data, int device_os)
    {
        // Same flow as get_push_list, but the waiting state swaps the submit button for a spinner
        // instead of hiding the whole screen; data is the JSON array text built by the activity.
        settingPushView.showWaitDone();
        Observable<Response<Ser_Change_Push>> observable = retrofitApiInterface.edit_Push(token,uuid, data, device_os, BuildConfig.VERSION_CODE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());

        observable.subscribe(new Observer<Response<Ser_Change_Push>>()
        {
            @Override
            public void onSubscribe(Disposable d)
            {
                disposable.add(d);
            }

            @Override
            public void onNext(Response<Ser_Change_Push> response)
            {
                settingPushView.removeWaitDone();
                if (response.code() == 200)
                {
                    settingPushView.Submit(response.body());
                } else if (response.code() == 401)
                {
                    unauthorizedView.SetLogOut();
                } else
                {
                    settingPushView.onServerFailureDone(response.body());
                }
            }

            @Override
            public void onError(Throwable e)
            {
                settingPushView.removeWaitDone();
                settingPushView.onFailureDone(e.getMessage());
            }

            @Override
            public void onComplete()
            {
            }
        });
    }

    public void Logout (String uuid, String api_token, String device_id, String mac, int device_os)
    {
        unauthorizedView.showWait_logout();
        Observable<Response<Ser_Status_Change>> observable = retrofitApiInterface.logout(uuid, api_token, device_id, mac, device_os, BuildConfig.VERSION_CODE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());

        observable.subscribe(new Observer<Response<Ser_Status_Change>>()
        {
            @Override
            public void onSubscribe(Disposable d)
            {
                disposable.add(d);
            }

            @Override
            public void onNext(Response<Ser_Status_Change> response)
            {
                unauthorizedView.removeWait_logout();
                // Unlike the other two calls, logout treats 201 as success; a 200 reply goes to
                // onServerFailure_logout.
                if (response.code() == 201)
                {
                    unauthorizedView.Responce_logout(response.body());
                } else if (response.code() == 401)
                {
                    unauthorizedView.onServerFailure_logout(response.body());
                } else
                {
                    unauthorizedView.onServerFailure_logout(response.body());
                }
            }

            @Override
            public void onError(Throwable e)
            {
                unauthorizedView.removeWait_logout();
                unauthorizedView.onFailure_logout(e.getMessage());
            }

            @Override
            public void onComplete()
            {
            }
        });
    }

}
