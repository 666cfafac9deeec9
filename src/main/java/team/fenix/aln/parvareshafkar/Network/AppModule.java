/*
 * Holds the Application passed in so the injection graph can hand it out;
 * AppModule_ProvidesApplicationFactory reads the public field directly.
 */
package team.fenix.aln.parvareshafkar.Network;

import android.app.Application;

/*Injection (Dagger 2)------------------------------------------------------------------------------------------------------------------------*/
@dagger.Module
public class AppModule {
    public Application application;

    public AppModule(Application application) {
        this.application = application;
    }

}
