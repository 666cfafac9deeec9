/*
 * Fills the retrofitApi field of an Act_Gift_Add instance with a RetrofitApiInterface taken from a
 * Dagger Provider. injectMembers asks the provider for a value on each call and passes it to the
 * static injectRetrofitInterface, which does the assignment. That split lets callers set the field
 * without a provider.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Introduce.Gift;

import dagger.MembersInjector;

import javax.inject.Provider;

import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;

public final class Act_Gift_Add_MembersInjector implements MembersInjector<Act_Gift_Add> {
    private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

    public Act_Gift_Add_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
        this.retrofitInterfaceProvider = retrofitInterfaceProvider;
    }

    public static MembersInjector<Act_Gift_Add> create(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
        return new Act_Gift_Add_MembersInjector(retrofitInterfaceProvider);
    }

    @Override
    public void injectMembers(Act_Gift_Add instance) {
        // Whether get returns a shared or a fresh instance depends on how the provider is bound,
        // not on this class.
        injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
    }

    public static void injectRetrofitInterface(Act_Gift_Add instance, RetrofitApiInterface retrofitInterface) {
        instance.retrofitApi = retrofitInterface;
    }
}
