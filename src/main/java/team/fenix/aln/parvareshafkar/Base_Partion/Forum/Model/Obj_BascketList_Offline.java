/*
 * Plain mutable record for one saved basket line: callers fill it through the setters before
 * writing it and read it back through the getters, with no validation or conversion in between.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Forum.Model;

/**
 * A row of the local bascket_list table (DbAdapter INSERT_To_BascketList / SELECT_ITEM_BASCKETLIST).
 */
public class Obj_BascketList_Offline {
    private String uuid;
    private String title;
    private String description;
    /**
     * Starts at 0, so a row built without setCount carries a count of zero.
     */
    private int count;
    /**
     * The session token and user_uuid are stored on each row, next to the item fields.
     */
    private String api_token;
    private String user_uuid;
    /**
     * Held as text rather than a number, so any total has to parse it first; nothing here checks
     * that it parses.
     */
    private String price;
    private String attributes;
    private String image_path;
    private String item_uuid;
    /**
     * Defaults to 1, so every new instance has status 1 unless setStatus changes it; count has no
     * such default.
     */
    private int status = 1;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getApi_token() {
        return api_token;
    }

    public void setApi_token(String api_token) {
        this.api_token = api_token;
    }

    public String getUser_uuid() {
        return user_uuid;
    }

    public void setUser_uuid(String user_uuid) {
        this.user_uuid = user_uuid;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getAttributes() {
        return attributes;
    }

    public void setAttributes(String attributes) {
        this.attributes = attributes;
    }

    public String getImage_path() {
        return image_path;
    }

    public void setImage_path(String image_path) {
        this.image_path = image_path;
    }

    public String getItem_uuid() {
        return item_uuid;
    }

    public void setItem_uuid(String item_uuid) {
        this.item_uuid = item_uuid;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
