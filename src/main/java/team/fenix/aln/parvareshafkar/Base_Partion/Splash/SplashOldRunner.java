/*
 * When run, calls SplashOld$2.invokeMainScreen on the host if mode is 0, and invokeLoginScreen for
 * every other mode value.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Splash;

public final class SplashOldRunner implements Runnable {
  public final int mode;

  public final SplashOld$2 host;

  public SplashOldRunner(SplashOld$2 host, int mode) {
    this.mode = mode;
    this.host = host;
  }

  @Override
  public final void run() {
    switch (mode) {
      case 0:
        SplashOld$2.invokeMainScreen(host);

        break;
      default:
        SplashOld$2.invokeLoginScreen(host);

    }
  }
}
