/*
 * Holds the content of a popup dialog as Gson parses it from JSON: a title, a description, an int
 * display status, an attached Obj_File and two button descriptions. Each button carries a title
 * plus an action type and an action value. The @SerializedName strings must match the server's
 * JSON keys exactly, so a Java field can be renamed freely but changing a key string breaks
 * parsing. When a key is absent from the JSON, its object field stays null and display_status
 * stays 0, so callers should check before use.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Main.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import team.fenix.aln.parvareshafkar.BaseModel.Obj_File;

public class PopupDialogObj {
    @SerializedName("dialog_button_agree")
    @Expose
    private DialogButtonObj dialog_button_agree;
    @SerializedName("dialog_button_disagree")
    @Expose
    private DialogButtonObj dialog_button_disagree;
    @SerializedName("dialog_description")
    @Expose
    private String dialog_description;
    @SerializedName("dialog_title")
    @Expose
    private String dialog_title;
    /**
     * A primitive int, so a missing key leaves it at 0 and that cannot be told apart from an
     * explicit 0.
     */
    @SerializedName("display_status")
    @Expose
    private int display_status;
    @SerializedName("file")
    @Expose
    private Obj_File file;

    public DialogButtonObj getDialog_button_agree() {
        return dialog_button_agree;
    }

    public DialogButtonObj getDialog_button_disagree() {
        return dialog_button_disagree;
    }

    public String getDialog_description() {
        return dialog_description;
    }

    public String getDialog_title() {
        return dialog_title;
    }

    public int getDisplay_status() {
        return display_status;
    }

    public Obj_File getFile() {
        return file;
    }

    public void setDialog_button_agree(DialogButtonObj dialog_button_agree) {
        this.dialog_button_agree = dialog_button_agree;
    }

    public void setDialog_button_disagree(DialogButtonObj dialog_button_disagree) {
        this.dialog_button_disagree = dialog_button_disagree;
    }

    public void setDialog_description(String dialog_description) {
        this.dialog_description = dialog_description;
    }

    public void setDialog_title(String dialog_title) {
        this.dialog_title = dialog_title;
    }

    public void setDisplay_status(int display_status) {
        this.display_status = display_status;
    }

    public void setFile(Obj_File file) {
        this.file = file;
    }

    /**
     * DialogButtonObj is a non-static inner class, so code that builds one directly needs an
     * enclosing PopupDialogObj instance (outer.new DialogButtonObj()); the same type serves both
     * the agree and the disagree button.
     */
    public class DialogButtonObj {
        /**
         * action_type and action_value are kept as raw strings, and this class does not interpret
         * them.
         */
        @SerializedName("action_type")
        @Expose
        private String action_type;
        @SerializedName("action_value")
        @Expose
        private String action_value;
        @SerializedName("title")
        @Expose
        private String title;

        public String getAction_type() {
            return action_type;
        }

        public String getAction_value() {
            return action_value;
        }

        public String getTitle() {
            return title;
        }

        public void setAction_type(String action_type) {
            this.action_type = action_type;
        }

        public void setAction_value(String action_value) {
            this.action_value = action_value;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
