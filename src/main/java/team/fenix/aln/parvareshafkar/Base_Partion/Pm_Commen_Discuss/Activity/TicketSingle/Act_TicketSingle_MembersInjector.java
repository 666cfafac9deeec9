/*
 * Supplies Act_TicketSingle with its RetrofitApiInterface by writing an instance taken from the
 * provider into the activity's retrofitInterface field.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Activity.TicketSingle;

import dagger.MembersInjector;

import javax.inject.Provider;

import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;

public final class Act_TicketSingle_MembersInjector implements MembersInjector<Act_TicketSingle> {

    private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

    public Act_TicketSingle_MembersInjector(Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
        this.retrofitInterfaceProvider = retrofitApiInterfaceProvider;
    }


    public static MembersInjector<Act_TicketSingle> create(Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
        return new Act_TicketSingle_MembersInjector(retrofitApiInterfaceProvider);
    }

    @Override
    public void injectMembers(Act_TicketSingle instance) {
        // The provider is asked again for each activity injected, so the provider's own scoping
        // decides whether instances are shared.
        injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
    }

    /**
     * Lets a caller set the field directly with an instance it already holds, bypassing the
     * provider.
     */
    public static void injectRetrofitInterface(Act_TicketSingle instance, RetrofitApiInterface retrofitInterface) {
        instance.retrofitInterface = retrofitInterface;
    }
}
