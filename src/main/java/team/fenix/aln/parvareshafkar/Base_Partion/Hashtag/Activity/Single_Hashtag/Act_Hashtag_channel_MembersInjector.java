/*
 * Fills the public retrofitApi field of Act_Hashtag_channel with a RetrofitApiInterface taken from
 * the held provider; the static injectRetrofitApiInterface does the same assignment with a given
 * instance.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Hashtag.Activity.Single_Hashtag;

import dagger.MembersInjector;

import javax.inject.Provider;

import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;

public final class Act_Hashtag_channel_MembersInjector implements MembersInjector<Act_Hashtag_channel> {
  private final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

  public Act_Hashtag_channel_MembersInjector(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
  }

  public static MembersInjector<Act_Hashtag_channel> create(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    return new Act_Hashtag_channel_MembersInjector(retrofitApiInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_Hashtag_channel instance) {
    // Calls get() on every injection, so whether activities share one instance depends on the
    // provider.
    injectRetrofitApiInterface(instance, retrofitApiInterfaceProvider.get());
  }

  public static void injectRetrofitApiInterface(Act_Hashtag_channel instance,
      RetrofitApiInterface retrofitApiInterface) {
    instance.retrofitApi = retrofitApiInterface;
  }
}
