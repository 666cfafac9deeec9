/*
 * Shows caret names as tappable chips in a RecyclerView. A tap opens the hashtag channel screen
 * for that name, or, in "all" mode, the third chip opens the full caret list; both need a
 * logged-in user, otherwise a login prompt appears. The display mode given to the constructor
 * decides the item count, chip width and styling. setPage and setFullWidthHashtag change styling
 * only for rows bound after they are called. setData must supply a non-null list before the
 * RecyclerView asks for the count.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Main.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import team.fenix.aln.parvareshafkar.utils.AdapterUtils;

import org.greenrobot.eventbus.EventBus;

import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.BaseModel.EventModel;
import team.fenix.aln.parvareshafkar.Base_Partion.Hashtag.Activity.All_hashtag.Act_List_All_Caters;
import team.fenix.aln.parvareshafkar.Base_Partion.Hashtag.Activity.Single_Hashtag.Act_Hashtag_channel;
import team.fenix.aln.parvareshafkar.Base_Partion.Main.Model.Obj_Carets;
import team.fenix.aln.parvareshafkar.Base_Partion.Register_Login_Activation_Profile.Login.Act_Login;
import team.fenix.aln.parvareshafkar.Component.ClsSharedPreference;
import team.fenix.aln.parvareshafkar.Component.Dialog_Custom;
import team.fenix.aln.parvareshafkar.Component.Global;

public class Adapter_Carets extends RecyclerView.Adapter<Adapter_Carets.ItemViewHolder> {

    /**
     * Keeps the latest login dialog so its own button listeners can dismiss it.
     */
    private Dialog_Custom Dialog_CustomeInst;
    private List<Obj_Carets> listinfo;
    private Context continst;
    public ClsSharedPreference sharedPreference;
    /**
     * Compared with "all" and "file"; any other value gets the default layout. It must not be
     * null, because equals is called on it in both count and bind.
     */
    public String displayMode;
    private Obj_Carets obj_tag;
    /**
     * Has an effect only in "file" mode, where the value "channel" selects the channel background.
     */
    private String page = "";
    private boolean fullWidthHashtag;

    public List<Obj_Carets> getData() {
        return listinfo;
    }

    public void setData(List<Obj_Carets> listinfo) {
        this.listinfo = listinfo;
    }

    @Override
    public int getItemCount() {
        // in "all" mode at most three items are shown, the third one acting as a "more" link
        if (listinfo.size() > 2 && displayMode.equals("all")) {
            // For example, 5 items give 3 here. Exactly 2 items fall through and both are shown,
            // with no "more" chip.
            return 3;
        } else
            return listinfo.size();
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, final int position) {

        // When set, the row root is stretched to the parent's width before any mode-specific
        // styling.
        if (fullWidthHashtag) {
            ViewGroup.LayoutParams params = holder.root.getLayoutParams();
            params.width = (ViewGroup.LayoutParams.MATCH_PARENT);
            holder.root.setLayoutParams(params);
        }

        sharedPreference = new ClsSharedPreference(continst);

        if (displayMode.equals("all")) {
            setViewItem(holder);

            // This renames the third list object itself. The change persists in the list returned
            // by getData and its original name is lost.
            if (listinfo.size() > 2)
                listinfo.get(2).setName("بیشتر");

            // The third chip shows its fixed label as is; every other chip's name goes through
            // Global.checkExistHashtagInString.
            if (position == 2) {
                holder.tv_name.setText(listinfo.get(position).getName());
            } else
                holder.tv_name.setText(Global.checkExistHashtagInString(listinfo.get(position).getName()));
        } else {
            // "file" mode greys the text and picks the background from page; every mode then sets
            // the text below.
            if (displayMode.equals("file")) {
                AdapterUtils.setTextColor(continst, R.color.gray_c0c0c0, holder.tv_name);
                if (page.equals("channel")) {
                    holder.root.setBackground(continst.getResources().getDrawable(R.drawable.bg_carrets_channel));
                } else
                    holder.root.setBackground(continst.getResources().getDrawable(R.drawable.bg_shape_carets_file));
            }
            holder.tv_name.setText(Global.checkExistHashtagInString(listinfo.get(position).getName()));
        }
        // The login state is read when the chip is tapped, not when it is bound.
        holder.cl_Recruitment_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // In "all" mode position 2 exists only when the list has more than two items, so
                // this branch always belongs to the "more" chip.
                if (position == 2 && displayMode.equals("all")) {
                    if (sharedPreference.isLoggedIn()) {
                        Intent intent = new Intent(continst, Act_List_All_Caters.class);
                        continst.startActivity(intent);
                    } else {
                        showLoginDialog();
                    }
                } else {
                    if (sharedPreference.isLoggedIn()) {
                        // A finish event goes to the default EventBus before the channel screen
                        // starts, and the chip name is passed as the "caret" extra.
                        EventBus.getDefault().post(new EventModel(EventModel.TYPE_MODEL.finish_Act_List_hashtag, null));
                        Intent intent = new Intent(continst, Act_Hashtag_channel.class);
                        intent.putExtra("caret", listinfo.get(position).getName());
                        continst.startActivity(intent);
                    } else {
                        showLoginDialog();
                    }
                }
            }
        });

    }

    /**
     * Builds a new dialog on every call. The first listener dismisses the dialog and opens the
     * login screen; the second only dismisses it.
     */
    private void showLoginDialog() {
        Dialog_CustomeInst = new Dialog_Custom(continst, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Dialog_CustomeInst.dismiss();
                Intent intent = new Intent(continst, Act_Login.class);
                continst.startActivity(intent);
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Dialog_CustomeInst.dismiss();
            }
        });

        Dialog_CustomeInst.setTitle("حساب کاربری");
        Dialog_CustomeInst.setMessag("برای استفاده ابتدا وارد حساب کاربری شوید");
        Dialog_CustomeInst.setOkText("بلی ادامه می دهم");
        Dialog_CustomeInst.setCancelText("بیخیال");
        Dialog_CustomeInst.show();
    }

    public void setPage(String page) {
        this.page = page;
    }

    /**
     * If getSizeScreen returns 1080 and converDpToPixel returns 114, each chip is (1080 − 114) / 3
     * = 322 pixels wide, giving three chips per row. The text is capped at two lines with equal
     * top and bottom padding.
     */
    public void setViewItem(ItemViewHolder holder) {
        ViewGroup.LayoutParams params = holder.tv_name.getLayoutParams();
        params.width = (Global.getSizeScreen(continst) - Global.converDpToPixel(38, continst)) / 3;
        holder.tv_name.setLayoutParams(params);
        holder.tv_name.setMaxLines(2);
        holder.tv_name.setPadding(0, (int) continst.getResources().getDimension(R.dimen._6mdp), 0, (int) continst.getResources().getDimension(R.dimen._6mdp));
    }


    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches rows itself; the parent is passed
        // only for layout params.
        View view = LayoutInflater.from(continst).inflate(R.layout.item_carets, parent, false);
        return new ItemViewHolder(view);
    }

    /**
     * ButterKnife fills the fields. A bind failure is only printed, which leaves the fields null,
     * so the next onBindViewHolder call would throw.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.tv_name)
        public TextView tv_name;
        @BindView(R.id.cl_Recruitment_click)
        public RelativeLayout cl_Recruitment_click;
        @BindView(R.id.root)
        public RelativeLayout root;

        public ItemViewHolder(View itemView) {
            super(itemView);
            try {
                ButterKnife.bind(this, itemView);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


    }

    /**
     * The context is used for inflation, resources, preferences and starting activities. No list
     * is set here.
     */
    public Adapter_Carets(Context continst, String displayMode) {
        this.continst = continst;
        this.displayMode = displayMode;
        page = "";
    }

    public void setFullWidthHashtag(boolean fullWidthHashtag) {
        this.fullWidthHashtag = fullWidthHashtag;
    }


}
