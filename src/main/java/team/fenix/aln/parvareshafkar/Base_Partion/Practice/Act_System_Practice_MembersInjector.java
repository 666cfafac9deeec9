/*
 * Sets the injected RetrofitApiInterface on an Act_System_Practice. injectMembers takes one
 * instance from the provider per call and passes it to the static injectRetrofitInterface, which
 * assigns the public field directly. create builds the same object as the constructor.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Practice;

import dagger.MembersInjector;

import javax.inject.Provider;

import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;

public final class Act_System_Practice_MembersInjector implements MembersInjector<Act_System_Practice> {
  private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Act_System_Practice_MembersInjector(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Act_System_Practice> create(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Act_System_Practice_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_System_Practice instance) {
    // get() is called on every injection, so whether instances are shared depends on the
    // provider's scope.
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  public static void injectRetrofitInterface(Act_System_Practice instance,
      RetrofitApiInterface retrofitInterface) {
    instance.retrofitInterface = retrofitInterface;
  }
}
