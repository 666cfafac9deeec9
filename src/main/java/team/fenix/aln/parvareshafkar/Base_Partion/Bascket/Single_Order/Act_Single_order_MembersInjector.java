/*
 * Supplies the Dagger-provided RetrofitApiInterface to Act_Single_order's public retrofitInterface
 * field. injectMembers takes one instance from the provider per call and writes it through the
 * static setter. A component can also call that setter directly with an instance it already holds.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Bascket.Single_Order;

import dagger.MembersInjector;

import javax.inject.Provider;

import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;

/**
 * Sets retrofitInterface on a Act_Single_order from the provider.
 */
public final class Act_Single_order_MembersInjector implements MembersInjector<Act_Single_order> {
  private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Act_Single_order_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Act_Single_order> create(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Act_Single_order_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_Single_order instance) {
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  public static void injectRetrofitInterface(Act_Single_order instance, RetrofitApiInterface retrofitInterface) {
    // This is a direct field write, so the field must stay non-private for this code to compile.
    instance.retrofitInterface = retrofitInterface;
  }
}
