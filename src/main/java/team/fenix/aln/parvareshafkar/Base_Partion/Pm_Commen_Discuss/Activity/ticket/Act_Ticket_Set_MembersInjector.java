/*
 * Fills Act_Ticket_Set's retrofitApi field: it holds a provider of the Retrofit API and, on
 * injectMembers, takes one instance from it and assigns it to the activity.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Activity.ticket;

import dagger.MembersInjector;

import javax.inject.Provider;

import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;

/**
 * A {@link MembersInjector} implementation for {@link Act_Ticket_Set}.
 *
 */
public final class Act_Ticket_Set_MembersInjector
    implements MembersInjector<Act_Ticket_Set> {
  private final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

  public Act_Ticket_Set_MembersInjector(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
  }

  public static MembersInjector<Act_Ticket_Set> create(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    return new Act_Ticket_Set_MembersInjector(retrofitApiInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_Ticket_Set instance) {
    injectRetrofitApiInterface(instance, retrofitApiInterfaceProvider.get());
  }

  /**
   * Assigns the field directly, which requires retrofitApi to stay non-private in Act_Ticket_Set.
   */
  public static void injectRetrofitApiInterface(
      Act_Ticket_Set instance,
      RetrofitApiInterface retrofitApi) {
    instance.retrofitApi = retrofitApi;
  }
}
