/*
 * Supplies the Application stored in an AppModule on request; get and the static
 * providesApplication read the module field on each call, so later changes to it are seen.
 */
package team.fenix.aln.parvareshafkar.Network;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesApplicationFactory implements Factory<Application> {
  private final AppModule module;

  public static Application providesApplication(AppModule module) {
    // Throws NullPointerException with this message if the module holds null.
    return Preconditions.checkNotNull(
        module.application,
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public AppModule_ProvidesApplicationFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Application get() {
    return providesApplication(module);
  }

  public static AppModule_ProvidesApplicationFactory create(AppModule module) {
    return new AppModule_ProvidesApplicationFactory(module);
  }
}
