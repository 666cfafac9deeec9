/*
 * Gives Act_All_Practice its RetrofitApiInterface. The constructor or create stores a Provider,
 * and each injectMembers call takes one value from it. That value is handed to the static
 * injectRetrofitInterface, which can also be called directly with any value.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Practice.All_Practice;

import dagger.MembersInjector;

import javax.inject.Provider;

import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;

/**
 * Sets the injected retrofitInterface field on Act_All_Practice instances.
 */
public final class Act_All_Practice_MembersInjector
		implements MembersInjector<Act_All_Practice> {
  private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Act_All_Practice_MembersInjector(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Act_All_Practice> create(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Act_All_Practice_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_All_Practice instance) {
    // get() runs on every injection, so the provider's binding decides whether instances share one
    // interface.
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  public static void injectRetrofitInterface(Act_All_Practice instance,
      RetrofitApiInterface retrofitInterface) {
    // Writes the field directly, so retrofitInterface has to stay non-private.
    instance.retrofitInterface = retrofitInterface;
  }
}
