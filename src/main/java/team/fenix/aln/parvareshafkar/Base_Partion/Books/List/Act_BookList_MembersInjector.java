/*
 * Sets the activity's retrofitInterface field from a Provider, reading one value from the provider
 * each time members are injected.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Books.List;

import dagger.MembersInjector;

import javax.inject.Provider;

import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;

public final class Act_BookList_MembersInjector implements MembersInjector<Act_BookList> {
  private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Act_BookList_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Act_BookList> create(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Act_BookList_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_BookList instance) {
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  public static void injectRetrofitInterface(Act_BookList instance,
      RetrofitApiInterface retrofitInterface) {
    // Writes the field directly, so retrofitInterface in Act_BookList has to stay non-private.
    instance.retrofitInterface = retrofitInterface;
  }
}
