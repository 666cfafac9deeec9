/*
 * Fills a list of course rows from course records and turns taps on a row into launches of a
 * course screen, a guarantee dialog or a payment flow. Callers hand over the records with setData
 * before the list is shown. onCreateViewHolder inflates a row, and its holder binds the views;
 * onBindViewHolder then writes the image, number, title, price or progress, file count and
 * connector lines for one position. Price strings act as sentinels that choose which of these
 * views appear, and a config entry read once from shared preferences decides whether the progress
 * row is shown.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Training.Adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.List;

import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.BaseModel.Obj_Data;
import team.fenix.aln.parvareshafkar.Base_Partion.CourseNew.Activity.Act_Course_Single_New;
import team.fenix.aln.parvareshafkar.Base_Partion.Splash.Model.Obj_Configs;
import team.fenix.aln.parvareshafkar.Base_Partion.Training.Activity.Train_Single.Act_Training_Single;
import team.fenix.aln.parvareshafkar.Base_Partion.Training.Activity.Train_Single_Percent.Act_Training_Single_Percent;
import team.fenix.aln.parvareshafkar.Base_Partion.Training.Dialog.Dialog_Garanti;
import team.fenix.aln.parvareshafkar.Base_Partion.Training.Dialog.Payment.Dialog_Codeoff;
import team.fenix.aln.parvareshafkar.Base_Partion.Training.Dialog.Payment.Dialog_Codeoffe_wallet;
import team.fenix.aln.parvareshafkar.Component.ClsSharedPreference;
import team.fenix.aln.parvareshafkar.Component.Global;
import team.fenix.aln.parvareshafkar.Component.Number_Formater_Aln;

public class Adapter_Courses extends RecyclerView.Adapter<Adapter_Courses.ItemViewHolder> {

    /**
     * Kept by reference, not copied, so clear() and getData() act on the caller's own list object.
     * It stays null until setData runs, and getItemCount dereferences it, so setData must come
     * first.
     */
    private List<Obj_Data> listinfo;
    private Context continst;
    /**
     * Zero hides every connector line between rows; any other value lets them be drawn.
     */
    private int continuous;
    private String trainName;
    private Number_Formater_Aln number_formater_aln;
    private ClsSharedPreference sharedPreference;
    /**
     * Read once in the constructor, so later config changes in storage are not seen here. Entry 11
     * is the one consulted for the progress row.
     */
    private List<Obj_Configs> configs;
    private BottomSheetDialog mBottomSheetDialog;

    public Adapter_Courses(Context context) {
        this.continst = context;
        this.number_formater_aln = new Number_Formater_Aln();
        sharedPreference = new ClsSharedPreference(continst);
        configs = new ClsSharedPreference(context).getListConfigs();
    }

    /**
     * Only stores the values. Nothing here tells the RecyclerView that the data changed, so the
     * caller has to notify it before new rows appear.
     */
    public void setData(List<Obj_Data> listinfo, int continuous, String trainName) {
        this.listinfo = listinfo;
        this.continuous = continuous;
        this.trainName = trainName;

    }

    /**
     * Empties the same list object setData received. As with setData, the RecyclerView is not
     * notified.
     */
    public void clear() {
        listinfo.clear();
    }

    public List<Obj_Data> getData() {
        return listinfo;
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(continst).inflate(R.layout.item_course, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final ItemViewHolder holder, final int position) {
        // The listener keeps this bind's position and reads the record from listinfo when the tap
        // happens. A record with next level 1 opens a training screen, and a stored percent flag
        // picks which variant. Any other record opens the course screen, unless it carries a
        // guarantee marked to show.
        holder.cvItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = null;
                if (listinfo.get(position).getNext_level() == 1) {
                    if (sharedPreference.get_Percent_Active()) {
                        intent = new Intent(continst, Act_Training_Single_Percent.class);
                    } else {
                        intent = new Intent(continst, Act_Training_Single.class);
                    }
                } else {
                    if (listinfo.get(position).getGuarantee() != null && listinfo.get(position).getGuarantee().isShow_status()) {
                        // The guarantee dialog is started for a result with request code 8297 on
                        // the host, so the Context given to the constructor must be an Activity.
                        // The method then returns without opening the course screen.
                        Intent intent1 = new Intent(continst, Dialog_Garanti.class);
                        intent1.putExtra("value_body", listinfo.get(position).getGuarantee().getMessage());
                        intent1.putExtra("product_uuid", listinfo.get(position).getUuid());
                        ((Activity) continst).startActivityForResult(intent1, 8297);
                        return;
                    }


                    intent = new Intent(continst, Act_Course_Single_New.class);
                }
                intent.putExtra("product_uuid", listinfo.get(position).getUuid());
                continst.startActivity(intent);
            }
        });

        setSize(holder);
        try {
            // Shows the progress row and its divider only if entry 11 has type 12 and status 1.
            // With fewer than 12 entries or a null list, the exception is caught and printed, and
            // the row keeps whatever visibility it had from an earlier bind. The price switch
            // below runs later and may hide both again.
            if (configs.get(11).getType() == 12 && configs.get(11).getStatus() == 1) {
                holder.ll_present.setVisibility(View.VISIBLE);
                holder.viewMiddle.setVisibility(View.VISIBLE);
            } else {
                holder.ll_present.setVisibility(View.GONE);
                holder.viewMiddle.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The image URL is the stored file base URL followed by the record's image path. Glide
        // caches on disk, rounds the corners with radius 24 and shows a placeholder while loading.
        Glide.with(continst)
                .load(sharedPreference.get_file_url() + listinfo.get(position).getImagePath())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.ic_placholder)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(24)))
                .dontAnimate()
                .into(holder.iv_image);

        // Row numbers count from 1: position 0 shows "1", and position 4 shows "5".
        holder.tvNumber.setText(position + 1 + "");

        holder.tv_title.setText(listinfo.get(position).getTitle());


        // Buying needs a logged-in user; otherwise the login dialog is shown. With the wallet flag
        // set, the discount-code payment screen opens directly. Otherwise a bottom sheet offers a
        // wallet option and an online option, and both send the same five extras.
        holder.tvBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sharedPreference.isLoggedIn()) {
                    if (Global.disableBagWallet) {
                        Intent intent_buy = new Intent(continst, Dialog_Codeoff.class);
                        intent_buy.putExtra("uuid_value", listinfo.get(position).getUuid());
                        intent_buy.putExtra("discount_able", listinfo.get(position).getDiscount_able());
                        intent_buy.putExtra("price", listinfo.get(position).getPrice());
                        intent_buy.putExtra("type_param", "course");
                        intent_buy.putExtra("name", listinfo.get(position).getTitle());

                        continst.startActivity(intent_buy);
                    } else {
                        View bottomSheetV = LayoutInflater.from(continst).inflate(R.layout.bottomsheetpayment, null);
                        bottomSheetV.findViewById(R.id.tv_pay_bag).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent_coupon = new Intent(continst, Dialog_Codeoffe_wallet.class);

                                intent_coupon.putExtra("uuid_value", listinfo.get(position).getUuid());
                                intent_coupon.putExtra("discount_able", listinfo.get(position).getDiscount_able());
                                intent_coupon.putExtra("price", listinfo.get(position).getPrice());
                                intent_coupon.putExtra("type_param", "course");
                                intent_coupon.putExtra("name", listinfo.get(position).getTitle());

                                continst.startActivity(intent_coupon);
                            }
                        });
                        bottomSheetV.findViewById(R.id.tv_pay_online).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent_buy = new Intent(continst, Dialog_Codeoff.class);
                                intent_buy.putExtra("uuid_value", listinfo.get(position).getUuid());
                                intent_buy.putExtra("discount_able", listinfo.get(position).getDiscount_able());
                                intent_buy.putExtra("price", listinfo.get(position).getPrice());
                                intent_buy.putExtra("type_param", "course");
                                intent_buy.putExtra("name", listinfo.get(position).getTitle());

                                continst.startActivity(intent_buy);
                            }
                        });
                        mBottomSheetDialog = new BottomSheetDialog(continst);
                        mBottomSheetDialog.setContentView(bottomSheetV);
                        mBottomSheetDialog.show();
                    }
                } else {

                    Global.showdialogin(continst);

                }

            }
        });

        // Rows are reused and several price cases below hide these two views, so both are made
        // visible again before the switch decides.
        holder.tvBuy.setVisibility(View.VISIBLE);
        holder.tv_price.setVisibility(View.VISIBLE);


        // Price is compared as a string. "0" and "-1" through "-4" pick fixed layouts, and any
        // other value is shown as an amount.
        switch (listinfo.get(position).getPrice()) {
            // For "0" the buy button is hidden and the price view shows a fixed label on a green
            // background. The percent text is written with the sign first, so 40 gives "%40".
            case "0":

                holder.tvBuy.setVisibility(View.GONE);
                holder.tv_price.setText("رایگان");
                holder.tv_price.setTextColor(ContextCompat.getColor(continst, R.color.endColorBtn));

                holder.tv_price.setBackground(continst.getResources().getDrawable(R.drawable.bg_green16));

                holder.tv_present.setText("%" + listinfo.get(position).getPercent());

                holder.progressbar.setProgress(listinfo.get(position).getPercent());
                break;
            // For "-1" both buy and price are hidden, and the percent is written with the sign
            // last, so 40 gives "40%".
            case "-1":


                holder.tvBuy.setVisibility(View.GONE);
                holder.tv_price.setVisibility(View.GONE);

                holder.tv_present.setText(listinfo.get(position).getPercent() + "%");


                holder.progressbar.setProgress(listinfo.get(position).getPercent());
                break;


            // For "-2" the price view shows another fixed green label. Progress is filled only
            // when the same config entry enables the progress row.
            case "-2":

                holder.tvBuy.setVisibility(View.GONE);
                holder.tv_price.setText("پرداخت شده");
                holder.tv_price.setTextColor(ContextCompat.getColor(continst, R.color.endColorBtn));

                holder.tv_price.setBackground(continst.getResources().getDrawable(R.drawable.bg_green16));

                // Unlike the earlier check, this one is not inside a try, so the config count is
                // checked first for "-2" rows.
                if (configs.size() > 11 && configs.get(11).getType() == 12 && configs.get(11).getStatus() == 1) {
                    holder.tv_present.setText(listinfo.get(position).getPercent() + "%");

                    holder.progressbar.setProgress(listinfo.get(position).getPercent());
                }
                break;


            // For "-3" buy, price and the progress row are all hidden, which overrides the config
            // check made earlier.
            case "-3":

                holder.tvBuy.setVisibility(View.GONE);
                holder.tv_price.setVisibility(View.GONE);
                holder.ll_present.setVisibility(View.GONE);
                holder.viewMiddle.setVisibility(View.GONE);

                break;

            // For "-4" the price view becomes INVISIBLE rather than GONE, so it still takes up its
            // space in the layout.
            case "-4":
                holder.tvBuy.setVisibility(View.GONE);
                holder.tv_price.setVisibility(View.INVISIBLE);
                holder.tv_present.setText(listinfo.get(position).getPercent() + "%");
                holder.progressbar.setProgress(listinfo.get(position).getPercent());

                break;
            // Any other string is passed through GetMoneyFormat and then replaceEngToArb and is
            // followed by a fixed suffix. It is shown in the default color with no background, and
            // the progress row is hidden.
            default:
                holder.tvBuy.setVisibility(View.VISIBLE);
                holder.tv_price.setBackground(null);
                holder.tv_price.setTextColor(ContextCompat.getColor(continst, R.color.startColorBtn));

                holder.tv_price.setText(number_formater_aln.replaceEngToArb(number_formater_aln.GetMoneyFormat(listinfo.get(position).getPrice())) + " تومان");
                holder.ll_present.setVisibility(View.GONE);
                holder.viewMiddle.setVisibility(View.GONE);


        }


        // The former price is shown only when it is longer than one character. "50" is shown over
        // the line background, while "0" or null hides the view and empties its text.
        if (listinfo.get(position).getEx_price() != null && listinfo.get(position).getEx_price().length() > 1) {
            holder.tv_display_price.setVisibility(View.VISIBLE);
            holder.tv_display_price.setBackground(continst.getResources().getDrawable(R.drawable.line));
            holder.tv_display_price.setText(number_formater_aln.replaceEngToArb(number_formater_aln.GetMoneyFormat(listinfo.get(position).getEx_price())) + "");


        } else {
            holder.tv_display_price.setText("");
            holder.tv_display_price.setVisibility(View.GONE);
        }


        // Visibility is settled again from the text itself, so an empty formatted result also
        // hides the view.
        if (holder.tv_display_price.getText().toString().length() == 0) {
            holder.tv_display_price.setVisibility(View.GONE);
        } else {
            holder.tv_display_price.setVisibility(View.VISIBLE);
        }


        // The child count gets a different suffix word for records with next level 1 than for the
        // others, which matches the screen a tap opens.
        if (listinfo.get(position).getNext_level() == 1) {
            holder.tv_count_file.setText(listinfo.get(position).getCount_children() + " کلاس");
        } else {
            holder.tv_count_file.setText(listinfo.get(position).getCount_children() + " فایل");

        }


        // With continuous 0 or a single row, no connectors are drawn and the method returns here.
        // For example, with three rows and continuous 1, row 0 shows only the lower connector, row
        // 2 only the upper one, and row 1 both.
        if (continuous == 0 || listinfo.size() == 1) {
            holder.ll_attach_down.setVisibility(View.GONE);
            holder.ll_attach_up.setVisibility(View.GONE);
            return;
        }
        // On the first and last rows one connector is hidden and the other is shown.
        if (position == 0) {
            holder.ll_attach_up.setVisibility(View.GONE);
            holder.ll_attach_down.setVisibility(View.VISIBLE);
        } else if (position == listinfo.size() - 1) {
            // INVISIBLE, unlike the GONE used on the first row, keeps the lower connector's space
            // on the last row.
            holder.ll_attach_down.setVisibility(View.INVISIBLE);
            holder.ll_attach_up.setVisibility(View.VISIBLE);
        } else {
            holder.ll_attach_down.setVisibility(View.VISIBLE);
            holder.ll_attach_up.setVisibility(View.VISIBLE);
        }


    }

    /**
     * Holds one row's views. ButterKnife.bind in the constructor fills every field, so they are
     * ready before onBindViewHolder reads them.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {

        public @BindView(R.id.iv_image)
        ImageView iv_image;
        public @BindView(R.id.tv_title)
        TextView tv_title;
        public @BindView(R.id.tv_count_file)
        TextView tv_count_file;
        public @BindView(R.id.tv_price)
        TextView tv_price;
        public @BindView(R.id.tv_display_price)
        TextView tv_display_price;
        public @BindView(R.id.cvItem)
        CardView cvItem;
        public @BindView(R.id.ll_attach_down)
        LinearLayout ll_attach_down;
        public @BindView(R.id.ll_attach_up)
        LinearLayout ll_attach_up;
        public @BindView(R.id.ll_present)
        LinearLayout ll_present;
        public @BindView(R.id.tv_present)
        TextView tv_present;
        public @BindView(R.id.tvBuy)
        TextView tvBuy;
        public @BindView(R.id.progressbar)
        ProgressBar progressbar;
        public @BindView(R.id.viewMiddle)
        View viewMiddle;
        public @BindView(R.id.tvNumber)
        TextView tvNumber;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Makes the image a square one sixth of Global.getSizeScreen. If that returns 1080, both sides
     * become 180, and integer division drops any remainder.
     */
    public void setSize(ItemViewHolder holder) {
        ViewGroup.LayoutParams params = holder.iv_image.getLayoutParams();
        params.height = Global.getSizeScreen(continst) / 6;
        params.width = Global.getSizeScreen(continst) / 6;

        holder.iv_image.setLayoutParams(params);
    }


}
