/*
 * Shows stored practice reminders in a RecyclerView and lets the user switch each one on or off,
 * delete it or open it for editing. For every row, the user's own title, time, repeat and day take
 * the place of the defaults where they are set. The switch and the delete confirmation write
 * straight to the local database through DbAdapter, which is opened and closed around each change.
 * The list is shared with callers through setData and getData. Editing leaves for Act_Add_Practice
 * with the item id and type as extras.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Practice.Adapter;

import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.Calendar;
import java.util.List;

import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.Base_Partion.Practice.Act_Add_Practice;
import team.fenix.aln.parvareshafkar.Base_Partion.Practice.All_Practice.All_PracticePresenter;
import team.fenix.aln.parvareshafkar.Base_Partion.Practice.Model.Obj_PushList;
import team.fenix.aln.parvareshafkar.Component.ClsSharedPreference;
import team.fenix.aln.parvareshafkar.Component.Dialog_Custom;
import team.fenix.aln.parvareshafkar.Component.Global;
import team.fenix.aln.parvareshafkar.Data.DbAdapter;

public class Adapter_Push_Setting extends RecyclerView.Adapter<Adapter_Push_Setting.ItemViewHolder> {
    /**
     * Backing list; it stays null until setData is called, and getItemCount would throw before
     * then.
     */
    private List<Obj_PushList> listinfo;
    private Context continst;
    /**
     * Public so that DeleteDialogListener can open, write and close the same database helper.
     */
    public DbAdapter dbAdapter;
    /**
     * Passed on to every holder created in onCreateViewHolder.
     */
    private Adapter_Push_Setting.OnclickListener listener;
    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    /**
     * Empties the shared list in place; no change notification is sent here.
     */
    public void clear() {
        listinfo.clear();
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder viewHolder, final int position) {
        if (viewHolder instanceof Adapter_Push_Setting.ItemViewHolder) {
            // The default title is set first and is replaced only by a user title that is non-null
            // and non-empty; the time below follows the same rule.
            viewHolder.tvTitle.setText(listinfo.get(position).getTitle());
            if (listinfo.get(position).getTitle_user()!=null&&listinfo.get(position).getTitle_user().length()>0) {
                viewHolder.tvTitle.setText(listinfo.get(position).getTitle_user());
            }
            viewHolder.tvDay.setText(listinfo.get(position).getTime());
            if (listinfo.get(position).getTime_user()!=null&&listinfo.get(position).getTime_user().length()>0) {
                viewHolder.tvDay.setText(listinfo.get(position).getTime_user());
            }
            // The day text comes from the default repeat and day. When both user values are
            // present, they are parsed as integers and used instead, so repeat_user "1" and
            // day_user "3" give getDayPractice(1,3). A non-numeric string throws
            // NumberFormatException.
            String day=Global.getDayPractice(listinfo.get(position).getRepeat(),listinfo.get(position).getDay());
            if (listinfo.get(position).getRepeat_user()!=null&&listinfo.get(position).getDay_user()!=null) {
               Integer   repeat=Integer.parseInt(listinfo.get(position).getRepeat_user());
               Integer    day_time=Integer.parseInt(listinfo.get(position).getDay_user());
                day=Global.getDayPractice(repeat,day_time);
            }
            // Reads the time back from tvDay, so it relies on the time having been set just above.
            // The final text is the day text, a fixed separator word and then the time.
            viewHolder.tvDay.setText(day+" ساعت "+ viewHolder.tvDay.getText().toString() );
            // The old listener is cleared before setChecked so that setting the state of a
            // recycled row does not fire the previous row's listener and write to the database.
            viewHolder.swStatus.setOnCheckedChangeListener(null);
            // A row is on only when GET_STATUS_PRACTICE of the default and user status returns 1;
            // any other value shows the switch off and reveals tvDisable.
            viewHolder.swStatus.setChecked(All_PracticePresenter.GET_STATUS_PRACTICE(listinfo.get(position).getPractice_status(),listinfo.get(position).getStatus_user())==1);
            if (All_PracticePresenter.GET_STATUS_PRACTICE(listinfo.get(position).getPractice_status(),listinfo.get(position).getStatus_user())!=1){
                viewHolder.tvDisable.setVisibility(View.VISIBLE);
            }else{
                viewHolder.tvDisable.setVisibility(View.GONE);
            }



            viewHolder.swStatus.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    // Switching on sets status 1 and the delete status 0 for this item's id;
                    // switching off sets only status 0 and leaves the delete status as it was.
                    if (b){
                        // The database is opened before each pair of updates and closed after
                        // them, so every toggle is one open/write/close cycle.
                        dbAdapter.open();
                        Toast.makeText(continst,"دریافت تمرین فعال شد",Toast.LENGTH_SHORT).show();
                    dbAdapter.UPDATE_STATUS_PUSH_LIST(1,listinfo.get(position).get_ID());
                        dbAdapter.UPDATE_DELETE_STATUS_PUSH_LIST(0,listinfo.get(position).get_ID());
                        dbAdapter.close();
                        viewHolder.tvDisable.setVisibility(View.GONE);
                    }else{
                        dbAdapter.open();
                        Toast.makeText(continst,"دیگر این تمرین را دریافت نخواهید کرد",Toast.LENGTH_SHORT).show();
                        dbAdapter.UPDATE_STATUS_PUSH_LIST(0,listinfo.get(position).get_ID());
                        dbAdapter.close();
                        viewHolder.tvDisable.setVisibility(View.VISIBLE);
                    }
                }
            });

            viewHolder.ivDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Uses the position captured when this row was bound to look up the id.
                    showdialogDelete(continst,listinfo.get(position).get_ID(),position);
                }
            });
            // Rows of type "admin" hide the delete icon; a null type counts as non-admin and keeps
            // it visible.
            if (listinfo.get(position).getType()!=null&&listinfo.get(position).getType().equals("admin")) {
                viewHolder.ivDelete.setVisibility(View.GONE);
            }else{
                viewHolder.ivDelete.setVisibility(View.VISIBLE);
            }
            if (All_PracticePresenter.GET_STATUS_PRACTICE(listinfo.get(position).getPractice_status(),listinfo.get(position).getStatus_user())!=1){
                viewHolder.tvDisable.setVisibility(View.VISIBLE);
            }else{
                viewHolder.tvDisable.setVisibility(View.GONE);
            }

            viewHolder.ivEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Passes the item's id and type to tvEdit, which starts the edit screen.
                    tvEdit(continst, listinfo.get(position).get_ID(), listinfo.get(position).getType());
                }
            });



        }
    }
    /**
     * Removes the entry from the shared list, then redraws. The position must lie inside the list,
     * or remove throws IndexOutOfBoundsException.
     */
    public  void removeItem(int position){
        listinfo.remove(position);
        notifyDataSetChanged();
        notifyItemRemoved(position);
    }
    @Override
    public Adapter_Push_Setting.ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false because the RecyclerView attaches the row view itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_push, parent, false);
        return new Adapter_Push_Setting.ItemViewHolder(itemView, listener);
    }

    public List<Obj_PushList> getData() {
        return listinfo;
    }
    /**
     * Stores the caller's list object itself, so removeItem and clear also change the list the
     * caller holds.
     */
    public void setData(List<Obj_PushList> listinfo) {
        this.listinfo = listinfo;
    }

    public void setListener(Adapter_Push_Setting.OnclickListener listener) {
        this.listener = listener;
    }

    /**
     * Holds one row's views; ButterKnife fills the annotated fields by id when the holder is
     * built.
     */
    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivDelete)
        public ImageView ivDelete;
        @BindView(R.id.ivEdit)
        public ImageView ivEdit;
        @BindView(R.id.tvDisable)
        public TextView tvDisable;
        @BindView(R.id.tvTitle)
        public TextView tvTitle;
        @BindView(R.id.tvDay)
        public TextView tvDay;
        @BindView(R.id.swStatus)
        public SwitchCompat swStatus;
        public ItemViewHolder(View itemView, Adapter_Push_Setting.OnclickListener listener) {
            super(itemView);
            // If binding throws, the exception is only printed, the view fields stay null and the
            // listener is not stored; onBindViewHolder would then throw on its first setText.
            try {
                ButterKnife.bind(this, itemView);
                this.listener = listener;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public Adapter_Push_Setting.OnclickListener listener;

    }
    /**
     * Callback taking an id and a list of items; the adapter only stores it and hands it to
     * holders.
     */
    public interface OnclickListener {
        void Onclick(int id, List<Obj_PushList> obj_customerlist);
    }
    /**
     * Holds whichever dialog was built last. The delete confirmation, dismissDeleteDialog and
     * DeleteDialogListener all act on this field, so a new dialog replaces the reference to an
     * earlier one.
     */
    public Dialog_Custom dialog;
    /**
     * Opens Act_Add_Practice with the item id under the extra "id" and its type under "type".
     */
    public void tvEdit(final Context context, int id,String type) {
        Intent intent = new Intent(context, Act_Add_Practice.class);
        intent.putExtra("id", id);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }
    /**
     * On confirm, the dialog is dismissed first. Then the row with this id is deleted from the
     * database, and only after that is the list entry at position removed, so that list and
     * database change together. Cancel goes to dismissDeleteDialog.
     */
    private void showdialogDelete(Context context,int id,int position){
        dialog = new Dialog_Custom(context, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                dbAdapter.open();
                dbAdapter.DELETE_BYID_PUSH_LIST(id);
                dbAdapter.close();
                removeItem(position);
                Toast.makeText(context,"حذف شد",Toast.LENGTH_SHORT).show();

            }
        }, this::dismissDeleteDialog);
        dialog.setTitle("حذف تمرین");
        dialog.setMessag("آیا مایل به حذف این تمرین می باشید");
        dialog.setOkText("بلی");
        dialog.setCancelText("خیر");
        dialog.show();
    }
    /**
     * Last time chosen in showlogindialog, as hour, colon and two-digit minute.
     */
    public String selectedTime="";
    /**
     * Offers two buttons. Choosing a time updates the row's day text and stores the time for this
     * item. Choosing the default stores an empty time and rebinds every row.
     */
    private void showlogindialog(Adapter_Push_Setting.ItemViewHolder viewHolder, final int position){
        dialog = new Dialog_Custom(continst, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // The picker opens at the current hour and minute in 24-hour mode.
                Calendar mcurrentTime = Calendar.getInstance();
                int hour = mcurrentTime.get(Calendar.HOUR_OF_DAY);
                int minute = mcurrentTime.get(Calendar.MINUTE);
                TimePickerDialog mTimePicker;
                mTimePicker = new TimePickerDialog(continst, R.style.myTimePickerStyle,new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker timePicker, int selectedHour, int selectedMinute) {
                        String choseMinute="";
                        choseMinute=String.valueOf(selectedMinute);
                        // Minutes below 10 get a leading zero and hours are not padded, so 9 and 5
                        // give "9:05" and 14 and 7 give "14:07".
                        if(selectedMinute<10){
                            choseMinute="0"+selectedMinute;
                        }
                        selectedTime = String.valueOf(selectedHour) + ":" +choseMinute;
                        // Repeat 0 selects one fixed label. Otherwise day values 0 to 6 each pick
                        // their own label, and any other day leaves tvDay's previous text in
                        // place.
                        if (listinfo.get(position).getRepeat()==0){
                            viewHolder.tvDay.setText("\u0647\u0631\u0631\u0648\u0632");
                        }else if (listinfo.get(position).getDay()==0){
                            viewHolder.tvDay.setText("شنبه");
                        }else if (listinfo.get(position).getDay()==1){
                            viewHolder.tvDay.setText("\u064a\u0643 \u0634\u0646\u0628\u0647");
                        }else if (listinfo.get(position).getDay()==2){
                            viewHolder.tvDay.setText("دوشنبه");
                        }else if (listinfo.get(position).getDay()==3){
                            viewHolder.tvDay.setText("\u0633\u0647\u200c\u0634\u0646\u0628\u0647");
                        }else if (listinfo.get(position).getDay()==4){
                            viewHolder.tvDay.setText("چهار شنبه");
                        }else if (listinfo.get(position).getDay()==5){
                            viewHolder.tvDay.setText("\u067e\u0646\u062c\u200c\u0634\u0646\u0628\u0647");
                        }else if (listinfo.get(position).getDay()==6){
                            viewHolder.tvDay.setText("جمعه");
                        }

                        // Appends the separator word and the chosen time to the label set above
                        // before the time is saved.
                        viewHolder.tvDay.setText(viewHolder.tvDay.getText()+" ساعت "+selectedTime);
                        dbAdapter.open();
                        dbAdapter.UPDATE_TIME_PUSH_LIST(selectedTime,listinfo.get(position).get_ID());
                        dbAdapter.close();
                    }
                }, hour, minute, true);//Yes 24 hour time
                mTimePicker.show();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                dbAdapter.open();
                // The default choice is stored as an empty time string, then notifyDataSetChanged
                // rebinds every row.
                dbAdapter.UPDATE_TIME_PUSH_LIST("",listinfo.get(position).get_ID());
                dbAdapter.close();
                notifyDataSetChanged();
            }
        });
        dialog.setTitle("انتخاب زمان دریافت تمرین");
        dialog.setMessag("زمان دریافت این تمرین را انتخاب نمایید");
        dialog.setOkText("انتخاب ساعت");
        dialog.setCancelText("پیشفرض");
        dialog.show();
    }
    /**
     * Target of the delete dialog's cancel button; it closes the current dialog and changes
     * nothing.
     */
    private void dismissDeleteDialog(View view) {
        dialog.dismiss();
    }
    /**
     * Creates one DbAdapter for the adapter's lifetime; the list and the listener are supplied
     * later through setData and setListener.
     */
    public  Adapter_Push_Setting(Context context){
        this.continst=context;
        this.dbAdapter=new DbAdapter(continst);
        ClsSharedPreference clsSharedPreference=new ClsSharedPreference(continst);
    }
    /**
     * Maps day values 0 to 6 to a label each; any other value, such as 7 or -1, returns an empty
     * string.
     */
    public String get_name(int day){
        String selectedTimeEnd="";
        switch (day) {
            case 0:
                selectedTimeEnd = "شنبه";
                break;
            case 1:
                selectedTimeEnd = "\u06cc\u06a9\u0634\u0646\u0628\u0647";
                break;
            case 2:
                selectedTimeEnd = "دوشنبه";
                break;
            case 3:
                selectedTimeEnd = "\u0633\u0647\u200c\u0634\u0646\u0628\u0647";
                break;
            case 4:
                selectedTimeEnd = "چهارشنبه";
                break;
            case 5:
                selectedTimeEnd = "\u067e\u0646\u062c\u200c\u0634\u0646\u0628\u0647";
                break;
            case 6:
                selectedTimeEnd = "جمعه";
                break;
        }
        return selectedTimeEnd;
    }


}
