/*
 * Fills Frg_TicketFani's retrofitApiInterface field from a Provider of RetrofitApiInterface.
 * injectMembers asks the provider for one instance on each call and assigns it through the static
 * injectRetrofitInterface. The parameter name differs from the target field name, so renaming that
 * field means changing the assignment here.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Activity.TicketSingle;

import dagger.MembersInjector;

import javax.inject.Provider;

import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;

public final class Frg_TicketFani_MembersInjector implements MembersInjector<Frg_TicketFani> {
  private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Frg_TicketFani_MembersInjector(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Frg_TicketFani> create(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Frg_TicketFani_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Frg_TicketFani instance) {
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  public static void injectRetrofitInterface(Frg_TicketFani instance,
      RetrofitApiInterface retrofitInterface) {
    instance.retrofitApiInterface = retrofitInterface;
  }
}
