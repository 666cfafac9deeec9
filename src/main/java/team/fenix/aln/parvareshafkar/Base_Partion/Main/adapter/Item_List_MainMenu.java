/*
 * Lists the main menu entries as styled rows and acts on taps. Each row's background, text color
 * and right-hand icon are chosen by matching its title against fixed strings. A tap does nothing
 * unless the entry's status is 1. When it is 1, the entry's type decides whether its value opens
 * as a web address, as an Instagram profile or as a raw URI, and some titles also start an in-app
 * screen. Data comes in through setData, which must come before any count or bind.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Main.adapter;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.Base_Partion.Contact.ContactUS.Act_contact;
import team.fenix.aln.parvareshafkar.Base_Partion.Learning_Application.Activity.Act_Learning_App;
import team.fenix.aln.parvareshafkar.Base_Partion.Main.Model.Ser_ItemMainMenu;

public class Item_List_MainMenu extends RecyclerView.Adapter {
    private Context continst;
    /**
     * Set by setData and held as given, so clear also empties the caller's list.
     */
    private List<Ser_ItemMainMenu> listinfo;

    public Item_List_MainMenu(Context continst) {
        this.continst = continst;
    }

    public void setData(List<Ser_ItemMainMenu> data) {
        listinfo = data;
    }

    public List<Ser_ItemMainMenu> getData() {
        return listinfo;
    }

    /**
     * Removes every entry from that shared list without notifying the RecyclerView.
     */
    public void clear() {
        listinfo.clear();
    }

    @Override
    public int getItemCount() {
        // Throws if setData was never called, since listinfo starts out null.
        return listinfo.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder only ever returns ItemViewHolder, so this check holds for every row
        // this adapter binds.
        if (holder instanceof ItemViewHolder) {
            ItemViewHolder itemHolder = (ItemViewHolder) holder;
            itemHolder.nameNews.setText(listinfo.get(position).getTitle());

            // Titles are compared by exact string equality, so a title that differs in spacing or
            // wording falls through to the last branch.
            if (listinfo.get(position).getTitle().equals("درباره ما") || listinfo.get(position).getTitle().equals("ارتباط با ما")) {
                // Holders are reused, so a title with no match gets the plain style set in the
                // last branch.
                itemHolder.rl_back.setBackgroundDrawable(continst.getResources().getDrawable(R.drawable.border_white));
                itemHolder.nameNews.setTextColor(continst.getResources().getColor(R.color.gray_4D4D4D));
                itemHolder.nameNews.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_aboutus_main, 0);
            } else if (listinfo.get(position).getTitle().equals("قوانین و مقررات")) {
                itemHolder.rl_back.setBackgroundDrawable(continst.getResources().getDrawable(R.drawable.border_white));
                itemHolder.nameNews.setTextColor(continst.getResources().getColor(R.color.gray_4D4D4D));
                itemHolder.nameNews.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_rules_main, 0);
            } else if (listinfo.get(position).getTitle().equals("اینستاگرام پرورش افکار")) {
                itemHolder.rl_back.setBackgroundDrawable(continst.getResources().getDrawable(R.drawable.border_pink));
                itemHolder.nameNews.setTextColor(continst.getResources().getColor(R.color.white));
                itemHolder.nameNews.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_instagram, 0);
            } else if (listinfo.get(position).getTitle().equals("تلگرام پرورش افکار")) {
                itemHolder.rl_back.setBackgroundDrawable(continst.getResources().getDrawable(R.drawable.border_blue));
                itemHolder.nameNews.setTextColor(continst.getResources().getColor(R.color.white));
                itemHolder.nameNews.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_telegram_small, 0);
            } else if (listinfo.get(position).getTitle().equals("سایت پرورش افکار")) {
                itemHolder.rl_back.setBackgroundDrawable(continst.getResources().getDrawable(R.drawable.border_green));
                itemHolder.nameNews.setTextColor(continst.getResources().getColor(R.color.white));
                itemHolder.nameNews.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_web_programming, 0);
            } else if (listinfo.get(position).getTitle().equals("پشتیبانی فنی اپلیکیشن")) {
                itemHolder.rl_back.setBackgroundDrawable(continst.getResources().getDrawable(R.drawable.border_orange));
                itemHolder.nameNews.setTextColor(continst.getResources().getColor(R.color.white));
                itemHolder.nameNews.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_support, 0);
            } else if (listinfo.get(position).getTitle().equals("کانال پرورش جذب")) {
                itemHolder.rl_back.setBackgroundDrawable(continst.getResources().getDrawable(R.drawable.border_blue));
                itemHolder.nameNews.setTextColor(continst.getResources().getColor(R.color.white));
                itemHolder.nameNews.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_telegram_small, 0);
            } else if (listinfo.get(position).getTitle().equals("آموزش نرم افزار")) {
                itemHolder.rl_back.setBackgroundDrawable(continst.getResources().getDrawable(R.drawable.border_white));
                itemHolder.nameNews.setTextColor(continst.getResources().getColor(R.color.gray_4D4D4D));
                itemHolder.nameNews.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_edu, 0);
            } else {
                itemHolder.rl_back.setBackgroundDrawable(continst.getResources().getDrawable(R.drawable.border_white));
                itemHolder.nameNews.setTextColor(continst.getResources().getColor(R.color.gray_4D4D4D));
                itemHolder.nameNews.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }

            itemHolder.rl_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // For an entry whose status is anything other than 1, the listener is still
                    // attached but does nothing.
                    if (listinfo.get(position).getStatus() == 1) {

                        String SourceLocation = listinfo.get(position).getValue();
                        Intent browserIntent;

                        if (listinfo.get(position).getType() == 1) {//url
                            if (!SourceLocation.startsWith("http://") && !SourceLocation.startsWith("https://")) {
                                SourceLocation = "http://" + SourceLocation;
                            }
                            browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(SourceLocation));
                            continst.startActivity(browserIntent);
                        } else if (listinfo.get(position).getType() == 2) {//instagram
                            // The _u path together with setPackage aims the intent at the
                            // Instagram app; if no activity in that package can take it,
                            // ActivityNotFoundException leads to the plain profile page in a
                            // browser instead.
                            Uri uri = Uri.parse("http://instagram.com/_u/" + SourceLocation);

                            Intent instagramIntent = new Intent(Intent.ACTION_VIEW, uri);
                            instagramIntent.setPackage("com.instagram.android");

                            try {
                                continst.startActivity(instagramIntent);
                            } catch (ActivityNotFoundException e) {
                                continst.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://instagram.com/" + SourceLocation)));
                            }
                        } else if (listinfo.get(position).getType() == 3) {
                            // Type 3 passes the value unchanged, so it must already be a full URI;
                            // any other type opens nothing here.
                            browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(SourceLocation));
                            continst.startActivity(browserIntent);
                        }

                        // Some titles also open an in-app screen, whatever the type
                        if (listinfo.get(position).getTitle().equals("درباره ما")||listinfo.get(position).getTitle().equals("ارتباط با ما")) {
                            Intent intent = new Intent(continst, Act_contact.class);
                            continst.startActivity(intent);
                        }else if (listinfo.get(position).getTitle().equals("سوالات متداول")) {
                            Intent intent = new Intent(continst, Act_Learning_App.class);
                            continst.startActivity(intent);
                        }else if (listinfo.get(position).getTitle().equals("آموزش نرم افزار")) {
                            Intent intent = new Intent(continst, Act_Learning_App.class);
                            continst.startActivity(intent);
                        }
                    }
                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the parent's context instead of the stored one; attachToRoot false leaves
        // it to the RecyclerView to add the view.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_mainmenu, parent, false);
        return new ItemViewHolder(view);
    }

    /**
     * Static nested holder, unlike the teacher adapter's inner one, so it holds no reference to
     * the adapter.
     */
    public static class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvItemMainMenu_title)
        public TextView nameNews;

        @BindView(R.id.rl_item)
        public RelativeLayout rl_item;

        @BindView(R.id.rl_back)
        public RelativeLayout rl_back;

        public ItemViewHolder(View itemView) {
            super(itemView);
            // Any exception from binding is caught and printed, so the constructor does not throw
            // for it, and the fields stay null in that case.
            try {
                ButterKnife.bind(this, itemView);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
