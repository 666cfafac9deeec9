/*
 * Supplies a Glide RequestManager to the component by passing the resolved Application to
 * NetModule.glide. get() resolves the Application each time it is called, and the component's
 * DoubleCheck wrapper keeps the manager to one instance.
 */
package team.fenix.aln.parvareshafkar.Network;

import android.app.Application;

import com.bumptech.glide.RequestManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetModule_GlideFactory implements Factory<RequestManager> {
  private final NetModule module;

  private final Provider<Application> applicationProvider;

  public NetModule_GlideFactory(NetModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RequestManager get() {
    return glide(module, applicationProvider.get());
  }

  public static NetModule_GlideFactory create(NetModule module, Provider<Application> applicationProvider) {
    return new NetModule_GlideFactory(module, applicationProvider);
  }

  public static RequestManager glide(NetModule instance, Application application) {
    // Glide.with(application) ties the manager to the application lifecycle, not to an activity,
    // so requests are not paused or cleared with a screen.
    return Preconditions.checkNotNull(instance.glide(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
