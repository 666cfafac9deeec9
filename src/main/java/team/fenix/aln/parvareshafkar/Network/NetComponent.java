/*
 * Declares the singleton component that exposes the Glide request manager, the configured Retrofit
 * instance and the default SharedPreferences, built from AppModule and NetModule.
 */
package team.fenix.aln.parvareshafkar.Network;

import android.content.SharedPreferences;

import com.bumptech.glide.RequestManager;

import dagger.Component;

import javax.inject.Singleton;

import retrofit2.Retrofit;

@Singleton
@Component(modules = {AppModule.class, NetModule.class})
public interface NetComponent {
    RequestManager glide();
    Retrofit retrofit();
    SharedPreferences sharedPreferences();
}
