/*
 * Fills Act_contact's @Inject field retrofitInterface from a Dagger Provider: injectMembers asks
 * the provider for a value on each call and passes it to the static setter.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Contact.ContactUS;

import dagger.MembersInjector;

import javax.inject.Provider;

import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;

public final class Act_contact_MembersInjector implements MembersInjector<Act_contact> {
  private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Act_contact_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Act_contact> create(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Act_contact_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_contact instance) {
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  /**
   * Static so it can be called directly with an already obtained value; it writes the field
   * directly, so that field cannot be private.
   */
  public static void injectRetrofitInterface(
      Act_contact instance, RetrofitApiInterface retrofitInterface) {
    instance.retrofitInterface = retrofitInterface;
  }
}
