/*
 * Draws the scrolling tab strip over the favourites ViewPager. Tab count and titles come from the
 * pager's own adapter, the selected tab is tinted and underlined, and tapping a tab moves the
 * pager.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.User_Favorite.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.nshmura.recyclertablayout.RecyclerTabLayout;

import team.fenix.aln.R;

/**
 * Tab strip of the favourites pager; the tab under the indicator is highlighted.
 */
public class Adapter_ViewPagerUserFav extends RecyclerTabLayout.Adapter<Adapter_ViewPagerUserFav.ViewHolder> {
    private final Context context;

    public Adapter_ViewPagerUserFav(ViewPager viewPager, Context context) {
        super(viewPager);
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // Reads the pager's adapter each time, so that adapter has to be set on the pager before
        // this strip is attached.
        return getViewPager().getAdapter().getCount();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tablayout_forum, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.title.setText(getViewPager().getAdapter().getPageTitle(position));
        // Only the tab at the indicator position gets the primary colour and a visible underline;
        // every other tab is grey with the underline gone.
        boolean selected = position == getCurrentIndicatorPosition();
        holder.title.setTextColor(context.getResources().getColor(selected ? R.color.colorPrimary : R.color.gray_aaaaaa));
        holder.view_comment.setVisibility(selected ? View.VISIBLE : View.GONE);
        // Reads the holder's position at click time rather than the bound position, so a recycled
        // or shifted holder still selects the tab it shows.
        holder.itemView.setOnClickListener(v -> getViewPager().setCurrentItem(holder.getAdapterPosition()));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public View view_comment;

        public ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tv_title);
            view_comment = itemView.findViewById(R.id.view_comment);
        }
    }
}
