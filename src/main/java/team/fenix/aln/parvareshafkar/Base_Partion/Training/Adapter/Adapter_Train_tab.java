/*
 * Supplies the tabs for a RecyclerTabLayout that mirrors a ViewPager. The tab count and each tab's
 * title come from the pager's ViewPager_Forum adapter, so there is one tab per page. When a tab is
 * bound, the one at the indicator's position gets the selected colours and the rest get the
 * unselected ones. Tapping a tab moves the pager to that tab's page. Each bound tab is also given
 * a third of the screen size, less a 44dp margin, as its width.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Training.Adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.util.TypedValue;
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
import team.fenix.aln.parvareshafkar.Component.Global;

public class Adapter_Train_tab extends RecyclerTabLayout.Adapter<Adapter_Train_tab.ViewHolder> {
    private Context context;
    private ViewPager_Forum mAdapater;
    public Adapter_Train_tab(Context context, ViewPager viewPager) {
        super(viewPager);
        this.context = context;
        // The pager must already hold a ViewPager_Forum adapter. Any other adapter type fails this
        // cast, and a null adapter leaves mAdapater null, so the first getItemCount call fails.
        mAdapater = (ViewPager_Forum) viewPager.getAdapter();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_title)
        public TextView title;
        @BindView(R.id.view_comment)
        public View view_comment;
        @BindView(R.id.cl_item)
        public ConstraintLayout cl_item;
        /**
         * Keeps the layout's background as a ConstantState rather than as a Drawable, so each
         * restore builds a new Drawable with newDrawable() instead of reattaching one shared
         * instance. It stays null when the layout has no background, and then the selected branch
         * clears the background.
         */
        private Drawable.ConstantState defaultBackground;
        public ViewHolder(@NonNull View itemView) {

            super(itemView);
            ButterKnife.bind(this,itemView);
            Drawable background = cl_item.getBackground();
            defaultBackground = background == null ? null : background.getConstantState();
        }

        public void BindData(int position)
        {
            title.setText(mAdapater.getPageTitle(position));

            // Only the tab under the indicator gets the primary colour. Its background from the
            // layout and the visible view_comment are restored, so a recycled holder does not keep
            // what the unselected branch set earlier.
            if (getAdapterPosition() == getCurrentIndicatorPosition()) {
                title.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                cl_item.setBackground(defaultBackground == null ? null : defaultBackground.newDrawable());
                view_comment.setVisibility(View.VISIBLE);
            } else {
                title.setTextColor((context.getResources().getColor(R.color.gray_aaaaaa)));
                cl_item.setBackgroundColor(context.getResources().getColor(R.color.white));
                view_comment.setVisibility(View.GONE);
            }
            // The lambda reads getAdapterPosition when the tap happens rather than keeping the
            // bound position, so it follows the holder's current place in the list.
            itemView.setOnClickListener(view -> getViewPager().setCurrentItem(getAdapterPosition()));
        }
    }

    @Override
    public int getItemCount() {
        return mAdapater.getCount();
    }

    @Override
    public void onBindViewHolder(@NonNull Adapter_Train_tab.ViewHolder holder, int position) {
        holder.BindData(position);
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // set dp to pixel
        int Marginpx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 44, metrics);

        int size = (Global.getSizeScreen(context)-Marginpx);
        ViewGroup.LayoutParams params=holder.cl_item.getLayoutParams();
        // Uses integer division. For example, if Global.getSizeScreen returns 1080 at density 3.0,
        // the 44dp margin is 132px, so size is 948 and each tab is 316px wide.
        params.width=size/3;
        holder.cl_item.setLayoutParams(params);
    }

    @NonNull
    @Override
    public Adapter_Train_tab.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tablayout_forum, parent, false);
        return new Adapter_Train_tab.ViewHolder(view);
    }
}
