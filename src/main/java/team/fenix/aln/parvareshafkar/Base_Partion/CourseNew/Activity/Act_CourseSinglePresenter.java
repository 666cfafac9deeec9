/*
 * Runs the course page's network requests through Retrofit and RxJava: the file list, favourite
 * files, two favourite toggles and logout. Every request runs on the IO scheduler and reports on
 * the main thread, and each subscription joins one CompositeDisposable that onDestroy disposes,
 * which cancels pending calls. Each handler hides its wait indicator first, then routes by HTTP
 * code: success goes to the matching view callback, 401 asks unauthorizedView to log out, other
 * codes pass the response body to a server-failure callback, and transport errors pass the
 * exception message. Logout reports only to unauthorizedView.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.CourseNew.Activity;

import android.content.Context;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import team.fenix.aln.BuildConfig;
import team.fenix.aln.parvareshafkar.BaseModel.Ser_Products_Single;
import team.fenix.aln.parvareshafkar.BaseModel.Ser_Status_Change;
import team.fenix.aln.parvareshafkar.Base_Partion.Books.Models.ObjFiles;
import team.fenix.aln.parvareshafkar.Base_Partion.Training.Model.Ser_Favorite_Store;
import team.fenix.aln.parvareshafkar.Component.ClsSharedPreference;
import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;
import team.fenix.aln.parvareshafkar.Srtuctures.UnauthorizedView;

public class Act_CourseSinglePresenter {
  private RetrofitApiInterface retrofitApiInterface;
  private Act_CourseSingleView act_courseView;
  private Context contInst;
  private ClsSharedPreference sharedPreference;
  /**
   * Shared by all requests; once onDestroy has disposed it, any later add is disposed at once, so
   * this presenter cannot be reused after onDestroy.
   */
  private CompositeDisposable disposable;
  private UnauthorizedView unauthorizedView;

  public Act_CourseSinglePresenter(RetrofitApiInterface retrofitApiInterface, Act_CourseSingleView act_courseView, Context contInst, UnauthorizedView unauthorizedView) {
    this.retrofitApiInterface = retrofitApiInterface;
    this.act_courseView = act_courseView;
    this.unauthorizedView = unauthorizedView;
    this.sharedPreference = new ClsSharedPreference(contInst);
    this.contInst = contInst;
    this.disposable = new CompositeDisposable();
  }

  /**
   * The app's version code is sent with this and every other request.
   */
  public void Get_List(String api_token, String uuid, String product_uuid, int file_type, int page, int device_os) {
    act_courseView.showWait();
    // subscribeOn applies wherever it sits in the chain, so the call runs on the IO scheduler
    // while observeOn delivers results on the main thread.
    retrofitApiInterface.get_files(api_token, uuid, product_uuid, file_type, page, device_os, BuildConfig.VERSION_CODE).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Ser_Products_Single>>() {
      @Override
      public void onSubscribe(Disposable d) {
        disposable.add(d);
      }


      @Override
      public void onNext(Response<Ser_Products_Single> MPP) {
        // Hidden before the code check, so the indicator also goes away on the 401 and failure
        // paths.
        act_courseView.removeWait();
        if (MPP.code() == 200) {
          act_courseView.Get_List(MPP.body());
        } else if (MPP.code() == 401) {
          unauthorizedView.SetLogOut();
        } else
          act_courseView.onServerFailure(MPP.body());
      }

      @Override
      public void onError(Throwable e) {
        act_courseView.removeWait();
        // The message of a network or parsing error can be null.
        act_courseView.onFailure(e.getMessage());
      }

      @Override
      public void onComplete() {

      }
    });
  }

  /**
   * Unlike the other requests, this one drives unauthorizedView's logout wait and result
   * callbacks, not the course view.
   */
  public void Logout(String uuid, String api_token, String device_id, String mac_address, int device_os) {

    unauthorizedView.showWait_logout();
    retrofitApiInterface.logout(uuid, api_token, device_id, mac_address, device_os, BuildConfig.VERSION_CODE).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Ser_Status_Change>>() {
      @Override
      public void onSubscribe(Disposable d) {
        disposable.add(d);
      }

      @Override
      public void onNext(Response<Ser_Status_Change> MPP) {
        unauthorizedView.removeWait_logout();
        // Success here is 201; 401 and every other code both reach the same failure callback.
        if (MPP.code() == 201) {
          unauthorizedView.Responce_logout(MPP.body());
        } else if (MPP.code() == 401) {
          unauthorizedView.onServerFailure_logout(MPP.body());
        } else
          unauthorizedView.onServerFailure_logout(MPP.body());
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
   * The literal "file" is passed as the type of favourites to list.
   */
  public void getFavFiles(String token, String uuid, String training_uuid, int page, int device_os) {
    act_courseView.showWait();
    retrofitApiInterface.getFavTrains(token, uuid, training_uuid, "file", page, device_os, BuildConfig.VERSION_CODE).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<Response<ObjFiles>>() {
      @Override
      public void onSubscribe(Disposable d) {
        disposable.add(d);
      }

      @Override
      public void onNext(Response<ObjFiles> MPP) {
        act_courseView.removeWait();
        if (MPP.code() == 200) {
          act_courseView.ResponseFavFile(MPP.body());
        } else if (MPP.code() == 401) {
          unauthorizedView.SetLogOut();
        } else
          act_courseView.onServerFailureFavFile(MPP.body());
      }

      @Override
      public void onError(Throwable e) {
        act_courseView.removeWait();
        act_courseView.onFailure(e.getMessage());
      }

      @Override
      public void onComplete() {

      }
    });
  }

  public void onDestroy() {
    disposable.dispose();
  }

  public void set_favotite(String api_token, String uuid, String product_uuid, int value, int device_os) {
    // Uses the Fav callbacks, so this toggle shows its own indicator and results, apart from the
    // file list.
    act_courseView.showWaitFav();
    retrofitApiInterface.favorite_store(api_token, uuid, product_uuid, value, "", device_os, BuildConfig.VERSION_CODE).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Ser_Favorite_Store>>() {
      @Override
      public void onSubscribe(Disposable d) {
        disposable.add(d);
      }

      @Override
      public void onNext(Response<Ser_Favorite_Store> MPP) {
        act_courseView.removeWaitFav();
        if (MPP.code() == 200)
          act_courseView.Favorite_Store(MPP.body());
        else if (MPP.code() == 401) {
          unauthorizedView.SetLogOut();
        } else
          act_courseView.onServerFailureFav(MPP.body());
      }

      @Override
      public void onError(Throwable e) {
        act_courseView.removeWaitFav();
        act_courseView.onFailureFav(e.getMessage());
      }

      @Override
      public void onComplete() {

      }
    });
  }

  /**
   * Calls the same favorite_store endpoint as set_favotite with the same arguments, but reports
   * through the Favclass callbacks so the class-level toggle gets its own indicator and results.
   */
  public void set_favotite_class(String api_token, String uuid, String product_uuid, int value, int device_os) {

    act_courseView.showWaitFavclass();
    retrofitApiInterface.favorite_store(api_token, uuid, product_uuid, value, "", device_os, BuildConfig.VERSION_CODE).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Ser_Favorite_Store>>() {
      @Override
      public void onSubscribe(Disposable d) {
        disposable.add(d);
      }

      @Override
      public void onNext(Response<Ser_Favorite_Store> MPP) {
        act_courseView.removeWaitFavclass();
        if (MPP.code() == 200)
          act_courseView.Favorite_Storeclass(MPP.body());
        else if (MPP.code() == 401) {
          unauthorizedView.SetLogOut();
        } else
          act_courseView.onServerFailureFavclass(MPP.body());
      }

      @Override
      public void onError(Throwable e) {
        act_courseView.removeWaitFavclass();
        act_courseView.onFailureFavclass(e.getMessage());
      }

      @Override
      public void onComplete() {

      }
    });

  }

}
