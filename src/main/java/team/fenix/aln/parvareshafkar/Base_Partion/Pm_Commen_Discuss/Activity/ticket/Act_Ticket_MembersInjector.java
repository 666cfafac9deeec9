/*
 * Writes a RetrofitApiInterface taken from a Provider into Act_Ticket's public retrofitInterface
 * field, following Dagger's MembersInjector contract. Every injectMembers call asks the provider
 * again, and the static injectRetrofitInterface assigns the field directly, which works only
 * because that field is public.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Activity.ticket;

import dagger.MembersInjector;

import javax.inject.Provider;

import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;

@SuppressWarnings("ALL")
public final class Act_Ticket_MembersInjector implements MembersInjector<Act_Ticket> {
  private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Act_Ticket_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Act_Ticket> create(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Act_Ticket_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_Ticket instance) {
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  public static void injectRetrofitInterface(
      Act_Ticket instance, RetrofitApiInterface retrofitInterface) {
    instance.retrofitInterface = retrofitInterface;
  }
}
