/*
 * Runs the network requests behind a single channel screen and reports their progress and outcome
 * to a Single_ChannelView, with session results going to an UnauthorizedView. Each request method
 * first shows a wait state and runs the Retrofit call on the io scheduler. It then delivers the
 * result on the Android main thread, removes the wait and branches on the HTTP status code. Every
 * subscription is added to one shared CompositeDisposable, which onDestroy disposes, so onDestroy
 * should be the last call on an instance. The class also serves as the upload progress callback
 * for ProgressRequestBody, forwarding progress and completion to the view.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Channel.Activity.ChannelSingle;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.util.Log;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Response;

import team.fenix.aln.BuildConfig;
import team.fenix.aln.parvareshafkar.Component.Global;
import team.fenix.aln.parvareshafkar.BaseModel.Ser_Status_Change;
import team.fenix.aln.parvareshafkar.Base_Partion.Add_Edit_Post_Channel.SendPost.RetryObservableMapper;
import team.fenix.aln.parvareshafkar.Base_Partion.Channel.Model.Ser_Single_Channel;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Model.Ser_Message;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Model.Ser_Message_Store;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Model.Ser_Set_Fav;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Model.Ser_Upload_File;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Model.Ser_Vote;
import team.fenix.aln.parvareshafkar.Component.FileUtils;
import team.fenix.aln.parvareshafkar.Component.ProgressRequestBody;
import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;
import team.fenix.aln.parvareshafkar.Network.RetryOkHttp;
import team.fenix.aln.parvareshafkar.Srtuctures.UnauthorizedView;

public class Single_ChannelPresenter implements ProgressRequestBody.UploadCallbacks
{
    private RetrofitApiInterface retrofitApiInterface;
    private Single_ChannelView all_channelView;
    /**
     * Shared by all requests in this class. Once onDestroy has disposed it, any subscription added
     * later is disposed at once, so later requests deliver nothing to the view.
     */
    private CompositeDisposable disposable;

    /**
     * Receives SetLogOut when a request returns 401, and also the wait and result callbacks of
     * Logout.
     */
    private UnauthorizedView unauthorizedView;


    public Single_ChannelPresenter(RetrofitApiInterface retrofitApiInterface, Single_ChannelView all_channelView,
                               UnauthorizedView unauthorizedView)
    {
        this.retrofitApiInterface = retrofitApiInterface;
        this.all_channelView = all_channelView;
        this.unauthorizedView = unauthorizedView;
        disposable = new CompositeDisposable();
    }

    /**
     * Loads one page of a channel's posts; the filter, file type, search text and sort are passed
     * unchanged to get_channel_single.
     */
    public void Get_List(final String token, String uuid, String channelUuid, final int filter, String fileType, String search, String sort, final int page, final int deviceOs)
    {

        all_channelView.showWait();
        // The last argument, the version code, is passed to every request in this class.
        retrofitApiInterface.get_channel_single(token, uuid, channelUuid, filter, fileType, search, sort, page, deviceOs, BuildConfig.VERSION_CODE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Single_Channel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering the subscription lets onDestroy cancel this request before
                        // its result arrives.
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(@NonNull Response<Ser_Single_Channel> answerResponse) {
                        all_channelView.removeWait();

                        // Only 200 counts as success, and 401 ends the session through
                        // unauthorizedView. Any other code, for example 204 or 500, goes to
                        // onServerFailure; for a non-2xx code Retrofit's body() is null, so
                        // onServerFailure receives null there.
                        if (answerResponse.code()==200) {
                            all_channelView.Response(answerResponse.body());
                        } else if (answerResponse.code()==401)
                            unauthorizedView.SetLogOut();
                        else
                            all_channelView.onServerFailure(answerResponse.body());
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // removeWait runs before onFailure so the wait indicator also ends on
                        // network or parsing errors. getMessage() can be null for some throwables.
                        all_channelView.removeWait();
                        all_channelView.onFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Fetches comments for a product and reshapes them into a Ser_Single_Channel, so the view
     * handles them through the same Response method as channel posts.
     */
    public void Get_comments_list(final String uuid,String api_token,String product_uuid,String category_uuid,
                                  String messageTitle_uuid,int type,int orderBy,String shopProduct_uuid,int page,int device_os)
    {
        all_channelView.showWait();
        retrofitApiInterface.get_question(uuid,api_token,product_uuid,category_uuid,messageTitle_uuid,type,orderBy,shopProduct_uuid,page,device_os,BuildConfig.VERSION_CODE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Message>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(@NonNull Response<Ser_Message> answerResponse) {
                        all_channelView.removeWait();

                        // On 200, product_uuid becomes the channel uuid of the converted object.
                        // Non-401 failures pass a new empty Ser_Single_Channel instead of the
                        // response body.
                        if (answerResponse.code() == 200)
                            all_channelView.Response(convertObject(answerResponse.body(),product_uuid));
                        else if (answerResponse.code()==401)
                            unauthorizedView.SetLogOut();
                        else
                            all_channelView.onServerFailure(new Ser_Single_Channel());

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        all_channelView.removeWait();
                        all_channelView.onFailure(e.getMessage());

                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Copies the message response's upload limit, comment and send permissions, comment text, meta
     * and data list into a new channel object. The message and its data list must be non-null,
     * since the loop reads the list's size.
     */
    private Ser_Single_Channel convertObject(Ser_Message message,String uuid)
    {
        Ser_Single_Channel  channel = new Ser_Single_Channel();
        channel.setUuid(uuid);
        channel.setMax_upload_size(message.getMax_upload_size());
        channel.setComment_able(message.isComment_able());
        channel.setAbility_send_file(message.isAbility_send_file());
        channel.setAbility_send_text(message.isAbility_send_text());
        channel.setAbility_send_voice(message.isAbility_send_voice());
        channel.setComment_able_text(message.getComment_able_text());
        channel.setMeta(message.getMeta());
        channel.setPosts(message.getData());
        // Sets each post's time to its created_at value. With three posts, three setTime calls
        // run; an empty list leaves nothing to do.
        for (int i=0;i<channel.getPosts().size();i++)
        {
            channel.getPosts().get(i).setTime(channel.getPosts().get(i).getCreated_at());
        }
        return channel;
    }
    /**
     * Posts a new message with its description, title, optional file uuid, and category, product
     * and tag fields. The device OS comes from Global.DIVICE_OS, not from a parameter.
     */
    public void Create_Message(final String uuid, String api_token, final String description, String title, String file_uuid
            , String category_uuid, String product_uuid, String shopProduct_uuid, String messageTitle_uuid, int is_public
            , int type_id, String tags, int localSend)
    {
        // Uses separate create-message wait and result callbacks rather than those of Get_List.
        all_channelView.showWaitCreateMessage();


        retrofitApiInterface.Submit(uuid, api_token, description,title,file_uuid,category_uuid,product_uuid,shopProduct_uuid,messageTitle_uuid,is_public,type_id,tags,Global.DIVICE_OS, BuildConfig.VERSION_CODE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Message_Store>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(@NonNull Response<Ser_Message_Store> answerResponse) {
                        all_channelView.removeWaitCreateMessage();

                        // Success here is 201, not 200, so a 200 reply goes to
                        // onServerFailureCreateMessage.
                        if (answerResponse.code()==201) {
                            all_channelView.Create_Message(answerResponse.body());
                        } else if (answerResponse.code()==401)
                            unauthorizedView.SetLogOut();
                        else
                            all_channelView.onServerFailureCreateMessage(answerResponse.body());
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        all_channelView.removeWaitCreateMessage();
                        all_channelView.onFailureCreateMessage(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Cancels every request still running, so none of their callbacks reach the view afterwards;
     * call it when the view is torn down.
     */
    public void onDestroy() {

        disposable.dispose();
        disposable.clear();

    }

    /**
     * Uploads one local file as multipart form data with the token and title as text parts,
     * reporting progress through this presenter's upload callbacks.
     */
    public void uploadFile(Context context,String apiToken, String title, Uri uri, File recordedFile, String type,
                           String uuid_message, final int pos) {

        // The file source depends on type. "video" resolves the uri through FileUtils, "video_record"
        // uses the given File, and "voice" uses the uri's string as a path. For any other type, localFile
        // stays null and localFile.getName() below throws.
        File localFile = null;
        // For "video" the context is cast to Activity, so a non-Activity context throws
        // ClassCastException.
        if (type.equals("video"))
            localFile = new File(""+ FileUtils.getDocumentFilePath(((Activity)context),uri));
        else if (type.equals("video_record"))
            localFile = recordedFile;
        else if (type.equals("voice"))
            localFile = new File(""+uri);

        // Passing this makes ProgressRequestBody call onProgressUpdate and onFinish below as it
        // reports on the file body.
        ProgressRequestBody mFileBody = new ProgressRequestBody(localFile, this);

        RequestBody token = RequestBody.create(MediaType.parse("multipart/form-data"), apiToken);
        RequestBody titleRb = RequestBody.create(MediaType.parse("multipart/form-data"), title);
        // The server receives the file under the form field "file", with the local file's name as
        // the filename.
        MultipartBody.Part file = MultipartBody.Part.createFormData("file", localFile.getName(), mFileBody);

        all_channelView.showWait_upload();


        // uuid_message and pos go to upload_File as plain arguments. retryWhen hands each error to
        // RetryObservableMapper.SINGLE_CHANNEL and resubscribes whenever the observable it returns
        // emits, so onError below only sees errors that the mapper lets through.
        retrofitApiInterface.upload_File(token,titleRb,file,uuid_message,
                pos,BuildConfig.VERSION_CODE)
                .retryWhen(RetryObservableMapper.SINGLE_CHANNEL)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Upload_File>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(@NonNull Response<Ser_Upload_File> answerResponse) {
                        all_channelView.removeWait_upload();
                        // Logs every response code at error level under the tag "respo", success
                        // included.
                        Log.e("respo",answerResponse.code()+"");

                        if (answerResponse.code() == 200) {
                            all_channelView.Upload_File(answerResponse.body());

                        }
                        else if (answerResponse.code()==401)
                            unauthorizedView.SetLogOut();
                        else
                            all_channelView.onServerFailure_upload(answerResponse.body());

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        all_channelView.removeWait_upload();
                        all_channelView.onFailure_upload(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Called by ProgressRequestBody and forwarded to the view unchanged.
     */
    @Override
    public void onFinish() {
        all_channelView.onFinish();
    }

    /**
     * The percentage from ProgressRequestBody goes straight to showWait_percent, with no scaling
     * or rounding here.
     */
    @Override
    public void onProgressUpdate(int percentage) {
        all_channelView.showWait_percent(percentage);
    }

    /**
     * Errors reported by the progress body produce no view callback here.
     */
    @Override
    public void onError() {

    }


    /**
     * Signs the user out on the server. Unlike the other requests, it reports its wait and results
     * to unauthorizedView, not to the channel view.
     */
    public void Logout(String uuid,String api_token,String device_id, String mac_address,int device_os)
    {
        unauthorizedView.showWait_logout();

        retrofitApiInterface.logout(uuid,api_token,device_id,mac_address,device_os, BuildConfig.VERSION_CODE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Status_Change>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(@NonNull Response<Ser_Status_Change> answerResponse) {
                        unauthorizedView.removeWait_logout();

                        // Success is 201. A 401 and every other code both go to
                        // onServerFailure_logout, so a 401 here never calls SetLogOut.
                        if (answerResponse.code() == 201)
                            unauthorizedView.Responce_logout(answerResponse.body());
                        else if (answerResponse.code() == 401)
                            unauthorizedView.onServerFailure_logout(answerResponse.body());
                        else
                            unauthorizedView.onServerFailure_logout(answerResponse.body());
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        unauthorizedView.removeWait_logout();
                        unauthorizedView.onFailure_logout(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Sends one vote for the item named by value_type and value_uuid; value is passed unchanged to
     * submit_vote.
     */
    public void submit_like(final String token, String uuid, int value_type, String value_uuid, int value, int device_os)
    {
        all_channelView.showWait_like_dislike();


        retrofitApiInterface.submit_vote(token, uuid, value_type, value_uuid,value,device_os, BuildConfig.VERSION_CODE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Vote>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(@NonNull Response<Ser_Vote> answerResponse) {
                        all_channelView.removeWait_like_dislike();

                        // Only 200 is success. A 401 logs out, and any other code, such as 201,
                        // goes to onServerFailure_like_dislike.
                        if (answerResponse.code()==200) {
                            all_channelView.submit_like_dislike(answerResponse.body());
                        } else if (answerResponse.code()==401)
                            unauthorizedView.SetLogOut();
                        else
                            all_channelView.onServerFailure_like_dislike(answerResponse.body());
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        all_channelView.removeWait_like_dislike();
                        all_channelView.onFailure_like_dislike(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }



    /**
     * Sends a favorite request for one message title. The same uuid goes to showWaitFav and
     * removeWaitFav, so the view can tell which item the wait belongs to.
     */
    public void favItem(final String token, String uuid, final String message_title_uuid) {


        all_channelView.showWaitFav(message_title_uuid);


        // uuid is passed before token, the reverse of this method's own parameter order, and the
        // device OS comes from Global.DIVICE_OS.
        retrofitApiInterface.setFavMessage(uuid, token,message_title_uuid,Global.DIVICE_OS, BuildConfig.VERSION_CODE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Set_Fav>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(@NonNull Response<Ser_Set_Fav> answerResponse) {

                        all_channelView.removeWaitFav(message_title_uuid);

                        // Both 200 and 201 count as success. With no 401 branch, a 401 goes to
                        // onServerFailureFav and does not log out.
                        if (answerResponse.code()==201||answerResponse.code()==200) {
                            all_channelView.onResponseFav(answerResponse.body());
                        } else
                            all_channelView.onServerFailureFav(answerResponse.body());
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // The same uuid given to showWaitFav also clears the wait for that item on
                        // failure.
                        all_channelView.removeWaitFav(message_title_uuid);
                        all_channelView.onFailureFav(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    // Retry policy used by the upload request's retryWhen
    private static ObservableSource wrapRetry(Observable observer) {
        // Builds a new RetryOkHttp on every call and returns whatever its retryOkHttp gives for
        // the given observable.
        return new RetryOkHttp().retryOkHttp(observer);
    }

    /**
     * Public entry to wrapRetry that takes and returns raw types, so callers get no generic type
     * checks.
     */
    public static ObservableSource applyRetry(Observable retry) {
        return wrapRetry(retry);
    }


}
