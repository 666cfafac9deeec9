/*
 * Lists the callbacks the course page implements for Act_CourseSinglePresenter, which calls them
 * on the main thread. Each request group has a show-wait, remove-wait, error-message, success and
 * server-failure callback.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.CourseNew.Activity;

import team.fenix.aln.parvareshafkar.BaseModel.Ser_Products_Single;
import team.fenix.aln.parvareshafkar.Base_Partion.Books.Models.ObjFiles;
import team.fenix.aln.parvareshafkar.Base_Partion.Course.Model.Ser_all_file;
import team.fenix.aln.parvareshafkar.Base_Partion.Training.Model.Ser_Favorite_Store;

public interface Act_CourseSingleView {
  void showWait();

  void removeWait();

  void onFailure(String appErrorMessage);

  void Get_List(Ser_Products_Single obj);

  /**
   * Receives the body of a response that was neither 200 nor 401, which can be null.
   */
  void onServerFailure(Ser_Products_Single Ser);

  void ResponseFavFile(ObjFiles obj);

  void onServerFailureFavFile(ObjFiles obj);

  void showWait_all_files();

  void removeWait_all_files();

  void onFailure_all_files(String appErrorMessage);

  void Get_List_File_all_filess(Ser_all_file obj);

  void onServerFailure_all_files(Ser_all_file Ser);

  /**
   * The two favourite groups let the item and class toggles show separate indicators and results.
   */
  void showWaitFav();

  void removeWaitFav();

  void onFailureFav(String appErrorMessage);

  void Favorite_Store(Ser_Favorite_Store obj);

  void onServerFailureFav(Ser_Favorite_Store Ser);

  void showWaitFavclass();

  void removeWaitFavclass();

  void onFailureFavclass(String appErrorMessage);

  void Favorite_Storeclass(Ser_Favorite_Store obj);

  void onServerFailureFavclass(Ser_Favorite_Store Ser);

}
