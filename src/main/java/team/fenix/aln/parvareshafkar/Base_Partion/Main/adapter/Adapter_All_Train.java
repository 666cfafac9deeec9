/*
 * A RecyclerView adapter that lists Obj_Data rows with an image, title, category and price label,
 * and opens a book dashboard or training screen on tap. setData supplies the list that
 * getItemCount and onBindViewHolder read, so it must be set before the adapter is attached.
 * onCreateViewHolder inflates item_train_main, and the ViewHolder fills its fields through
 * ButterKnife. onBindViewHolder sizes the image from Global.getSizeScreen. It then shows either a
 * local placeholder only (type "offline") or the full text, price, remote image and click handler.
 * percentMode and a stored preference together choose which training screen opens.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Main.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.BaseModel.Obj_Data;
import team.fenix.aln.parvareshafkar.Base_Partion.Books.Dashboard.Act_BookDashboard;
import team.fenix.aln.parvareshafkar.Base_Partion.Training.Activity.Train_Single.Act_Training_Single;
import team.fenix.aln.parvareshafkar.Base_Partion.Training.Activity.Train_Single_Percent.Act_Training_Single_Percent;
import team.fenix.aln.parvareshafkar.Component.ClsSharedPreference;
import team.fenix.aln.parvareshafkar.Component.Global;
import team.fenix.aln.parvareshafkar.Component.Number_Formater_Aln;
import team.fenix.aln.parvareshafkar.Data.DbAdapter;

public class Adapter_All_Train extends RecyclerView.Adapter<Adapter_All_Train.ViewHolder>
{
    private Context continst;
    private List<Obj_Data> listinfo;
    private Number_Formater_Aln number_formater_aln;

    /**
     * Read on every bind, so changing it affects only rows bound afterwards. It must be non-null,
     * because onBindViewHolder calls equals on it.
     */
    public String type;
    public boolean percentMode;

    private DbAdapter dbAdapter;
    private ClsSharedPreference sharedPreference;

    /**
     * Scratch value for the row being bound. It is overwritten on each bind.
     */
    private String price;

    public Adapter_All_Train(Context context, String type, boolean isPercentMode)
    {
        continst = context;
        this.type = type;
        this.percentMode = isPercentMode;
        sharedPreference = new ClsSharedPreference(context);
    }

    public void setData(List<Obj_Data> list)
    {
        this.listinfo = list;
    }

    public List<Obj_Data> getData()
    {
        return listinfo;
    }


    @Override
    public int getItemCount()
    {
        return listinfo.size();
    }


    @Override
    public void onBindViewHolder(@NonNull final Adapter_All_Train.ViewHolder holder, final int position)
    {

        // The image is set to a third of the screen size wide and a quarter high. For a value of
        // 1080, that gives 360 by 270.
        ViewGroup.LayoutParams layoutParams = holder.iv_train.getLayoutParams();
        layoutParams.width = Global.getSizeScreen(continst) / 3;
        layoutParams.height = Global.getSizeScreen(continst) / 4;
        holder.iv_train.setLayoutParams(layoutParams);

        // Offline rows only get the placeholder image. Title, category and price keep their layout
        // defaults, and no click listener is set.
        if (type.equals("offline"))
        {
            Glide.with(continst).load(R.drawable.ic_placholder)
                    .placeholder(R.drawable.ic_placholder)
                    .apply(new RequestOptions().transform(new FitCenter(), new RoundedCorners(30)))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .dontAnimate()
                    .into(holder.iv_train);
        } else
        {

            // A new formatter is created on every bind.
            number_formater_aln = new Number_Formater_Aln();

            holder.tv_title.setText(listinfo.get(position).getTitle());
            holder.tv_category.setText(listinfo.get(position).getParent_title());
            price = listinfo.get(position).getPrice();

            holder.tv_price.setVisibility(View.VISIBLE);
            // Prices are matched as exact strings, so a null price throws here. "0", "-2" and "-4"
            // show fixed labels, and any other value is formatted as money.
            switch (price)
            {
                case "0":   //رایگان
                    holder.tv_price.setText("رایگان");
                    break;
                // -3 and -1 hide the price but leave it INVISIBLE, so the space is kept; each
                // bind sets it VISIBLE first, so a recycled row shows the price for other codes.
                case "-3":
                case "-1":
                    holder.tv_price.setVisibility(View.INVISIBLE);
                    break;
                case "-2": // پرداخت شده
                    // Sets VISIBLE again even though it was already set above, so both paths leave
                    // the label showing.
                    holder.tv_price.setVisibility(View.VISIBLE);
                    holder.tv_price.setText("پرداخت شده");
                    break;
                case "-4":  //اشتراکی
                    holder.tv_price.setText("اشتراکی");
                    break;

                default:
                    // The raw price goes through GetMoneyFormat, then replaceEngToArb converts its
                    // digits, and the currency word is appended after a space.
                    holder.tv_price.setText(number_formater_aln.replaceEngToArb(number_formater_aln.GetMoneyFormat(listinfo.get(position).getPrice())) + " " + "تومان");
            }

            // Uses the file base URL plus the item's image path, with the same fit, rounding and
            // caching as the offline branch.
            Glide.with(continst).load(sharedPreference.get_file_url() + listinfo.get(position).getImagePath())
                    .placeholder(R.drawable.ic_placholder)
                    .apply(new RequestOptions().transform(new FitCenter(), new RoundedCorners(30)))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .dontAnimate()
                    .into(holder.iv_train);


            // Each listener keeps the position from this bind, so it depends on the row being
            // rebound whenever the list changes.
            if (percentMode)
            {
                holder.cl_click.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        Intent intent;
                        if (listinfo.get(position).isBook())
                        {
                            intent = new Intent(continst, Act_BookDashboard.class);
                        } else
                        {
                            // The preference is read at click time, not bind time, so toggling it
                            // affects rows that are already shown.
                            if (sharedPreference.get_Percent_Active())
                                intent = new Intent(continst, Act_Training_Single_Percent.class);
                            else
                                intent = new Intent(continst, Act_Training_Single.class);

                            // Only training screens get product_uuid. The book dashboard is
                            // started with no extras.
                            intent.putExtra("product_uuid", listinfo.get(position).getUuid());
                        }
                        continst.startActivity(intent);
                    }
                });
            } else
            {
                holder.cl_click.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        Intent intent;
                        if (listinfo.get(position).isBook())
                        {
                            intent = new Intent(continst, Act_BookDashboard.class);
                        } else
                        {
                            intent = new Intent(continst, Act_Training_Single.class);
                            intent.putExtra("product_uuid", listinfo.get(position).getUuid());
                        }
                        continst.startActivity(intent);
                    }
                });
            }

        }

    }

    @NonNull
    @Override
    public Adapter_All_Train.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        // Inflating against the parent with attachToRoot false applies the row's layout params and
        // leaves attaching to RecyclerView.
        View view = LayoutInflater.from(continst).inflate(R.layout.item_train_main, parent, false);
        return new Adapter_All_Train.ViewHolder(view);
    }


    /**
     * Non-static, so every holder keeps a reference to its adapter.
     */
    public class ViewHolder extends RecyclerView.ViewHolder
    {
        @BindView(R.id.iv_train)
        public ImageView iv_train;

        @BindView(R.id.tv_title)
        public TextView tv_title;

        @BindView(R.id.tv_price)
        public TextView tv_price;

        @BindView(R.id.tv_category)
        public TextView tv_category;

        @BindView(R.id.cl_Item)
        public ConstraintLayout cl_Item;

        @BindView(R.id.layout_clickable)
        public ConstraintLayout cl_click;

        public ViewHolder(@NonNull View itemView)
        {
            super(itemView);
            // Runs the generated binding, which throws if any annotated id is missing from the row
            // layout.
            ButterKnife.bind(this, itemView);
        }
    }
}
