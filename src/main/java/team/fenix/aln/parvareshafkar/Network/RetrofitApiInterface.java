/*
 * Declares the HTTP contract that Retrofit turns into the app's network client. Each abstract
 * method names a path relative to the configured base URL, an HTTP verb, how its arguments are
 * encoded, and the model type the registered converter decodes the reply into. GET methods put
 * arguments in the URL query string, @FormUrlEncoded POST methods put them in a form body, and the
 * two @Multipart methods upload files. Most methods return a cold RxJava Observable wrapping a
 * Retrofit Response, so nothing is sent until subscription and each subscription issues a fresh
 * request. Three methods return a Call, which runs only when executed or enqueued. Signed-in calls
 * repeat an api_token and uuid pair, and most calls also send device_os and an integer app
 * version.
 */
package team.fenix.aln.parvareshafkar.Network;

import io.reactivex.Observable;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

import team.fenix.aln.parvareshafkar.BaseModel.Ser_Products;
import team.fenix.aln.parvareshafkar.BaseModel.Ser_Products_Single;
import team.fenix.aln.parvareshafkar.BaseModel.Ser_Status_Change;
import team.fenix.aln.parvareshafkar.BaseModel.Ser_Submit_Payment;
import team.fenix.aln.parvareshafkar.Base_Partion.Add_Edit_Post_Channel.Model.Ser_Single_Post;
import team.fenix.aln.parvareshafkar.Base_Partion.Bascket.Add_new_address.Model.Ser_Provinces_City;
import team.fenix.aln.parvareshafkar.Base_Partion.Bascket.CompeleteInfo.Models.Ser_delivery_information;
import team.fenix.aln.parvareshafkar.Base_Partion.Bascket.CreateFactor.Model.Ser_Create_factor;
import team.fenix.aln.parvareshafkar.Base_Partion.Bascket.List_Buy_Packet.Model.Ser_Basket_List;
import team.fenix.aln.parvareshafkar.Base_Partion.Bascket.List_Buy_Packet.Model.Ser_Check_BascketList;
import team.fenix.aln.parvareshafkar.Base_Partion.Bascket.Order_List.models.Ser_AllOrderList;
import team.fenix.aln.parvareshafkar.Base_Partion.Bascket.Single_Order.models.Obj_OrderSingle;
import team.fenix.aln.parvareshafkar.Base_Partion.Blog.Model.Ser_FavBlog;
import team.fenix.aln.parvareshafkar.Base_Partion.Blog.Model.Ser_Single_blog;
import team.fenix.aln.parvareshafkar.Base_Partion.Blog.Model.Ser_blog;
import team.fenix.aln.parvareshafkar.Base_Partion.Books.Models.ObjFiles;
import team.fenix.aln.parvareshafkar.Base_Partion.Books.Models.SerBookDetails;
import team.fenix.aln.parvareshafkar.Base_Partion.Books.Models.SerBookFavToggle;
import team.fenix.aln.parvareshafkar.Base_Partion.Books.Models.SerBookFiles;
import team.fenix.aln.parvareshafkar.Base_Partion.Books.Models.SerBookHome;
import team.fenix.aln.parvareshafkar.Base_Partion.Books.Models.SerBookList;
import team.fenix.aln.parvareshafkar.Base_Partion.Channel.Model.Ser_Single_Channel;
import team.fenix.aln.parvareshafkar.Base_Partion.Course.Model.Ser_all_file;
import team.fenix.aln.parvareshafkar.Base_Partion.FavProduct.models.Ser_Favorite_Product;
import team.fenix.aln.parvareshafkar.Base_Partion.Forum.Model.Ser_Category;
import team.fenix.aln.parvareshafkar.Base_Partion.Hashtag.Model.Ser_Single_Post_Channel;
import team.fenix.aln.parvareshafkar.Base_Partion.Introduce.Model.Ser_Gift_List;
import team.fenix.aln.parvareshafkar.Base_Partion.Introduce.Model.Ser_Introduce_Add;
import team.fenix.aln.parvareshafkar.Base_Partion.Introduce.Model.Ser_Introduce_Check;
import team.fenix.aln.parvareshafkar.Base_Partion.Introduce.Model.Ser_Introduce_List;
import team.fenix.aln.parvareshafkar.Base_Partion.Main.Model.Ser_AboutUs;
import team.fenix.aln.parvareshafkar.Base_Partion.Main.Model.Ser_Blogs;
import team.fenix.aln.parvareshafkar.Base_Partion.Main.Model.Ser_Carets;
import team.fenix.aln.parvareshafkar.Base_Partion.Main.Model.Ser_Channel;
import team.fenix.aln.parvareshafkar.Base_Partion.Main.Model.Ser_First_Page;
import team.fenix.aln.parvareshafkar.Base_Partion.Main.Model.Ser_First_Page_Old;
import team.fenix.aln.parvareshafkar.Base_Partion.Main.Model.Ser_Sliders;
import team.fenix.aln.parvareshafkar.Base_Partion.Main.Model.Ser_SortConfigs;
import team.fenix.aln.parvareshafkar.Base_Partion.Main.Model.Ser_Stories;
import team.fenix.aln.parvareshafkar.Base_Partion.Main.Model.Ser_Teacher;
import team.fenix.aln.parvareshafkar.Base_Partion.Main.Model.Ser_Trainings;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Activity.TicketSingle.model.Ser_AddMessageTicket;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Activity.TicketSingle.model.Ser_TicketSingle;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Activity.ticket.model.Ser_TicketList;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Model.Ser_Message;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Model.Ser_Message_Deatil_Disscuss;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Model.Ser_Message_Deatil_Disscuss_Single_List;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Model.Ser_Message_Detail;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Model.Ser_Message_Store;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Model.Ser_Set_Fav;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Model.Ser_Upload_File;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Model.Ser_Vote;
import team.fenix.aln.parvareshafkar.Base_Partion.Practice.Model.Ser_PracticeList;
import team.fenix.aln.parvareshafkar.Base_Partion.Register_Login_Activation_Profile.Model.Ser_Delete_Image;
import team.fenix.aln.parvareshafkar.Base_Partion.Register_Login_Activation_Profile.Model.Ser_User_Check;
import team.fenix.aln.parvareshafkar.Base_Partion.Register_Login_Activation_Profile.Model.Ser_User_Check_Code;
import team.fenix.aln.parvareshafkar.Base_Partion.Register_Login_Activation_Profile.Model.Ser_User_Login;
import team.fenix.aln.parvareshafkar.Base_Partion.Register_Login_Activation_Profile.Model.Ser_User_Show;
import team.fenix.aln.parvareshafkar.Base_Partion.Register_Login_Activation_Profile.Model.Ser_User_Update;
import team.fenix.aln.parvareshafkar.Base_Partion.Register_Login_Activation_Profile.Model.Ser_User_Upload_Image;
import team.fenix.aln.parvareshafkar.Base_Partion.Search.model.Ser_Search;
import team.fenix.aln.parvareshafkar.Base_Partion.Setting_Push.model.Ser_Change_Push;
import team.fenix.aln.parvareshafkar.Base_Partion.Setting_Push.model.Ser_Push;
import team.fenix.aln.parvareshafkar.Base_Partion.Shared.model.SerShared;
import team.fenix.aln.parvareshafkar.Base_Partion.SingleProduct.Model.Ser_Single_Shop_Product_Single;
import team.fenix.aln.parvareshafkar.Base_Partion.Splash.Model.Ser_ApplicationConfig;
import team.fenix.aln.parvareshafkar.Base_Partion.Teachers.Model.Ser_Teacher_Single;
import team.fenix.aln.parvareshafkar.Base_Partion.Training.Model.Ser_AllTrainsProducts_Model;
import team.fenix.aln.parvareshafkar.Base_Partion.Training.Model.Ser_Favorite_Store;
import team.fenix.aln.parvareshafkar.Base_Partion.Training.Model.Ser_applyDiscountCode;
import team.fenix.aln.parvareshafkar.Base_Partion.Wallet_Payment.Model.Ser_History_Wallet;

/**
 * Retrofit implements this interface at runtime through its create call; the base URL, converter
 * and call adapter all come from that builder. The Observable<Response<T>> return types therefore
 * need an RxJava 2 call adapter factory to be registered. Paths have no leading slash, so they
 * resolve beneath the base URL's own path instead of replacing it.
 */
public interface RetrofitApiInterface {

    /**
     * Sends the mobile number and country code together with a device fingerprint. Because the
     * result is wrapped in Response, a non-2xx status still arrives through onNext with its code;
     * only transport failures reach onError. Any String argument passed as null is left out of the
     * form body, while the int fields are always present.
     */
    @FormUrlEncoded
    @POST("v1/user/check-mobile")
    Observable<Response<Ser_User_Check>> user_check(@Field("mobile") String number ,
                                                    @Field("countryCode") String countryCode ,
                                                    @Field("device_id") String device_id ,
                                                    @Field("device_name") String device_name,
                                                    @Field("mac_address") String mac_address ,
                                                    @Field("device_os") int device_os ,
                                                    @Field("version") int version );

    /**
     * Password login keyed by mobile and countryCode. It takes no api_token or uuid, so it can run
     * without a session. Besides the password it posts resource as a free string and the same
     * device_id, device_name, mac_address, device_os and version fields that user_check sends.
     */
    @FormUrlEncoded
    @POST("v1/user/login")
    Observable<Response<Ser_User_Login>> user_login(@Field("mobile") String number ,
                                                    @Field("countryCode") String countryCode ,
                                                    @Field("password") String password ,
                                                    @Field("resource") String resource ,
                                                    @Field("device_id") String device_id ,
                                                    @Field("device_name") String device_name ,
                                                    @Field("mac_address") String mac_address ,
                                                    @Field("device_os") int device_os ,
                                                    @Field("version") int version );

