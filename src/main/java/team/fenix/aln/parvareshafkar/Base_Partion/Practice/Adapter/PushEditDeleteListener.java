/*
 * Routes a click to one of two static handlers of Adapter_Edit_Delete_Push, passing the adapter
 * and the clicked view. Kind 0 goes to dismissDeleteDialog, and every other kind goes to
 * dismissDeleteAdminDialog.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Practice.Adapter;

/**
 * Click listener that forwards to an {@link Adapter_Edit_Delete_Push} handler
 * chosen by {@link #kind}.
 */
public final class PushEditDeleteListener implements android.view.View.OnClickListener {
    public final int kind;
    public final Adapter_Edit_Delete_Push adapter;

    public PushEditDeleteListener(Adapter_Edit_Delete_Push adapter, int kind) {
        this.kind = kind;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(android.view.View view) {
        switch (this.kind) {
            case 0:
                Adapter_Edit_Delete_Push.dismissDeleteDialog(adapter, view);
                break;
            default:
                Adapter_Edit_Delete_Push.dismissDeleteAdminDialog(adapter, view);
                break;
        }
    }
}
