/*
 * Callbacks the presenter calls on the main thread, in three groups: the paged list, the full file
 * list and the favorite flag. Each group has a wait and remove pair, a success callback, a
 * server-failure callback that may get a null body, and a failure callback that takes an error
 * message.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Course.Fragment.Type_File;

import team.fenix.aln.parvareshafkar.BaseModel.Ser_Products_Single;
import team.fenix.aln.parvareshafkar.Base_Partion.Course.Model.Ser_all_file;
import team.fenix.aln.parvareshafkar.Base_Partion.Training.Model.Ser_Favorite_Store;

public interface Frg_Type_FileView {
    void showWait();
    void removeWait();
    void onFailure(String appErrorMessage);

    void onServerFailure(Ser_Products_Single mSer_files);
    void Get_List_Files(Ser_Products_Single mSer_files);

    void showWait_all_files();
    void removeWait_all_files();
    void onFailure_all_files(String appErrorMessage);

    void onServerFailure_all_files(Ser_all_file mSer_files);
    void Get_List_File_all_filess(Ser_all_file mSer_files);

    void Favorite_Store(Ser_Favorite_Store mSer_files);
    void onServerFailureFav(Ser_Favorite_Store mSer_files);
    void onFailureFav(String appErrorMessage);
    void showWaitFav();
    void removeWaitFav();
}
