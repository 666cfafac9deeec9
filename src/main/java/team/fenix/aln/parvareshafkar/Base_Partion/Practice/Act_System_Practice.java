/*
 * Shows the practice notifications stored on the device for one product, which the user picks in a
 * spinner. onCreate binds the views, fills the spinner from the local product list for the current
 * user, restores a saved position, and then selects the product whose uuid came in the intent.
 * Each spinner selection calls get_list, which reads that product's push list from DbAdapter into
 * a new adapter on rvItem and toggles the empty-state text. onResume reloads the last selected
 * product. Leaving through the back key, the back icon or destruction stores the spinner position
 * in shared preferences.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Practice;

import CustomView.RtlGridLayoutManager;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.Base_Partion.Main.Model.Obj_Product_List_User;
import team.fenix.aln.parvareshafkar.Base_Partion.Practice.Adapter.Adapter_Product_List_User;
import team.fenix.aln.parvareshafkar.Base_Partion.Practice.Adapter.Adapter_Push_Setting;
import team.fenix.aln.parvareshafkar.Base_Partion.Practice.Model.Obj_PushList;
import team.fenix.aln.parvareshafkar.Component.ClsSharedPreference;
import team.fenix.aln.parvareshafkar.Data.DbAdapter;
import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;

public class Act_System_Practice extends AppCompatActivity  {

    /**
     * Set to this in onCreate, before the adapters and database helpers that take it are created.
     */
    public Context context;
    private List<Obj_PushList> list_info;
    private List<Obj_Product_List_User> product_list_user;
    /**
     * Uuid of the product last chosen in the spinner; it stays null until the first selection, so
     * onResume loads nothing before then.
     */
    public String selectedUuid;
    @BindView(R.id.llMain)
    public LinearLayout llMain;
    @BindView(R.id.spinner)
    public Spinner spinner;
    @BindView(R.id.rvItem)
    public RecyclerView rvItem;
    @BindView(R.id.tv_noitem)
    public TextView tv_noitem;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @Inject
    public RetrofitApiInterface retrofitInterface;
    public Adapter_Push_Setting pushSettingAdapter;
    private DbAdapter dbAdapter;
    private String uuid;
    private Adapter_Product_List_User adapter_product_list_user;

    /**
     * Counts getView calls for every CustomSpinnerAdapterOff of this activity, because the field
     * lives in the outer class, not in each adapter.
     */
    public int viewCounter = 0;
    private ClsSharedPreference sharedPreference;

    /**
     * Holds numeric strings; initCustomSpinnerOff parses each one, so a non-numeric entry throws
     * NumberFormatException.
     */
    public List<String> monthNumbers = new ArrayList<>();
    private ArrayList<String> list_order_spinnerOff;
    public View recycledView;

    /**
     * Spinner adapter over a list of label strings; the closed spinner and its drop-down rows use
     * different layouts.
     */
    public class CustomSpinnerAdapterOff extends BaseAdapter {
        private final Context activity;
        private ArrayList<String> items;

        public CustomSpinnerAdapterOff(Context context, ArrayList<String> items) {
            this.items = items;
            activity = context;
        }

        public int getCount() {
            return items.size();
        }

        public Object getItem(int i) {
            return items.get(i);
        }

        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewgroup) {

            if (viewCounter == 1) {
                // On the second call, return the view inflated by the first call instead of inflating a new one.
                viewCounter++;
                return recycledView;
            } else {
                LinearLayout layout = (LinearLayout) LayoutInflater.from(viewgroup.getContext()).inflate(R.layout.spinner_orders, viewgroup, false);
                TextView text = layout.findViewById(R.id.tvItemSpineer_txt_selected);
                LinearLayout ll= layout.findViewById(R.id.llItemSpineer_txt_selected);
                text.setText(items.get(i));
                recycledView = layout;
                viewCounter++;
                return layout;
            }

        }

        @Override
        public View getDropDownView(int i, View view, ViewGroup viewgroup) {

            ViewHolder holder;

            // A row is inflated and its views cached in a ViewHolder tag only when the spinner
            // passes no view to reuse.
            if (view == null) {
                holder = new ViewHolder();
                view = LayoutInflater.from(viewgroup.getContext()).inflate(R.layout.item_spinner_orders, viewgroup, false);
                holder.textView = view.findViewById(R.id.tvItemSpineer_txt);
                holder.rootLayout=view.findViewById(R.id.rlItemSpineer);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }

            // Alternates the row backgrounds: position 0 is gray, 1 white, 2 gray, and so on.
            if ((i)%2==1){
                holder.rootLayout.setBackgroundColor(getResources().getColor(R.color.white));
            }
            else {
                holder.rootLayout.setBackgroundColor(getResources().getColor(R.color.gray_eeeeee));

            }

            for (int j = 0; j <= items.size(); j++) {

                holder.textView.setText(items.get(i));

            }

            return view;
        }

        public class ViewHolder {
            public TextView textView;
            public RelativeLayout rootLayout;
        }
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // ViewPump wraps the base context so that inflation in this activity passes through its
        // interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * Opens the database only for the one query, which matches both the product uuid and the
     * stored user uuid, and attaches a brand new adapter on every call.
     */
    private void get_list(String uuid){

        llMain.setVisibility(View.VISIBLE);

        pushSettingAdapter=new Adapter_Push_Setting(context);

        dbAdapter.open();
        list_info = dbAdapter.SELECT_PUSH_LIST_Class(uuid,sharedPreference.get_uuid());
        dbAdapter.close();

         // An empty result shows tv_noitem. The new adapter is still attached, so rows from the
         // previously selected product do not remain.
         if (list_info.size()==0) {

            tv_noitem.setVisibility(View.VISIBLE);
        }
        else {

            tv_noitem.setVisibility(View.GONE);
        }

        pushSettingAdapter.setData(list_info);
        rvItem.setAdapter(pushSettingAdapter);
    }

    private void initCustomSpinnerOff() {

        // Double-brace initialisation makes this an anonymous ArrayList subclass. Each
        // monthNumbers entry becomes the label get_MonthName gives it, kept at the same index.
        list_order_spinnerOff=new ArrayList<String>(){{
            for(int i=0;i<monthNumbers.size();i++){
                add(i,get_MonthName(Integer.parseInt(monthNumbers.get(i))));
            }
        }};


        CustomSpinnerAdapterOff customSpinnerAdapter = new CustomSpinnerAdapterOff(context, list_order_spinnerOff);
        spinner.setAdapter(customSpinnerAdapter);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_system_practice);

        // Views must be bound before anything below touches them. context, sharedPreference and
        // dbAdapter must be set before setUpAdapter, which reads from both.
        ButterKnife.bind(this);
        context = this;

        sharedPreference = new ClsSharedPreference(this);
        dbAdapter = new DbAdapter(context);

        tv_title.setText(R.string.system_practice);

        // Selects the initial product. If the extra is absent or matches no product,
        // findPositionSpinner changes nothing.
        uuid = getIntent().getStringExtra("uuid");

       setUpAdapter();
        init_adapter();


    }

    private void init_adapter(){
        list_info=new ArrayList<>();

        RtlGridLayoutManager lm = new RtlGridLayoutManager(context, 1, 1, false);
        rvItem.setHasFixedSize(true);
        rvItem.setNestedScrollingEnabled(true);
        rvItem.setLayoutManager(lm);

    }

    private void setUpAdapter() {
        product_list_user= new ArrayList<>();
        spinner.setAdapter(adapter_product_list_user);

        dbAdapter.open();
        product_list_user = dbAdapter.SELECT_ProductListUser(sharedPreference.get_uuid());
        dbAdapter.close();

        adapter_product_list_user = new Adapter_Product_List_User(Act_System_Practice.this, R.layout.spinner_product_list_user, product_list_user);
        spinner.setAdapter(adapter_product_list_user);

        // A saved position is restored only when it is not -1 and still lies inside the current
        // list; for example, a saved 3 is ignored when only three products remain.
        if (sharedPreference.getaPos() != -1 && sharedPreference.getaPos() < product_list_user.size()) {
            spinner.setSelection(sharedPreference.getaPos());
        }
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // The position is looked up in product_list_user, the same list handed to the
                // adapter, so the two stay in step.
                selectedUuid = product_list_user.get(position).getUuid();

                get_list(selectedUuid);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // Runs after the saved position is restored, so a matching intent uuid replaces it.
        findPositionSpinner(uuid);

    }

    private void findPositionSpinner(String uuid){

        // Scans the whole list and selects each match in turn, so with duplicate uuids the last
        // match is the one selected.
        for (int i=0; i<product_list_user.size(); i++){

            if (product_list_user.get(i).getUuid().equals(uuid)){
                spinner.setSelection(i);
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        // Stores the position that setUpAdapter restores on the next launch.
        sharedPreference.setPos(spinner.getSelectedItemPosition());

    }

    @OnClick(R.id.iv_back)
    public void onBack(View view){

        sharedPreference.setPos(spinner.getSelectedItemPosition());
        finish();

    }

    @Override
    public void onResume() {
        super.onResume();

        // Reloads on return so that rows changed in the database while the activity was paused are
        // shown; this is skipped until a product has been selected.
        if (selectedUuid != null){
            get_list(selectedUuid);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        sharedPreference.setPos(spinner.getSelectedItemPosition());
    }

    /**
     * Only codes 14 through 22 have a label; any other code falls through the switch and returns
     * an empty string.
     */
    public String get_MonthName(int month){

        String monthName="";

        switch (month){

            case 14:monthName= "ماه اول";
                break;

            case 15:monthName= "ماه دوم";
                break;

            case 16:monthName= "ماه سوم";
                break;

            case 17:monthName= "ماه چهارم";
                break;

            case 18:monthName= "ماه پنجم";
                break;

            case 19:monthName= "ماه ششم";
                break;

            case 20:monthName= "ماه هفتم";
                break;

            case 21:monthName= "ماه هشتم";
                break;

            case 22:monthName= "ماه نهم";
                break;

        }

        return monthName;

    }

}
