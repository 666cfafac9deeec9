/*
 * Routes a click on a slider item to one of two static handlers on
 * Frg_Main_Home.SliderClickHandler. It passes along the handler object and the Ser_Sliders item it
 * was built with, so one listener class serves both banner kinds.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Main.fragment;

import android.view.View;

import team.fenix.aln.parvareshafkar.Base_Partion.Main.Model.Ser_Sliders;

public final class SliderClickListener implements View.OnClickListener {
  // Selects which slider click handler runs: 0 for the first, anything else for the second.
  public final int variant;

  public final Frg_Main_Home.SliderClickHandler fragment;

  public final Ser_Sliders slider;

  public SliderClickListener(Frg_Main_Home.SliderClickHandler fragment, Ser_Sliders slider,
      int variant) {
    this.variant = variant;
    this.fragment = fragment;
    this.slider = slider;
  }

  @Override
  public final void onClick(View v) {
    // For example, variant 0 reaches onFirstBannerClick, while 1, 5 or -1 all reach
    // onSecondBannerClick.
    switch (variant) {
      case 0:
        Frg_Main_Home.SliderClickHandler.onFirstBannerClick(fragment, slider, v);
        return;
      default:
        Frg_Main_Home.SliderClickHandler.onSecondBannerClick(fragment, slider, v);
        return;
    }
  }
}
