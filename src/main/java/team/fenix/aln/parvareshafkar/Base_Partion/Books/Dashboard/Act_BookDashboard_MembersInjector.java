/*
 * Fills Act_BookDashboard's @Inject field from a Dagger Provider. Each injectMembers call takes a
 * value from the provider and hands it to the static injectRetrofitInterface. That method writes
 * the public field directly, so the field must stay non-private and keep its name and type.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Books.Dashboard;

import dagger.MembersInjector;

import javax.inject.Provider;

import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;

public final class Act_BookDashboard_MembersInjector implements MembersInjector<Act_BookDashboard> {
    private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

    public Act_BookDashboard_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
        this.retrofitInterfaceProvider = retrofitInterfaceProvider;
    }

    public static MembersInjector<Act_BookDashboard> create(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
        return new Act_BookDashboard_MembersInjector(retrofitInterfaceProvider);
    }

    @Override
    public void injectMembers(Act_BookDashboard instance) {
        injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
    }

    public static void injectRetrofitInterface(Act_BookDashboard instance, RetrofitApiInterface retrofitInterface) {
        instance.retrofitApiInterface = retrofitInterface;
    }
}
