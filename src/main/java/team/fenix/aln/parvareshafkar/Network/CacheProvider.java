package team.fenix.aln.parvareshafkar.Network;

import android.app.Application;

import okhttp3.Interceptor;

/**
 * The cache rules of the API client: every network answer is kept in the cache so that it can be
 * read back when the device is offline (the offline interceptor is NetModule.OfflineCacheInterceptor).
 */
class CacheProvider {

    // Stored, but never taken as fresh while online: each online read asks the server again.
    static final Interceptor REWRITE_RESPONSE_INTERCEPTOR = chain -> chain.proceed(chain.request()).newBuilder()
            .removeHeader("Pragma")
            .header("Cache-Control", "public, max-age=0")
            .build();

    static Interceptor GET_REWRITE_RESPONSE_INTERCEPTOR_OFFLINE(Application application) {
        return new NetModule.OfflineCacheInterceptor(null, application);
    }
}