    /**
     * Posts mobile, country code and device identity to user/store. It also accepts api_token and
     * uuid, and any of these passed as null is dropped from the form rather than sent empty.
     * device_os and version are primitive ints, so they are always included.
     */
    @FormUrlEncoded
    @POST("v1/user/store")
    Observable<Response<Ser_Status_Change>> store_number(@Field("mobile") String number ,
                                                         @Field("countryCode") String countryCode,
                                                         @Field("device_id") String device_id ,
                                                         @Field("uuid") String uuid,
                                                         @Field("api_token") String api_token,
                                                         @Field("mac_address") String mac_address,
                                                         @Field("resource") String resource ,
                                                         @Field("device_os") int  device_os ,
                                                         @Field("version") int version) ;
    /**
     * Argument names and wire keys differ here. The parameter called version goes out under the os
     * key, and the parameter called platform goes out under the version key. fcm_token is sent as
     * push_token, code as verification_code and agentUuid as agent_uuid. Callers must line values
     * up by wire key, not by parameter name, or the two integers reach the server swapped.
     */
    @FormUrlEncoded
    @POST("v1/user/verification")
    Observable<Response<Ser_User_Check_Code>> check_code(@Field("mobile") String number ,
                                                         @Field("countryCode") String countryCode,
                                                         @Field("uuid") String uuid ,
                                                         @Field("api_token") String api_token ,
                                                         @Field("agent_uuid") String agentUuid ,
                                                         @Field("verification_code") String code ,
                                                         @Field("device_id") String device_id,
                                                         @Field("device_name") String device_name ,
                                                         @Field("os") int  version ,
                                                         @Field("push_token") String fcm_token ,
                                                         @Field("resource") String resource ,
                                                         @Field("version") int  platform,
                                                         @Field("mac_address") String mac_address,
                                                         @Field("device_os") int  device_os);


    /**
     * Profile update that carries the new password, its confirmation and the old password in the
     * same form as the name fields. gender, device_os and version are ints and are always posted;
     * string fields passed as null are omitted. reagent_code and national_code are sent as plain
     * strings.
     */
    @FormUrlEncoded
    @POST("v1/user/update")
    Observable<Response<Ser_User_Update>> update(@Field("api_token") String api_token ,
                                                 @Field("uuid") String uuid ,
                                                 @Field("first_name") String first_name ,
                                                 @Field("last_name") String last_name,
                                                 @Field("reagent_code") String reagent_code,
                                                 @Field("national_code") String national_code,
                                                 @Field("gender") int gender,
                                                 @Field("agent_uuid") String agent_uuid,
                                                 @Field("password") String password ,
                                                 @Field("password_confirm") String Confirm_password ,
                                                 @Field("password_old") String old_password ,
                                                 @Field("device_os") int  device_os ,
                                                 @Field("version") int  version
    );

    /**
     * Posts to the same user/update path as update but sends only agent_uuid, names, national_code
     * and gender. No password keys appear anywhere in this form, and there is no reagent_code
     * field. The result decodes into the same Ser_User_Update model.
     */
    @FormUrlEncoded
    @POST("v1/user/update")
    Observable<Response<Ser_User_Update>> edit(@Field("api_token") String api_token ,
                                               @Field("uuid") String uuid ,
                                               @Field("agent_uuid") String agent_uuid ,
                                               @Field("first_name") String first_name ,
                                               @Field("last_name") String last_name ,
                                               @Field("national_code") String national_code ,
                                               @Field("gender") int gender ,
                                               @Field("device_os") int device_os ,
                                               @Field("version") int version
    );

    /**
     * No image identifier is sent. The form holds only the session pair plus device_os and
     * version, and the outcome decodes into Ser_Delete_Image.
     */
    @FormUrlEncoded
    @POST("v1/user/delete_image")
    Observable<Response<Ser_Delete_Image>> Delete_Image(@Field("api_token") String api_token ,
                                                        @Field("uuid") String uuid ,
                                                        @Field("device_os") int device_os ,
                                                        @Field("version") int version );


    /**
     * Same path and fields as Send_PushToken, but it returns a plain Call that does nothing until
     * execute or enqueue is invoked. Executing it yields a Response whose body is the decoded
     * Ser_User_Update. A synchronous execute blocks the calling thread, and Android rejects
     * network work on the main thread.
     */
    @FormUrlEncoded
    @POST("v1/user/push_token")
    Call<Ser_User_Update> Send_PushTokenService(@Field("api_token") String api_token ,
                                                @Field("uuid") String uuid ,
                                                @Field("push_token") String push_token,
                                                @Field("device_id") String device_id ,
                                                @Field("mac_address") String mac_address ,
                                                @Field("device_os") int device_os ,
                                                @Field("version") int version );


    /**
     * Rx form of the push-token registration. The token, device_id and mac_address are posted with
     * the session pair. Because each subscription issues a new request, resubscribing repeats the
     * POST.
     */
    @FormUrlEncoded
    @POST("v1/user/push_token")
    Observable<Response<Ser_User_Update>> Send_PushToken(@Field("api_token") String api_token ,
                                                         @Field("uuid") String uuid ,
                                                         @Field("push_token") String push_token ,
                                                         @Field("device_id") String device_id ,
                                                         @Field("mac_address") String mac_address ,
                                                         @Field("device_os") int device_os ,
                                                         @Field("version") int version );


    /**
     * Ends the session identified by uuid and api_token. The argument named device is posted under
     * device_id, next to mac_address. The reply uses Ser_Status_Change, the status model that
     * several mutating calls here share.
     */
    @FormUrlEncoded
    @POST("v1/user/logout")
    Observable<Response<Ser_Status_Change>> logout(@Field("uuid") String uuid ,
                                                   @Field("api_token") String api_token ,
                                                   @Field("device_id") String device ,
                                                   @Field("mac_address") String mac_address ,
                                                   @Field("device_os") int device_os ,
                                                   @Field("version") int version
    );


    /**
     * Fetches the profile with GET, so api_token and uuid travel in the URL query string rather
     * than in a body. Retrofit URL-encodes them, and they appear in any logged request line.
     */
    @GET("v1/user/show")
    Observable<Response<Ser_User_Show>> show(@Query("api_token") String api_token ,
                                             @Query("uuid") String uuid ,
                                             @Query("device_os") int device_os ,
                                             @Query("version") int version
    );


    /**
     * Home-page load that also reports device and app metadata. The OS version goes under
     * device_version, the integer build under app_version and the build name under
     * app_version_name. This call uses the app_version key where most other calls use version.
     * agentUuid, deviceId and deviceName are sent as agent_uuid, device_id and device_name.
     */
    @GET("v1/firstpage")
    Observable<Response<Ser_First_Page>> getDataHome(@Query("uuid") String uuid,
                                                     @Query("api_token") String api_token,
                                                     @Query("agent_uuid") String agentUuid,
                                                     @Query("device_id") String deviceId,
                                                     @Query("device_name") String deviceName,
                                                     @Query("device_os") int device_os,
                                                     @Query("device_version") String os_version,
                                                     @Query("channel_collection") String channel_collection,
                                                     @Query("push_token") String push_token,
                                                     @Query("app_version") int app_version,
                                                     @Query("mac_address") String mac_address,
                                                     @Query("app_version_name") String app_version_name);


    /**
     * Form POST to old-app that returns Ser_First_Page_Old. It sends only the session pair with
     * device_os and version, none of the device metadata that getDataHome includes.
     */
    @FormUrlEncoded
    @POST("v1/old-app")
    Observable<Response<Ser_First_Page_Old>> getDataOldApp(@Field("uuid") String uuid,
                                                           @Field("api_token") String api_token,
                                                           @Field("device_os") int device_os,
                                                           @Field("version") int version);
    /**
     * About-us content fetched without any session fields; only device_os and version go into the
     * query string.
     */
    @GET("v1/about-us")
    Observable<Response<Ser_AboutUs>> Get_AboutUS(@Query("device_os") int device_os ,
                                                  @Query("version") int version);

    /**
     * Paged channel list filtered by a channel_collection string. page is a primitive int, so it
     * is always in the query; a null channel_collection is dropped.
     */
    @GET("v1/channel/list")
    Observable<Response<Ser_Channel>> get_channel_list(@Query("api_token") String api_token ,
                                                       @Query("uuid") String uuid ,
                                                       @Query("channel_collection") String channel_collection ,
                                                       @Query("page") int page ,
                                                       @Query("device_os") int device_os ,
                                                       @Query("version") int version);
    /**
     * Single channel with filtering. The argument filter is sent as is_favorite and type as sort,
     * along with file_type and search strings. A search of "a b" is encoded as search=a%20b. Null
     * file_type, search or sort values vanish from the query, while is_favorite and page, being
     * ints, are always sent.
     */
    @GET("v1/channel/single")
    Observable<Response<Ser_Single_Channel>> get_channel_single(@Query("api_token") String api_token ,
                                                                @Query("uuid") String uuid ,
                                                                @Query("channel_uuid") String channel_uuid ,
                                                                @Query("is_favorite") int filter ,
                                                                @Query("file_type") String file_type ,
                                                                @Query("search") String search ,
                                                                @Query("sort") String type,
                                                                @Query("page") int page ,
                                                                @Query("device_os") int device_os ,
                                                                @Query("version") int version);
    /**
     * Reads product/single into Ser_Products_Single, sending filter under learning_status.
     * getsingle and get_files request the same path with other parameters and other result models.
     * Which model the reply is decoded into depends only on the method called, so the reply must
     * fit that model.
     */
    @GET("v1/product/single")
    Observable<Response<Ser_Products_Single>> get_course(@Query("api_token") String api_token ,
                                                         @Query("uuid") String uuid ,
                                                         @Query("product_uuid") String product_uuid ,
                                                         @Query("page") int page ,
                                                         @Query("learning_status") int filter ,
                                                         @Query("device_os") int device_os ,
                                                         @Query("version") int version
    );

