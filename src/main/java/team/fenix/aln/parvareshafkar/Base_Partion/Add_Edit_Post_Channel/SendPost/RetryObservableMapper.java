/*
 * Packs five retry strategies into one RxJava Function selected by a fixed index, so each static
 * instance can be passed to retryWhen or a similar operator without a separate class per screen.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Add_Edit_Post_Channel.SendPost;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import team.fenix.aln.parvareshafkar.Base_Partion.Channel.Activity.ChannelSingle.Single_ChannelPresenter;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Activity.TicketSingle.TicketSinglePresenter;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Activity.UploadMessage.UploadMessagePresenter;
import team.fenix.aln.parvareshafkar.Network.RetryOkHttp;

public final class RetryObservableMapper implements Function {
    public static final RetryObservableMapper SEND_POST = new RetryObservableMapper(0);
    public static final RetryObservableMapper SINGLE_CHANNEL = new RetryObservableMapper(1);
    public static final RetryObservableMapper TICKET_SINGLE = new RetryObservableMapper(2);
    public static final RetryObservableMapper UPLOAD_MESSAGE = new RetryObservableMapper(3);
    public static final RetryObservableMapper RETRY_OK_HTTP = new RetryObservableMapper(4);
    /**
     * index selects the branch in apply; it is fixed at construction.
     */
    public final int index;

    public RetryObservableMapper(int i) {
        this.index = i;
    }

    @Override
    public final Object apply(Object obj) {
        // Branches 0 to 3 cast the argument to Observable, the error stream that retryWhen
        // supplies. RETRY_OK_HTTP and any other index fall to default, which expects an Integer
        // instead, so each instance fits only where its argument type matches.
        switch (index) {
            case 0:
                return SendPostPresenter.retryWithOkHttp((Observable) obj);
            case 1:
                return Single_ChannelPresenter.applyRetry((Observable) obj);
            case 2:
                return TicketSinglePresenter.applyRetry((Observable) obj);
            case 3:
                return UploadMessagePresenter.applyRetry((Observable) obj);
            default:
                return RetryOkHttp.retryAfterDelay((Integer) obj);
        }
    }
}
