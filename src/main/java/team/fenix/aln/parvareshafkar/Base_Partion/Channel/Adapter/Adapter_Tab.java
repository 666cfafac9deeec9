/*
 * Supplies the tab strip for a ViewPager whose adapter is a ViewPager_Forum, with one tab per
 * page, titled with that page's title. Each tab gets an equal share of the screen width. The tab
 * at the indicator position is highlighted, and tapping a tab moves the pager to its page.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Channel.Adapter;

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

public class Adapter_Tab extends RecyclerTabLayout.Adapter<Adapter_Tab.ViewHolder> {
    private Context context;
    private ViewPager_Forum mAdapater;
    private List<Obj_Configs> configs;
    private boolean shop_active = true;

    /**
     * The pager's adapter must already be set and must be a ViewPager_Forum, or the cast throws; a
     * null adapter passes the cast but makes getItemCount throw later.
     */
    public Adapter_Tab(Context context, ViewPager viewPager) {
        super(viewPager);
        this.context = context;
        this.mAdapater = (ViewPager_Forum) viewPager.getAdapter();

        configs = new ArrayList<>();
        configs.addAll(new ClsSharedPreference(context).getListConfigs());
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

    @Override
    public int getItemCount() {
        return mAdapater.getCount();
    }

    /**
     * This class is an inner class, not a static one, so holders can read context and mAdapater
     * from the enclosing adapter.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        public TextView title;
        @BindView(R.id.cl_item)
        public ConstraintLayout cl_item;
        @BindView(R.id.view_comment)
        public View view_comment;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        private void onItemClick(View view) {
            getViewPager().setCurrentItem(getAdapterPosition());
        }

        public void BindData(int position) {
            // Width is the screen width in pixels divided by the page count, using integer
            // division: 1080 px over 7 pages gives 154 px each, leaving 2 px unused. The divisor
            // is not zero, because binding happens only when getItemCount, which returns this same
            // count, is positive.
            ViewGroup.LayoutParams lps = new ViewGroup.LayoutParams(context.getResources().getDisplayMetrics().widthPixels / mAdapater.getCount(), ViewGroup.LayoutParams.MATCH_PARENT);
            itemView.setLayoutParams(lps);
            title.setText(mAdapater.getPageTitle(position));
            title.setText(mAdapater.getPageTitle(position));

            // Styling is decided again on each bind. An unselected tab gets gray text, a white
            // background and a marker set to GONE, so the marker takes no space.
            if (getAdapterPosition() == getCurrentIndicatorPosition()) {
                title.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                cl_item.setBackgroundColor(context.getResources().getColor(R.color.color_transparent));
                view_comment.setVisibility(View.VISIBLE);
            } else {
                title.setTextColor(context.getResources().getColor(R.color.gray_aaaaaa));
                cl_item.setBackgroundColor(context.getResources().getColor(R.color.white));
                view_comment.setVisibility(View.GONE);
            }
            // The listener is replaced on every bind and reads getAdapterPosition at click time,
            // so a recycled holder moves the pager to the page it currently shows.
            itemView.setOnClickListener(this::onItemClick);
        }
    }
}
