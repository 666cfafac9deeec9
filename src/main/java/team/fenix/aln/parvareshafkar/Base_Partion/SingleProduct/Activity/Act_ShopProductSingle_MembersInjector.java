/*
 * Injects the Retrofit API into Act_ShopProductSingle in Dagger's MembersInjector form. create
 * wraps a Provider, and injectMembers takes one instance from it and assigns it through the static
 * injectRetrofitInterface.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.SingleProduct.Activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;

public final class Act_ShopProductSingle_MembersInjector implements MembersInjector<Act_ShopProductSingle> {

    private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;



    public Act_ShopProductSingle_MembersInjector(Provider<RetrofitApiInterface> retrofitInterface) {

        this.retrofitInterfaceProvider=retrofitInterface;
    }

    public static MembersInjector<Act_ShopProductSingle> create(Provider<RetrofitApiInterface> retrofitInterface) {

        return new Act_ShopProductSingle_MembersInjector(retrofitInterface);
    }

    @Override
    public void injectMembers(Act_ShopProductSingle instance) {
        // Provider.get runs on every injection, so the provider's binding decides whether each
        // activity gets a shared instance or a fresh one.
        injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
    }

    public static void injectRetrofitInterface(Act_ShopProductSingle instance, RetrofitApiInterface retrofitApiInterface){
        // This is a direct field write, so retrofitApi must stay non-private in a class of this
        // package.
        instance.retrofitApi = retrofitApiInterface;
    }
}
