/*
 * Sends a channel password through Retrofit with RxJava and reports the outcome to a
 * SendPasswordView. submitPass shows the wait state, runs the request on the io scheduler and
 * delivers results on the Android main thread, so view callbacks run on the UI thread. Each
 * subscription is added to a CompositeDisposable that onDestroy disposes, which stops later
 * callbacks from reaching the view.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Channel.Send_Password;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import team.fenix.aln.BuildConfig;
import team.fenix.aln.parvareshafkar.BaseModel.Ser_Status_Change;
import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;

public class SendPasswordPresenter {
	private final SendPasswordView sendPasswordView;
	private RetrofitApiInterface retrofitApiInterface;
	private CompositeDisposable compositeDisposable;

	public SendPasswordPresenter(SendPasswordView sendPasswordView, RetrofitApiInterface retrofitApiInterface) {
		this.sendPasswordView = sendPasswordView;
		this.retrofitApiInterface = retrofitApiInterface;
		compositeDisposable = new CompositeDisposable();
	}


	public void onDestroy() {
		compositeDisposable.dispose();
	}

	public void submitPass(String api_token, String uuid, String channel_uuid,String password,int device_os){

		sendPasswordView.ShowWait();
		// The trailing version code is an argument passed on every call.
		retrofitApiInterface.get_passworchannel(api_token,uuid,channel_uuid,password,device_os,BuildConfig.VERSION_CODE)
				.observeOn(AndroidSchedulers.mainThread())
				.subscribeOn(Schedulers.io())
				.subscribe(new Observer<Response<Ser_Status_Change>>() {
					@Override
					public void onSubscribe(Disposable d) {
						compositeDisposable.add(d);
					}

					@Override
					public void onNext(Response<Ser_Status_Change> response) {
						sendPasswordView.RemoveWait();
						// Only HTTP 200 counts as success; any other code, including other 2xx
						// such as 201, goes to OnServerFailure with whatever body Retrofit
						// produced.
						if (response.code() == 200) {
							sendPasswordView.Response(response.body());
						} else {
							sendPasswordView.OnServerFailure(response.body());
						}
					}

					@Override
					public void onError(Throwable e) {
						sendPasswordView.RemoveWait();
						sendPasswordView.OnFailure(e.getMessage());
					}

					@Override
					public void onComplete() {

					}
				});

	}

}
