/*
 * Dagger members injector for the fragment: it sets the fragment's retrofitApiInterface field from
 * a Provider, fetching a fresh value from the provider on every injectMembers call. The static
 * create and injectRetrofitInterface entry points let Dagger build it and assign the field
 * directly.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.FavNew.activity.book;

import dagger.MembersInjector;

import javax.inject.Provider;

import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;

@SuppressWarnings("unchecked")
public final class FrgFavBooks_MembersInjector implements MembersInjector<FrgFavBooks> {
  private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public FrgFavBooks_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<FrgFavBooks> create(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new FrgFavBooks_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(FrgFavBooks instance) {
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  public static void injectRetrofitInterface(FrgFavBooks instance,
      RetrofitApiInterface retrofitInterface) {
    // Direct assignment works because the fragment's @Inject field is public; making it private
    // would break this.
    instance.retrofitApiInterface = retrofitInterface;
  }
}
