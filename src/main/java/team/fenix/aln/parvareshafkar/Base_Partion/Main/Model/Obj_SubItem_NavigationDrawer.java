/*
 * One child row of a drawer entry: a title, its content text and parent_position, the index of the
 * entry it belongs to. Each is set through a setter and stays null or 0 until then.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Main.Model;

public class Obj_SubItem_NavigationDrawer {

    private String title;
    private String content;
    private int parent_position;

    public String getContent() {
        return content;
    }

    public int getParent_position() {
        return parent_position;
    }

    public String getTitle() {
        return title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setParent_position(int parent_position) {
        this.parent_position = parent_position;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
