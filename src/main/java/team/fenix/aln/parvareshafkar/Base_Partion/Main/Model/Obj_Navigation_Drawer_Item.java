/*
 * Describes one expandable drawer entry: a title, an int icone and a list of sub-items, each
 * sub-item holding its parent's position.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Main.Model;

import java.util.List;

public class Obj_Navigation_Drawer_Item {

    private int icone ;
    private String title;
    private List<Obj_SubItem_NavigationDrawer> subItems;
    /**
     * Starts true, so a new entry counts as expanded until setExpand(false) is called.
     */
    private boolean expand = true;

    public int getIcone() {
        return icone;
    }

    public List<Obj_SubItem_NavigationDrawer> getSubItems() {
        return subItems;
    }

    public String getTitle() {
        return title;
    }

    public boolean isExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }

    public void setIcone(int icone) {
        this.icone = icone;
    }

    /**
     * Stores the given list itself, so later changes to that list show here.
     */
    public void setSubItems(List<Obj_SubItem_NavigationDrawer> subItems) {
        this.subItems = subItems;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