    /**
     * Paged training list scoped by product_uuid. Its Ser_AllTrainsProducts_Model result is the
     * same type that get_shop_list and getMenuListTrainCourse decode into.
     */
    @GET("v1/product/list/training")
    Observable<Response<Ser_AllTrainsProducts_Model>> get_training_list(@Query("api_token") String api_token ,
                                                                        @Query("uuid") String uuid ,
                                                                        @Query("product_uuid") String product_uuid ,
                                                                        @Query("page") int page ,
                                                                        @Query("device_os") int device_os ,
                                                                        @Query("version") int version
    );


    /**
     * Submits a channel password for channel_uuid. The argument passworch_channl is posted under
     * the password key, and the outcome comes back as a Ser_Status_Change.
     */
    @FormUrlEncoded
    @POST("v1/channel/check-password")
    Observable<Response<Ser_Status_Change>> get_passworchannel(@Field("api_token") String api_token ,
                                                               @Field("uuid") String uuid ,
                                                               @Field("channel_uuid") String channel_uuid ,
                                                               @Field("password") String passworch_channl ,
                                                               @Field("device_os") int device_os ,
                                                               @Field("version") int version
    );

    /**
     * Paged order history posted as a form body rather than as query parameters. It includes the
     * session pair, page, device_os and version.
     */
    @FormUrlEncoded
    @POST("v1/order/list")
    Observable<Response<Ser_AllOrderList>> get_order_list(@Field("api_token") String api_token ,
                                                          @Field("uuid") String uuid ,
							  @Field("page") int page ,
							  @Field("device_os") int device_os ,
							  @Field("version") int version
    );


    /**
     * Single order by order_uuid with a page field. Unlike most calls this form carries no
     * device_os, only version.
     */
    @FormUrlEncoded
    @POST("v1/order/single")
    Observable<Response<Obj_OrderSingle>> get_orderSingle(@Field("api_token") String api_token ,
                                                          @Field("uuid") String uuid ,
                                                          @Field("order_uuid") String order_uuid ,
                                                          @Field("page") int page ,
                                                          @Field("version") int version
    );


    /**
     * Adds a shop product to the basket, with optional color_uuid and attribute_uuid. Passing null
     * for either of those leaves its key out of the form instead of sending an empty value.
     */
    @FormUrlEncoded
    @POST("v1/basket/add")
    Observable<Response<Ser_Status_Change>> add_basket(@Field("api_token") String api_token ,
                                                       @Field("uuid") String uuid ,
                                                       @Field("shopProduct_uuid") String shopProduct_uuid ,
                                                       @Field("color_uuid") String color_uuid ,
                                                       @Field("attribute_uuid") String attribute_uuid ,
                                                       @Field("device_os") int device_os ,
                                                       @Field("version") int version
    );


    /**
     * Removes a basket line. The parameter named order_uuid is posted under basket_uuid, and no
     * device_os field is sent.
     */
    @FormUrlEncoded
    @POST("v1/basket/delete")
    Observable<Response<Ser_Status_Change>> delete_product(@Field("api_token") String api_token ,
                                                           @Field("uuid") String uuid ,
                                                           @Field("basket_uuid") String order_uuid,
                                                           @Field("version") int version
    );

    /**
     * Checks the basket. data is a single string field, so any list the caller wants checked must
     * already be serialized into that one value before the call.
     */
    @FormUrlEncoded
    @POST("v1/basket/check")
    Observable<Response<Ser_Check_BascketList>> check_packet(@Field("api_token") String api_token ,
                                                             @Field("uuid") String uuid ,
                                                             @Field("data") String data ,
                                                             @Field("device_os") int device_os ,
                                                             @Field("version") int version
    );

    /**
     * Checks an existing order by order_uuid. It returns the same Ser_Check_BascketList type as
     * check_packet, so one response path can handle both checks.
     */
    @FormUrlEncoded
    @POST("v1/order/check")
    Observable<Response<Ser_Check_BascketList>> check_order(@Field("api_token") String api_token ,
                                                            @Field("uuid") String uuid ,
                                                            @Field("order_uuid") String order_uuid ,
                                                            @Field("device_os") int device_os ,
                                                            @Field("version") int version
    );


    /**
     * Paged basket contents. Only the session pair, page and version are posted; there is no
     * device_os.
     */
    @FormUrlEncoded
    @POST("v1/basket/list")
    Observable<Response<Ser_Basket_List>> getList_basket(@Field("api_token") String api_token ,
                                                         @Field("uuid") String uuid ,
                                                         @Field("page") int page,
                                                         @Field("version") int version
    );

    /**
     * Applies a discount code to an order. It shares v1/discount/apply with applyDiscountCode,
     * which posts product_uuid and subscription_id instead of order_uuid. That method decodes into
     * Ser_applyDiscountCode, whereas this one decodes into Ser_Status_Change.
     */
    @FormUrlEncoded
    @POST("v1/discount/apply")
    Observable<Response<Ser_Status_Change>> discouunt(@Field("api_token") String api_token ,
                                                      @Field("uuid") String uuid ,
                                                      @Field("code") String discount_code ,
                                                      @Field("order_uuid") String order_uuid ,
                                                      @Field("device_os") int device_os ,
                                                      @Field("version") int version
    );

    /**
     * Posts order_uuid and page to order/final and decodes Ser_Create_factor. version is sent but
     * device_os is not.
     */
    @FormUrlEncoded
    @POST("v1/order/final")
    Observable<Response<Ser_Create_factor>> get_order(@Field("api_token") String api_token ,
                                                      @Field("uuid") String uuid ,
                                                      @Field("order_uuid") String order_uuid ,
                                                      @Field("page") int page,
                                                      @Field("version") int version
    );

    /**
     * Records an address by communication_uuid and a delivery way by delivery_way_id.
     * delivery_way_id is an int, so it is always present, even when it is 0. device_os is not
     * sent.
     */
    @FormUrlEncoded
    @POST("v1/order/choose_delivery_way")
    Observable<Response<Ser_Status_Change>> set_final_address(@Field("api_token") String api_token ,
                                                              @Field("uuid") String uuid ,
                                                              @Field("communication_uuid") String communication_uuid ,
                                                              @Field("delivery_way_id") int delivery_way_id ,
                                                              @Field("version") int version
    );

    /**
     * Finalizes the basket in one form: the serialized item list goes under data, the address
     * under communication_uuid, and the argument final_delivery_id under delivery_way_id.
     */
    @FormUrlEncoded
    @POST("v1/basket/final")
    Observable<Response<Ser_Status_Change>> final_basket(@Field("api_token") String api_token ,
                                                         @Field("uuid") String uuid ,
                                                         @Field("data") String packet_list  ,
                                                         @Field("communication_uuid") String communication_uuid ,
                                                         @Field("delivery_way_id") int final_delivery_id ,
                                                         @Field("device_os") int device_os ,
                                                         @Field("version") int version
    );

    /**
     * Prepares an online payment. product_uuid, subscription_id, order_uuid, code and agent_uuid
     * are optional strings, and any passed as null is dropped, so the caller decides which target
     * the request names. type is an int and is always posted. price is a String, so its formatting
     * is entirely up to the caller.
     */
    @FormUrlEncoded
    @POST("v1/payment/prepare")
    Observable<Response<Ser_Submit_Payment>> submit_payment_online(@Field("api_token") String api_token ,
                                                                   @Field("uuid") String uuid ,
                                                                   @Field("product_uuid") String product_uuid ,
                                                                   @Field("subscription_id") String subscription_id ,
                                                                   @Field("order_uuid") String order_uuid ,
                                                                   @Field("type") int type ,
                                                                   @Field("price") String price ,
                                                                   @Field("code") String code ,
                                                                   @Field("agent_uuid") String agent_uuid ,
                                                                   @Field("device_os") int device_os ,
                                                                   @Field("version") int version ,
                                                                   @Field("mobile") String mobile ,
                                                                   @Field("countryCode") String countryCode
    );


    /**
     * Wallet counterpart of submit_payment_online, posting to wallet/buy. It has no price, type,
     * order_uuid or agent_uuid fields, and both methods decode into Ser_Submit_Payment.
     */
    @FormUrlEncoded
    @POST("v1/wallet/buy")
    Observable<Response<Ser_Submit_Payment>> submit_payment_wallet(@Field("api_token") String api_token ,
                                                                   @Field("uuid") String uuid ,
                                                                   @Field("product_uuid") String product_uuid ,
                                                                   @Field("subscription_id") String subscription_id,
                                                                   @Field("code") String code ,
                                                                   @Field("device_os") int device_os ,
                                                                   @Field("version") int version,
                                                                   @Field("mobile") String mobile ,
                                                                   @Field("countryCode") String countryCode);


    /**
     * Paged blog list posted without session fields; only page, device_os and version go into the
     * form.
     */
    @FormUrlEncoded
    @POST("v1/product/list/blog")
    Observable<Response<Ser_blog>> GetList(@Field("page") int page,
                                           @Field("device_os") int device_os,
                                           @Field("version") int version);

    /**
     * Paged category list from product/list/category. Get_Categories and getcategoryList return
     * the same Ser_Category type from different paths.
     */
    @FormUrlEncoded
    @POST("v1/product/list/category")
    Observable<Response<Ser_Category>> category_list(@Field("page") int page,
                                                     @Field("device_os") int device_os,
                                                     @Field("version") int version);

