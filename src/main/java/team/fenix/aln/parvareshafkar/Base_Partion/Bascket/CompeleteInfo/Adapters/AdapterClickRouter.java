package team.fenix.aln.parvareshafkar.Base_Partion.Bascket.CompeleteInfo.Adapters;

import android.view.View;

import team.fenix.aln.parvareshafkar.Base_Partion.Forum.Adapter.Adapter_Add_Hashtag;
import team.fenix.aln.parvareshafkar.Base_Partion.Forum.Adapter.Adapter_Category_Child;
import team.fenix.aln.parvareshafkar.Base_Partion.Forum.Adapter.Adapter_Forum_List;
import team.fenix.aln.parvareshafkar.Base_Partion.Forum.Adapter.Adapter_Froum_Single;
import team.fenix.aln.parvareshafkar.Base_Partion.Main.adapter.AdapterPager_Slider;
import team.fenix.aln.parvareshafkar.Base_Partion.Main.adapter.Adapter_Ads;
import team.fenix.aln.parvareshafkar.Base_Partion.Main.adapter.Adapter_Btn_Main;
import team.fenix.aln.parvareshafkar.Base_Partion.Main.adapter.Adapter_Month_Practice;
import team.fenix.aln.parvareshafkar.Base_Partion.Offline.Adapter.Adapter_Offline_Train;
import team.fenix.aln.parvareshafkar.Base_Partion.Register_Login_Activation_Profile.Activation.Act_Activation;
import team.fenix.aln.parvareshafkar.Base_Partion.Register_Login_Activation_Profile.Login.Act_EnterPass;
import team.fenix.aln.parvareshafkar.Base_Partion.Register_Login_Activation_Profile.Login.Act_Login;
import team.fenix.aln.parvareshafkar.Base_Partion.Teachers.Adapters.Adapter_Teachers_list;

/**
 * One listener type serves many adapters and screens: route picks which static handler receives
 * the click, and target must be an instance of the class that route expects, or the cast throws
 * ClassCastException on click.
 */
public final class AdapterClickRouter implements View.OnClickListener {

    public final Object target;
    public final int position;
    public final int route;

    public AdapterClickRouter(Object target, int position, int route) {
        this.route = route;
        this.target = target;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        // Any route other than 0 to 12, including negative values, falls through to the teachers
        // list handler, so a new route needs its own case before default or it will be sent there.
        switch (route) {
            case 0:
                Adapter_Address_List.onEditClick((Adapter_Address_List) target, position, v);
                return;
            case 1:
                Adapter_Add_Hashtag.onDeleteClicked((Adapter_Add_Hashtag) target, position, v);
                return;
            case 2:
                Adapter_Category_Child.onRowClicked((Adapter_Category_Child) target, position, v);
                return;
            case 3:
                Adapter_Forum_List.onItemClick((Adapter_Forum_List) target, position, v);
                return;
            case 4:
                Adapter_Froum_Single.onItemClick((Adapter_Froum_Single) target, position, v);
                return;
            case 5:
                AdapterPager_Slider.onItemClick((AdapterPager_Slider) target, position, v);
                return;
            case 6:
                Adapter_Ads.onItemClick((Adapter_Ads) target, position, v);
                return;
            case 7:
                Adapter_Btn_Main.onItemClick((Adapter_Btn_Main) target, position, v);
                return;
            case 8:
                Adapter_Month_Practice.handleItemClick((Adapter_Month_Practice) target, position, v);
                return;
            case 9:
                Adapter_Offline_Train.onItemClick((Adapter_Offline_Train) target, position, v);
                return;
            case 10:
                // Routes 10 to 12 target activities rather than adapters; position is passed on
                // unchanged and its meaning is up to each handler.
                Act_Activation.onDialogOptionClick((Act_Activation) target, position, v);
                return;
            case 11:
                Act_EnterPass.onShowdialogOk((Act_EnterPass) target, position, v);
                return;
            case 12:
                Act_Login.dismissDialogAt((Act_Login) target, position, v);
                return;
            default:
                Adapter_Teachers_list.onItemClick((Adapter_Teachers_list) target, position, v);
        }
    }
}
