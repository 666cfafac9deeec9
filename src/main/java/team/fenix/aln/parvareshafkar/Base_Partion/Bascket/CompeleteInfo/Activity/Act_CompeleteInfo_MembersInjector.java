/*
 * Supplies Act_CompeleteInfo with its RetrofitApiInterface by writing a Provider's value into the
 * public retrofitInterface field. The activity calls inject_compelete_info before it builds its
 * presenter, and that call must come first so the field is set in time.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Bascket.CompeleteInfo.Activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;

public final class Act_CompeleteInfo_MembersInjector implements MembersInjector<Act_CompeleteInfo> {
    private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

    public Act_CompeleteInfo_MembersInjector(Provider<RetrofitApiInterface> provider) {
        this.retrofitInterfaceProvider = provider;
    }

    public static MembersInjector<Act_CompeleteInfo> create(Provider<RetrofitApiInterface> provider) {
        return new Act_CompeleteInfo_MembersInjector(provider);
    }


    /**
     * Overwrites the field directly; it does no null check on the value.
     */
    public static void injectRetrofitInterface(Act_CompeleteInfo act_CompeleteInfo, RetrofitApiInterface retrofitApiInterface) {
        act_CompeleteInfo.retrofitInterface = retrofitApiInterface;
    }

    @Override // dagger.MembersInjector
    public void injectMembers(Act_CompeleteInfo act_CompeleteInfo) {
        // Calls the provider again on every injection instead of caching the value here.
        injectRetrofitInterface(act_CompeleteInfo, this.retrofitInterfaceProvider.get());
    }
}
