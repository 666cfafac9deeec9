/*
 * Model for one channel. Gson fills title, description, meta, file, posts, user_count, uuid and
 * the now key from JSON. The permission flags, the comment text and the upload limit have no
 * annotations and are also set through setters. The getters return the stored references
 * themselves, so a caller that changes the list from getPosts changes this object's list.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Channel.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import team.fenix.aln.parvareshafkar.BaseModel.Obj_File;
import team.fenix.aln.parvareshafkar.BaseModel.Obj_Meta;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Model.Obj_Message;

public class Ser_Single_Channel {

	@SerializedName("title")
	@Expose
	private String title;
	@SerializedName("description")
	@Expose
	private String description;
	@SerializedName("meta")
	@Expose
	private Obj_Meta meta;
	@SerializedName("file")
	@Expose
	private Obj_File file;
	/**
	 * The JSON key now is stored as last_update_message, so renaming the field leaves the key that
	 * is read unchanged.
	 */
	@SerializedName("now")
	@Expose
	private String last_update_message;
	/**
	 * posts starts as null and stays null when the key is absent, so callers of getPosts can
	 * receive null as well as an empty list.
	 */
	@SerializedName("posts")
	@Expose
	private List<Obj_Message> posts = null;

	private String comment_able_text;
	private boolean comment_able;

	/**
	 * user_count arrives as a string, so a caller needs to parse it before doing arithmetic.
	 */
	@SerializedName("user_count")
	@Expose
	private String userCount;
	@SerializedName("uuid")
	@Expose
	private String uuid;

	/**
	 * These unannotated fields follow the same Gson rule as comment_able. When unmapped and never
	 * set, they stay false, false, false and 0.
	 */
	private boolean ability_send_text;
	private boolean ability_send_voice;
	private boolean ability_send_file;
	private int max_upload_size ;

	public String getComment_able_text() {
		return comment_able_text;
	}

	public String getDescription() {
		return description;
	}

	public Obj_File getFile() {
		return file;
	}

	public String getLast_update_message() {
		return last_update_message;
	}

	public int getMax_upload_size() {
		return max_upload_size;
	}

	public Obj_Meta getMeta() {
		return meta;
	}

	public List<Obj_Message> getPosts() {
		return posts;
	}

	public String getTitle() {
		return title;
	}

	public String getUserCount() {
		return userCount;
	}

	public String getUuid() {
		return uuid;
	}

	public boolean isAbility_send_file() {
		return ability_send_file;
	}

	public boolean isAbility_send_text() {
		return ability_send_text;
	}

	public boolean isAbility_send_voice() {
		return ability_send_voice;
	}

	public boolean isComment_able() {
		return comment_able;
	}

	public void setAbility_send_file(boolean ability_send_file) {
		this.ability_send_file = ability_send_file;
	}

	public void setAbility_send_text(boolean ability_send_text) {
		this.ability_send_text = ability_send_text;
	}

	public void setAbility_send_voice(boolean ability_send_voice) {
		this.ability_send_voice = ability_send_voice;
	}

	public void setComment_able(boolean comment_able) {
		this.comment_able = comment_able;
	}

	public void setComment_able_text(String comment_able_text) {
		this.comment_able_text = comment_able_text;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setFile(Obj_File file) {
		this.file = file;
	}

	public void setLast_update_message(String last_update_message) {
		this.last_update_message = last_update_message;
	}

	public void setMax_upload_size(int max_upload_size) {
		this.max_upload_size = max_upload_size;
	}

	public void setMeta(Obj_Meta meta) {
		this.meta = meta;
	}

	public void setPosts(List<Obj_Message> posts) {
		this.posts = posts;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setUserCount(String userCount) {
		this.userCount = userCount;
	}

	public void setUuid(String uuid) {
		this.uuid = uuid;
	}
}
