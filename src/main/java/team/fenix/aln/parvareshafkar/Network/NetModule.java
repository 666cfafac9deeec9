/*
 * Provides the base URL and the Glide request manager for the network component, and defines the
 * interceptor that rewrites each request's Cache-Control header depending on whether the device is
 * online.
 */
package team.fenix.aln.parvareshafkar.Network;

import android.app.Application;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import dagger.Module;
import dagger.Provides;

import java.io.IOException;

import javax.inject.Singleton;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import team.fenix.aln.parvareshafkar.Component.Global;

@Module
public class NetModule {
    /**
     * Read by the Retrofit factory as its base URL; Retrofit's builder throws if this is not an
     * http or https URL whose path ends in a slash.
     */
    public String baseurl="";
    /**
     * Thirty seconds expressed in milliseconds (30 × 1000 = 30000).
     */
    public static final int CONNECT_TIMEOUT_IN_MS = 30 * 1000;

    public NetModule(String baseurl){
        this.baseurl=baseurl;
    }


    @Singleton
    @Provides
    public RequestManager glide(Application application){
       return Glide.with(application);
    }

    static class OfflineCacheInterceptor implements Interceptor {
        public final Application application;

        public OfflineCacheInterceptor(NetModule netModule, Application application) {
            this.application=application;
        }

        @Override
        public Response intercept(Chain chain) throws IOException {
            Request originalRequest = chain.request();
            boolean isOnline = Global.NetworkConnection(application);

            // Online requests accept cached answers up to 3 seconds old; offline requests ask only
            // for the cache and accept entries up to 60 × 60 × 24 × 7 = 604800 seconds (7 days)
            // stale.
            Request request = originalRequest.newBuilder()
                    .header("Cache-Control",
                            (isOnline) ? "public, max-age=" + 3 : "public, only-if-cached, max-stale=" + 60 * 60 * 24 * 7)
                    .build();

            return chain.proceed(request);
        }
    }
}
