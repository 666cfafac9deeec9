/*
 * Drives the single-ticket screen: loading a page of a ticket's messages, uploading a video or
 * voice file, and replying. It also checks, deletes and edits messages and sends the logout
 * request. Each request shows a wait on the view and runs on the io scheduler; on the main thread
 * it removes the wait, then hands the body or error message to a callback. Ticket, upload and
 * reply results go to the SingleTicketListView given at construction, while checkSubmit, delete
 * and edit report to a TView passed per call. Every request except Logout routes a 401 to
 * UnauthorizedView.SetLogOut instead of a failure callback, and all subscriptions share one
 * CompositeDisposable cleared in onDestroy.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Activity.TicketSingle;

import android.app.Activity;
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
import team.fenix.aln.parvareshafkar.Base_Partion.Main.TView;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Activity.TicketSingle.model.Ser_AddMessageTicket;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Activity.TicketSingle.model.Ser_TicketSingle;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Model.Ser_Message_Store;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Model.Ser_Upload_File;
import team.fenix.aln.parvareshafkar.Component.FileUtils;
import team.fenix.aln.parvareshafkar.Component.ProgressRequestBody;
import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;
import team.fenix.aln.parvareshafkar.Network.RetryOkHttp;
import team.fenix.aln.parvareshafkar.Srtuctures.UnauthorizedView;

/**
 * Implements UploadCallbacks so it can be handed to ProgressRequestBody as the progress receiver
 * in uploadFile.
 */
public class TicketSinglePresenter implements ProgressRequestBody.UploadCallbacks {
    private CompositeDisposable disposable;
    private RetrofitApiInterface retrofitApiInterface;
    /**
     * Receives ticket, upload and reply results; it is assigned only in the constructor.
     */
    private SingleTicketListView singleTicketListView;
    /**
     * Receives logout results and the SetLogOut signal on a 401 from the ticket requests.
     */
    private UnauthorizedView unauthorizedView;


    //constructor
    public TicketSinglePresenter(RetrofitApiInterface retrofitApiInterface, SingleTicketListView singleTicketListView, UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.singleTicketListView = singleTicketListView;
        this.unauthorizedView = unauthorizedView;
        disposable = new CompositeDisposable();
    }

    //OnDestroy
    public void onDestroy() {
        // Cancels every request still running so no callback reaches a destroyed view; the
        // composite then cancels any request added afterwards.
        disposable.dispose();
        disposable.clear();
    }

    // retry handler for the upload request
    private static ObservableSource retryRequest(Observable observable ) {
        // Builds the retry policy for uploadFile's retryWhen from RetryOkHttp, taking the stream
        // of upload errors.
        return new RetryOkHttp().retryOkHttp(observable);
    }

    /**
     * Exposes the same retry policy publicly for use with retryWhen outside this class.
     */
    public static ObservableSource applyRetry(Observable observable) { return retryRequest(observable); }

