/*
 * Serializable holder for one item's image path, price, title and uuid, all kept as strings with
 * plain getters and setters. Being Serializable lets an instance travel as an Intent or Bundle
 * extra.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Course.Model;

import java.io.Serializable;

public class Obj_Model implements Serializable {

    private String image_path;
    private String price;
    private String title;
    private String uuid;

    public String getPrice() {
        return price;
    }

    public String get_image_path() {
        return image_path;
    }

    public String get_title() {
        return title;
    }

    public String get_uuid() {
        return uuid;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void set_image_path(String image_path) {
        this.image_path = image_path;
    }

    public void set_title(String title) {
        this.title = title;
    }

    public void set_uuid(String uuid) {
        this.uuid = uuid;
    }
}
