/*
 * A mutable pair of an event kind and an untyped payload. Because the payload is Object, a reader
 * must cast it to the type its sender put in, choosing that type by the TYPE_MODEL.
 */
package team.fenix.aln.parvareshafkar.BaseModel;

public class EventModel {

    private TYPE_MODEL type;
    private Object object;

    public EventModel(TYPE_MODEL type, Object object) {
        this.type = type;
        this.object = object;
    }

    public Object getObject() {
        return object;
    }

    public TYPE_MODEL getType() {
        return type;
    }

    /**
     * The setters allow one instance to be reused for another event; nothing checks either field
     * for null.
     */
    public void setObject(Object object) {
        this.object = object;
    }

    public void setType(TYPE_MODEL type) {
        this.type = type;
    }

    /**
     * Most constants name a screen to finish. The other six cover channel updates and search,
     * showing the main channel fragment, comment file upload, and picking gallery or camera.
     */
    public enum TYPE_MODEL{
        update_channel_single,
        upload_file_comment,
        search_channel,
        show_frg_channel_main,
        select_gallery_btn,
        select_camera_btn,
        finish_Act_List_hashtag,
        finish_Act_UploadMessage,
        finish_Act_SelectType,
        finish_Act_AddComment,
        finish_Act_Forum_Create,
        finish_Act_CommentProduct,
        finish_Act_Training_Single,
        finish_Act_PlayFile_New,
        finish_Act_Course_Single_New,
        finish_Act_BookDetails,
        finish_Act_ShopProductSingle,
        finish_Act_List_All_Shop,
        finish_Act_OrderList,
        finish_Act_ListDownload,
        finish_Act_Gift_Add,
        finish_Act_List_Buy_Packet,
        finish_Act_Select_Post,
    }
}
