/*
 * Supplies a Dagger-provided RetrofitApiInterface to the activity's retrofitInterface field. A
 * component calls injectMembers, which takes one instance from the provider and writes it through
 * the static setter. The field must be set this way before the activity makes any network call.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Bascket.Add_new_address.Activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;

/**
 * Sets retrofitInterface on a Act_add_new_address from the provider.
 */
public final class Act_add_new_address_MembersInjector implements MembersInjector<Act_add_new_address> {
  private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Act_add_new_address_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Act_add_new_address> create(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Act_add_new_address_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_add_new_address instance) {
    // get() runs again on every injection, so the provider's scope decides whether activities
    // share one instance.
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  public static void injectRetrofitInterface(Act_add_new_address instance, RetrofitApiInterface retrofitInterface) {
    instance.retrofitInterface = retrofitInterface;
  }
}
