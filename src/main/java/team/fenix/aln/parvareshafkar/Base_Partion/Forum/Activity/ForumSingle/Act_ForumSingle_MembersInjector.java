/*
 * Dagger members injector for Act_ForumSingle, holding a provider of the Retrofit API interface.
 * Each injectMembers call takes one instance from the provider and assigns it straight to the
 * activity's retrofitInterface field. The static injectRetrofitInterface sets that field from an
 * instance the caller already has, without using the provider.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Forum.Activity.ForumSingle;

import dagger.MembersInjector;

import javax.inject.Provider;

import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;

public final class Act_ForumSingle_MembersInjector implements MembersInjector<Act_ForumSingle> {
  private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Act_ForumSingle_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Act_ForumSingle> create(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Act_ForumSingle_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_ForumSingle instance) {
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  public static void injectRetrofitInterface(Act_ForumSingle instance,
      RetrofitApiInterface retrofitInterface) {
    instance.retrofitInterface = retrofitInterface;
  }
}
