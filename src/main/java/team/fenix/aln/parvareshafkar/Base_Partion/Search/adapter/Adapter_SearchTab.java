/*
 * Supplies the tabs of a RecyclerTabLayout tied to a ViewPager whose adapter is a ViewPager_Forum,
 * and takes the tab count and titles from that pager adapter. Configs read from shared preferences
 * at construction set the tab width: a third of the display width when a config of type 11 has
 * status 0, otherwise a quarter. Each bind styles the tab at the layout's current indicator
 * position as selected, and a tap moves the pager to that tab.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Search.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nshmura.recyclertablayout.RecyclerTabLayout;

import java.util.ArrayList;
import java.util.List;

import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.Base_Partion.Forum.Adapter.ViewPager_Forum;
import team.fenix.aln.parvareshafkar.Base_Partion.Splash.Model.Obj_Configs;
import team.fenix.aln.parvareshafkar.Component.ClsSharedPreference;

public class Adapter_SearchTab extends RecyclerTabLayout.Adapter<Adapter_SearchTab.ViewHolder> {
    private ViewPager_Forum mAdapater;
    /**
     * Starts true and is set to false by the first bind that finds a type-11 config with status 0;
     * nothing sets it back to true.
     */
    private boolean shop_active = true;
    private Context context;
    private List<Obj_Configs> configs;


    public Adapter_SearchTab(Context context, ViewPager viewPager) {
        super(viewPager);
        this.context = context;
        // The pager must already have a ViewPager_Forum adapter set, since an adapter of any other
        // class fails this cast.
        mAdapater = (ViewPager_Forum) viewPager.getAdapter();
        configs = new ArrayList<>();
        ClsSharedPreference cls = new ClsSharedPreference(context);
        // The configs are read once here, so later changes in preferences do not affect tab
        // widths.
        configs.addAll(cls.getListConfigs());
    }

    @Override
    public int getItemCount() {
        return mAdapater.getCount();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tablayout_forum, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.BindData(position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        public TextView title;
        @BindView(R.id.cl_item)
        public ConstraintLayout cl_item;
        @BindView(R.id.view_comment)
        public View view_comment;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        private void onTabClick(View view) {
            // Reads the holder's adapter position at the time of the tap.
            getViewPager().setCurrentItem(getAdapterPosition());
        }

        public void BindData(int position) {
            // Width example: on a display 1080 px wide, each tab is 1080/3 = 360 px when the
            // type-11 config has status 0, otherwise 1080/4 = 270 px.
            for (int i = 0; i < configs.size(); i++) {
                if (configs.get(i).getType() == 11)
                    if (configs.get(i).getStatus() == 0) {
                        itemView.setLayoutParams(new ViewGroup.LayoutParams(context.getResources().getDisplayMetrics().widthPixels / 3, ViewGroup.LayoutParams.MATCH_PARENT));
                        shop_active = false;
                        break;
                    }
            }
            if (shop_active)
                itemView.setLayoutParams(new ViewGroup.LayoutParams(context.getResources().getDisplayMetrics().widthPixels / 4, ViewGroup.LayoutParams.MATCH_PARENT));

            title.setText(mAdapater.getPageTitle(position));
            title.setText(mAdapater.getPageTitle(position));

            // getCurrentIndicatorPosition comes from RecyclerTabLayout.Adapter. The selected tab
            // gets primary-colour text on a transparent background with view_comment shown; the
            // other tabs get grey text on white with it gone.
            if (getAdapterPosition() == getCurrentIndicatorPosition()) {
                title.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                cl_item.setBackgroundColor(context.getResources().getColor(R.color.color_transparent));
                view_comment.setVisibility(View.VISIBLE);
            } else {
                title.setTextColor(context.getResources().getColor(R.color.gray_aaaaaa));
                cl_item.setBackgroundColor(context.getResources().getColor(R.color.white));
                view_comment.setVisibility(View.GONE);
            }

            itemView.setOnClickListener(this::onTabClick);
        }
    }
}
