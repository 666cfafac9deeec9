/*
 * Maps one ticket message from JSON through Gson: its text, a sender tag, edit, seen and delete
 * flags, two creation-time strings, an attached file and a nested Creator for the author. Two more
 * flags, isDeleteing and isEditing, carry no @SerializedName or @Expose and change only through
 * their setters. The rest are plain accessors with no checks.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Activity.TicketSingle.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import team.fenix.aln.parvareshafkar.BaseModel.Obj_File;

public class Ticket_Message_Model {
    @SerializedName("uuid")
    @Expose
    private String uuid;
    @SerializedName("from")
    @Expose
    private String from;
    @SerializedName("description")
    @Expose
    private String description;
    /**
     * isEdited, is_seen and canDelete are Boolean wrappers, so a missing key leaves them null.
     * Test them with Boolean.TRUE.equals(...) or a null check before unboxing.
     */
    @SerializedName("is_edited")
    @Expose
    private Boolean isEdited;
    @SerializedName("is_seen")
    @Expose
    private Boolean is_seen;
    @SerializedName("can_delete")
    @Expose
    private Boolean canDelete;

    /**
     * Gson builds instances through the implicit no-arg constructor, so these initializers run and
     * a parsed message starts with both flags false.
     */
    private boolean isDeleteing=false;
    private boolean isEditing=false;

    /**
     * createdAt and createdAtJalali keep the raw strings from created_at and created_at_jalali;
     * nothing here parses or converts them.
     */
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    @SerializedName("created_at_jalali")
    @Expose
    private String createdAtJalali;
    @SerializedName("creator")
    @Expose
    private Creator creator;
    /**
     * Null when the file key is absent or null in the JSON.
     */
    @SerializedName("file")
    @Expose
    private Obj_File file;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Boolean getIsEdited() {
        return isEdited;
    }

    public void setIsEdited(Boolean isEdited) {
        this.isEdited = isEdited;
    }

    public Boolean getCanDelete() {
        return canDelete;
    }

    public void setCanDelete(Boolean canDelete) {
        this.canDelete = canDelete;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getCreatedAtJalali() {
        return createdAtJalali;
    }

    public void setCreatedAtJalali(String createdAtJalali) {
        this.createdAtJalali = createdAtJalali;
    }

    public Creator getCreator() {
        return creator;
    }

    public void setCreator(Creator creator) {
        this.creator = creator;
    }

    public Obj_File getFile() {
        return file;
    }

    public void setFile(Obj_File file) {
        this.file = file;
    }

    public boolean isDeleteing() {
        return isDeleteing;
    }

    public void setDeleteing(boolean deleteing) {
        isDeleteing = deleteing;
    }

    public boolean isEditing() {
        return isEditing;
    }

    public void setEditing(boolean editing) {
        isEditing = editing;
    }

    /**
     * Returns the raw wrapper; null means the reply did not say whether the message was seen.
     */
    public Boolean getIs_seen() {
        return is_seen;
    }

    public void setIs_seen(Boolean is_seen) {
        this.is_seen = is_seen;
    }

    /**
     * Author block from the creator key. As a non-static inner class, it can only be created in
     * Java code with an enclosing Ticket_Message_Model, as message.new Creator().
     */
    public class Creator {

        @SerializedName("uuid")
        @Expose
        private String uuid;
        @SerializedName("full_name")
        @Expose
        private String fullName;
        @SerializedName("role")
        @Expose
        private String role;
        @SerializedName("avatar_path")
        @Expose
        private String avatarPath;

        public String getUuid() {
            return uuid;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        public String getFullName() {
            return fullName;
        }

        public void setFullName(String fullName) {
            this.fullName = fullName;
        }

        public String getRole() {
            return role;
        }

        public void setRole(String role) {
            this.role = role;
        }

        public String getAvatarPath() {
            return avatarPath;
        }

        public void setAvatarPath(String avatarPath) {
            this.avatarPath = avatarPath;
        }

    }
}
