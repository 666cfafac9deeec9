/*
 * Forwards a click, together with the captured Adapter_Discuss_Single, to one of three static
 * handlers on that adapter; unlike the index variants it carries no position.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Adapter;

import android.view.View;

public final class SingleClickHandler implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        // Mode 0 is primary, 1 secondary, anything else default.
        switch (mode) {
            case 0: {
                Adapter_Discuss_Single.onPrimaryClick(adapter, view);
                break;
            }
            case 1: {
                Adapter_Discuss_Single.onSecondaryClick(adapter, view);
                break;
            }
            default: {
                Adapter_Discuss_Single.onDefaultClick(adapter, view);
                break;
            }
        }
    }

    public final int mode;
    public final Adapter_Discuss_Single adapter;

    public SingleClickHandler(Adapter_Discuss_Single adapter, int mode) {
        this.mode = mode;
        this.adapter = adapter;
    }
}
