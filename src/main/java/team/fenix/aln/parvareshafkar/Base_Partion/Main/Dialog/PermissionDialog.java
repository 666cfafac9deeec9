/*
 * A title-less dialog with a title, a message, a submit button and an optional extra panel, whose
 * views ButterKnife binds in the two-argument constructor. The caller supplies the submit click
 * handler and can then replace the texts through the setters. The dialog field points back at the
 * instance, so a listener such as DismissClickListener can dismiss it.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Main.Dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.Component.CustomTextView;

public class PermissionDialog extends Dialog {

    public PermissionType type;
    @BindView(R.id.tv_submit)
    public CustomTextView tvSubmit;
    @BindView(R.id.tv_desc)
    public CustomTextView tvMessage;
    @BindView(R.id.tv_title)
    public CustomTextView tvTitle;
    @BindView((R.id.ll_complete_permission))
    public LinearLayout ll_complete_permission;
    public Dialog dialog ;

    /**
     * This form sets no layout and binds nothing, so the view fields and the text setters are
     * usable only after the two-argument constructor.
     */
    public PermissionDialog(@NonNull Context context) {
        super(context);
    }

    public PermissionDialog(Context context, View.OnClickListener onClickListener) {
        super(context);
        // The no-title feature has to be requested before setContentView adds content, or the
        // window rejects the request.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_permissions);
        ButterKnife.bind( this );
        dialog = this ;
        // The transparent window background means only the layout's own drawing shows.
        getWindow().setBackgroundDrawableResource(R.color.transparent);
        tvMessage.setText(getMessage());
        tvTitle.setText(getTitle());
        if(type == PermissionType.COMPLETE_DESC) {
            ll_complete_permission.setVisibility(View.VISIBLE);
        }else if(type == PermissionType.TITLE) {
            ll_complete_permission.setVisibility(View.GONE);

        }
        tvSubmit.setOnClickListener( onClickListener );
    }

    public void init(){


    }

    public String getMessage(){
        return tvMessage.getText().toString();
    }

    public String getTitle(){
        return tvTitle.getText().toString();
    }

    public void setMessag(String message){
        tvMessage.setText(message);
    }

    public void setTitle(String message){
        tvTitle.setText(message);
    }

    public void setOkText(String message){
        tvSubmit.setText(message);
    }

    public void setType(PermissionType permissionType){
        type = permissionType ;
        if(ll_complete_permission == null) {
            return;
        }
        if(type == PermissionType.COMPLETE_DESC) {
            ll_complete_permission.setVisibility(View.VISIBLE);
        }else if(type == PermissionType.TITLE) {
            ll_complete_permission.setVisibility(View.GONE);
        }
    }

    public enum PermissionType {
        COMPLETE_DESC,
        TITLE
    }
}
