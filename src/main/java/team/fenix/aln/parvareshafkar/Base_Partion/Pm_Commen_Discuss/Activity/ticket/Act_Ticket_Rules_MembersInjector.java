/*
 * Writes a RetrofitApiInterface from a Provider into Act_Ticket_Rules' public retrofitInterface
 * field under Dagger's MembersInjector contract, just as for Act_Ticket. Each injectMembers call
 * fetches a new value from the provider, and the static injectRetrofitInterface allows a direct
 * assignment, which needs the field to be public.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Activity.ticket;

import dagger.MembersInjector;

import javax.inject.Provider;

import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;

public final class Act_Ticket_Rules_MembersInjector
    implements MembersInjector<Act_Ticket_Rules> {
  private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Act_Ticket_Rules_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Act_Ticket_Rules> create(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Act_Ticket_Rules_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_Ticket_Rules instance) {
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  public static void injectRetrofitInterface(
      Act_Ticket_Rules instance, RetrofitApiInterface retrofitInterface) {
    instance.retrofitInterface = retrofitInterface;
  }
}
