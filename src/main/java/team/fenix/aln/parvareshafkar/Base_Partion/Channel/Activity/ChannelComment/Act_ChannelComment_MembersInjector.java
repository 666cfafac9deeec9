/*
 * Fills Act_ChannelComment's injected retrofitInterface field with whatever the provider returns.
 * injectMembers asks the provider on every call, and injectRetrofitInterface writes the field
 * directly, so that field has to stay non-private.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Channel.Activity.ChannelComment;

import dagger.MembersInjector;

import javax.inject.Provider;

import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;

public final class Act_ChannelComment_MembersInjector implements MembersInjector<Act_ChannelComment> {
  private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Act_ChannelComment_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Act_ChannelComment> create(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Act_ChannelComment_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_ChannelComment instance) {
    // The provider decides whether each injection gets a shared or a new RetrofitApiInterface.
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  public static void injectRetrofitInterface(Act_ChannelComment instance,
      RetrofitApiInterface retrofitInterface) {
    instance.retrofitInterface = retrofitInterface;
  }
}
