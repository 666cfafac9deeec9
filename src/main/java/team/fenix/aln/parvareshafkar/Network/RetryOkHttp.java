/*
 * Supplies a retry policy for RxJava streams: given the stream of errors, it waits a linearly
 * growing delay before each retry and then gives up. Its signature matches the handler that
 * Observable.retryWhen expects, where each emitted item resubscribes to the source and an error
 * ends the stream.
 */
package team.fenix.aln.parvareshafkar.Network;

import android.util.Log;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.util.concurrent.TimeUnit;

public class RetryOkHttp {
    private static final int MAX_RETRIES = 3;
    private static final Integer RETRY_DELAY = 1000;

    /**
     * Failures 1..4 (MAX_RETRIES + 1) are retried after waits of 1000, 2000, 3000 and 4000 ms.
     * The fifth failure is passed on as the error.
     */
    public ObservableSource<?> retryOkHttp(Observable<Throwable> attempts) {
        // zipWith pairs each failure with the next number from 1 to 5, and flatMap replaces that
        // pair with either a timer or an error.
        return attempts
                .zipWith(Observable.range(1, MAX_RETRIES + 2), RetryOkHttp::retryOrError)
                .flatMap(source -> source);
    }

    private static ObservableSource<?> retryOrError(final Throwable t, Integer retryAttempt) {
        // With MAX_RETRIES of 3, attempts above 4 fail, so only the fifth failure returns the
        // original Throwable.
        if (retryAttempt > MAX_RETRIES + 1) {
            return Observable.error(t);
        }
        return retryAfterDelay(retryCount(t, retryAttempt));
    }

    private static Integer retryCount(final Throwable t, Integer retryAttempt) {
        return retryCountOf(t, retryAttempt);
    }

    public static ObservableSource retryAfterDelay(Integer retryAttempt) {
        return retryAfterDelayOf(retryAttempt);
    }

    private static Integer retryCountOf(final Throwable t, Integer retryAttempt) {
        return retryAttempt;
    }

    private static ObservableSource retryAfterDelayOf(Integer retryAttempt) {
        Log.e("TAG", "uploadFile: " + retryAttempt );
        int attempt = retryAttempt;
        // The delay is RETRY_DELAY times the attempt number: for attempt 3, 1000 × 3 = 3000 ms.
        // The timer's single emission then triggers the resubscription.
        return Observable.timer(RETRY_DELAY * attempt, TimeUnit.MILLISECONDS);
    }
}
