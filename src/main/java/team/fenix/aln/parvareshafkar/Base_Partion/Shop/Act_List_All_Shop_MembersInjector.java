/*
 * Dagger members injector that copies a RetrofitApiInterface from its Provider into the activity's
 * retrofitApi field. Each injectMembers call asks the provider again, so whether the instance is
 * shared depends on the provider.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Shop;

import dagger.MembersInjector;

import javax.inject.Provider;

import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;

public final class Act_List_All_Shop_MembersInjector implements MembersInjector<Act_List_All_Shop> {

    private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

    public Act_List_All_Shop_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
        this.retrofitInterfaceProvider = retrofitInterfaceProvider;
    }

    public static MembersInjector<Act_List_All_Shop> create(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
        return new Act_List_All_Shop_MembersInjector(retrofitInterfaceProvider);
    }

    @Override
    public void injectMembers(Act_List_All_Shop instance) {
        injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
    }

    /**
     * Writes the field directly, which works only because retrofitApi is not private.
     */
    public static void injectRetrofitInterface(Act_List_All_Shop instance, RetrofitApiInterface retrofitInterface) {
        instance.retrofitApi = retrofitInterface;
    }
}
