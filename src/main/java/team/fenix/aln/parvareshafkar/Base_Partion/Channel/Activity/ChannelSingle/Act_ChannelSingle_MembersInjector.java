/*
 * Puts a RetrofitApiInterface into Act_ChannelSingle through Dagger's MembersInjector contract.
 * Each injectMembers call takes one value from the provider and passes it to the static
 * injectRetrofitInterface, which can also be called directly with a known instance.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Channel.Activity.ChannelSingle;

import dagger.MembersInjector;

import javax.inject.Provider;

import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;

public final class Act_ChannelSingle_MembersInjector implements MembersInjector<Act_ChannelSingle> {
  private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Act_ChannelSingle_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Act_ChannelSingle> create(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Act_ChannelSingle_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_ChannelSingle instance) {
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  public static void injectRetrofitInterface(
      Act_ChannelSingle instance, RetrofitApiInterface retrofitInterface) {
    // Writes the field directly, so retrofitInterface must be visible from this class; whatever it
    // held before is replaced.
    instance.retrofitInterface = retrofitInterface;
  }
}
