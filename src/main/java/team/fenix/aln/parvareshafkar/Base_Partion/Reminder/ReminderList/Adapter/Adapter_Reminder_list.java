/*
 * Shows a list of stored reminders as rows and lets the user delete or edit each one. The owner
 * hands in the list through setData; onBindViewHolder fills a row from the entry at that position
 * and attaches click handlers that capture the position. Delete asks for confirmation in a custom
 * dialog, then removes the reminder from the local database and from the same list object, and
 * shows the reminder screen's empty message when nothing is left. Edit starts the add-reminder
 * screen with the row's fields as extras.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Reminder.ReminderList.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.Base_Partion.Reminder.Add_Reminder.Act_AddReminder;
import team.fenix.aln.parvareshafkar.Base_Partion.Reminder.ReminderList.Act_ReminderList;
import team.fenix.aln.parvareshafkar.Component.Dialog_Custom;
import team.fenix.aln.parvareshafkar.Component.Number_Formater_Aln;
import team.fenix.aln.parvareshafkar.Data.DbAdapter;
import team.fenix.aln.parvareshafkar.Offline_Reminder.model.Obj_reminder;

public class Adapter_Reminder_list extends RecyclerView.Adapter<Adapter_Reminder_list.ViewHolder> {

    /**
     * Shared with the caller: getData returns this same list, so the delete handler's removal also
     * changes the caller's list. It is null until setData runs and getItemCount reads its size, so
     * setData must come first.
     */
    private List<Obj_reminder> listinfo;
    private Context continst;
    private int type;
    private String price;
    /**
     * Builds a fresh dialog on every delete click and keeps it in Dialog_CustomeInst so both
     * button handlers can dismiss it.
     */
    private void showdialogSingle(final int position) {
        Dialog_CustomeInst = new Dialog_Custom(continst,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Dialog_CustomeInst.dismiss();
                        // The database is opened only for this one delete and closed right after.
                        dbAdapter.open();
                        // The id is read before the entry is removed below; after removal the same
                        // index would point at the next reminder.
                        dbAdapter.DELETE_BYID_Reminder(listinfo.get(position).getId_reminder());
                        dbAdapter.close();
                        getData().remove(position);
                        // Refreshes every row, which also rebinds the click handlers so their
                        // captured positions match the shortened list.
                        notifyDataSetChanged();
                        if (getData().size() == 0) {
                            Act_ReminderList.tv_noItem.setVisibility(View.VISIBLE);
                            Act_ReminderList.tv_noItem.setText(continst.getResources().getString(R.string.not_found_reminder));
                        }

                    }
                }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialog_CustomeInst.dismiss();
            }
        });

        Dialog_CustomeInst.setMessag("آیا مایل به حذف یادآوری هستید؟");
        Dialog_CustomeInst.setOkText("بلی");
        Dialog_CustomeInst.setCancelText("خیر");
        Dialog_CustomeInst.setTitle("حذف یادآوری");
        Dialog_CustomeInst.setCancelable(false);
        Dialog_CustomeInst.show();
    }
    /**
     * Holds the most recently shown delete dialog, read by the button handlers of the dialog built
     * in showdialogSingle.
     */
    private Dialog_Custom Dialog_CustomeInst;
    private Number_Formater_Aln number_formater_aln;
    private DbAdapter dbAdapter;
    public Adapter_Reminder_list(Context context) {
        this.continst = context;
        this.type = type;
        number_formater_aln=new Number_Formater_Aln();
        dbAdapter = new DbAdapter(context);

    }

    public List<Obj_reminder> getData() {
        return listinfo;
    }

    public void setData(List<Obj_reminder> list) {
        this.listinfo = list;
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(continst).inflate(R.layout.item_reminder, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

        holder.tv_title.setText(listinfo.get(position).getTitle());
        holder.tv_dec.setText(listinfo.get(position).getContent());
        // A repeat value of "0" shows the every-day label; anything else shows one weekday from
        // getDay, with 0 as Saturday through 6 as Friday. For a day outside 0 to 6 no case matches
        // and the label is left as it was.
        if (listinfo.get(position).getRepeat().equals("0")){
            holder.tv_day_reminder.setText("هرروز");
        }else {
            switch (listinfo.get(position).getDay()){
                case 0:
                    holder.tv_day_reminder.setText("شنبه");
                    break;
                case 1:
                    holder.tv_day_reminder.setText("یکشنبه");
                    break;
                case 2:
                    holder.tv_day_reminder.setText("دوشنبه");
                    break;
                case 3:
                    holder.tv_day_reminder.setText("سه‌شنبه");
                    break;
                case 4:
                    holder.tv_day_reminder.setText("چهارشنبه");
                    break;
                case 5:
                    holder.tv_day_reminder.setText("پنج‌شنبه");
                    break;
                case 6:
                    holder.tv_day_reminder.setText("جمعه");
                    break;
            }

        }
        holder.tv_time_reminder.setText(listinfo.get(position).getTime());

        // Handlers are replaced on each bind, so a recycled row never keeps the previous entry's
        // handlers.
        holder.iv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showdialogSingle(position);
            }
        });
        holder.iv_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes "edit" as the type extra plus the row's id and all its other fields to
                // the add-reminder screen.
                Intent intent=new Intent(continst, Act_AddReminder.class);
                intent.putExtra("type","edit");
                intent.putExtra("id",listinfo.get(position).getId_reminder());
                intent.putExtra("title",listinfo.get(position).getTitle());
                intent.putExtra("content",listinfo.get(position).getContent());
                intent.putExtra("time",listinfo.get(position).getTime());
                intent.putExtra("day",listinfo.get(position).getDay());
                intent.putExtra("sound",listinfo.get(position).getSound());
                intent.putExtra("tarin_uuid",listinfo.get(position).getId_train());
                intent.putExtra("train_name",listinfo.get(position).getName_train());


                continst.startActivity(intent);


            }
        });

    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        public TextView tv_title;
        @BindView(R.id.tv_dec)
        public TextView tv_dec;
        @BindView(R.id.tv_time_reminder)
        public TextView tv_time_reminder;
        @BindView(R.id.tv_day_reminder)
        public TextView tv_day_reminder;
        @BindView(R.id.iv_delete)
        public ImageView iv_delete;
        @BindView(R.id.iv_edit)
        public ImageView iv_edit;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }//class : View holder
}
