/*
 * Gson model pairing a channel uuid with a file name, read and replaced through plain getters and
 * setters.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Channel.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Channel_File_Model {


        @SerializedName("channel_uuid")
        @Expose
        private String channel_uuid;
        @SerializedName("file_name")
        @Expose
        private String file_name;

        public String getChannel_uuid() {
            return channel_uuid;
        }

        public String getFile_name() {
            return file_name;
        }

        public void setChannel_uuid(String channel_uuid) {
            this.channel_uuid = channel_uuid;
        }

        public void setFile_name(String file_name) {
            this.file_name = file_name;
        }
}
