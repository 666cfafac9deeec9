/*
 * Fills a RecyclerView with search results shown as cards with an image, title, parent title and
 * price, and opens a detail screen when a card is tapped. setData must supply the list before the
 * RecyclerView asks for a count, because getItemCount reads the list directly. Each bind turns the
 * price string into a label, sizes the image from the screen measure minus a margin and loads it
 * through Glide from the stored file base URL. The target activity comes from the item's type
 * string together with the type passed to the constructor.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Search.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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

import java.util.List;

import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.Base_Partion.CourseNew.Activity.Act_Course_Single_New;
import team.fenix.aln.parvareshafkar.Base_Partion.Search.model.Obj_Search;
import team.fenix.aln.parvareshafkar.Base_Partion.SingleProduct.Activity.Act_ShopProductSingle;
import team.fenix.aln.parvareshafkar.Base_Partion.Training.Activity.Train_Single.Act_Training_Single;
import team.fenix.aln.parvareshafkar.Base_Partion.Training.Activity.Train_Single_Percent.Act_Training_Single_Percent;
import team.fenix.aln.parvareshafkar.Component.ClsSharedPreference;
import team.fenix.aln.parvareshafkar.Component.Global;
import team.fenix.aln.parvareshafkar.Component.Number_Formater_Aln;

public class Adapter_Search extends RecyclerView.Adapter<Adapter_Search.ViewHolder> {

    /**
     * Set only by setData, which keeps the caller's list itself; getData hands back that same
     * list.
     */
    private List<Obj_Search> listinfo;
    private Context continst;
    /**
     * Decides where "product" items go: 1 opens a training screen, 2 opens a course screen, and
     * any other value makes the tap do nothing.
     */
    private int type;
    private FrameLayout.LayoutParams layoutParams;
    private ClsSharedPreference sharedPreference;
    private Number_Formater_Aln number_formater_aln;
    private String price;

    public Adapter_Search(Context continst, int type) {
        this.continst = continst;
        this.type = type;
        number_formater_aln = new Number_Formater_Aln();
        sharedPreference = new ClsSharedPreference(continst);

    }

    public List<Obj_Search> getData() {
        return listinfo;
    }


    @Override
    public int getItemCount() {
        return listinfo.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_item_trains_AllTrains)
        public ImageView iv_train;
        @BindView(R.id.tv_title_item_trains_allTrains)
        public TextView tv_title;
        @BindView(R.id.tv_parentTitle_item_trains_allTrains)
        public TextView tv_category;
        @BindView(R.id.tv_price_item_trains_allTrains)
        public TextView tv_price_item_trains_allTrains;
        @BindView(R.id.click_item)
        public RelativeLayout click_item;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.tv_title.setText(listinfo.get(position).getTitle());
        holder.tv_category.setText(listinfo.get(position).getParentTitle());
        price = listinfo.get(position).getPrice();
        holder.tv_price_item_trains_allTrains.setVisibility(View.VISIBLE);
        // The switch compares the string exactly, so only "0", "-1" and "-4" are codes; any other
        // value, such as "150000", is formatted as an amount.
        switch (price) {
            // A price code of "0" shows a fixed text label instead of an amount.
            case "0":
                holder.tv_price_item_trains_allTrains.setText("رایگان");
                break;
            case "-1":
                // hides the price, then shares the subscription label
                holder.tv_price_item_trains_allTrains.setVisibility(View.INVISIBLE);
            case "-4":
                holder.tv_price_item_trains_allTrains.setText("اشتراکی");
                break;
            default:
                // Prices other than the special codes are formatted and given the toman suffix.
                // Visibility is reset before the switch, so a recycled holder hidden by "-1"
                // shows its price again.
                holder.tv_price_item_trains_allTrains.setText(number_formater_aln.replaceEngToArb(number_formater_aln.GetMoneyFormat(listinfo.get(position).getPrice())) + " تومان");
                break;
        }

        ViewGroup.LayoutParams layoutParams = holder.iv_train.getLayoutParams();
        // Only the height changes; the width keeps its layout value. Example: a screen size of
        // 1080 and a margin of 8 px give 1080/3 - 8 = 352 px.
        layoutParams.height = (int) ((Global.getSizeScreen(continst) / 3) - continst.getResources().getDimension(R.dimen._8mdp));
        holder.iv_train.setLayoutParams(layoutParams);

        // The item's image path is appended to the base URL kept in preferences. CenterCrop runs
        // before RoundedCorners, so the corners are cut from the cropped image, with the same
        // _8mdp radius used as the height margin.
        Glide.with(continst).load(sharedPreference.get_file_url() + listinfo.get(position).getImage())
                .placeholder(R.drawable.ic_placholder)
                .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners((int) continst.getResources().getDimension(R.dimen._8mdp))))
                .diskCacheStrategy(DiskCacheStrategy.ALL).dontAnimate()
                .into(holder.iv_train);

        // A new listener replaces the one from the holder's previous item on every bind; it
        // captures this bind's position and reads the item again when tapped.
        holder.click_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent;
                // Type strings other than "shopProduct" and "product" return before an intent is
                // built, so the tap does nothing.
                if (listinfo.get(position).getType().equals("shopProduct")) {
                    intent = new Intent(continst, Act_ShopProductSingle.class);

                } else if (listinfo.get(position).getType().equals("product")) {
                    if (type == 1) {
                        // For training screens, the stored percent-active flag chooses between the
                        // percent variant and the plain one.
                        if (sharedPreference.get_Percent_Active()) {
                            intent = new Intent(continst, Act_Training_Single_Percent.class);
                        } else {
                            intent = new Intent(continst, Act_Training_Single.class);
                        }
                    } else if (type == 2) {
                        intent = new Intent(continst, Act_Course_Single_New.class);
                    } else return;
                } else return;

                // Every destination gets the item's uuid under the same "product_uuid" extra key.
                intent.putExtra("product_uuid", listinfo.get(position).getUuid());
                continst.startActivity(intent);
            }
        });

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(continst).inflate(R.layout.item_trains_alltrains, parent, false);
        return new ViewHolder(view);
    }


    /**
     * Does not notify the RecyclerView, so the rows change only after the caller triggers a
     * notify.
     */
    public void setData(List<Obj_Search> listinfo) {
        this.listinfo = listinfo;
    }

}
