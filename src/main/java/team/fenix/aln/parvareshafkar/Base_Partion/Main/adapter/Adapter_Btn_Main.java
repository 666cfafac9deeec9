/*
 * Shows a grid or list of main-screen buttons and routes each tap. setData supplies the button
 * models, and the type string picks the home or train row layout. On bind, each row gets its
 * title, colours, icon and a count badge, and the badge can come from the stored message count. A
 * tap is matched by title against the gift, channel, support and site strings, each with its own
 * action. Any other button launches the model's intent, showing a login dialog first when the
 * model requires login and the user is logged out. The channel texts and support settings come
 * from the setter calls, so they must be set before taps arrive.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Main.adapter;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.Base_Partion.Main.Model.Obj_Btn;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Activity.ticket.Act_Ticket_Rules;
import team.fenix.aln.parvareshafkar.Base_Partion.Register_Login_Activation_Profile.Login.Act_Login;
import team.fenix.aln.parvareshafkar.Component.ClsSharedPreference;
import team.fenix.aln.parvareshafkar.Component.Dialog_Custom;

public class Adapter_Btn_Main extends RecyclerView.Adapter<Adapter_Btn_Main.ViewHolder> {
    private List<Obj_Btn> listinfo;
    private Context continst;
    private ClsSharedPreference sharedPreference;
    private String type;
    private String channelBtnName = "";
    private String channelBtnMessage = "";
    /**
     * Only the value 1 lets the support button open the ticket rules. It stays 0 until
     * setSupportConfig is called.
     */
    private int access_to_supporter;
    private String toast_message_access_to_supporter;
    /**
     * Kept in a field so the dialog's own click handlers can dismiss it.
     */
    private Dialog_Custom Dialog_CustomeInst;
    public Adapter_Btn_Main(Context continst, String type) {
        this.continst = continst;
        this.sharedPreference = new ClsSharedPreference(continst);
        this.type = type;
    }

    public List<Obj_Btn> getData() {
        return this.listinfo;
    }

    @Override
    public int getItemCount() {
        return this.listinfo.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

        holder.tvTitle.setText(listinfo.get(position).title);
        // A colour of 0 means keep the layout's colour, so a fully transparent colour can never be
        // applied through this path.
        if (listinfo.get(position).getTextColor()!=0){
            holder.tvTitle.setTextColor(listinfo.get(position).getTextColor());
        }
        if (listinfo.get(position).getIconColor()!=0){
            holder.ivIcon.setColorFilter(listinfo.get(position).getIconColor(), android.graphics.PorterDuff.Mode.SRC_ATOP);
            holder.ivTop.setColorFilter(listinfo.get(position).getIconColor(), android.graphics.PorterDuff.Mode.SRC_ATOP);
        }
        // The later message-count check can set the badge again, so its result replaces the
        // one from this block when it applies.
        if (listinfo.get(position).badgeCount>0){
            holder.tvCountBadge.setVisibility(View.VISIBLE);
            holder.tvCountBadge.setText(""+listinfo.get(position).badgeCount);
        }else {
            holder.tvCountBadge.setVisibility(View.GONE);
        }
        // The button titled exactly "پیام ها" shows the stored message count as its badge.
        if (listinfo.get(position).title.equals("پیام ها")&&sharedPreference.getMessageCount()>0){
            holder.tvCountBadge.setVisibility(View.VISIBLE);
            holder.tvCountBadge.setText(""+sharedPreference.getMessageCount());
        }else if (listinfo.get(position).badgeCount<=0){
            holder.tvCountBadge.setVisibility(View.GONE);
        }
            holder.ivIcon.setImageDrawable(listinfo.get(position).icon);

        // The lambda captures the bind-time position.
        holder.cvItem.setOnClickListener(view -> onItemClick(position, view));
    }

    private void onItemClick(int position, View view) {
        onClickItem(position);
    }

    private void onClickItem(int position) {
        // The gift button skips every other check, including the login check, and launches its
        // intent directly.
        if (!listinfo.get(position).title.equals(continst.getResources().getString(R.string.giftText)))
        { if (listinfo.get(position).title.equals(channelBtnName)){
            // Matching is by title, so a button whose title equals the channel name shows the
            // channel message instead of launching.
            Toast.makeText(continst,""+channelBtnMessage,Toast.LENGTH_SHORT).show();
        } else if (listinfo.get(position).title.equals(continst.getResources().getString(R.string.support_train))){
            String id = listinfo.get(position).telegram;
            if (id!=null&&id.length()!=0){
                // Tries the Telegram app first. If it is not installed, the package-bound intent
                // throws ActivityNotFoundException and the same link opens in any app that can
                // handle it.
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("http://telegram.me/" + id));
                intent.setPackage("org.telegram.messenger");
                try {
                    continst.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    continst.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://telegram.me/" + id)));
                }
            }
            else {
                 // With no Telegram id, access depends on setSupportConfig: 1 opens the ticket
                 // rules for the "education" department, and any other value shows the configured
                 // toast text.
                 if(access_to_supporter==1){
                    continst.startActivity(new Intent(continst, Act_Ticket_Rules.class).putExtra("department", "education"));
                }else{
                     Toast.makeText(continst,""+toast_message_access_to_supporter,Toast.LENGTH_SHORT).show();
                 }
                }

            }
        else if (listinfo.get(position).title.equals(continst.getResources().getString(R.string.site))){
            // An empty stored site address shows a toast and returns before a URI is built.
            if (sharedPreference.getSiteFirstPage().length()==0){
                Toast.makeText(continst,"فعلا در دسترس نمی باشد",Toast.LENGTH_SHORT).show();
                return;
            }
            Intent intent=new Intent(Intent.ACTION_VIEW,Uri.parse(sharedPreference.getSiteFirstPage()));
            continst.startActivity(intent);
        }
        else {
            // Buttons that require login open a confirmation dialog when the user is logged out,
            // and their intent is not started.
            if (listinfo.get(position).forceLogin){
                if (!sharedPreference.isLoggedIn()) {
                    showdialogin(continst);
                } else {
                    continst.startActivity(listinfo.get(position).intent);
                }
            }else {
                continst.startActivity(listinfo.get(position).intent);
            }
        }
        }
        else{
            continst.startActivity(listinfo.get(position).intent);
        }
    }

    private void showdialogin(Context context) {
        // The first listener confirms and goes to login; the second only closes the dialog.
        Dialog_CustomeInst = new Dialog_Custom(continst, view -> onLoginDialogAction(context, view), new View.OnClickListener() {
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

    private void onLoginDialogAction(Context context, View v) {
        // The dialog is dismissed before the login screen starts, so it does not stay open over
        // it.
        Dialog_CustomeInst.dismiss();
        context.startActivity(new Intent(continst, Act_Login.class));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        // Only "home" picks the home layout; any other type, including null-free unknown values,
        // gets the train layout.
        if (type.equals("home")) {
            view = LayoutInflater.from(continst).inflate(R.layout.item_btn_home, parent, false);
        } else {
            view = LayoutInflater.from(continst).inflate(R.layout.item_btn_train, parent, false);
        }
        return new ViewHolder(view);
    }

    public void setData(List<Obj_Btn> listinfo) {
        this.listinfo = listinfo;
    }



    /**
     * Changes no data. It only forces a rebind, which re-reads the stored message count and badge
     * counts for every row.
     */
    public void setDataGift() {
        this.notifyDataSetChanged();
    }

    public void setTextChannelBtn(String channelBtnName) {
        this.channelBtnName = channelBtnName;
    }

    public void setMessageChannelBtn(String channelBtnMessage) {
        this.channelBtnMessage = channelBtnMessage;
    }

    /**
     * Both values are read only when the support button is tapped and no Telegram id is set.
     */
    public void setSupportConfig(int access_to_supporter, String toast_message_access_to_supporter) {
            this.access_to_supporter=access_to_supporter;
            this.toast_message_access_to_supporter=toast_message_access_to_supporter;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvCount)
        public TextView tvCountBadge;
        @BindView(R.id.ivTop)
        public ImageView ivTop;
        @BindView(R.id.ivIcon)
        public ImageView ivIcon;
        @BindView(R.id.tvTitle)
        public TextView tvTitle;
        @BindView(R.id.llItem)
        public LinearLayout llItem;
        @BindView(R.id.cvItem)
        public CardView cvItem;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

}
