/*
 * Provides the application's default SharedPreferences to the component by calling
 * PreferenceManager with the resolved Application. The module is only null-checked. Since the
 * component wraps this factory in DoubleCheck, every caller of sharedPreferences() gets the same
 * object.
 */
package team.fenix.aln.parvareshafkar.Network;

import android.app.Application;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Objects;

import javax.inject.Provider;

public final class NetModule_ProvidesSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final NetModule module;

  private final Provider<Application> applicationProvider;

  public NetModule_ProvidesSharedPreferencesFactory(NetModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SharedPreferences get() {
    return providesSharedPreferences(module, applicationProvider.get());
  }

  public static NetModule_ProvidesSharedPreferencesFactory create(NetModule module,
      Provider<Application> applicationProvider) {
    return new NetModule_ProvidesSharedPreferencesFactory(module, applicationProvider);
  }

  public static SharedPreferences providesSharedPreferences(NetModule instance,
      Application application) {
    Objects.requireNonNull(instance);
    // Opens the default preferences file named after the application's package, so values written
    // elsewhere through PreferenceManager's default file are visible here.
    return Preconditions.checkNotNull(PreferenceManager.getDefaultSharedPreferences(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
