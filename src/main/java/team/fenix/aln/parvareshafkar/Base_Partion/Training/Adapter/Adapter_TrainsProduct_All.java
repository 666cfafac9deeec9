/*
 * Shows training items or shop products in a RecyclerView, one row per Obj_Data in the list passed
 * to setData. The type string passed to the constructor picks the mode. In "train" mode a row
 * shows the parent title and an ex price, a tap opens a book or training screen, and tvBuy runs a
 * login-gated purchase flow. In any other mode a row shows the category title and a tap opens the
 * shop product screen. The price string selects which price and buy views are visible, with
 * negative codes marking special cases.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Training.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;

import java.util.List;

import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.BaseModel.Obj_Data;
import team.fenix.aln.parvareshafkar.Base_Partion.Books.Dashboard.Act_BookDashboard;
import team.fenix.aln.parvareshafkar.Base_Partion.Main.Dialog.Dialog_Popup_Dynamic;
import team.fenix.aln.parvareshafkar.Base_Partion.Shared.Act_Shared;
import team.fenix.aln.parvareshafkar.Base_Partion.SingleProduct.Activity.Act_ShopProductSingle;
import team.fenix.aln.parvareshafkar.Base_Partion.Training.Activity.Train_Single.Act_Training_Single;
import team.fenix.aln.parvareshafkar.Base_Partion.Training.Activity.Train_Single_Percent.Act_Training_Single_Percent;
import team.fenix.aln.parvareshafkar.Base_Partion.Training.Dialog.Payment.Dialog_Codeoff;
import team.fenix.aln.parvareshafkar.Component.ClsSharedPreference;
import team.fenix.aln.parvareshafkar.Component.Global;
import team.fenix.aln.parvareshafkar.Component.Number_Formater_Aln;

public class Adapter_TrainsProduct_All extends RecyclerView.Adapter<Adapter_TrainsProduct_All.Viewholder> {

    private Context context;
    /**
     * Stays null until setData is called, so getItemCount, clear and binding all need setData to
     * run first.
     */
    private List<Obj_Data> listinfo;
    private Number_Formater_Aln number_formater_aln;
    /**
     * Holds only the row currently being bound. It is rewritten on each onBindViewHolder call and
     * read only within that call.
     */
    private String price;
    private String type;
    private ClsSharedPreference sharedPreference;

    public Adapter_TrainsProduct_All(Context context, String type) {
        this.context = context;
        this.type = type;
        sharedPreference = new ClsSharedPreference(context);
    }

    public void clear()
    {
        // Empties the list in place without notifying the adapter. Because setData keeps the
        // caller's list reference, this also empties the caller's list.
        listinfo.clear();
    }

    public List<Obj_Data>getData()
    {
        return listinfo;
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final Viewholder holder, final int position) {
        number_formater_aln = new Number_Formater_Aln();
        // The image URL is the file URL prefix from shared preferences followed by the item's
        // image path. The image is center-cropped, then its corners are rounded with an _8mdp
        // radius.
        Glide.with(context)

                .load(sharedPreference.get_file_url() + listinfo.get(position).getImagePath())
                .placeholder(R.drawable.ic_placholder).
                apply(new RequestOptions()
                        .transform(new CenterCrop(), new RoundedCorners((int) context.getResources().getDimension(R.dimen._8mdp)))) // scale to fill the bounds of the ImageView
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate()
                .into(holder.ivItemTrainsAllTrains);
        holder.tvTitleItemTrainsAllTrains.setText(listinfo.get(position).getTitle());
        // With no teachers the text is cleared, so a recycled row does not keep the previous
        // item's teacher.
        if (listinfo.get(position).getTeachers().size() > 0) {
            holder.tvTeacher.setText(listinfo.get(position).getTeachers().get(0).getFullName());
        } else {
            holder.tvTeacher.setText("");
        }
        // Appends a fixed unit word to the file count and to the total time.
        holder.tvCount.setText(listinfo.get(position).getFile_count() + " جلسه");
        holder.tvTime.setText(listinfo.get(position).getTotal_files_time() + " ساعت");
        price = listinfo.get(position).getPrice();
        // These views are made visible again before the switch because each case below only hides
        // them. A recycled row therefore does not keep a view hidden by an earlier item.
        holder.linearLayout2.setVisibility(View.VISIBLE);
        holder.tvPriceItemTrainsAllTrains.setVisibility(View.VISIBLE);
        holder.tvBuy.setVisibility(View.VISIBLE);
        // Switching on a String requires a non-null price. A null price throws
        // NullPointerException here.
        switch (price) {
            // "-1" hides both the price text and linearLayout2. INVISIBLE keeps linearLayout2's
            // space in the layout.
            case "-1":
                holder.tvPriceItemTrainsAllTrains.setVisibility(View.GONE);
                holder.linearLayout2.setVisibility(View.INVISIBLE);
                break;
            case "0":
                //Rayegan
                holder.tvPriceItemTrainsAllTrains.setText("رایگان" );
                holder.tvBuy.setVisibility(View.GONE);

                break;
            // "-2" hides linearLayout2 but keeps the price text.
            case "-2":
                holder.linearLayout2.setVisibility(View.INVISIBLE);
                break;
            // "-3" hides only the price text, so tvBuy stays visible.
            case "-3":
                holder.tvPriceItemTrainsAllTrains.setVisibility(View.GONE);
                break;
            // "-4" shows a fixed label in place of a price and changes tvBuy's text. The buy
            // handler sends this code to Act_Shared.
            case "-4":
                holder.tvPriceItemTrainsAllTrains.setText("اشتراکی" );
                holder.tvBuy.setText("خرید اشتراک");
                break;
            // Any other string, for example "150000", goes through GetMoneyFormat, then
            // replaceEngToArb, and gets a currency suffix.
            default:
                //Tooman
                holder.tvPriceItemTrainsAllTrains.setText(number_formater_aln.replaceEngToArb(number_formater_aln.GetMoneyFormat(price)) + " تومان");
                break;
        }

        if(type.equals("train")){
            // A value must be longer than one character to show. For example, "0" or "5" hides the
            // field, while "120000" is formatted and shown.
            if(listinfo.get(position).getEx_price() != null && listinfo.get(position).getEx_price().length() > 1){
                holder.tv_display_price.setVisibility(View.VISIBLE);
                holder.tv_display_price.setText(""+number_formater_aln.replaceEngToArb(number_formater_aln.GetMoneyFormat(listinfo.get(position).getEx_price())));
                holder.tv_display_price.setBackground(context.getResources().getDrawable(R.drawable.line));

            }else {
                holder.tv_display_price.setText("");
                holder.tv_display_price.setVisibility(View.GONE);
            }
        }
        // Visibility follows the text. This also covers non-train mode, where this adapter never
        // sets tv_display_price's text.
        if(holder.tv_display_price.getText().toString().length() == 0){
            holder.tv_display_price.setVisibility(View.GONE);
        }else {
            holder.tv_display_price.setVisibility(View.VISIBLE);
        }

        if (type.equals("train")) {
            holder.tvTypeItemTrainsAllTrains.setText(listinfo.get(position).getParent_title());
            // A new listener is set on every bind. It keeps the position from this bind rather
            // than looking up the holder's current position.
            holder.cl_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent;
                    // Book items open Act_BookDashboard without a product_uuid extra. Every other
                    // item passes its uuid to the training screen.
                    if(listinfo.get(position).isBook()){
                        intent = new Intent(context,Act_BookDashboard.class);
                    }else {
                        // A shared-preference flag chooses between the percent version and the
                        // plain version of the training screen.
                        if(sharedPreference.get_Percent_Active()){
                            intent = new Intent(context,Act_Training_Single_Percent.class);
                        }else {
                            intent = new Intent(context, Act_Training_Single.class);
                        }
                        intent.putExtra("product_uuid", listinfo.get(position).getUuid());
                    }

                    context.startActivity(intent);
                }
            });
            holder.tvBuy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A user who is not logged in gets Global.showdialogin instead of any purchase
                    // screen.
                    if(sharedPreference.isLoggedIn()) {
                        Intent intent;
                        // If the item has a payment_dialog with display_status 1, that object is
                        // serialised to JSON with Gson and passed as "popup". This replaces the
                        // checkout path for that item.
                        if (listinfo.get(position).getPayment_dialog() != null && listinfo.get(position).getPayment_dialog().getDisplay_status() == 1) {
                            intent = new Intent(context, Dialog_Popup_Dynamic.class);
                            String payment_dialog = new Gson().toJson(listinfo.get(position).getPayment_dialog());
                            intent.putExtra("popup", payment_dialog);
                        } else {
                            String type_param = "training";
                            if (listinfo.get(position).getPrice().equals("-4")) {
                                intent = new Intent(context, Act_Shared.class);
                                intent.putExtra("product_uuid", listinfo.get(position).getUuid());
                                intent.putExtra("price", listinfo.get(position).getPrice());
                            } else {
                                // Dialog_Codeoff receives the uuid, discount flag, price, type and
                                // title, but only when Global.disableBagWallet is set.
                                intent = new Intent(context, Dialog_Codeoff.class);
                                if(Global.disableBagWallet){
                                    //this product not have payment dialog so we pay instant
                                    intent.putExtra("uuid_value", listinfo.get(position).getUuid());
                                    intent.putExtra("discount_able", listinfo.get(position).getDiscount_able());
                                    intent.putExtra("price", listinfo.get(position).getPrice());
                                    intent.putExtra("type_param", type_param);
                                    intent.putExtra("name", listinfo.get(position).getTitle());
                                    context.startActivity(intent);
                                }
                                // Returns early so that the shared startActivity below does not
                                // run for this branch.
                                return;
                            }
                            // Only the "-4" path reaches this line, so Act_Shared is the only
                            // screen here that gets type_param. The popup path does not.
                            intent.putExtra("type_param", type_param);
                        }

                        context.startActivity(intent);
                    }else {
                        Global.showdialogin(context);
                    }

                }
            });
        } else {
            // Non-train rows get no tvBuy listener, so a recycled holder keeps whatever tvBuy
            // listener it was given before.
            holder.tvTypeItemTrainsAllTrains.setText(listinfo.get(position).getCategory_title());
            holder.cl_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(context, Act_ShopProductSingle.class);
                    intent.putExtra("product_uuid", listinfo.get(position).getUuid());
                    context.startActivity(intent);
                }
            });
        }
    }

    @NonNull
    @Override
    public Viewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_trains_alltrains, parent, false);
        return new Viewholder(view);
    }

    /**
     * Keeps the caller's list reference without copying it and does not notify the adapter, so the
     * caller must call a notify method afterwards.
     */
    public void setData(List<Obj_Data> listinfo) {
        this.listinfo = listinfo;
    }

    public class Viewholder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_price_item_trains_allTrains)
        public TextView tvPriceItemTrainsAllTrains;
        @BindView(R.id.tv_title_item_trains_allTrains)
        public TextView tvTitleItemTrainsAllTrains;
        @BindView(R.id.iv_item_trains_AllTrains)
        public ImageView ivItemTrainsAllTrains;
        @BindView(R.id.tv_discountPrice_item_trains_allTrains)
        public TextView tv_display_price;
        @BindView(R.id.tv_parentTitle_item_trains_allTrains)
        public TextView tvTypeItemTrainsAllTrains;
        @BindView(R.id.cl_item)
        public View cl_item;
        @BindView(R.id.tvTeacher)
        public TextView tvTeacher;
        @BindView(R.id.tvCount)
        public TextView tvCount;
        @BindView(R.id.tvTime)
        public TextView tvTime;
        @BindView(R.id.linearLayout2)
        public View linearLayout2;
        @BindView(R.id.tvBuy)
        public TextView tvBuy;

        public Viewholder(@NonNull View itemView) {

            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }
}
