/*
 * Dagger member injector that fills Act_BlogSingle's public retrofitInterface field from a
 * provider.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Blog.BlogSingle;

import dagger.MembersInjector;

import javax.inject.Provider;

import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;

public final class Act_BlogSingle_MembersInjector implements MembersInjector<Act_BlogSingle> {
    /**
     * Queried on each injectMembers call, so the instance set depends on the provider's scope.
     */
    private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

    public Act_BlogSingle_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
        this.retrofitInterfaceProvider = retrofitInterfaceProvider;
    }

    public static MembersInjector<Act_BlogSingle> create(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
        return new Act_BlogSingle_MembersInjector(retrofitInterfaceProvider);
    }

    @Override
    public void injectMembers(Act_BlogSingle instance) {
        // Must run before the activity constructs its presenter, which reads the field.
        injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
    }

    /**
     * Static so the component can assign the field directly. It is a plain field write with no
     * null check.
     */
    public static void injectRetrofitInterface(Act_BlogSingle instance, RetrofitApiInterface retrofitInterface) {
        instance.retrofitInterface = retrofitInterface;
    }
}
