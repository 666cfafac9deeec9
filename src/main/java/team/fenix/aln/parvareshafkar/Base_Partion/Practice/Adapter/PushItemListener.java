/*
 * Routes a click to one of four static handlers of Adapter_Edit_Delete_Push, each given the
 * adapter, the stored position and the clicked view. Kind 0 goes to confirmDeleteAdmin, 1 to
 * openPracticeDetail and 2 to onDeleteClicked, and any other kind goes to onEditClicked.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Practice.Adapter;

/**
 * Click listener for an item of {@link Adapter_Edit_Delete_Push}; forwards the
 * item position to the handler chosen by {@link #kind}.
 */
public final class PushItemListener implements android.view.View.OnClickListener {
    public final int kind;
    public final Adapter_Edit_Delete_Push adapter;
    /**
     * Fixed when the listener is built, so the handler receives this value even if the list
     * changes later.
     */
    public final int position;

    public PushItemListener(Adapter_Edit_Delete_Push adapter, int position, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(android.view.View view) {
        switch (this.kind) {
            case 0:
                Adapter_Edit_Delete_Push.confirmDeleteAdmin(adapter, position, view);
                break;
            case 1:
                Adapter_Edit_Delete_Push.openPracticeDetail(adapter, position, view);
                break;
            case 2:
                Adapter_Edit_Delete_Push.onDeleteClicked(adapter, position, view);
                break;
            default:
                Adapter_Edit_Delete_Push.onEditClicked(adapter, position, view);
                break;
        }
    }
}
