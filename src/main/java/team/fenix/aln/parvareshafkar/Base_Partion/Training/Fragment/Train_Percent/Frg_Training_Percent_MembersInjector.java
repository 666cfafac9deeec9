/*
 * Dagger members injector that assigns a RetrofitApiInterface to the fragment's
 * retrofitApiInterface field. injectMembers asks the Provider for a value on every call, and
 * whether that value is shared depends on how the Provider is bound. The static inject method
 * writes the field directly, so that field cannot be private.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Training.Fragment.Train_Percent;

import dagger.MembersInjector;

import javax.inject.Provider;

import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;

public final class Frg_Training_Percent_MembersInjector implements MembersInjector<Frg_Training_Percent> {
    private final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

    public Frg_Training_Percent_MembersInjector(Provider<RetrofitApiInterface> provider) {
        this.retrofitApiInterfaceProvider = provider;
    }

    public static MembersInjector<Frg_Training_Percent> create(Provider<RetrofitApiInterface> provider) {
        return new Frg_Training_Percent_MembersInjector(provider);
    }

    @Override
    public void injectMembers(Frg_Training_Percent frg_Training_Percent) {
        injectRetrofitApiInterface(frg_Training_Percent, this.retrofitApiInterfaceProvider.get());
    }

    public static void injectRetrofitApiInterface(Frg_Training_Percent frg_Training_Percent, RetrofitApiInterface retrofitApiInterface) {
        frg_Training_Percent.retrofitApiInterface = retrofitApiInterface;
    }
}