    /**
     * Paged education product list. Like GetList it posts no session fields, and it decodes into
     * the shared Ser_Products model.
     */
    @FormUrlEncoded
    @POST("v1/product/list/education")
    Observable<Response<Ser_Products>> get_education_list(@Field("page") int page,
                                                         @Field("device_os") int device_os,
                                                         @Field("version") int version);

    /**
     * Slider entries via GET. Get_Banner, Get_Ad and Get_Special_Offer differ from this only in
     * the final path segment, and all four decode into Ser_Sliders.
     */
    @GET("v1/firstpage/slide/slider")
    Observable<Response<Ser_Sliders>> Get_Slider(@Query("device_os") int device_os ,
                                                 @Query("version") int version);

    /**
     * Banner slides, with the same query parameters and Ser_Sliders result as Get_Slider; only the
     * path segment differs.
     */
    @GET("v1/firstpage/slide/banner")
    Observable<Response<Ser_Sliders>> Get_Banner(@Query("device_os") int device_os ,
                                                 @Query("version") int version);

    /**
     * Ad slides from the firstpage/slide group, decoded into Ser_Sliders with only device_os and
     * version in the query.
     */
    @GET("v1/firstpage/slide/ad")
    Observable<Response<Ser_Sliders>> Get_Ad(@Query("device_os") int device_os ,
                                             @Query("version") int version);

    /**
     * Special-offer slides. Like the other slide calls it sends no api_token or uuid, only
     * device_os and version.
     */
    @GET("v1/firstpage/slide/special-offer")
    Observable<Response<Ser_Sliders>> Get_Special_Offer(@Query("device_os") int device_os ,
                                                        @Query("version") int version);




    /**
     * Story slides, decoded into Ser_Stories instead of Ser_Sliders even though the path sits in
     * the same firstpage/slide group.
     */
    @GET("v1/firstpage/slide/story")
    Observable<Response<Ser_Stories>> Get_Stories(@Query("device_os") int device_os ,
                                                  @Query("version") int version);

    /**
     * First-page training products as Ser_Trainings. Get_ShopProducts decodes a different path
     * into this same type.
     */
    @GET("v1/firstpage/product/training")
    Observable<Response<Ser_Trainings>> Get_Trains(@Query("device_os") int device_os ,
                                                   @Query("version") int version);


    /**
     * First-page blog products as Ser_Blogs, requested without session fields like the other
     * firstpage sections.
     */
    @GET("v1/firstpage/product/blog")
    Observable<Response<Ser_Blogs>> Get_Blogs(@Query("device_os") int device_os ,
                                              @Query("version") int version);

    /**
     * First-page teacher section. moreteacher returns the same Ser_Teacher type for the paged list
     * from teacher/list.
     */
    @GET("v1/firstpage/user/teacher")
    Observable<Response<Ser_Teacher>> Get_Teachers(@Query("device_os") int device_os ,
                                                   @Query("version") int version);


    /**
     * Shop products for the first page, decoded into Ser_Trainings, the model Get_Trains also
     * uses.
     */
    @GET("v1/firstpage/shop-product/shop-product")
    Observable<Response<Ser_Trainings>> Get_ShopProducts(@Query("device_os") int device_os ,
                                                         @Query("version") int version);

    /**
     * First-page categories. This call shares Ser_Category with category_list and getcategoryList.
     */
    @GET("v1/firstpage/product/category")
    Observable<Response<Ser_Category>> Get_Categories(@Query("device_os") int device_os ,
                                                         @Query("version") int version);

    /**
     * First-page hashtags as Ser_Carets, the type get_carets_list also returns for the paged tag
     * list.
     */
    @GET("v1/firstpage/tag/tag")
    Observable<Response<Ser_Carets>> Get_HashTags(@Query("device_os") int device_os ,
                                                         @Query("version") int version);


    /**
     * Paged teacher list posted without session fields, decoded into the same Ser_Teacher type as
     * the first-page teacher section.
     */
    @FormUrlEncoded
    @POST("v1/teacher/list")
    Observable<Response<Ser_Teacher>> moreteacher(@Field("page") int page,
                                                  @Field("device_os") int device_os,
                                                  @Field("version") int version);

    /**
     * Single teacher by user_uuid, with a page field for paging within the result, decoded into
     * Ser_Teacher_Single.
     */
    @FormUrlEncoded
    @POST("v1/teacher/single")
    Observable<Response<Ser_Teacher_Single>> teachersingle(@Field("user_uuid") String user_uuid,
                                                           @Field("page") int page,
                                                           @Field("device_os") int device_os,
                                                           @Field("version") int version);

    /**
     * Another GET on product/single, this time decoded into Ser_Single_blog and sent without page
     * or filter fields. The path alone does not decide the model; the caller's choice of method
     * does.
     */
    @GET("v1/product/single")
    Observable<Response<Ser_Single_blog>> getsingle(@Query("api_token") String api_token,
                                                    @Query("uuid") String uuid,
                                                    @Query("product_uuid") String product_uuid,
                                                    @Query("device_os") int device_os,
                                                    @Query("version") int version);

    /**
     * Posts an int bookmark value for either product_uuid or shopProduct_uuid. Whichever target is
     * passed as null is omitted from the form. The result is Ser_Favorite_Store, the same type
     * freeFile decodes.
     */
    @FormUrlEncoded
    @POST("v1/action/bookmark/store")
    Observable<Response<Ser_Favorite_Store>> favorite_store(@Field("api_token") String api_token,
                                                            @Field("uuid") String uuid,
                                                            @Field("product_uuid") String product_uuid,
                                                            @Field("value") int value,
                                                            @Field("shopProduct_uuid") String shopProduct_uuid,
                                                            @Field("device_os") int device_os,
                                                            @Field("version") int version);


    /**
     * GET on type_list with only device_os and version in the query, decoded into Ser_Products.
     */
    @GET("v1/type_list")
    Observable<Response<Ser_Products>> get_tablayout_favotire(@Query("device_os") int device_os ,
                                                              @Query("version") int version
    );

    /**
     * Bookmarked items for one describe_uuid, posted with the session pair and decoded into
     * Ser_Products.
     */
    @FormUrlEncoded
    @POST("v1/action/bookmark/list")
    Observable<Response<Ser_Products>> get_favorite(@Field("api_token") String api_token ,
                                                    @Field("uuid") String uuid ,
                                                    @Field("describe_uuid") String describe_uuid ,
                                                    @Field("device_os") int device_os ,
                                                    @Field("version") int version

    );

    /**
     * Paged bookmarked shop products from the shop-product sub-path, decoded into
     * Ser_Favorite_Product.
     */
    @FormUrlEncoded
    @POST("v1/action/bookmark/list/shop-product")
    Observable<Response<Ser_Favorite_Product>> get_list_fav_shop_product(@Field("api_token") String api_token ,
                                                                         @Field("uuid") String uuid ,
                                                                         @Field("page") int page ,
                                                                         @Field("device_os") int device_os ,
                                                                         @Field("version") int version

    );

    /**
     * Paged bookmarked blogs. The form carries page and version but no device_os.
     */
    @FormUrlEncoded
    @POST("v1/action/bookmark/list/blog")
    Observable<Response<Ser_FavBlog>> get_favBlog(@Field("api_token") String api_token ,
                                                  @Field("uuid") String uuid ,
                                                  @Field("page") int page ,
                                                  @Field("version") int version

    );


    /**
     * Paged list of the user's own products via GET. get_mytraining_all calls the sibling
     * user-product-all path without a page.
     */
    @GET("v1/product/user-product")
    Observable<Response<Ser_Products>> get_mytraining_list(@Query("api_token") String api_token ,
                                                           @Query("uuid") String uuid ,
                                                           @Query("page") int page ,
                                                           @Query("device_os") int device_os ,
                                                           @Query("version") int version
    );


    /**
     * Sibling of get_mytraining_list at user-product-all. No page parameter is sent, so the
     * request has no paging input and one call covers the whole reply.
     */
    @GET("v1/product/user-product-all")
    Observable<Response<Ser_Products>> get_mytraining_all(@Query("api_token") String api_token ,
                                                          @Query("uuid") String uuid ,
                                                          @Query("device_os") int device_os ,
                                                          @Query("version") int version
    );

    /**
     * Deletes the address identified by communication_uuid, the same key that set_address and
     * set_final_address use for addresses.
     */
    @FormUrlEncoded
    @POST("v1/user/delete-address")
    Observable<Response<Ser_Status_Change>> get_Delete_Address(@Field("api_token") String api_token ,
                                                               @Field("uuid") String uuid ,
                                                               @Field("communication_uuid") String communication_uuid ,
                                                               @Field("device_os") int device_os ,
                                                               @Field("version") int version

    );


    /**
     * Posts the session pair to user-push-setting/list and decodes the settings into Ser_Push.
     * edit_Push writes changes back through the sibling edit path.
     */
    @FormUrlEncoded
    @POST("v1/user-push-setting/list")
    Observable<Response<Ser_Push>> Send_Push(@Field("api_token") String api_token ,
                                             @Field("uuid") String uuid ,
                                             @Field("device_os") int device_os ,
                                             @Field("version") int version );


    /**
     * Saves push settings. All changes travel as one serialized string under data, so the caller
     * builds that payload before calling.
     */
    @FormUrlEncoded
    @POST("v1/user-push-setting/edit")
    Observable<Response<Ser_Change_Push>> edit_Push(@Field("api_token") String api_token ,
                                                    @Field("uuid") String uuid ,
                                                    @Field("data") String data ,
                                                    @Field("device_os") int device_os ,
                                                    @Field("version") int version );


    @GET
    @Streaming
    Call<ResponseBody> downloadFile(@Url String url);

