/*
 * Lets Dagger fill the activity's retrofitApi field: the injector holds a provider, and
 * injectMembers asks it for an instance and passes it to the static setter. A component can also
 * call that setter directly with an instance it already has.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Activity.DiscussSingle;

import dagger.MembersInjector;

import javax.inject.Provider;

import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;

public final class Act_DiscussSingle_MembersInjector implements MembersInjector<Act_DiscussSingle> {
  private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Act_DiscussSingle_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Act_DiscussSingle> create(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Act_DiscussSingle_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_DiscussSingle instance) {
    // Each call asks the provider again; whether that yields a shared instance depends on how the
    // provider is bound.
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  public static void injectRetrofitInterface(Act_DiscussSingle instance,
      RetrofitApiInterface retrofitInterface) {
    instance.retrofitApi = retrofitInterface;
  }
}