    /**
     * api_token goes ahead of uuid in getTicketSingle, unlike this method's parameter order.
     */
    public void GetSingleData(String uuid, String api_token,String ticketId, String department , int page ,int device_os) {
        singleTicketListView.showWait();
        retrofitApiInterface.getTicketSingle(api_token, uuid, ticketId, department ,page, device_os,BuildConfig.VERSION_CODE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_TicketSingle>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registers the request so onDestroy can cancel it.
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_TicketSingle> response) {
                        singleTicketListView.removeWait();
                        // 200 delivers the ticket, 401 ends the session through SetLogOut, and
                        // anything else goes to onServerFailure, whose body Retrofit leaves null
                        // for non-2xx codes.
                        if (response.code() == 200) {
                            singleTicketListView.Response(response.body());
                        } else if (response.code() == 401) {
                            unauthorizedView.SetLogOut();
                        } else {
                            singleTicketListView.onServerFailure(response.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        singleTicketListView.removeWait();
                        // Network and conversion errors land here, and getMessage() may be null.
                        singleTicketListView.onFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Logout reports only to UnauthorizedView with its own wait pair, and a 401 here is not turned
     * into SetLogOut.
     */
    public void Logout(String uuid, String api_token,String device_id , String mac_address,int device_os) {
        unauthorizedView.showWait_logout();
        // uuid goes ahead of api_token here, the reverse of getTicketSingle.
        retrofitApiInterface.logout(uuid,api_token,device_id, mac_address ,device_os ,BuildConfig.VERSION_CODE).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Status_Change>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Status_Change> logout) {
                        unauthorizedView.removeWait_logout();
                        // Logout treats 201, not 200, as success; any other status goes to
                        // onServerFailure_logout.
                        if (logout.code() == 201) {
                            unauthorizedView.Responce_logout(logout.body());
                        } else
                            unauthorizedView.onServerFailure_logout(logout.body());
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

    @Override
    public void onProgressUpdate(int percentage) {
        // Forwards the upload percentage to the view unchanged.
        singleTicketListView.showWait_percent(percentage);
    }

    @Override
    public void onError() {
    }

    @Override
    public void onFinish() {
        // Tells the view the upload body has finished; this arrives through the upload callbacks,
        // separately from onNext and removeWait_upload.
        singleTicketListView.onFinish();
    }

    /**
     * Uploads one file as a multipart request. fileType picks where the file comes from and must
     * be video, video_record or voice: any other value leaves originalFile null, and getName below
     * then throws a NullPointerException.
     */
    public void uploadFile(Context context, String data, String file_title, Uri fileUri, File file, String fileType, String type, int device_os) {
        File originalFile = null;
        if (fileType.equals("video")) {
            // For video the Uri is resolved to a path with FileUtils, which needs context to be an
            // Activity or the cast throws ClassCastException.
            originalFile = new File("" + FileUtils.getDocumentFilePath((Activity) context, fileUri));
        }
        if (fileType.equals("video_record")) {
            // A recorded video already arrives as a File, so fileUri is not used in this case.
            originalFile = file;
        }
        if (fileType.equals("voice")) {
            // For voice, the Uri's string form is used directly as the path.
            originalFile = new File(String.valueOf(fileUri));
        }
        // Passing this as the callbacks is what lets onProgressUpdate and onFinish above forward
        // progress to the view.
        ProgressRequestBody fileBody = new ProgressRequestBody(originalFile, this);
        // The text fields travel as form-data parts: file_title as the filename part and data as
        // the ticket_id part.
        final RequestBody filename = RequestBody.create(MediaType.parse("multipart/form-data"), file_title);
        final RequestBody ticket_id = RequestBody.create(MediaType.parse("multipart/form-data"), data);
        // The part is named file, and its filename is the last path segment of originalFile.
        MultipartBody.Part file_part = MultipartBody.Part.createFormData("file", originalFile.getName(), fileBody);
        singleTicketListView.showWait_upload();
        // retryWhen resubscribes to the upload each time retryRequest's observable emits and stops
        // with its error or completion; each retry sends the same fileBody again.
        retrofitApiInterface.upload_File(ticket_id, filename, file_part, type, device_os , BuildConfig.VERSION_CODE).retryWhen(TicketSinglePresenter::retryRequest)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Upload_File>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Upload_File> response) {
                        singleTicketListView.removeWait_upload();
                        // Logs every status code, success included.
                        Log.e("respo", "" + response.code());
                        // Only 200 counts as an uploaded file; 401 logs out and any other code
                        // goes to onServerFailure_upload.
                        if (response.code() == 200) {
                            singleTicketListView.Upload_File(response.body());
                        } else if (response.code() == 401) {
                            unauthorizedView.SetLogOut();
                        } else {

                            singleTicketListView.onServerFailure_upload(response.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        singleTicketListView.removeWait_upload();
                        // Errors left once retryWhen stops retrying land here.
                        singleTicketListView.onFailure_upload(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sends the reply text with file_uuid to replyToTicket and reports through the SendMessage
     * callbacks; api_token goes ahead of uuid.
     */
    public void Answer_Message(String uuid,String api_token, String ticket_uuid, String file_uuid, String text, int device_os) {
        singleTicketListView.showWaitSendMessage();
        retrofitApiInterface.replyToTicket(api_token,uuid,ticket_uuid, file_uuid, text, device_os, BuildConfig.VERSION_CODE).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_AddMessageTicket>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_AddMessageTicket> response) {
                        singleTicketListView.removeWaitSendMessage();
                        // Both 201 and 200 count as success here, while the other ticket calls
                        // accept only 200.
                        if (response.code() == 201 || response.code() == 200) {
                            singleTicketListView.ResponseSendMessage(response.body());
                        } else if (response.code() == 401) {
                            unauthorizedView.SetLogOut();
                        } else {
                            singleTicketListView.onServerFailureSendMessage(response.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        singleTicketListView.removeWaitSendMessage();
                        singleTicketListView.onFailureSendMessage(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Calls canAddNewTicketMessage and reports to the TView passed in rather than the stored view;
     * uuid goes ahead of api_token here.
     */
    public void checkSubmit(String uuid,String api_token, String ticketId,int device_os, TView<Ser_Message_Store> anInterface) {
        anInterface.showWait();
        retrofitApiInterface.canAddNewTicketMessage(uuid,api_token,ticketId,device_os, BuildConfig.VERSION_CODE).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Message_Store>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Message_Store> response) {
                        anInterface.removeWait();
                        if (response.code() == 200) {
                            anInterface.Response(response.body());
                        } else if (response.code() == 401) {
                            unauthorizedView.SetLogOut();
                        } else {
                            anInterface.onServerFailure(response.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        anInterface.removeWait();
                        anInterface.onFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * The wait, success and failure callbacks are all keyed by messageId, so the view can mark
     * just that message while it is deleted.
     */
    public void deleteMessageTicket(String uuid,String api_token,int position, String ticketId, String messageId, int device_os, TView<Ser_Message_Store> anInterface) {
        anInterface.showWaitDelete(messageId);
        retrofitApiInterface.deleteMessageTicket(uuid,api_token,ticketId,messageId, device_os, BuildConfig.VERSION_CODE).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Message_Store>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Message_Store> response) {
                        // The wait for this messageId is removed before the outcome is reported,
                        // on both the success and error paths.
                        anInterface.removeWaitDelete(messageId);
                        if (response.code() == 200) {
                            // ResponseDelete gets messageId back alongside the body, so the caller
                            // knows which message was removed.
                            anInterface.ResponseDelete(response.body(), messageId);
                        } else if (response.code() == 401) {
                            unauthorizedView.SetLogOut();
                        } else {
                            // un Know Response
                            anInterface.onServerFailureDelete(response.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        anInterface.removeWaitDelete(messageId);
                        anInterface.onFailureDelete(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Sends edited text for one message and reports to the passed TView; api_token goes ahead of
     * uuid, as in replyToTicket.
     */
    public void editMessageTicket(String uuid,String api_token, String ticketId, String messageId,String text,int device_os, TView<Ser_AddMessageTicket> anInterface) {
        anInterface.showWait();
        retrofitApiInterface.editReplyToTicket(api_token,uuid,ticketId,messageId, text, device_os, BuildConfig.VERSION_CODE).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_AddMessageTicket>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_AddMessageTicket> response) {
                        anInterface.removeWait();
                        // Edit accepts only 200, and as with the other ticket calls a 401 is
                        // routed to logout.
                        if (response.code() == 200) {
                            anInterface.Response(response.body());
                        } else if (response.code() == 401) {
                            unauthorizedView.SetLogOut();
                        } else {
                            anInterface.onServerFailure(response.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        anInterface.removeWait();
                        anInterface.onFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

}
