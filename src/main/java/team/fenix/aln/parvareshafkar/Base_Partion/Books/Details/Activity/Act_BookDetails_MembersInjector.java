/*
 * Supplies Act_BookDetails with its RetrofitApiInterface through Dagger's MembersInjector
 * contract. injectMembers takes an instance from the Provider on each call and writes it into the
 * activity's retrofitApi field. The static injectRetrofitApiInterface sets that field directly.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Books.Details.Activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;

public final class Act_BookDetails_MembersInjector implements MembersInjector<Act_BookDetails> {
  private final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

  public Act_BookDetails_MembersInjector(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
  }

  public static MembersInjector<Act_BookDetails> create(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    return new Act_BookDetails_MembersInjector(retrofitApiInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_BookDetails instance) {
    // Provider.get runs on each injection, so the binding's scope decides whether activities share
    // one instance.
    injectRetrofitApiInterface(instance, retrofitApiInterfaceProvider.get());
  }

  public static void injectRetrofitApiInterface(Act_BookDetails instance,
      RetrofitApiInterface retrofitApiInterface) {
    instance.retrofitApi = retrofitApiInterface;
  }
}
