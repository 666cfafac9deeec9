package team.fenix.aln.parvareshafkar.Base_Partion.CourseNew.Adapter;

import android.view.View;

/**
 * Buy button of a file row: opens the adapter's payment flow for the row's position.
 */
class BuyClickListener implements View.OnClickListener {
    private final Adapter_List_File_New adapter;
    private final int position;

    BuyClickListener(Adapter_List_File_New adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.onBuyItemClick(position, view);
    }
}