    /**
     * Delivery information for the signed-in user, decoded into Ser_delivery_information. No order
     * or address identifier is sent.
     */
    @FormUrlEncoded
    @POST("v1/order/delivery_information")
    Observable<Response<Ser_delivery_information>> get_delivery_information(@Field("api_token") String api_token,
                                                                            @Field("uuid") String uuid,
                                                                            @Field("device_os") int device_os,
                                                                            @Field("version") int version);

    /**
     * Saves an address. communication_uuid, address and postal_code are strings that drop out when
     * null, while city_id is an int and is always posted.
     */
    @FormUrlEncoded
    @POST("v1/user/address")
    Observable<Response<Ser_Status_Change>> set_address(@Field("api_token") String api_token,
                                                        @Field("uuid") String uuid,
                                                        @Field("communication_uuid") String communication_uuid,
                                                        @Field("address") String address,
                                                        @Field("postal_code") String postal_code,
                                                        @Field("city_id") int city_id,
                                                        @Field("device_os") int device_os,
                                                        @Field("version") int version);


    @FormUrlEncoded
    @POST("v1/city/list")
    Observable<Response<Ser_Provinces_City>> getCities(@Field("province_id") int province_id,
                                                       @Query("device_os") int device_os,
                                                       @Field("version") int version);

    /**
     * Provinces via GET. They decode into the same Ser_Provinces_City type as getCities, so one
     * model serves both provinces and cities.
     */
    @GET("v1/province/list")
    Observable<Response<Ser_Provinces_City>> getProvinces(@Query("device_os") int device_os,
                                                          @Query("version") int version);


    /**
     * POST form of messageTitle/list; get_question sends the same eleven keys as a GET query.
     * product_uuid, category_uuid, messageTitle_uuid and shopProduct_uuid are omitted when null.
     * type, orderBy and page are ints, so they are always sent, even as 0.
     */
    @FormUrlEncoded
    @POST("v1/messageTitle/list")
    Observable<Response<Ser_Message>> get_questionPost(@Field("uuid") String uuid,
                                                       @Field("api_token") String api_token,
                                                       @Field("product_uuid") String product_uuid,
                                                       @Field("category_uuid") String category_uuid,
                                                       @Field("messageTitle_uuid") String messageTitle_uuid,
                                                       @Field("type") int type,
                                                       @Field("orderBy") int orderBy,
                                                       @Field("shopProduct_uuid") String shopProduct_uuid,
                                                       @Field("page") int page,
                                                       @Field("device_os") int device_os,
                                                       @Field("version") int version
    );

    /**
     * GET form of the message-title list requested by get_questionPost, with identical keys
     * carried in the URL query instead of a form body. That puts them under URL length limits.
     */
    @GET("v1/messageTitle/list")
    Observable<Response<Ser_Message>> get_question(@Query("uuid") String uuid,
                                                   @Query("api_token") String api_token,
                                                   @Query("product_uuid") String product_uuid,
                                                   @Query("category_uuid") String category_uuid,
                                                   @Query("messageTitle_uuid") String messageTitle_uuid,
                                                   @Query("type") int type,
                                                   @Query("orderBy") int orderBy,
                                                   @Query("shopProduct_uuid") String shopProduct_uuid,
                                                   @Query("page") int page,
                                                   @Query("device_os") int device_os,
                                                   @Query("version") int version
    );

    /**
     * Searches message titles within one product by the body text. Retrofit URL-encodes body into
     * the query string, so spaces and non-ASCII characters are percent-escaped.
     */
    @GET("v1/messageTitle/search")
    Observable<Response<Ser_Message>> get_discuss_search(@Query("api_token") String api_token,
                                                         @Query("uuid") String uuid,
                                                         @Query("product_uuid") String product_uuid,
                                                         @Query("body") String body,
                                                         @Query("page") int page,
                                                         @Query("device_os") int device_os,
                                                         @Query("version") int version
    );

    /**
     * Single message title via GET. getSingleData, getSingledisscuss and getSingledisscussList
     * post to the same path with an added page field and decode into other models.
     */
    @GET("v1/messageTitle/single")
    Observable<Response<Ser_Message_Detail>> get_MessageSingle(@Query("api_token") String api_token,
                                                               @Query("uuid") String uuid,
                                                               @Query("messageTitle_uuid") String messageTitle_uuid,
                                                               @Query("device_os") int device_os,
                                                               @Query("version") int version
    );


    /**
     * Paged messages for the signed-in user from message/message/list, decoded into the shared
     * Ser_Message type.
     */
    @FormUrlEncoded
    @POST("v1/message/message/list")
    Observable<Response<Ser_Message>> get_MessageList(@Field("api_token") String api_token,
                                                      @Field("uuid") String uuid,
                                                      @Field("page") int page,
                                                      @Field("device_os") int device_os,
                                                      @Field("version") int version
    );


    /**
     * Creates a message title that can carry file_uuid, category_uuid, product_uuid,
     * shopProduct_uuid and a parent messageTitle_uuid; null ones drop out. is_public and type are
     * ints and are always sent. tags is one string, so several tags must be joined by the caller.
     */
    @FormUrlEncoded
    @POST("v1/messageTitle/set")
    Observable<Response<Ser_Message_Store>> Submit(@Field("uuid") String uuid,
                                                   @Field("api_token") String api_token,
                                                   @Field("description") String description,
                                                   @Field("title") String title,
                                                   @Field("file_uuid") String file_uuid,
                                                   @Field("category_uuid") String category_uuid,
                                                   @Field("product_uuid") String product_uuid,
                                                   @Field("shopProduct_uuid") String shopProduct_uuid,
                                                   @Field("messageTitle_uuid") String messageTitle_uuid,
                                                   @Field("is_public") int is_public,
                                                   @Field("type") int type,
                                                   @Field("tags") String tags,
                                                   @Field("device_os") int device_os,
                                                   @Field("version") int version
    );


    /**
     * Posts to the same messageTitle/set path as Submit but has no file, product, shop-product or
     * parent-title fields. Only category_uuid links the new title to anything.
     */
    @FormUrlEncoded
    @POST("v1/messageTitle/set")
    Observable<Response<Ser_Message_Store>> SubmitForum(@Field("uuid") String uuid,
                                                        @Field("api_token") String api_token,
                                                        @Field("description") String description,
                                                        @Field("title") String title,
                                                        @Field("category_uuid") String category_uuid,
                                                        @Field("is_public") int is_public,
                                                        @Field("type") int type,
                                                        @Field("tags") String tags,
                                                        @Field("device_os") int device_os,
                                                        @Field("version") int version
    );


    /**
     * Posts a reply at message/set-answer, identified by messageTitle_uuid and message_uuid, with
     * an optional file_uuid. type is an int that is always present.
     */
    @FormUrlEncoded
    @POST("v1/message/set-answer")
    Observable<Response<Ser_Message_Store>> SubmitAnswer(@Field("uuid") String uuid,
                                                         @Field("api_token") String api_token,
                                                         @Field("description") String description,
                                                         @Field("file_uuid") String file_uuid,
                                                         @Field("messageTitle_uuid") String messageTitle_uuid,
                                                         @Field("message_uuid") String message_uuid,
                                                         @Field("type") int type,
                                                         @Field("device_os") int device_os,
                                                         @Field("version") int version
    );


    /**
     * Deletes one message by message_uuid. The reply decodes into Ser_Message_Store, which many
     * create and ticket calls here also return.
     */
    @FormUrlEncoded
    @POST("v1/message/destroy")
    Observable<Response<Ser_Message_Store>> messageDestroy(@Field("uuid") String uuid,
                                                           @Field("api_token") String api_token,
                                                           @Field("message_uuid") String message_uuid,
                                                           @Field("device_os") int device_os,
                                                           @Field("version") int version
    );

    /**
     * Posts an int score under value for one message title and decodes the outcome into
     * Ser_Message_Store.
     */
    @FormUrlEncoded
    @POST("v1/messageTitle/submit-score")
    Observable<Response<Ser_Message_Store>> submitScore(@Field("uuid") String uuid,
                                                        @Field("api_token") String api_token,
                                                        @Field("messageTitle_uuid") String messageTitle_uuid,
                                                        @Field("value") int value,
                                                        @Field("device_os") int device_os,
                                                        @Field("version") int version
    );

    /**
     * Reports a message title, sending the free text under the text key, and decodes the outcome
     * into Ser_Message_Store.
     */
    @FormUrlEncoded
    @POST("v1/messageTitle/submit-violation")
    Observable<Response<Ser_Message_Store>> submitViolation(@Field("uuid") String uuid,
                                                            @Field("api_token") String api_token,
                                                            @Field("messageTitle_uuid") String messageTitle_uuid,
                                                            @Field("text") String text,
                                                            @Field("device_os") int device_os,
                                                            @Field("version") int version
    );

    /**
     * Categories selected by an int type and posted without session fields, returned as
     * Ser_Category.
     */
    @FormUrlEncoded
    @POST("v1/category/list")
    Observable<Response<Ser_Category>> getcategoryList(@Field("type") int type,
                                                       @Field("device_os") int device_os,
                                                       @Field("version") int version
    );

    /**
     * Posts to adminsubmitpost, one of the few paths here without a version prefix. The hyphenated
     * wire keys file-path and photo-path-video map to underscored Java parameters. size is a long,
     * so a value such as 3000000000, above the int limit of 2147483647, is posted intact.
     */
    @FormUrlEncoded
    @POST("adminsubmitpost")
    Observable<Response<Ser_Status_Change>> SubmitPost(@Field("api_token") String api_token,
                                                       @Field("uuid") String uuid,
                                                       @Field("uuid_post") String uuid_post,
                                                       @Field("uuid_channel") String uuid_channel,
                                                       @Field("type") String type,
                                                       @Field("status_comment") int status_comment,
                                                       @Field("push_status") int push_status,
                                                       @Field("mute") int mute,
                                                       @Field("title") String title,
                                                       @Field("description") String description,
                                                       @Field("file-path") String file_path,
                                                       @Field("time") String time,
                                                       @Field("size") long size,
                                                       @Field("photo-path-video") String photo_path_video,
                                                       @Field("type_like") String type_like,
                                                       @Field("status") int status,
                                                       @Field("device_os") int device_os,
                                                       @Field("version") int version
    );

