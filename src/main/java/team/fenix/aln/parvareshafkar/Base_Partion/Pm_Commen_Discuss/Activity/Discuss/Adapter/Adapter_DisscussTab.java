/*
 * Tab strip adapter that draws one cell per pager page and takes the count and titles from the
 * pager's ViewPager_Forum adapter. Each bound cell is half the screen wide. It is styled as
 * selected or not by comparing its position with the strip's indicator position, and a click
 * selects its page in the pager.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Activity.Discuss.Adapter;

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
import team.fenix.aln.parvareshafkar.Base_Partion.Forum.Adapter.ViewPager_Forum;

public class Adapter_DisscussTab extends RecyclerTabLayout.Adapter<Adapter_DisscussTab.ViewHolder> {
    private Context context;
    /**
     * Cast in the constructor, so the pager must already hold a ViewPager_Forum; Act_Discuss sets
     * it just before creating this adapter.
     */
    private ViewPager_Forum mAdapater;

    public Adapter_DisscussTab(Context context, ViewPager mPager) {
        // The parent keeps the pager, and getViewPager() returns it for the click handler below.
        super(mPager);
        this.context = context;
        this.mAdapater = (ViewPager_Forum) mPager.getAdapter();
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
        // The tab count follows the page count, which is two for the list DiscussPresenter builds.
        return mAdapater.getCount();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        public TextView title;
        @BindView(R.id.view_comment)
        public View view_comment;

        @BindView(R.id.cl_item)
        public ConstraintLayout cl_item;

        public ViewHolder(View convertView) {
            super(convertView);
            ButterKnife.bind(this, convertView);
        }

        public void BindData(int position) {
            // The width is half the display width in pixels, so two tabs fill the screen; on a
            // 1080 px wide display, for example, each cell is 540 px, and its height fills the
            // strip.
            itemView.setLayoutParams(new android.view.ViewGroup.LayoutParams(context.getResources().getDisplayMetrics().widthPixels /2, ViewGroup.LayoutParams.MATCH_PARENT));
            title.setText(mAdapater.getPageTitle(position));
            title.setText(mAdapater.getPageTitle(position));
            // getCurrentIndicatorPosition() comes from the RecyclerTabLayout adapter and tracks
            // the selected page, so only that cell gets the primary text color, a transparent
            // background and a visible marker.
            if (getAdapterPosition() == getCurrentIndicatorPosition()) {
                title.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                cl_item.setBackgroundColor(context.getResources().getColor(R.color.color_transparent));
                view_comment.setVisibility(View.VISIBLE);
            } else {
                title.setTextColor(context.getResources().getColor(R.color.gray_aaaaaa));
                cl_item.setBackgroundColor(context.getResources().getColor(R.color.white));
                view_comment.setVisibility(View.GONE);
            }
            // getAdapterPosition() is read at click time rather than using the bound position, so
            // the page matches the cell's position when it is tapped.
            itemView.setOnClickListener(view -> getViewPager().setCurrentItem(getAdapterPosition()));
        }
    }
}
