/*
 * Callback that a splash screen implements to receive a Ser_SortConfigs result.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Splash;

import team.fenix.aln.parvareshafkar.Base_Partion.Main.Model.Ser_SortConfigs;

public interface SplashView {
  void successSortConfig(Ser_SortConfigs ser_sortConfigs);
}