    /**
     * Single admin post by uuid_post from adminsinglepost/single. show_post posts to the parent
     * path with a post_uuid key and returns the same Ser_Single_Post.
     */
    @FormUrlEncoded
    @POST("v1/adminsinglepost/single")
    Observable<Response<Ser_Single_Post>> getPostSingle(@Field("api_token") String api_token,
                                                        @Field("uuid") String uuid,
                                                        @Field("uuid_post") String uuid_post,
                                                        @Field("device_os") int device_os,
                                                        @Field("version") int version);


    /**
     * POST to messageTitle/single with a page field, decoded into Ser_Message_Detail, the same
     * type that get_MessageSingle's GET returns.
     */
    @FormUrlEncoded
    @POST("v1/messageTitle/single")
    Observable<Response<Ser_Message_Detail>> getSingleData(@Field("api_token") String api_token,
                                                           @Field("uuid") String uuid,
                                                           @Field("messageTitle_uuid") String messageTitle_uuid,
                                                           @Field("page") int page,
                                                           @Field("device_os") int device_os,
                                                           @Field("version") int version);

    /**
     * Sends exactly the same fields as getSingleData to the same path, but decodes into
     * Ser_Message_Deatil_Disscuss. Only the chosen model differs.
     */
    @FormUrlEncoded
    @POST("v1/messageTitle/single")
    Observable<Response<Ser_Message_Deatil_Disscuss>> getSingledisscuss(@Field("api_token") String api_token,
                                                                        @Field("uuid") String uuid,
                                                                        @Field("messageTitle_uuid") String messageTitle_uuid,
                                                                        @Field("page") int page,
                                                                        @Field("device_os") int device_os,
                                                                        @Field("version") int version);

    /**
     * A third model over the identical messageTitle/single form: the reply decodes into
     * Ser_Message_Deatil_Disscuss_Single_List.
     */
    @FormUrlEncoded
    @POST("v1/messageTitle/single")
    Observable<Response<Ser_Message_Deatil_Disscuss_Single_List>> getSingledisscussList(@Field("api_token") String api_token,
                                                                                        @Field("uuid") String uuid,
                                                                                        @Field("messageTitle_uuid") String messageTitle_uuid,
                                                                                        @Field("page") int page,
                                                                                        @Field("device_os") int device_os,
                                                                                        @Field("version") int version);

    /**
     * Paged tag list requested with the session pair, decoded into Ser_Carets.
     */
    @FormUrlEncoded
    @POST("v1/tag/list")
    Observable<Response<Ser_Carets>> get_carets_list(@Field("api_token") String api_token,
                                                     @Field("uuid") String uuid,
                                                     @Field("page") int page,
                                                     @Field("device_os") int device_os,
                                                     @Field("version") int version
    );

    /**
     * Sets a favourite on a message title. The key here is message_title_uuid with underscores,
     * not the messageTitle_uuid key the other message calls use.
     */
    @FormUrlEncoded
    @POST("v1/messageTitle/set-favorite")
    Observable<Response<Ser_Set_Fav>> setFavMessage(@Field("uuid") String uuid,
                                                    @Field("api_token") String api_token,
                                                    @Field("message_title_uuid") String message_title_uuid,
                                                    @Field("device_os") int device_os,
                                                    @Field("version") int version);

    /**
     * Single channel post from channel/post-single, addressed by a messageTitle_uuid rather than a
     * post key.
     */
    @FormUrlEncoded
    @POST("v1/channel/post-single")
    Observable<Response<Ser_Single_Post_Channel>> get_single_post_channel(@Field("api_token") String api_token,
                                                                          @Field("uuid") String uuid,
                                                                          @Field("messageTitle_uuid") String messageTitle_uuid,
                                                                          @Field("device_os") int device_os,
                                                                          @Field("version") int version
    );


    /**
     * Paged channel posts from adminchannel/single, filtered by an int type and decoded into
     * Ser_Single_Channel, the same model as get_channel_single.
     */
    @FormUrlEncoded
    @POST("v1/adminchannel/single")
    Observable<Response<Ser_Single_Channel>> get_list_post(@Field("api_token") String api_token,
                                                           @Field("uuid") String uuid,
                                                           @Field("channel_uuid") String channel_uuid,
                                                           @Field("type") int type,
                                                           @Field("page") int page,
                                                           @Field("device_os") int device_os,
                                                           @Field("version") int version
    );


    /**
     * Stores a vote. value_type and value_uuid identify the target, and the argument named
     * value_mix is posted under the value key.
     */
    @FormUrlEncoded
    @POST("v1/action/vote/store")
    Observable<Response<Ser_Vote>> submit_vote(@Field("api_token") String api_token,
                                               @Field("uuid") String uuid,
                                               @Field("value_type") int value_type,
                                               @Field("value_uuid") String value_uuid,
                                               @Field("value") int value_mix,
                                               @Field("device_os") int device_os,
                                               @Field("version") int version
    );

    /**
     * Multipart upload. api_token and uuid are RequestBody parts sent with whatever media type the
     * caller built them with. The file is a MultipartBody.Part with no name in the annotation, so
     * the part itself must carry its form-data name. type, device_os and version are turned into
     * bodies by the registered converter.
     */
    @Multipart
    @POST("v1/upload")
    Observable<Response<Ser_Upload_File>> upload_File(@Part("api_token") RequestBody api_token,
                                                      @Part("uuid") RequestBody uuid,
                                                      @Part MultipartBody.Part file,
                                                      @Part("type") String type,
                                                      @Part("device_os") int device_os,
                                                      @Part("version") int version
    );

    /**
     * Profile image upload with the same multipart layout as upload_File minus the type part. The
     * reply decodes into Ser_User_Upload_Image.
     */
    @Multipart
    @POST("v1/user/upload")
    Observable<Response<Ser_User_Upload_Image>> upload_Image(@Part("api_token") RequestBody api_token,
                                                             @Part("uuid") RequestBody uuid,
                                                             @Part MultipartBody.Part file,
                                                             @Part("device_os") int device_os,
                                                             @Part("version") int version
    );

    /**
     * Password change with new, confirmation and old password plus an int type. The argument named
     * push_token is posted under device_id, and os is posted under device_os.
     */
    @FormUrlEncoded
    @POST("v1/user/change-pass")
    Observable<Response<Ser_Status_Change>> change_pass(@Field("api_token") String api_token,
                                                        @Field("uuid") String uuid,
                                                        @Field("password") String password,
                                                        @Field("password_confirm") String password_confirm,
                                                        @Field("password_old") String password_old,
                                                        @Field("type") int type,
                                                        @Field("device_id") String push_token,
                                                        @Field("mac_address") String mac_address,
                                                        @Field("device_os") int os,
                                                        @Field("version") int version
    );

    /**
     * Rating for a story or shop product. value is a float converted to text, so 4.5f is posted as
     * 4.5. Either uuid passed as null is left out of the form.
     */
    @FormUrlEncoded
    @POST("v1/action/rate/store")
    Observable<Response<Ser_Status_Change>> productVote(@Field("uuid") String uuid,
                                                        @Field("api_token") String api_token,
                                                        @Field("story_uuid") String story_uuid,
                                                        @Field("shopProduct_uuid") String shopProduct_uuid,
                                                        @Field("value") float floatV,
                                                        @Field("device_os") int device_os,
                                                        @Field("version") int version
    );

    /**
     * Registers an alert for one shop product by shopProduct_uuid, answered with a
     * Ser_Status_Change.
     */
    @FormUrlEncoded
    @POST("v1/shopProduct/alert")
    Observable<Response<Ser_Status_Change>> set_alert(@Field("api_token") String api_token,
                                                      @Field("uuid") String uuid,
                                                      @Field("shopProduct_uuid") String shopProduct_uuid,
                                                      @Field("device_os") int device_os,
                                                      @Field("version") int version
    );


    /**
     * Paged shop list for one category. The argument category_id is posted under the category_uuid
     * key.
     */
    @FormUrlEncoded
    @POST("v1/shopProduct/list")
    Observable<Response<Ser_AllTrainsProducts_Model>> get_shop_list(@Field("api_token") String api_token,
                                                                    @Field("uuid") String uuid,
                                                                    @Field("category_uuid") String category_id,
                                                                    @Field("page") int page,
                                                                    @Field("device_os") int device_os,
                                                                    @Field("version") int version
    );

    /**
     * Single shop product by shopProduct_uuid, decoded into Ser_Single_Shop_Product_Single.
     */
    @FormUrlEncoded
    @POST("v1/shopProduct/single")
    Observable<Response<Ser_Single_Shop_Product_Single>> shopProduct_single(@Field("api_token") String api_token,
                                                                            @Field("uuid") String uuid,
                                                                            @Field("shopProduct_uuid") String shopProduct_uuid,
                                                                            @Field("device_os") int device_os,
                                                                            @Field("version") int version
    );



    /**
     * Rates a seller with an int rate. previous_product_uuid and previous_product_id are both
     * strings, and either is omitted when null.
     */
    @FormUrlEncoded
    @POST("v1/product/rate-to-seller")
    Observable<Response<Ser_Message_Store>> rateToSeller(@Field("api_token") String api_token,
                                                         @Field("uuid") String uuid,
                                                         @Field("product_uuid") String product_uuid,
                                                         @Field("previous_product_uuid") String previous_product_uuid,
                                                         @Field("previous_product_id") String previous_product_id,
                                                         @Field("rate") int rate,
                                                         @Field("device_os") int device_os,
                                                         @Field("version") int version
    );


