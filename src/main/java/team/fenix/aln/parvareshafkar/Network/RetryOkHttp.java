package team.fenix.aln.parvareshafkar.Network;

import android.util.Log;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.util.concurrent.TimeUnit;

public class RetryOkHttp {
    private static final int MAX_RETRIES = 3;
    private static final Integer RETRY_DELAY = 1000;

    /**
     * Each failure is paired with 1..4 (MAX_RETRIES + 1 values), giving waits of 1000, 2000, 3000
     * and 4000 ms. Once the range runs out, the returned sequence completes.
     */
    public ObservableSource<?> retryOkHttp(Observable<Throwable> attempts) {
        return attempts
                .zipWith(Observable.range(1, MAX_RETRIES + 1), RetryOkHttp::retryCount)
                .flatMap(RetryOkHttp::retryAfterDelay);
    }

    private static Integer retryCount(final Throwable t, Integer retryAttempt) {
        return retryCountOf(t, retryAttempt);
    }

    public static ObservableSource retryAfterDelay(Integer retryAttempt) {
        return retryAfterDelayOf(retryAttempt);
    }

    private static Integer retryCountOf(final Throwable t, Integer retryAttempt) {
        Integer count = retryAttempt;
        return count;
    }

    private static ObservableSource retryAfterDelayOf(Integer retryAttempt) {
        Log.e("TAG", "uploadFile: " + retryAttempt );
        int attempt = retryAttempt;
        // Linear backoff: RETRY_DELAY * attempt, e.g. 1000 × 3 = 3000 ms.
        return Observable.timer(RETRY_DELAY * attempt, TimeUnit.MILLISECONDS);
    }
}
