/*
 * Turns the Retrofit from the graph into a RetrofitApiInterface implementation, created once per
 * component under RetrofitScope.
 */
package team.fenix.aln.parvareshafkar.Network;

import dagger.Provides;

import retrofit2.Retrofit;

@dagger.Module
public class ApplicationModule {

    @Provides
    @RetrofitScope
    public RetrofitApiInterface providesGitHubInterface(Retrofit retrofit) {

        return retrofit.create(RetrofitApiInterface.class);
    }


}
