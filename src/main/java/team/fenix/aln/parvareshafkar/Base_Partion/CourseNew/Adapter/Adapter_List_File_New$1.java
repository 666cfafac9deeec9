/*
 * Handles a tap on a file row that can be bought. A logged-in user is sent to a payment activity
 * for the tapped row, and anyone else gets the adapter's login prompt. When
 * Global.disableBagWallet is true, Dialog_Codeoff opens at once. Otherwise a bottom sheet opens,
 * and its tv_pay_bag button starts Dialog_Codeoffe_wallet while its tv_pay_online button starts
 * Dialog_Codeoff. All three intents carry the same six extras, read through the adapter's static
 * accessors at the moment of the tap.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.CourseNew.Adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.Base_Partion.Training.Dialog.Payment.Dialog_Codeoff;
import team.fenix.aln.parvareshafkar.Base_Partion.Training.Dialog.Payment.Dialog_Codeoffe_wallet;
import team.fenix.aln.parvareshafkar.Component.Global;

class Adapter_List_File_New$1 implements View.OnClickListener{
    public final Adapter_List_File_New adapter;
    /**
     * Row index fixed when the listener is built. It indexes both getListInfo and getProductAt, so
     * both must still hold an entry at this index when the tap arrives.
     */
    public final int position;




    public Adapter_List_File_New$1(Adapter_List_File_New adapter_List_file_new, int position) {
        this.adapter = adapter_List_file_new;
        this.position = position;
    }



    @Override
    public void onClick(View view) {
        if (Adapter_List_File_New.getSession(adapter).isLoggedIn()) {
            // With the flag set, the wallet choice is skipped entirely and the sheet is never
            // shown.
            if (Global.disableBagWallet) {
                Intent intent = new Intent(Adapter_List_File_New.getContext(adapter), Dialog_Codeoff.class);
                intent.putExtra("uuid_value", Adapter_List_File_New.getListInfo(adapter).get(position).getUuid());
                intent.putExtra("discount_able", Adapter_List_File_New.getListInfo(adapter).get(position).getDiscount_able());
                intent.putExtra("price", Adapter_List_File_New.getListInfo(adapter).get(position).getPrice());
                // product_uuid comes from getProductAt, not from the list-info entry, so the
                // intent carries two ids: the row's uuid_value and its product's uuid.
                intent.putExtra("product_uuid", Adapter_List_File_New.getProductAt(adapter, position).get_uuid());
                // The constant "file" is sent on all three paths.
                intent.putExtra("type_param", "file");
                intent.putExtra("name", Adapter_List_File_New.getListInfo(adapter).get(position).getTitle());


                Adapter_List_File_New.getContext(adapter).startActivity(intent);
            } else {


                // Inflated with a null parent, so any layout_* attributes on the layout's root are
                // not applied; the dialog below takes it as content.
                View view1 = LayoutInflater.from(Adapter_List_File_New.getContext(adapter)).inflate(R.layout.bottomsheetpayment,null);

                // Wallet button: the extras match the direct path, but they are read only when
                // this button is tapped, not when the sheet is built.
                view1.findViewById(R.id.tv_pay_bag).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(Adapter_List_File_New.getContext(adapter), Dialog_Codeoffe_wallet.class);
                        intent.putExtra("uuid_value", Adapter_List_File_New.getListInfo(adapter).get(position).getUuid());
                        intent.putExtra("discount_able", Adapter_List_File_New.getListInfo(adapter).get(position).getDiscount_able());
                        intent.putExtra("product_uuid", Adapter_List_File_New.getProductAt(adapter, position).get_uuid());
                        intent.putExtra("price", Adapter_List_File_New.getListInfo(adapter).get(position).getPrice());
                        intent.putExtra("type_param", "file");
                        intent.putExtra("name", Adapter_List_File_New.getListInfo(adapter).get(position).getTitle());
                        Adapter_List_File_New.getContext(adapter).startActivity(intent);
                    }
                });


                // Online button: this starts the same activity and extras as the flag-on path
                // above.
                view1.findViewById(R.id.tv_pay_online).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(Adapter_List_File_New.getContext(adapter), Dialog_Codeoff.class);
                        intent.putExtra("uuid_value", Adapter_List_File_New.getListInfo(adapter).get(position).getUuid());
                        intent.putExtra("discount_able", Adapter_List_File_New.getListInfo(adapter).get(position).getDiscount_able());
                        intent.putExtra("price", Adapter_List_File_New.getListInfo(adapter).get(position).getPrice());
                        intent.putExtra("product_uuid", Adapter_List_File_New.getProductAt(adapter, position).get_uuid());
                        intent.putExtra("type_param", "file");
                        intent.putExtra("name", Adapter_List_File_New.getListInfo(adapter).get(position).getTitle());
                        Adapter_List_File_New.getContext(adapter).startActivity(intent);
                    }
                });


                // Each tap stores a new BottomSheetDialog on the adapter, replacing the previous
                // reference. setContentView must run before show so the sheet displays the
                // inflated buttons.
                Adapter_List_File_New.setBottomSheetDialog(adapter,new BottomSheetDialog(Adapter_List_File_New.getContext(adapter)));

                Adapter_List_File_New.getBottomSheetDialog(adapter).setContentView(view1);

                Adapter_List_File_New.getBottomSheetDialog(adapter).show();


            }
        } else {
            // Without a session no intent is built; the adapter's showLoginRequired handles the
            // response.
            Adapter_List_File_New.showLoginRequired(adapter);
        }

    }
}