    /**
     * Posts the session pair and product_uuid to setGuaranteeAccess and decodes the reply into
     * Ser_applyDiscountCode, the same model applyDiscountCode uses.
     */
    @FormUrlEncoded
    @POST("v1/setGuaranteeAccess")
    Observable<Response<Ser_applyDiscountCode>> setGarantiAccess(@Field("api_token") String api_token,
                                                                 @Field("uuid") String uuid,
                                                                 @Field("product_uuid") String product_uuid,
							                                     @Field("device_os") int device_os,
                                                                 @Field("version") int version
    );

    /**
     * Gift list for the signed-in user, posted with only the session pair, device_os and version.
     */
    @FormUrlEncoded
    @POST("v1/user/gifts")
    Observable<Response<Ser_Gift_List>> listGift(@Field("api_token") String api_token,
                                                 @Field("uuid") String uuid,
                                                 @Field("device_os") int device_os,
                                                 @Field("version") int version

    );

    /**
     * Prepares a gift payment for product_uuid together with a mobile and countryCode. It decodes
     * into Ser_Submit_Payment like the other payment calls.
     */
    @FormUrlEncoded
    @POST("v1/payment/prepare-gift")
    Observable<Response<Ser_Submit_Payment>> prepareGift(@Field("api_token") String api_token,
                                                         @Field("uuid") String uuid,
                                                         @Field("product_uuid") String product_uuid,
							 @Field("device_os") int device_os,
                                                         @Field("version") int version,
                                                         @Field("mobile") String mobile,
							  @Field("countryCode") String countryCode
    );



    /**
     * Posts product_uuid and a string type to payment/buy-free-product. The reply reuses the
     * Ser_Favorite_Store model.
     */
    @FormUrlEncoded
    @POST("v1/payment/buy-free-product")
    Observable<Response<Ser_Favorite_Store>> freeFile(@Field("api_token") String api_token,
                                                            @Field("uuid") String uuid,
                                                            @Field("product_uuid") String product_uuid,
                                                            @Field("type") String type,
							    @Field("device_os") int device_os,
                                                            @Field("version") int version
    );


    /**
     * Paged payment history via GET, decoded into Ser_History_Wallet, the type history_wallet also
     * returns from a different path.
     */
    @GET("v1/payment/myPayments")
    Observable<Response<Ser_History_Wallet>> getmyPayments(@Query("api_token") String api_token ,
                                                           @Query("uuid") String uuid ,
                                                           @Query("page") int page ,
                                                           @Query("device_os") int device_os ,
                                                           @Query("version") int version
    );

    /**
     * Paged wallet history from user/history-wallet. It takes the same parameters and returns the
     * same type as getmyPayments.
     */
    @GET("v1/user/history-wallet")
    Observable<Response<Ser_History_Wallet>> history_wallet(@Query("api_token") String api_token ,
                                                            @Query("uuid") String uuid ,
                                                            @Query("page") int page ,
                                                            @Query("device_os") int device_os ,
                                                            @Query("version") int version
    );


    /**
     * Paged menu list for a product. The argument named type is posted under the from key.
     */
    @FormUrlEncoded
    @POST("v1/product/list-menu")
    Observable<Response<Ser_AllTrainsProducts_Model>> getMenuListTrainCourse(@Field("api_token") String api_token,
                                                                             @Field("uuid") String uuid,
                                                                             @Field("product_uuid") String product_uuid,
									      @Field("from") String type,
                                                                             @Field("page") int page,
									     @Field("device_os") int device_os,
                                                                             @Field("version") int version
    );

    /**
     * Shows an admin post by post_uuid from the parent adminsinglepost path, returning the same
     * model as getPostSingle.
     */
    @FormUrlEncoded
    @POST("v1/adminsinglepost")
    Observable<Response<Ser_Single_Post>> show_post(@Field("api_token") String api_token,
                                                    @Field("uuid") String uuid,
                                                    @Field("post_uuid") String post_uuid,
                                                    @Field("device_os") int device_os,
                                                    @Field("version") int version
    );



//-------------------------------------------------------search-------------------------------

    @FormUrlEncoded
    @POST("v1/search")
    Observable<Response<Ser_Search>> get_search(@Field("uuid") String uuid,
                                                @Field("api_token") String api_token,
                                                @Field("body") String body,
                                                @Field("type") int type,
                                                @Field("page") int page,
                                                @Field("device_os") int device_os,
                                                @Field("version") int version
    );


    //-------------------------------------------------------search-------------------------------


    //-------------------------------------------------------search hashtag-------------------------------

    @FormUrlEncoded
    @POST("v1/tag/search")
    Observable<Response<Ser_Products>> hashtagFileSearch(@Field("uuid") String uuid,
                                                         @Field("api_token") String api_token,
                                                         @Field("body") String body,
                                                         @Field("type") int type,
                                                         @Field("page") int page,
                                                         @Field("device_os") int device_os,
                                                         @Field("version") int version
    );

    /**
     * Shares v1/tag/search with hashtagFileSearch but adds channel_uuid and decodes into
     * Ser_Message instead of Ser_Products. The model the reply is read into depends only on which
     * method is called.
     */
    @FormUrlEncoded
    @POST("v1/tag/search")
    Observable<Response<Ser_Message>> hashtagChannelForumSearch(@Field("uuid") String uuid,
                                                                @Field("api_token") String api_token,
                                                                @Field("body") String body,
                                                                @Field("channel_uuid") String channel_uuid,
                                                                @Field("type") int type,
                                                                @Field("page") int page,
                                                                @Field("device_os") int device_os,
                                                                @Field("version") int version
    );
    //-------------------------------------------------------search hashtag-------------------------------

    @FormUrlEncoded
    @POST("v1/subscription/list")
    Observable<Response<SerShared>> sharedPlan(@Field("uuid") String uuid,
                                               @Field("api_token") String api_token,
                                               @Field("device_os") int device_os,
                                               @Field("version") int version
    );

    /**
     * A third reader of product/single. It sends file_type as an int along with page and decodes
     * into Ser_Products_Single like get_course.
     */
    @GET("v1/product/single")
    Observable<Response<Ser_Products_Single>> get_files(@Query("api_token") String api_token ,
                                                        @Query("uuid") String uuid ,
                                                        @Query("product_uuid") String product_uuid ,
                                                        @Query("file_type") int file_type ,
                                                        @Query("page") int page ,
                                                        @Query("device_os") int device_os ,
                                                        @Query("version") int version
    );

    /**
     * All files of a product filtered by an int file_type, posted to product/all-files and decoded
     * into Ser_all_file.
     */
    @FormUrlEncoded
    @POST("v1/product/all-files")
    Observable<Response<Ser_all_file>> get_allfile(@Field("api_token") String api_token ,
                                                   @Field("uuid") String uuid ,
                                                   @Field("product_uuid") String product_uuid ,
                                                   @Field("file_type") int file_type ,
                                                   @Field("device_os") int device_os ,
                                                   @Field("version") int version);


    /**
     * GET practice/list for the signed-in user, decoded into Ser_PracticeList.
     */
    @GET("v1/practice/list")
    Observable<Response<Ser_PracticeList>> list_push(@Query("api_token") String api_token ,
                                                  @Query("uuid") String uuid ,
                                                  @Query("device_os") int device_os ,
                                                  @Query("version") int version);

    /**
     * Adds an introduction for product_uuid using a mobile with its countryCode; the reply decodes
     * into Ser_Introduce_Add.
     */
    @FormUrlEncoded
    @POST("v1/product/introduce/add")
    Observable<Response<Ser_Introduce_Add>> introduce_add(@Field("api_token") String api_token ,
                                              @Field("uuid") String uuid,
                                              @Field("countryCode") String countryCode,
                                              @Field("mobile") String mobile,
                                              @Field("product_uuid") String product_uuid,
                                              @Field("device_os") int device_os ,
                                              @Field("version") int version);



    /**
     * Checks a mobile and countryCode through introduce/check. Unlike introduce_add, no
     * product_uuid is sent.
     */
    @FormUrlEncoded
    @POST("v1/product/introduce/check")
    Observable<Response<Ser_Introduce_Check>> introduce_check(@Field("api_token") String api_token ,
                                              @Field("uuid") String uuid,
                                              @Field("countryCode") String countryCode,
                                              @Field("mobile") String mobile,
                                              @Field("device_os") int device_os ,
                                              @Field("version") int version);

    /**
     * Introduction list for one product_uuid, decoded into Ser_Introduce_List.
     */
    @FormUrlEncoded
    @POST("v1/product/introduce/list")
    Observable<Response<Ser_Introduce_List>> list_introduce(@Field("api_token") String api_token ,
                                              @Field("uuid") String uuid,
                                              @Field("product_uuid") String product_uuid,
                                              @Field("device_os") int device_os ,
                                              @Field("version") int version);


    /**
     * v2 path that toggles a book's favourite state by book_uuid. Because each subscription issues
     * a new POST, subscribing twice sends the toggle twice.
     */
    @FormUrlEncoded
    @POST("v2/book/favourite-toggle")
    Observable<Response<SerBookFavToggle>> bookFavToggle(@Field("api_token") String api_token ,
                                                         @Field("uuid") String uuid ,
                                                         @Field("book_uuid") String book_uuid ,
                                                         @Field("device_os") int device_os ,
                                                         @Field("version") int version);


