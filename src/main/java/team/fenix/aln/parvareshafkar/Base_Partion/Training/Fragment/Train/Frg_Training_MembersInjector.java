/*
 * Sets the retrofitApi field of Frg_Training for Dagger. injectMembers takes a value from the
 * provider on each call and hands it to the static injectRetrofitApiInterface. A component can
 * also call that method directly with an instance it has already resolved. The field is assigned
 * directly, so it must not be private.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Training.Fragment.Train;

import dagger.MembersInjector;

import javax.inject.Provider;

import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;

public final class Frg_Training_MembersInjector implements MembersInjector<Frg_Training> {
    private final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

    public Frg_Training_MembersInjector(Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
        this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
    }

    public static MembersInjector<Frg_Training> create(
            Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
        return new Frg_Training_MembersInjector(retrofitApiInterfaceProvider);
    }

    @Override
    public void injectMembers(Frg_Training instance) {
        injectRetrofitApiInterface(instance, retrofitApiInterfaceProvider.get());
    }

    public static void injectRetrofitApiInterface(
            Frg_Training instance, RetrofitApiInterface retrofitApiInterface) {
        instance.retrofitApi = retrofitApiInterface;
    }
}
