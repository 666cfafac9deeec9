/*
 * Dagger members injector for Act_Message. It keeps a provider of RetrofitApiInterface and, on
 * injectMembers, takes one instance from it and writes it into the activity's public
 * retrofitInterface field through the static setter.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Activity.Message;

import dagger.MembersInjector;

import javax.inject.Provider;

import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;

public final class Act_Message_MembersInjector implements MembersInjector<Act_Message> {
  private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Act_Message_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Act_Message> create(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Act_Message_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_Message instance) {
    // get() is called on every injection; whether it returns a shared instance depends on how the
    // provider is bound.
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  public static void injectRetrofitInterface(Act_Message instance,
      RetrofitApiInterface retrofitInterface) {
    instance.retrofitInterface = retrofitInterface;
  }
}
