package team.fenix.aln.parvareshafkar.Network;

import android.app.Application;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class NetModule {
    public String baseurl="";
    /**
     * 30 * 1000 = 30000 ms, that is 30 seconds.
     */
    public static final int CONNECT_TIMEOUT_IN_MS = 30 * 1000;

    /**
     * Becomes the Retrofit base URL, which must end in "/".
     */
    public NetModule(String baseurl){
        this.baseurl=baseurl;
    }


    @Singleton
    @Provides
    public RequestManager glide(Application application){
       return Glide.with(application);
    }

}
