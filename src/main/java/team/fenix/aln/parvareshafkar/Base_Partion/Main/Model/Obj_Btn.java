/*
 * Plain holder for one button: its label, icon, launch intent and display options, set through the
 * constructor and the public fields, which can be changed directly.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Main.Model;

import android.content.Intent;
import android.graphics.drawable.Drawable;

public class Obj_Btn {

    public String title;
    public Drawable icon;
    public Intent intent;
    public int badgeCount = 0;
    public int textColor = 0;
    public int iconColor = 0;
    public Boolean forceLogin = false;
    public String telegram = "";
    public boolean hasBadge = false;


    public int getIconColor() {
        return iconColor;
    }

    public int getTextColor() {
        return textColor;
    }

    /**
     * iconColor comes before textColor in the parameter list; both are int, so swapped arguments
     * still compile. Fields not set here keep their declared defaults.
     */
    public Obj_Btn(String title, Drawable icon, int iconColor, int textColor, Intent intent) {

        this.title = title;
        this.icon = icon;
        this.intent = intent;
        this.textColor = textColor;
        this.iconColor = iconColor;

    }

}
