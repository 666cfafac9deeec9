/*
 * Click handler that dismisses a PermissionDialog; permissionDialog must be assigned before the
 * first click.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Main.Dialog;

import android.view.View;

class DismissClickListener implements View.OnClickListener {

    public PermissionDialog permissionDialog ;

    @Override
    public void onClick(View v) {

        permissionDialog.dialog.dismiss();
    }
}
