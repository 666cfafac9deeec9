/*
 * Drives the send-post screen's network work: loading one post, submitting a post, uploading a
 * video or voice file with progress, and logging out. Each request runs on the IO scheduler,
 * delivers its results on the main thread, and registers its Disposable in one CompositeDisposable
 * that onDestroy disposes. Results go back through SendPostView, or through UnauthorizedView for
 * session and logout events. Every observer removes the wait indicator before any result callback.
 * As the upload callback target, the presenter also turns ProgressRequestBody's progress and
 * finish events into view calls.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Add_Edit_Post_Channel.SendPost;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Response;

import team.fenix.aln.BuildConfig;
import team.fenix.aln.parvareshafkar.BaseModel.Ser_Status_Change;
import team.fenix.aln.parvareshafkar.Base_Partion.Add_Edit_Post_Channel.Model.Ser_Single_Post;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Model.Ser_Upload_File;
import team.fenix.aln.parvareshafkar.Component.ClsSharedPreference;
import team.fenix.aln.parvareshafkar.Component.FileUtils;
import team.fenix.aln.parvareshafkar.Component.ProgressRequestBody;
import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;
import team.fenix.aln.parvareshafkar.Network.RetryOkHttp;
import team.fenix.aln.parvareshafkar.Srtuctures.UnauthorizedView;

public class SendPostPresenter implements ProgressRequestBody.UploadCallbacks {
    private RetrofitApiInterface retrofitApiInterface;
  private SendPostView sendPostView;
  private UnauthorizedView unauthorizedView;
  /**
   * Holds every subscription made here. Once onDestroy has disposed it, RxJava disposes any
   * Disposable added later right away, so a request started after onDestroy is cancelled as soon
   * as it subscribes.
   */
  private CompositeDisposable disposable;
  private ClsSharedPreference sharedPreference;
  private Context contInst;

  public SendPostPresenter(RetrofitApiInterface retrofitApiInterface, SendPostView sendPostView, Context contInst, UnauthorizedView unauthorizedView) {
    this.retrofitApiInterface = retrofitApiInterface;
    this.sendPostView = sendPostView;
    this.unauthorizedView = unauthorizedView;
    sharedPreference=new ClsSharedPreference(contInst);
    this.contInst=contInst;
    disposable = new CompositeDisposable();
  }

  public void onDestroy() {
    disposable.dispose();
  }

  public void SubmitPost(String token,String uuid,String uuid_post,String uuid_channel,String type,
                         int status_comment,int push_status,int mute,
                         String title,String description,String mime_type,String time,
                         long size,String latitude,String type_like,int status,int device_os) {
    sendPostView.showWaitSubmit();
    // The version code, the final argument, is passed on every request made in this class.
    retrofitApiInterface.SubmitPost(token,uuid,uuid_post,uuid_channel
    ,type,
            status_comment,push_status,mute,
            title,description,mime_type,time,
            size,
            latitude,type_like,status,device_os,BuildConfig.VERSION_CODE)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(new Observer<Response<Ser_Status_Change>>() {
              @Override
              public void onSubscribe(Disposable d) {
                // Registering at subscription, before any result arrives, lets onDestroy cancel a
                // request that is still in flight.
                disposable.add(d);
              }

              @Override
              public void onNext(Response<Ser_Status_Change> value) {
                // The indicator is cleared before branching, so it is removed on success, logout
                // and server failure alike.
                sendPostView.removeWaitSubmit();
                // Only 200 counts as success; 401 ends the session through SetLogOut, and any
                // other status, for example 500, goes to onServerFailureSubmit. Retrofit's body()
                // is null for statuses outside 200 to 299, so that callback often receives null.
                if (value.code() == 200) {
                  sendPostView.ResponseSubmit(value.body());
                }else if (value.code() == 401) {
                  unauthorizedView.SetLogOut();
                 } else {
                  sendPostView.onServerFailureSubmit(value.body());
                }
              }

              @Override
              public void onError(Throwable e) {
                sendPostView.removeWaitSubmit();
                sendPostView.onFailureSubmit(e.getMessage());

              }

              @Override
              public void onComplete() {
              }
            });
  }

      /**
       * Loads one post, using the plain wait and failure callbacks rather than the Submit ones.
       */
      public void get_single(String token, String uuid, String uuid_post, int device_os) {
          sendPostView.showWait();
          // subscribeOn moves the network call to the IO scheduler wherever it sits in the chain,
          // while observeOn makes every Observer callback run on the main thread, where the view
          // may be touched.
          retrofitApiInterface.getPostSingle(token, uuid, uuid_post, device_os,BuildConfig.VERSION_CODE)
                  .observeOn(AndroidSchedulers.mainThread())
                  .subscribeOn(Schedulers.io())
                  .subscribe(new Observer<Response<Ser_Single_Post>>() {
                      @Override
                      public void onSubscribe(Disposable d) {
                          disposable.add(d);
                      }

                      @Override
                      public void onNext(Response<Ser_Single_Post> value) {
                          sendPostView.removeWait();
                          // The status routing matches SubmitPost: 200 is success, 401 logs out,
                          // and anything else goes to onServerFailure with a body that is null for
                          // non-2xx statuses.
                          if (value.code() == 200) {
                              sendPostView.Response(value.body());
                          }else if (value.code() == 401) {
                              unauthorizedView.SetLogOut();
                          } else {
                              sendPostView.onServerFailure(value.body());
                          }
                      }

                      @Override
                      public void onError(Throwable e) {
                          sendPostView.removeWait();
                          sendPostView.onFailure(e.getMessage());

                      }

                      @Override
                      public void onComplete() {
                      }
                  });
      }

      /**
       * Reached through RetryObservableMapper.SEND_POST inside retryWhen; it takes an upload's
       * error stream and returns the RetryOkHttp policy, whose emissions resubscribe and whose
       * termination ends the upload.
       */
      public static ObservableSource retryWithOkHttp(Observable observable) {
          return uploadFileRetry(observable);
      }

      private static ObservableSource uploadFileRetry(Observable observable) {
          // A new RetryOkHttp is built each time retryWhen subscribes to this handler.
          return new RetryOkHttp().retryOkHttp(observable);
      }

      /**
       * type decides how fileUri becomes a File: video is resolved through FileUtils with the
       * context, and voice uses the URI's string form as a path. Any other type leaves
       * originalFile null, so the getName call below throws a NullPointerException.
       */
      public void uploadFile(String user_id,String ticket_id, Uri fileUri,String type,String token,int verison) {
          File originalFile = null;
          if(type.equals("video")){
              originalFile = FileUtils.getFile(contInst, fileUri);
          }else if(type.equals("voice")){
              originalFile = new File(String.valueOf(fileUri));
          }

     // Passing this presenter as the callback sends upload progress to onProgressUpdate and
     // completion to onFinish.
     ProgressRequestBody fileBody = new ProgressRequestBody(originalFile, this);

          // user_id and ticket_id travel as text parts of the multipart request.
          RequestBody userV = RequestBody.create(MediaType.parse("multipart/form-data"), user_id);
          RequestBody ticketV = RequestBody.create(MediaType.parse("multipart/form-data"), ticket_id);

          MultipartBody.Part file = MultipartBody.Part.createFormData("file", originalFile.getName(), fileBody);
          sendPostView.showWait_upload();
          // verison comes from the caller and is sent separately from the build version code.
          // retryWhen sits upstream of the schedulers, so each resubscription after an error
          // repeats the whole upload request.
          retrofitApiInterface.upload_File(userV, ticketV, file, token,verison,BuildConfig.VERSION_CODE)
                  .retryWhen(RetryObservableMapper.SEND_POST)
                  .observeOn(AndroidSchedulers.mainThread())
                  .subscribeOn(Schedulers.io())
                  .subscribe(new Observer<Response<Ser_Upload_File>>() {
                      @Override
                      public void onSubscribe(Disposable d) {
                          disposable.add(d);
                      }

                      @Override
                      public void onNext(Response<Ser_Upload_File> value) {
                          sendPostView.removeWait_upload();
                          // Logs every upload status code at error level under the tag respo.
                          Log.e("respo",value.code()+ "");
                          if (value.code() == 200) {
                              sendPostView.Upload_Message(value.body());
                          } else if (value.code() == 401) {
                              unauthorizedView.SetLogOut();
                          }else {
                              sendPostView.onServerFailure_upload(value.body());
                          }
                      }

                      @Override
                      public void onError(Throwable e) {
                          sendPostView.removeWait_upload();
                          sendPostView.onFailure_upload(e.getMessage());

                      }

                      @Override
                      public void onComplete() {
                      }
                  });
      }

      public void Logout(String uuid,String api_token,String device_id,String mac_address,int device_os){
          unauthorizedView.showWait_logout();
          retrofitApiInterface.logout(uuid,api_token,device_id,mac_address,device_os,BuildConfig.VERSION_CODE)
                  .observeOn(AndroidSchedulers.mainThread())
                  .subscribeOn(Schedulers.io())
                  .subscribe(new Observer<Response<Ser_Status_Change>>() {
                      @Override
                      public void onSubscribe(Disposable d) {
                          disposable.add(d);
                      }

                      @Override
                      public void onNext(Response<Ser_Status_Change> value) {
                          unauthorizedView.removeWait_logout();
                          // Here success is 201, not 200, and a 401 counts as an ordinary server
                          // failure instead of calling SetLogOut; both failure branches pass a
                          // body that is null for non-2xx statuses.
                          if (value.code() == 201) {
                              unauthorizedView.Responce_logout(value.body());
                          }else if (value.code() == 401) {
                              unauthorizedView.onServerFailure_logout(value.body());
                          } else {
                              unauthorizedView.onServerFailure_logout(value.body());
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
       * Called by ProgressRequestBody while the file is written; the percent is passed on
       * unchanged.
       */
      @Override
      public void onProgressUpdate(int percent) {
          sendPostView.showWait_percent(percent);
      }

      @Override
      public void onError() {

      }

      /**
       * Forwards the request body's finish event, which is separate from removeWait_upload and the
       * response callbacks.
       */
      @Override
      public void onFinish() {
          sendPostView.onFinish();
      }

}
