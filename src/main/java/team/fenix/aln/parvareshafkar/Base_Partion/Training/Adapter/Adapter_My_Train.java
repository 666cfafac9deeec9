/*
 * Shows a list of Obj_Data items (courses or books) as cards in a RecyclerView. Each bind loads
 * the image through Glide from the stored file base URL, fills in the title, first teacher,
 * session count, total time and parent title, and picks how the price is shown from the item's
 * price string. A tap opens one of four screens, chosen by the favourites flag, the item's isBook
 * value and the percent setting in shared preferences. setData must run before the RecyclerView
 * asks for the item count, and setActionFav changes only the click destination.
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

import java.util.List;
import java.util.Objects;

import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.BaseModel.Obj_Data;
import team.fenix.aln.parvareshafkar.Base_Partion.Books.Dashboard.Act_BookDashboard;
import team.fenix.aln.parvareshafkar.Base_Partion.CourseNew.Activity.Act_Course_Single_New;
import team.fenix.aln.parvareshafkar.Base_Partion.Training.Activity.Train_Single.Act_Training_Single;
import team.fenix.aln.parvareshafkar.Base_Partion.Training.Activity.Train_Single_Percent.Act_Training_Single_Percent;
import team.fenix.aln.parvareshafkar.Component.ClsSharedPreference;
import team.fenix.aln.parvareshafkar.Component.Number_Formater_Aln;
import team.fenix.aln.parvareshafkar.Data.DbAdapter;

public class Adapter_My_Train extends RecyclerView.Adapter<Adapter_My_Train.ViewHolder> {

    /**
     * Holds the price of the most recently bound item; it is overwritten on every bind and read
     * only by the switch below.
     */
    private String price;
    private ClsSharedPreference sharedPreference;
    private List<Obj_Data> listinfo;
    private DbAdapter dbAdapter;
    private Context continst;
    private Number_Formater_Aln number_formater_aln;
    /**
     * False unless setActionFav has been called, which routes every tap to the course screen with
     * the favourites extras.
     */
    private boolean isFavPage = false;

    /**
     * Stores the context for inflating, loading images and starting activities; listinfo stays
     * null until setData is called.
     */
    public Adapter_My_Train(Context context, boolean isBook) {
        this.continst = context;
        sharedPreference = new ClsSharedPreference(context);
    }

    public List<Obj_Data> getData() {
        return listinfo;
    }

    @Override
    public int getItemCount() {
        // Dereferences listinfo, so setData has to come before the adapter is attached or
        // notified.
        return listinfo.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        // A new formatter is created on every bind and is used only for the default price branch.
        number_formater_aln=new Number_Formater_Aln();

        // The URL is the preference file base URL with the item's image path appended. The image
        // is cached on disk, center-cropped, and then given corners rounded by the _8mdp
        // dimension, which is truncated to whole pixels.
        Glide.with(continst)
                .load(sharedPreference.get_file_url() + listinfo.get(position).getImagePath())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.ic_placholder).apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners((int)continst.getResources().getDimension(R.dimen._8mdp)))).dontAnimate().into(holder.ivItemTrainsAllTrains);

        holder.tvTitleItemTrainsAllTrains.setText(listinfo.get(position).getTitle());
        // Teacher text is the first teacher's name, or empty when no teacher exists.
        if (listinfo.get(position).getTeachers().size() > 0) {
            holder.tvTeacher.setText(listinfo.get(position).getTeachers().get(0).getFullName());

        } else {
            holder.tvTeacher.setText("");
        }
        // The suffixes are the Persian words for "session" and "hours", added after the raw
        // numbers.
        holder.tvCount.setText(listinfo.get(position).getFile_count() + " جلسه");
        holder.tvTime.setText((listinfo.get(position).getTotal_files_time()) + " ساعت");
        price=listinfo.get(position).getPrice();
        // Visibility is reset to VISIBLE on every bind because holders are reused. Without this, a
        // row hidden for a "-1" item would stay hidden when the holder is reused for a paid item.
        holder.tvBuy.setVisibility(View.VISIBLE);
        holder.tvPriceItemTrainsAllTrains.setVisibility(View.VISIBLE);
        holder.linearLayout2.setVisibility(View.VISIBLE);
        // "0" means free; negative values are special payment types, anything else is a price
        switch (Objects.requireNonNull(price)) {
            // "0" shows the Persian word for "free" and removes the buy view, together with its
            // layout space.
            case "0": {
                holder.tvPriceItemTrainsAllTrains.setText("رایگان");
                holder.tvBuy.setVisibility(View.GONE);
                break;
            }
            // "-1" and "-3" do the same thing: hide both the price and linearLayout2 with
            // INVISIBLE, which keeps the space they take up so the card height does not change.
            case "-1":{
                holder.tvPriceItemTrainsAllTrains.setVisibility(View.INVISIBLE);
                holder.linearLayout2.setVisibility(View.INVISIBLE);

                break;
            }
            case "-2":{
                // "-2" hides only linearLayout2; the price view stays visible.
                holder.linearLayout2.setVisibility(View.INVISIBLE);
                break;
            }
            case "-4":{
                // "-4" labels the price with the Persian word for "subscription" and leaves the
                // buy view shown.
                holder.tvPriceItemTrainsAllTrains.setText("اشتراکی");
                break;
            }
            case "-3":{

                holder.tvPriceItemTrainsAllTrains.setVisibility(View.INVISIBLE);
                holder.linearLayout2.setVisibility(View.INVISIBLE);
                break;
            }
            default:
                // Any other string is treated as an amount. It goes through GetMoneyFormat, then
                // replaceEngToArb, and the Persian currency word toman is appended.
                holder.tvPriceItemTrainsAllTrains.setText(number_formater_aln.replaceEngToArb(number_formater_aln.GetMoneyFormat(listinfo.get(position).getPrice()))

                        + " تومان");
        }
        holder.tvTypeItemTrainsAllTrains.setText(listinfo.get(position).getParent_title());
        // The listener captures the position from bind time and reads listinfo when tapped, so the
        // list must not shrink without being rebound.
        holder.cl_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent;
                // The checks run in order: the favourites flag wins over isBook, and isBook wins
                // over the percent setting.
                if (isFavPage) {

                    intent = new Intent(continst, Act_Course_Single_New.class);
                    intent.putExtra("product_uuid", listinfo.get(position).getUuid());
                    intent.putExtra("title", listinfo.get(position).getTitle());
                    intent.putExtra("is_fav_files", isFavPage);
                    intent.putExtra("imagePathTrain", listinfo.get(position).getImagePath());
                }  else if (listinfo.get(position).isBook()) {
                    // The book dashboard is started with no extras.
                    intent = new Intent(continst, Act_BookDashboard.class);
                } else {
                    // The percent flag from shared preferences picks which single-training screen
                    // opens; both receive only product_uuid.
                    if (sharedPreference.get_Percent_Active())
                        intent = new Intent(continst, Act_Training_Single_Percent.class);
                    else
                        intent = new Intent(continst, Act_Training_Single.class);
                    intent.putExtra("product_uuid", listinfo.get(position).getUuid());
                }
                continst.startActivity(intent);
            }
        });
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view itself; the parent is
        // passed only to resolve the layout parameters.
        View view = LayoutInflater.from(continst).inflate(R.layout.item_trains_alltrains, parent, false);
        return new ViewHolder(view);
    }


    public void setActionFav() {
        this.isFavPage = true;
    }

    /**
     * Keeps the caller's list reference and does not notify, so the caller has to trigger a
     * refresh.
     */
    public void setData(List<Obj_Data> list) {
        this.listinfo = list;
    }
    /**
     * The constructor hands the fields to ButterKnife, which fills them from the item view.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_item_trains_AllTrains)
        public ImageView ivItemTrainsAllTrains;
        @BindView(R.id.linearLayout2)
        public View linearLayout2;
        @BindView(R.id.tvBuy)
        public View tvBuy;
        @BindView(R.id.tv_title_item_trains_allTrains)
        public TextView tvTitleItemTrainsAllTrains;
        @BindView(R.id.cl_item)
        public View cl_item;
        @BindView(R.id.tvTeacher)
        public TextView tvTeacher;
        @BindView(R.id.tvCount)
        public TextView tvCount;
        @BindView(R.id.tvTime)
        public TextView tvTime;
        @BindView(R.id.tv_parentTitle_item_trains_allTrains)
        public TextView tvTypeItemTrainsAllTrains;
        @BindView(R.id.tv_price_item_trains_allTrains)
        public TextView tvPriceItemTrainsAllTrains;

        @BindView(R.id.tv_discountPrice_item_trains_allTrains)
        public TextView tv_discountPrice;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }
}