    /**
     * Bookmarked files of one book under v2, selected by a string type and paged, decoded into
     * ObjFiles.
     */
    @FormUrlEncoded
    @POST("v2/book/my-bookmarks")
    Observable<Response<ObjFiles>> getFavBookFiles(@Field("api_token") String api_token ,
                                                   @Field("uuid") String uuid ,
                                                   @Field("type") String type ,
                                                   @Field("book_uuid") String book_uuid ,
                                                   @Field("page") int page ,
                                                   @Field("device_os") int device_os ,
                                                   @Field("version") int version);


    /**
     * Bookmarked files of one training under the v1 bookmark path, decoded into the same ObjFiles
     * model as getFavBookFiles.
     */
    @FormUrlEncoded
    @POST("v1/action/bookmark/my-bookmarks")
    Observable<Response<ObjFiles>> getFavTrains(@Field("api_token") String api_token ,
                                                @Field("uuid") String uuid ,
                                                @Field("training_uuid") String training_uuid ,
                                                @Field("type") String type ,
                                                @Field("page") int page ,
                                                @Field("device_os") int device_os ,
                                                @Field("version") int version);

    /**
     * Book home via GET. In this signature uuid comes before api_token, the reverse of
     * bookDetails, so positional callers must follow each method's order.
     */
    @GET("v2/book/home")
    Observable<Response<SerBookHome>> bookHome(@Query("uuid") String uuid,
                                               @Query("api_token") String api_token,
                                               @Query("device_os") int device_os ,
                                               @Query("version") int version);

    /**
     * Paged book list filtered by category_uuid, sort_type and search. Any filter passed as null
     * vanishes from the query string.
     */
    @GET("v2/book/list")
    Observable<Response<SerBookList>> booksList(@Query("uuid") String uuid,
                                               @Query("api_token") String api_token,
                                               @Query("category_uuid") String category_uuid,
                                               @Query("sort_type") String sort_type,
                                               @Query("search") String search,
                                               @Query("page") int page,
                                               @Query("device_os") int device_os ,
                                               @Query("version") int version);

    /**
     * Book details by book_uuid via GET, decoded into SerBookDetails.
     */
    @GET("v2/book/details")
    Observable<Response<SerBookDetails>> bookDetails(@Query("api_token") String api_token,
                                               @Query("uuid") String uuid,
                                               @Query("book_uuid") String book_uuid,
                                               @Query("device_os") int device_os ,
                                               @Query("version") int version);


    /**
     * Paged files of one book via GET, decoded into SerBookFiles.
     */
    @GET("v2/book/files")
    Observable<Response<SerBookFiles>> bookFiles(@Query("api_token") String api_token,
                                               @Query("uuid") String uuid,
                                               @Query("book_uuid") String book_uuid,
                                               @Query("page") int page,
                                               @Query("device_os") int device_os ,
                                               @Query("version") int version);

    /**
     * Sends study progress. file_studies is one string, so the per-file entries must be serialized
     * by the caller into a single value.
     */
    @FormUrlEncoded
    @POST("v1/file-study/send")
    Observable<Response<Ser_Message_Store>> setPercentFile(@Field("uuid") String uuid,
                                                           @Field("api_token") String api_token,
                                                           @Field("file_studies") String file_studies,
                                                           @Field("device_os") int device_os,
                                                           @Field("version") int version);

    /**
     * Returns a Call rather than an Observable and sends only uuid and version. The path has no
     * version prefix. The decoded config comes from the Response that execute or enqueue delivers.
     */
    @GET("application/config")
    Call<Ser_ApplicationConfig> getConfig(@Query("uuid") String uuid,
                                          @Query("version") int version);

    /**
     * Discount check for a product or a subscription. product_uuid and subscription_id are
     * optional strings. It shares its path with discouunt but decodes into Ser_applyDiscountCode.
     */
    @FormUrlEncoded
    @POST("v1/discount/apply")
    Observable<Response<Ser_applyDiscountCode>> applyDiscountCode(@Field("api_token") String api_token ,
                                                                  @Field("uuid") String uuid ,
                                                                  @Field("product_uuid") String product_uuid,
								   @Field("subscription_id") String subscription_id,
                                                                  @Field("code") String code ,
                                                                  @Field("device_os") int device_os ,
                                                                  @Field("version") int version );


    /**
     * Sort configuration via GET. Besides version it sends version_sdk_android as a third int,
     * which is always present.
     */
    @GET("v1/sort-config")
    Observable<Response<Ser_SortConfigs>> getSort_Config(@Query("device_os") int device_os ,
                                                         @Query("version") int version,
                                                         @Query("version_sdk_android") int version_sdk_android);

    /**
     * Paged ticket list for one department string, decoded into Ser_TicketList.
     */
    @FormUrlEncoded
    @POST("v1/client/tickets/get-tickets")
    Observable<Response<Ser_TicketList>> getTicketList(
            @Field("api_token") String api_token,
            @Field("uuid")String uuid,
            @Field("department") String department,
            @Field("page")int page,
            @Field("device_os") int device_os ,
            @Field("version") int version
    );


    /**
     * Single ticket by ticketUuid, sent under ticket_uuid, with department and page, decoded into
     * Ser_TicketSingle.
     */
    @FormUrlEncoded
    @POST("v1/client/tickets/get-ticket-details")
    Observable<Response<Ser_TicketSingle>> getTicketSingle(
            @Field("api_token") String api_token,
            @Field("uuid")String uuid,
            @Field("ticket_uuid") String ticketUuid,
            @Field("department") String department ,
            @Field("page") int page ,
            @Field("device_os") int device_os ,
            @Field("version") int version
    );

    /**
     * Asks whether a new message may be added to the ticket named by ticket_uuid. This signature
     * starts with uuid before api_token.
     */
    @FormUrlEncoded
    @POST("v1/client/tickets/can-add-new-ticket-message")
    Observable<Response<Ser_Message_Store>> canAddNewTicketMessage(
            @Field("uuid")String uuid,
            @Field("api_token") String api_token,
            @Field("ticket_uuid") String ticketUuid ,
            @Field("device_os") int device_os ,
            @Field("version") int version
    );

    /**
     * Asks whether a new ticket may be opened. Only the session pair, device_os and version are
     * posted.
     */
    @FormUrlEncoded
    @POST("v1/client/tickets/can-add-new-ticket")
    Observable<Response<Ser_Message_Store>> canAddNewTicket(
            @Field("api_token") String api_token,
            @Field("uuid")String uuid,
            @Field("device_os") int device_os ,
            @Field("version") int version
    );


    /**
     * Reports a violation on a ticket, sending violation_text and an int rate_number that is
     * always posted.
     */
    @FormUrlEncoded
    @POST("v1/client/tickets/report-violation")
    Observable<Response<Ser_Message_Store>> reportViolation(
            @Field("api_token") String api_token,
            @Field("uuid")String uuid,
            @Field("ticket_uuid") String ticketUuid,
            @Field("violation_text") String violationText,
            @Field("rate_number") int rateNumber,
            @Field("device_os") int device_os ,
            @Field("version") int version
    );

    /**
     * Rates the supporter of a ticket with an int rate_number, answered with Ser_Message_Store.
     */
    @FormUrlEncoded
    @POST("v1/client/tickets/rate-to-supporter")
    Observable<Response<Ser_Message_Store>> rateToSupporter(
            @Field("api_token") String api_token,
            @Field("uuid")String uuid,
            @Field("ticket_uuid") String ticketUuid,
            @Field("rate_number") int rateNumber,
            @Field("device_os") int device_os ,
            @Field("version") int version
    );

    /**
     * Opens a ticket with department, optional product_uuid and title_uuid, a free title and a
     * description. Null strings drop out of the form.
     */
    @FormUrlEncoded
    @POST("v1/client/tickets/add-new-ticket")
    Observable<Response<Ser_Message_Store>> addNewTicket(
            @Field("api_token") String api_token,
            @Field("uuid")String uuid,
            @Field("department") String department,
            @Field("product_uuid") String product_uuid,
            @Field("title_uuid") String title_uuid,
            @Field("title") String title,
            @Field("description") String description,
            @Field("device_os") int device_os ,
            @Field("version") int version
    );



    //-------------------------------------------------------add Reply to ticket-----------------------------------------

    @FormUrlEncoded
    @POST("v1/client/tickets/reply-to-ticket")
    Observable<Response<Ser_AddMessageTicket>> replyToTicket(
            @Field("api_token") String api_token,
            @Field("uuid")String uuid,
            @Field("ticket_uuid") String ticketUuid,
            @Field("file_uuid") String file_uuid,
            @Field("text_message") String text_message,
            @Field("device_os") int device_os ,
            @Field("version") int version
    );


    /**
     * Edits a ticket reply identified by ticket_message_uuid. It returns Ser_AddMessageTicket like
     * replyToTicket.
     */
    @FormUrlEncoded
    @POST("v1/client/tickets/edit-reply")
    Observable<Response<Ser_AddMessageTicket>> editReplyToTicket(
            @Field("api_token") String api_token,
            @Field("uuid")String uuid,
            @Field("ticket_uuid") String ticketUuid,
            @Field("ticket_message_uuid") String ticketMessageUuid,
            @Field("text_message") String text_message,
            @Field("device_os") int device_os ,
            @Field("version") int version
    );


    /**
     * Deletes a ticket reply by ticket_message_uuid. As in canAddNewTicketMessage, uuid precedes
     * api_token in the argument order.
     */
    @FormUrlEncoded
    @POST("v1/client/tickets/delete-ticket-reply")
    Observable<Response<Ser_Message_Store>> deleteMessageTicket(
            @Field("uuid")String uuid,
            @Field("api_token") String api_token,
            @Field("ticket_uuid") String ticketUuid ,
            @Field("ticket_message_uuid") String ticketMessageUuid ,
            @Field("device_os") int device_os ,
            @Field("version") int version
    );
}
