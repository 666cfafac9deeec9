/*
 * Handles the confirm click of a delete dialog for one of two adapters, chosen by kind. For any
 * kind other than 0, the adapter field must hold an Adapter_Push_Setting, or the cast throws
 * ClassCastException. In that branch, position is passed to DELETE_BYID_PUSH_LIST as the record id
 * and subPosition is used as the list index for removeItem.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Practice.Adapter;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Confirm listener of the delete dialogs of {@link Adapter_Edit_Delete_Push} (kind 0)
 * and {@link Adapter_Push_Setting} (any other kind).
 */
public final class DeleteDialogListener implements android.view.View.OnClickListener {
    public final int kind;
    /**
     * Kept as Object and cast to the right adapter type only at click time, according to kind.
     */
    public final Object adapter;
    public final int position;
    public final int subPosition;
    public final android.content.Context context;

    public DeleteDialogListener(
            RecyclerView.Adapter adapter,
            int position,
            int subPosition,
            android.content.Context context,
            int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.position = position;
        this.subPosition = subPosition;
        this.context = context;
    }

    @Override
    public final void onClick(android.view.View view) {
        switch (this.kind) {
            case 0:
                Adapter_Edit_Delete_Push.confirmDelete(
                        (Adapter_Edit_Delete_Push) adapter,
                        position,
                        subPosition,
                        context,
                        view);
                break;
            default: {
                Adapter_Push_Setting adapter = (Adapter_Push_Setting) this.adapter;
                // Dismisses the adapter's current dialog before writing. The order then matches
                // Adapter_Push_Setting's own delete confirmation: open, delete by id, close,
                // remove from list, toast.
                adapter.dialog.dismiss();
                adapter.dbAdapter.open();
                adapter.dbAdapter.DELETE_BYID_PUSH_LIST(position);
                adapter.dbAdapter.close();
                adapter.removeItem(subPosition);
                android.widget.Toast.makeText(context, "حذف شد", android.widget.Toast.LENGTH_SHORT)
                    .show();
                break;
            }
        }
    }
}
