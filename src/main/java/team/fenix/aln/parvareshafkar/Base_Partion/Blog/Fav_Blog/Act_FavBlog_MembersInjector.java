/*
 * Fills Act_FavBlog's retrofitApiInterface field from a Provider whenever a component injects the
 * activity, by direct field assignment.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Blog.Fav_Blog;

import dagger.MembersInjector;

import javax.inject.Provider;

import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;

public final class Act_FavBlog_MembersInjector implements MembersInjector<Act_FavBlog> {
  private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Act_FavBlog_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Act_FavBlog> create(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Act_FavBlog_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_FavBlog instance) {
    // Asks the provider for a value on each injection, so whether instances are shared depends on
    // how the provider is scoped.
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  public static void injectRetrofitInterface(
      Act_FavBlog instance, RetrofitApiInterface retrofitInterface) {
    instance.retrofitApiInterface = retrofitInterface;
  }
}
