/*
 * Fills the activity's retrofitInterface field from a Provider. injectMembers takes one instance
 * from the provider on each call and writes it through the static injectRetrofitInterface, which
 * callers can also use directly with an instance they already have. The target field must stay
 * non-private, because this class assigns it from outside the activity.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Activity.TicketSingle;

import dagger.MembersInjector;

import javax.inject.Provider;

import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;

public final class Dialog_Ticket_Rate_MembersInjector implements MembersInjector<Dialog_Ticket_Rate> {
  private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Dialog_Ticket_Rate_MembersInjector(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Dialog_Ticket_Rate> create(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Dialog_Ticket_Rate_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Dialog_Ticket_Rate instance) {
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  public static void injectRetrofitInterface(Dialog_Ticket_Rate instance,
      RetrofitApiInterface retrofitInterface) {
    instance.retrofitInterface = retrofitInterface;
  }
}
