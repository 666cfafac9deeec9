/*
 * Gson mapping of a response whose "data" object carries an HLS playlist address in
 * "hls_playlist".
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Course.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Ser_PlayOnline {

    @SerializedName("data")
    @Expose
    public Data data;

    public class Data {

        @SerializedName("hls_playlist")
        @Expose
        public String hls_playlist;

    }
}
