/*
 * Builds the tabs for a RecyclerTabLayout linked to a ViewPager, taking the tab count and titles
 * from the pager's adapter. Each tab spans the full display width. The tab at the current
 * indicator position is highlighted, and tapping any tab moves the pager to that page. The pager
 * must already have a ViewPager_Forum adapter when this constructor runs.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Forum.Adapter;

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

import team.fenix.aln.R;

public class Adapter_ForumTab extends RecyclerTabLayout.Adapter<Adapter_ForumTab.ViewHolder> {
    private Context context;
    private ViewPager_Forum mAdapater;

    public Adapter_ForumTab(Context context, ViewPager viewPager) {
        super(viewPager);
        this.context = context;
        // mViewPager is set by the super constructor. The cast throws if the pager holds another
        // adapter type, and a pager with no adapter leaves mAdapater null, so getItemCount would
        // fail.
        mAdapater = (ViewPager_Forum) mViewPager.getAdapter();
    }


    @Override
    public int getItemCount() {
        // The count is read from the pager adapter on each call, so it follows that adapter's
        // current pages.
        return mAdapater.getCount();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int i) {
        holder.BindData(i);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_tablayout_forum, viewGroup, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_title)            public TextView title;
        @BindView(R.id.cl_item)             public ConstraintLayout cl_item;
        @BindView(R.id.view_comment)        public View view_comment;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }

        public void BindData(final int i) {
            // Each tab is as wide as the display in pixels, so one tab fills the screen width.
            int width = context.getResources().getDisplayMetrics().widthPixels;
            itemView.setLayoutParams(new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT));
            title.setText(mAdapater.getPageTitle(i));
            title.setText(mAdapater.getPageTitle(i));
            // The current tab gets the primary color text on a transparent background with
            // view_comment shown; every other tab is gray on white with view_comment gone.
            if (getAdapterPosition() == getCurrentIndicatorPosition()) {
                title.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                cl_item.setBackgroundColor(context.getResources().getColor(R.color.color_transparent));
                view_comment.setVisibility(View.VISIBLE);
            } else {
                title.setTextColor(context.getResources().getColor(R.color.gray_aaaaaa));
                cl_item.setBackgroundColor(context.getResources().getColor(R.color.white));
                view_comment.setVisibility(View.GONE);
            }
            itemView.setOnClickListener((v)->{
                // The position is read at click time instead of using the bound index, so it stays
                // right after items move.
                getViewPager().setCurrentItem(getAdapterPosition());
            });
        }
    }
}
