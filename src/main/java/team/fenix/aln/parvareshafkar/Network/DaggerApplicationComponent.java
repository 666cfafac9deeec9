/*
 * Builds a dependency-injection component that gives every screen, fragment and dialog listed here
 * one shared RetrofitApiInterface instance. A Builder collects an ApplicationModule and a
 * NetComponent, and build() passes them to the private constructor. Its initialize step feeds a
 * Provider<Retrofit> backed by NetComponent into the module's factory and wraps the result in
 * DoubleCheck, so the interface is created at most once per component. Each public inject method
 * delegates to a private helper, which fetches that cached interface and writes it into the target
 * through the target's generated MembersInjector. A target's field stays unset by this component
 * until its matching inject method has been called.
 */
package team.fenix.aln.parvareshafkar.Network;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import team.fenix.aln.parvareshafkar.Base_Partion.Add_Edit_Post_Channel.EditPost.Act_Edit_post;
import team.fenix.aln.parvareshafkar.Base_Partion.Add_Edit_Post_Channel.EditPost.Act_Edit_post_MembersInjector;
import team.fenix.aln.parvareshafkar.Base_Partion.Add_Edit_Post_Channel.Fragment.Frg_Category;
import team.fenix.aln.parvareshafkar.Base_Partion.Add_Edit_Post_Channel.Fragment.Frg_Category_MembersInjector;
import team.fenix.aln.parvareshafkar.Base_Partion.Add_Edit_Post_Channel.Fragment.Frg_Home;
import team.fenix.aln.parvareshafkar.Base_Partion.Add_Edit_Post_Channel.Fragment.Frg_Home_MembersInjector;
import team.fenix.aln.parvareshafkar.Base_Partion.Add_Edit_Post_Channel.SendPost.Act_Send_Post;
import team.fenix.aln.parvareshafkar.Base_Partion.Add_Edit_Post_Channel.SendPost.Act_Send_Post_MembersInjector;
import team.fenix.aln.parvareshafkar.Base_Partion.Add_Edit_Post_Channel.ShowPost.Act_Show_Post;
import team.fenix.aln.parvareshafkar.Base_Partion.Add_Edit_Post_Channel.ShowPost.Act_Show_Post_MembersInjector;
import team.fenix.aln.parvareshafkar.Base_Partion.Bascket.Add_new_address.Activity.Act_add_new_address;
import team.fenix.aln.parvareshafkar.Base_Partion.Bascket.Add_new_address.Activity.Act_add_new_address_MembersInjector;
import team.fenix.aln.parvareshafkar.Base_Partion.Bascket.Comment.Act_CommentProduct;
import team.fenix.aln.parvareshafkar.Base_Partion.Bascket.Comment.Act_CommentProduct_MembersInjector;
import team.fenix.aln.parvareshafkar.Base_Partion.Bascket.CompeleteInfo.Activity.Act_CompeleteInfo;
import team.fenix.aln.parvareshafkar.Base_Partion.Bascket.CompeleteInfo.Activity.Act_CompeleteInfo_MembersInjector;
import team.fenix.aln.parvareshafkar.Base_Partion.Bascket.CreateComment.Act_AddComment;
import team.fenix.aln.parvareshafkar.Base_Partion.Bascket.CreateComment.Act_AddComment_MembersInjector;
import team.fenix.aln.parvareshafkar.Base_Partion.Bascket.CreateFactor.Activity.Act_CreateFactor;
import team.fenix.aln.parvareshafkar.Base_Partion.Bascket.CreateFactor.Activity.Act_CreateFactor_MembersInjector;
import team.fenix.aln.parvareshafkar.Base_Partion.Bascket.List_Buy_Packet.Activity.Act_List_Buy_Packet;
import team.fenix.aln.parvareshafkar.Base_Partion.Bascket.List_Buy_Packet.Activity.Act_List_Buy_Packet_MembersInjector;
import team.fenix.aln.parvareshafkar.Base_Partion.Bascket.Order_List.Act_OrderList;
import team.fenix.aln.parvareshafkar.Base_Partion.Bascket.Order_List.Act_OrderList_MembersInjector;
import team.fenix.aln.parvareshafkar.Base_Partion.Bascket.Single_Order.Act_Single_order;
import team.fenix.aln.parvareshafkar.Base_Partion.Bascket.Single_Order.Act_Single_order_MembersInjector;
import team.fenix.aln.parvareshafkar.Base_Partion.Blog.BlogList.Act_List_All_blog;
import team.fenix.aln.parvareshafkar.Base_Partion.Blog.BlogList.Act_List_All_blog_MembersInjector;
import team.fenix.aln.parvareshafkar.Base_Partion.Blog.BlogSingle.Act_BlogSingle;
import team.fenix.aln.parvareshafkar.Base_Partion.Blog.BlogSingle.Act_BlogSingle_MembersInjector;
import team.fenix.aln.parvareshafkar.Base_Partion.Blog.Fav_Blog.Act_FavBlog;
import team.fenix.aln.parvareshafkar.Base_Partion.Blog.Fav_Blog.Act_FavBlog_MembersInjector;
import team.fenix.aln.parvareshafkar.Base_Partion.Books.Dashboard.Act_BookDashboard;
import team.fenix.aln.parvareshafkar.Base_Partion.Books.Dashboard.Act_BookDashboard_MembersInjector;
import team.fenix.aln.parvareshafkar.Base_Partion.Books.Details.Activity.Act_BookDetails;
import team.fenix.aln.parvareshafkar.Base_Partion.Books.Details.Activity.Act_BookDetails_MembersInjector;
import team.fenix.aln.parvareshafkar.Base_Partion.Books.List.Act_BookList;
import team.fenix.aln.parvareshafkar.Base_Partion.Books.List.Act_BookList_MembersInjector;
import team.fenix.aln.parvareshafkar.Base_Partion.Category.Act_Category;
import team.fenix.aln.parvareshafkar.Base_Partion.Category.Act_Category_MembersInjector;
import team.fenix.aln.parvareshafkar.Base_Partion.Category_SIngle.Act_Category_Single;
import team.fenix.aln.parvareshafkar.Base_Partion.Category_SIngle.Act_Category_Single_MembersInjector;
import team.fenix.aln.parvareshafkar.Base_Partion.Channel.Activity.ChannelComment.Act_ChannelComment;
import team.fenix.aln.parvareshafkar.Base_Partion.Channel.Activity.ChannelComment.Act_ChannelComment_MembersInjector;
import team.fenix.aln.parvareshafkar.Base_Partion.Channel.Activity.ChannelList.Act_List_All_Channel;
import team.fenix.aln.parvareshafkar.Base_Partion.Channel.Activity.ChannelList.Act_List_All_Channel_MembersInjector;
import team.fenix.aln.parvareshafkar.Base_Partion.Channel.Activity.ChannelSingle.Act_ChannelSingle;
import team.fenix.aln.parvareshafkar.Base_Partion.Channel.Activity.ChannelSingle.Act_ChannelSingle_MembersInjector;
import team.fenix.aln.parvareshafkar.Base_Partion.Channel.Activity.ChannelSingle.Frg_ChannelSingle;
import team.fenix.aln.parvareshafkar.Base_Partion.Channel.Activity.ChannelSingle.Frg_ChannelSingle_MembersInjector;
import team.fenix.aln.parvareshafkar.Base_Partion.Channel.Send_Password.Dialog_Send_PassWord;
import team.fenix.aln.parvareshafkar.Base_Partion.Channel.Send_Password.Dialog_Send_PassWord_MembersInjector;
import team.fenix.aln.parvareshafkar.Base_Partion.Contact.ContactUS.Act_contact;
import team.fenix.aln.parvareshafkar.Base_Partion.Contact.ContactUS.Act_contact_MembersInjector;
import team.fenix.aln.parvareshafkar.Base_Partion.Course.Fragment.Description.Frg_Description;
import team.fenix.aln.parvareshafkar.Base_Partion.Course.Fragment.Description.Frg_Description_MembersInjector;
import team.fenix.aln.parvareshafkar.Base_Partion.Course.Fragment.Type_File.Frg_Type_File;
import team.fenix.aln.parvareshafkar.Base_Partion.Course.Fragment.Type_File.Frg_Type_File_MembersInjector;
import team.fenix.aln.parvareshafkar.Base_Partion.CourseNew.Activity.Act_Course_Single_New;
import team.fenix.aln.parvareshafkar.Base_Partion.CourseNew.Activity.Act_Course_Single_New_MembersInjector;
import team.fenix.aln.parvareshafkar.Base_Partion.CourseNew.Dialog.Dialog_Support_Class_Rate;
import team.fenix.aln.parvareshafkar.Base_Partion.CourseNew.Dialog.Dialog_Support_Class_Rate_MembersInjector;
import team.fenix.aln.parvareshafkar.Base_Partion.Discuss.Act_Discuss_Main;
import team.fenix.aln.parvareshafkar.Base_Partion.Discuss.Act_Discuss_Main_MembersInjector;
import team.fenix.aln.parvareshafkar.Base_Partion.FavNew.activity.book.FrgFavBooks;
import team.fenix.aln.parvareshafkar.Base_Partion.FavNew.activity.book.FrgFavBooks_MembersInjector;
import team.fenix.aln.parvareshafkar.Base_Partion.FavNew.activity.train.FrgFavTrains;
import team.fenix.aln.parvareshafkar.Base_Partion.FavNew.activity.train.FrgFavTrains_MembersInjector;
import team.fenix.aln.parvareshafkar.Base_Partion.FavProduct.Act_FavProduct;
import team.fenix.aln.parvareshafkar.Base_Partion.FavProduct.Act_FavProduct_MembersInjector;
import team.fenix.aln.parvareshafkar.Base_Partion.Forum.Activity.ForumCreate.Act_Forum_Create;
import team.fenix.aln.parvareshafkar.Base_Partion.Forum.Activity.ForumCreate.Act_Forum_Create_MembersInjector;
import team.fenix.aln.parvareshafkar.Base_Partion.Forum.Activity.ForumSingle.Act_ForumSingle;
import team.fenix.aln.parvareshafkar.Base_Partion.Forum.Activity.ForumSingle.Act_ForumSingle_MembersInjector;
import team.fenix.aln.parvareshafkar.Base_Partion.Forum.Dialog.Dialog_SelectCategory;
import team.fenix.aln.parvareshafkar.Base_Partion.Forum.Dialog.Dialog_SelectCategory_MembersInjector;
import team.fenix.aln.parvareshafkar.Base_Partion.Forum.Fragment.Frg_Forum_First;
import team.fenix.aln.parvareshafkar.Base_Partion.Forum.Fragment.Frg_Forum_First_MembersInjector;
import team.fenix.aln.parvareshafkar.Base_Partion.Forum.Fragment.Frg_Forum_Second;
import team.fenix.aln.parvareshafkar.Base_Partion.Forum.Fragment.Frg_Forum_Second_MembersInjector;
import team.fenix.aln.parvareshafkar.Base_Partion.Forum.Fragment.Frg_Forum_Third;
import team.fenix.aln.parvareshafkar.Base_Partion.Forum.Fragment.Frg_Forum_Third_MembersInjector;
import team.fenix.aln.parvareshafkar.Base_Partion.Hashtag.Activity.Act_Single_Post_Hashtag.Act_Single_post_Hashtag;
import team.fenix.aln.parvareshafkar.Base_Partion.Hashtag.Activity.Act_Single_Post_Hashtag.Act_Single_post_Hashtag_MembersInjector;
import team.fenix.aln.parvareshafkar.Base_Partion.Hashtag.Activity.All_hashtag.Act_List_All_Caters;
import team.fenix.aln.parvareshafkar.Base_Partion.Hashtag.Activity.All_hashtag.Act_List_All_Caters_MembersInjector;
import team.fenix.aln.parvareshafkar.Base_Partion.Hashtag.Activity.Single_Hashtag.Act_Hashtag_channel;
import team.fenix.aln.parvareshafkar.Base_Partion.Hashtag.Activity.Single_Hashtag.Act_Hashtag_channel_MembersInjector;
import team.fenix.aln.parvareshafkar.Base_Partion.Hashtag.Fragment.HashtagChannel.Frg_Hashtag_channel;
import team.fenix.aln.parvareshafkar.Base_Partion.Hashtag.Fragment.HashtagChannel.Frg_Hashtag_channel_MembersInjector;
import team.fenix.aln.parvareshafkar.Base_Partion.Hashtag.Fragment.HashtagFile.Frg_Hashtag_File;
import team.fenix.aln.parvareshafkar.Base_Partion.Hashtag.Fragment.HashtagFile.Frg_Hashtag_File_MembersInjector;
import team.fenix.aln.parvareshafkar.Base_Partion.Hashtag.Fragment.HashtagForum.Frg_Hashtag_Forum;
import team.fenix.aln.parvareshafkar.Base_Partion.Hashtag.Fragment.HashtagForum.Frg_Hashtag_Forum_MembersInjector;
import team.fenix.aln.parvareshafkar.Base_Partion.Introduce.Activity.Act_Introduce_List;
import team.fenix.aln.parvareshafkar.Base_Partion.Introduce.Activity.Act_Introduce_List_MembersInjector;
import team.fenix.aln.parvareshafkar.Base_Partion.Introduce.Dialog.Dialog_SendPhone;
import team.fenix.aln.parvareshafkar.Base_Partion.Introduce.Dialog.Dialog_SendPhone_MembersInjector;
import team.fenix.aln.parvareshafkar.Base_Partion.Introduce.Gift.Act_Gift_Add;
import team.fenix.aln.parvareshafkar.Base_Partion.Introduce.Gift.Act_Gift_Add_MembersInjector;
import team.fenix.aln.parvareshafkar.Base_Partion.Introduce.Gift.Act_Gift_List;
import team.fenix.aln.parvareshafkar.Base_Partion.Introduce.Gift.Act_Gift_List_MembersInjector;
import team.fenix.aln.parvareshafkar.Base_Partion.Introduce.Gift.Dialog_Show_Gift;
import team.fenix.aln.parvareshafkar.Base_Partion.Learning_Application.Activity.Act_Learning_App;
import team.fenix.aln.parvareshafkar.Base_Partion.Learning_Application.Activity.Act_Learning_App_MembersInjector;
import team.fenix.aln.parvareshafkar.Base_Partion.Main.Activity.Act_Main;
import team.fenix.aln.parvareshafkar.Base_Partion.Main.Activity.Act_Main_MembersInjector;
import team.fenix.aln.parvareshafkar.Base_Partion.Main.fragment.Frg_Main_Channel;
import team.fenix.aln.parvareshafkar.Base_Partion.Main.fragment.Frg_Main_Channel_MembersInjector;
import team.fenix.aln.parvareshafkar.Base_Partion.Main.fragment.Frg_Main_Home;
import team.fenix.aln.parvareshafkar.Base_Partion.Main.fragment.Frg_Main_Home_MembersInjector;
import team.fenix.aln.parvareshafkar.Base_Partion.Main.fragment.Frg_Main_Train;
import team.fenix.aln.parvareshafkar.Base_Partion.Main.fragment.Frg_Main_Train_MembersInjector;
import team.fenix.aln.parvareshafkar.Base_Partion.Offline.Act_Offline_Train;
import team.fenix.aln.parvareshafkar.Base_Partion.Offline.Act_Offline_Train_MembersInjector;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Activity.DiscussSingle.Act_DiscussSingle;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Activity.DiscussSingle.Act_DiscussSingle_MembersInjector;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Activity.DiscussSingleList.Act_DiscussSingleList;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Activity.DiscussSingleList.Act_DiscussSingleList_MembersInjector;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Activity.Message.Act_Message;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Activity.Message.Act_Message_MembersInjector;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Activity.MessageSingle.Act_Message_Single;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Activity.MessageSingle.Act_Message_Single_MembersInjector;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Activity.TicketSingle.Act_TicketSingle;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Activity.TicketSingle.Act_TicketSingle_MembersInjector;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Activity.TicketSingle.Dialog_Ticket_Rate;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Activity.TicketSingle.Dialog_Ticket_Rate_MembersInjector;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Activity.TicketSingle.Frg_TicketFani;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Activity.TicketSingle.Frg_TicketFani_MembersInjector;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Activity.UploadMessage.Act_UploadMessage;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Activity.UploadMessage.Act_UploadMessage_MembersInjector;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Activity.ticket.Act_Ticket;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Activity.ticket.Act_Ticket_MembersInjector;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Activity.ticket.Act_Ticket_Rules;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Activity.ticket.Act_Ticket_Rules_MembersInjector;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Activity.ticket.Act_Ticket_Set;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Activity.ticket.Act_Ticket_Set_MembersInjector;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Activity.ticket.Dialog_Alert_Score;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Fragments.Comment.Act_Comments;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Fragments.Comment.Act_Comments_MembersInjector;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Fragments.Comment.Frg_Comments;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Fragments.Comment.Frg_Comments_MembersInjector;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Fragments.Discuss.Frg_AllDiscuss;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Fragments.Discuss.Frg_AllDiscuss_MembersInjector;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Fragments.Discuss.Frg_MyDiscuss;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Fragments.Discuss.Frg_MyDiscuss_MembersInjector;
import team.fenix.aln.parvareshafkar.Base_Partion.Practice.All_Practice.Act_All_Practice;
import team.fenix.aln.parvareshafkar.Base_Partion.Practice.All_Practice.Act_All_Practice_MembersInjector;
import team.fenix.aln.parvareshafkar.Base_Partion.Register_Login_Activation_Profile.Activation.Act_Activation;
import team.fenix.aln.parvareshafkar.Base_Partion.Register_Login_Activation_Profile.Activation.Act_Activation_MembersInjector;
import team.fenix.aln.parvareshafkar.Base_Partion.Register_Login_Activation_Profile.ChangePass.Act_ChangePass;
import team.fenix.aln.parvareshafkar.Base_Partion.Register_Login_Activation_Profile.ChangePass.Act_ChangePass_MembersInjector;
import team.fenix.aln.parvareshafkar.Base_Partion.Register_Login_Activation_Profile.Login.Act_EnterPass;
import team.fenix.aln.parvareshafkar.Base_Partion.Register_Login_Activation_Profile.Login.Act_EnterPass_MembersInjector;
import team.fenix.aln.parvareshafkar.Base_Partion.Register_Login_Activation_Profile.Login.Act_Login;
import team.fenix.aln.parvareshafkar.Base_Partion.Register_Login_Activation_Profile.Login.Act_Login_MembersInjector;
import team.fenix.aln.parvareshafkar.Base_Partion.Register_Login_Activation_Profile.Profile.Activity.Act_Profile_with_fragment;
import team.fenix.aln.parvareshafkar.Base_Partion.Register_Login_Activation_Profile.Profile.Fragment.MyPayments.Act_MyPayments;
import team.fenix.aln.parvareshafkar.Base_Partion.Register_Login_Activation_Profile.Profile.Fragment.MyPayments.Act_MyPayments_MembersInjector;
import team.fenix.aln.parvareshafkar.Base_Partion.Register_Login_Activation_Profile.Profile.Fragment.Profile.Frg_Profile;
import team.fenix.aln.parvareshafkar.Base_Partion.Register_Login_Activation_Profile.Profile.Fragment.Profile.Frg_Profile_MembersInjector;
import team.fenix.aln.parvareshafkar.Base_Partion.Register_Login_Activation_Profile.ProfileEdit.Activity_EditProfile;
import team.fenix.aln.parvareshafkar.Base_Partion.Register_Login_Activation_Profile.ProfileEdit.Activity_EditProfile_MembersInjector;
import team.fenix.aln.parvareshafkar.Base_Partion.Register_Login_Activation_Profile.Profile_New.ActProfile_Parvaresh;
import team.fenix.aln.parvareshafkar.Base_Partion.Register_Login_Activation_Profile.Profile_New.ActProfile_Parvaresh_MembersInjector;
import team.fenix.aln.parvareshafkar.Base_Partion.Register_Login_Activation_Profile.Reg_Register.Act_Reg_Register;
import team.fenix.aln.parvareshafkar.Base_Partion.Register_Login_Activation_Profile.Reg_Register.Act_Reg_Register_MembersInjector;
import team.fenix.aln.parvareshafkar.Base_Partion.Register_Login_Activation_Profile.Register.Act_Register;
import team.fenix.aln.parvareshafkar.Base_Partion.Register_Login_Activation_Profile.Register.Act_Register_MembersInjector;
import team.fenix.aln.parvareshafkar.Base_Partion.Search.Fragment.Frg_Fasl;
import team.fenix.aln.parvareshafkar.Base_Partion.Search.Fragment.Frg_Fasl_MembersInjector;
import team.fenix.aln.parvareshafkar.Base_Partion.Search.Fragment.Frg_File;
import team.fenix.aln.parvareshafkar.Base_Partion.Search.Fragment.Frg_File_MembersInjector;
import team.fenix.aln.parvareshafkar.Base_Partion.Search.Fragment.Frg_Product;
import team.fenix.aln.parvareshafkar.Base_Partion.Search.Fragment.Frg_Product_MembersInjector;
import team.fenix.aln.parvareshafkar.Base_Partion.Search.Fragment.Frg_Train;
import team.fenix.aln.parvareshafkar.Base_Partion.Search.Fragment.Frg_Train_MembersInjector;
import team.fenix.aln.parvareshafkar.Base_Partion.Setting_Push.Activity.Act_Setting_Push;
import team.fenix.aln.parvareshafkar.Base_Partion.Setting_Push.Activity.Act_Setting_Push_MembersInjector;
import team.fenix.aln.parvareshafkar.Base_Partion.Shared.Act_Shared;
import team.fenix.aln.parvareshafkar.Base_Partion.Shared.Act_Shared_MembersInjector;
import team.fenix.aln.parvareshafkar.Base_Partion.Shop.Act_List_All_Shop;
import team.fenix.aln.parvareshafkar.Base_Partion.Shop.Act_List_All_Shop_MembersInjector;
import team.fenix.aln.parvareshafkar.Base_Partion.SingleProduct.Activity.Act_ShopProductSingle;
import team.fenix.aln.parvareshafkar.Base_Partion.SingleProduct.Activity.Act_ShopProductSingle_MembersInjector;
import team.fenix.aln.parvareshafkar.Base_Partion.SingleProduct.Dialog.Dialog_vote_product;
import team.fenix.aln.parvareshafkar.Base_Partion.SingleProduct.Dialog.Dialog_vote_product_MembersInjector;
import team.fenix.aln.parvareshafkar.Base_Partion.Splash.Splash;
import team.fenix.aln.parvareshafkar.Base_Partion.Splash.SplashOld;
import team.fenix.aln.parvareshafkar.Base_Partion.Splash.SplashOld_MembersInjector;
import team.fenix.aln.parvareshafkar.Base_Partion.Splash.Splash_MembersInjector;
import team.fenix.aln.parvareshafkar.Base_Partion.Story.Dialog.Dialog_Vote;
import team.fenix.aln.parvareshafkar.Base_Partion.Story.Dialog.Dialog_Vote_MembersInjector;
import team.fenix.aln.parvareshafkar.Base_Partion.Teachers.Activity.Teacher.Act_MoreTeacher;
import team.fenix.aln.parvareshafkar.Base_Partion.Teachers.Activity.Teacher.Act_MoreTeacher_MembersInjector;
import team.fenix.aln.parvareshafkar.Base_Partion.Teachers.Activity.TeachersSingle.Act_Teachers_Single;
import team.fenix.aln.parvareshafkar.Base_Partion.Teachers.Activity.TeachersSingle.Act_Teachers_Single_MembersInjector;
import team.fenix.aln.parvareshafkar.Base_Partion.Training.Activity.AllTrain.Act_List_All_Train;
import team.fenix.aln.parvareshafkar.Base_Partion.Training.Activity.AllTrain.Act_List_All_Train_MembersInjector;
import team.fenix.aln.parvareshafkar.Base_Partion.Training.Activity.MyTrians.Act_MyTrains;
import team.fenix.aln.parvareshafkar.Base_Partion.Training.Activity.MyTrians.Act_MyTrains_MembersInjector;
import team.fenix.aln.parvareshafkar.Base_Partion.Training.Dialog.Dialog_Garanti;
import team.fenix.aln.parvareshafkar.Base_Partion.Training.Dialog.Dialog_Garanti_MembersInjector;
import team.fenix.aln.parvareshafkar.Base_Partion.Training.Dialog.Payment.Dialog_Codeoff;
import team.fenix.aln.parvareshafkar.Base_Partion.Training.Dialog.Payment.Dialog_Codeoff_MembersInjector;
import team.fenix.aln.parvareshafkar.Base_Partion.Training.Dialog.Payment.Dialog_Codeoffe_wallet;
import team.fenix.aln.parvareshafkar.Base_Partion.Training.Dialog.Payment.Dialog_Codeoffe_wallet_MembersInjector;
import team.fenix.aln.parvareshafkar.Base_Partion.Training.Fragment.Train.Frg_Training;
import team.fenix.aln.parvareshafkar.Base_Partion.Training.Fragment.Train.Frg_Training_MembersInjector;
import team.fenix.aln.parvareshafkar.Base_Partion.Training.Fragment.Train_Percent.Frg_Training_Percent;
import team.fenix.aln.parvareshafkar.Base_Partion.Training.Fragment.Train_Percent.Frg_Training_Percent_MembersInjector;
import team.fenix.aln.parvareshafkar.Base_Partion.Training.Fragment.Type_Trains.Frg_Training_Type;
import team.fenix.aln.parvareshafkar.Base_Partion.Training.Fragment.Type_Trains.Frg_Training_Type_MembersInjector;
import team.fenix.aln.parvareshafkar.Base_Partion.User_Favorite.Activity.Act_User_Favorite;
import team.fenix.aln.parvareshafkar.Base_Partion.User_Favorite.Activity.Act_User_Favorite_MembersInjector;
import team.fenix.aln.parvareshafkar.Base_Partion.User_Favorite.Fragment.Frg_User_Favorite;
import team.fenix.aln.parvareshafkar.Base_Partion.User_Favorite.Fragment.Frg_User_Favorite_MembersInjector;
import team.fenix.aln.parvareshafkar.Base_Partion.Wallet_Payment.Activity.Act_WalletCharge;
import team.fenix.aln.parvareshafkar.Base_Partion.Wallet_Payment.Activity.Act_WalletCharge_MembersInjector;

/**
 * Targets share state only through providesGitHubInterfaceProvider. Each component built from a
 * Builder holds its own DoubleCheck cache, so the once-only guarantee holds per component, not
 * across components.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Adapter over NetComponent.retrofit() that does no caching, so each get() asks NetComponent
   * again. Within this class it is read only by the factory wiring in initialize.
   */
  private Provider<Retrofit> retrofitProvider;

  /**
   * Memoized provider. The first get() runs the module factory and stores the result, and every
   * later get() returns that same object. DoubleCheck locks around the first creation, so two
   * threads asking at once still receive one instance. Every private inject helper below reads
   * from this field.
   */
  private Provider<RetrofitApiInterface> providesGitHubInterfaceProvider;

  /**
   * Private, so instances come only from Builder.build(). By then the module has been defaulted
   * when absent and the NetComponent has been checked, so both parameters are non-null here.
   */
  private DaggerApplicationComponent(ApplicationModule applicationModuleParam, NetComponent netComponentParam) {

    // Both providers depend on the constructor arguments, so they are assigned here and not at
    // declaration. Until this call returns the fields are null, and an inject helper would fail on
    // providesGitHubInterfaceProvider.get().
    initialize(applicationModuleParam, netComponentParam);

  }

  /**
   * Each call returns a fresh Builder with nothing set. Builders are not shared, so settings made
   * on one never leak into a component built from another.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Runs once, from the constructor. The order is required: retrofitProvider must be assigned
   * first because the next statement hands it to the factory, and swapping the two statements
   * would pass null into the factory.
   */
  private void initialize(final ApplicationModule applicationModuleParam, final NetComponent netComponentParam) {
    // The adapter only stores the NetComponent reference. It calls netComponent.retrofit() later,
    // on each of its get() calls.
    this.retrofitProvider =
      new team_fenix_aln_parvareshafkar_Network_NetComponent_retrofit(netComponentParam);
    // DoubleCheck.provider itself does not call the factory; the factory's get() runs on the first
    // request from an inject helper. Example: injecting a Splash and then an Act_Main runs the
    // factory once, and both targets receive the identical interface object.
    this.providesGitHubInterfaceProvider =
      DoubleCheck.provider(
          ApplicationModule_ProvidesGitHubInterfaceFactory.create(
              applicationModuleParam, retrofitProvider));

  }

  /**
   * Each public method below implements one ApplicationComponent entry point and hands the target
   * to a private helper, discarding the helper's return value. Callers must therefore pass the
   * very instance they want filled. Calling the same method twice on one target simply writes the
   * same cached interface again.
   */
  @Override
  public void inject_list_main_post(Frg_Home in) {
    injectFrg_Home(in);
  }

  /**
   * inject_list_comments is overloaded, taking Act_Comments here and Frg_Comments further down.
   * Java picks the overload from the argument's compile-time type, so each type reaches its own
   * helper and its own generated injector.
   */
  @Override
  public void inject_list_comments(Act_Comments in) {
    injectAct_Comments(in);
  }

  /**
   * Like the other entry points, this obtains the interface only when called. If it is the first
   * inject call on this component, it is also what triggers creation of the shared instance.
   */
  @Override
  public void inject_Addcomment(Act_AddComment in) {
    injectAct_AddComment(in);
  }

  @Override
  public void inject_send_post(Act_Send_Post in) {
    injectAct_Send_Post(in);
  }

  /**
   * The target type alone decides the helper used. The entry name and the class name differ here,
   * and renaming either side must keep the ApplicationComponent declaration in step.
   */
  @Override
  public void inject_upload_question(Act_UploadMessage in) {
    injectAct_UploadMessage(in);
  }

  @Override
  public void inject_froum_single(Act_ForumSingle in) {
    injectAct_ForumSingle(in);
  }

  /**
   * Act_Reg_Register and Act_Register (see inject_register) are distinct types with distinct
   * helpers and injectors. Filling one leaves the other untouched.
   */
  @Override
  public void inject_reglog(Act_Reg_Register in) {
    injectAct_Reg_Register(in);
  }

  /**
   * Act_Login and Act_EnterPass each receive the same shared interface object, because both
   * helpers read the one DoubleCheck provider.
   */
  @Override
  public void inject_login(Act_Login in) {
    injectAct_Login(in);
  }

  @Override
  public void inject_single_blog(Act_BlogSingle in) {
    injectAct_BlogSingle(in);
  }

  @Override
  public void inject_enterPass(Act_EnterPass in) {
    injectAct_EnterPass(in);
  }

  /**
   * injectTicket is overloaded, with Act_Ticket here and Act_Ticket_Rules next. The compile-time
   * argument type chooses between them, so a reference typed as neither class would not compile
   * against this method name.
   */
  @Override
  public void injectTicket(Act_Ticket in) {
    injectAct_Ticket(in);
  }

  /**
   * Second injectTicket overload. It goes to injectAct_Ticket_Rules, which has its own
   * MembersInjector, so the two ticket types never share an injector.
   */
  @Override
  public void injectTicket(Act_Ticket_Rules in) {
    injectAct_Ticket_Rules(in);
  }

  /**
   * Payment-related targets here and in the payment dialogs further down draw from the same cached
   * provider as everything else, with no separate configuration.
   */
  @Override
  public void inject_myPayments(Act_MyPayments in) {
    injectAct_MyPayments(in);
  }

  @Override
  public void inject_show_post(Act_Show_Post in) {
    injectAct_Show_Post(in);
  }

  @Override
  public void inject_mytrains_list(Act_MyTrains in) {
    injectAct_MyTrains(in);
  }

  @Override
  public void inject_single_ticket_single(Act_TicketSingle in) {
    injectAct_TicketSingle(in);
  }

  @Override
  public void inject_fav_blog(Act_FavBlog in) {
    injectAct_FavBlog(in);
  }

  /**
   * Frg_TicketFani and Act_TicketSingle are injected independently. Filling the activity does not
   * fill the fragment, so each needs its own call.
   */
  @Override
  public void inject_single_ticket_fani(Frg_TicketFani in) {
    injectFrg_TicketFani(in);
  }

  @Override
  public void inject_single_question(Act_DiscussSingle in) {
    injectAct_DiscussSingle(in);
  }

  @Override
  public void inject_message_single(Act_Message_Single in) {
    injectAct_Message_Single(in);
  }

  @Override
  public void inject_discuss(Act_Discuss_Main in) {
    injectAct_Discuss_Main(in);
  }

  /**
   * The three forum fragments each have their own entry point and helper. All three receive the
   * same interface instance, so state held inside that object is shared across them.
   */
  @Override
  public void inject_forum_first(Frg_Forum_First in) {
    injectFrg_Forum_First(in);
  }

  @Override
  public void inject_forum_second(Frg_Forum_Second in) {
    injectFrg_Forum_Second(in);
  }

  @Override
  public void inject_forum_third(Frg_Forum_Third in) {
    injectFrg_Forum_Third(in);
  }

  @Override
  public void inject_list_category_post(Frg_Category in) {
    injectFrg_Category(in);
  }

  @Override
  public void inject_question(Frg_AllDiscuss in) {
    injectFrg_AllDiscuss(in);
  }

  /**
   * The four search fragments (Fasl, Product, Train, File) are handled one per method. Each must
   * be injected separately even when they are shown together.
   */
  @Override
  public void inject_frg_fasl(Frg_Fasl in) {
    injectFrg_Fasl(in);
  }

  @Override
  public void inject_frg_product(Frg_Product in) {
    injectFrg_Product(in);
  }

  @Override
  public void inject_frg_train(Frg_Train in) {
    injectFrg_Train(in);
  }

  @Override
  public void inject_frg_file(Frg_File in) {
    injectFrg_File(in);
  }

  @Override
  public void inject_blog_list(Act_List_All_blog in) {
    injectAct_List_All_blog(in);
  }

  @Override
  public void inject_allchannel_list(Act_List_All_Channel in) {
    injectAct_List_All_Channel(in);
  }

  @Override
  public void inject_register(Act_Register in) {
    injectAct_Register(in);
  }

  /**
   * Frg_Main_Home is a distinct type from Frg_Home above. Each has its own entry point and helper,
   * and injecting one leaves the other's field as it was.
   */
  @Override
  public void inject_frg_main_home(Frg_Main_Home in) {
    injectFrg_Main_Home(in);
  }

  @Override
  public void inject_profile(Frg_Profile in) {
    injectFrg_Profile(in);
  }

  @Override
  public void inject_activation(Act_Activation in) {
    injectAct_Activation(in);
  }

  @Override
  public void inject_forum_create(Act_Forum_Create in) {
    injectAct_Forum_Create(in);
  }

  @Override
  public void inject_channel_single(Act_ChannelSingle in) {
    injectAct_ChannelSingle(in);
  }

  @Override
  public void inject_channel_comment(Act_ChannelComment in) {
    injectAct_ChannelComment(in);
  }

  @Override
  public void inject_single_question_list(Act_DiscussSingleList in) {
    injectAct_DiscussSingleList(in);
  }

  @Override
  public void inject_teacher_single(Act_Teachers_Single in) {
    injectAct_Teachers_Single(in);
  }

  @Override
  public void inject_send_password(Dialog_Send_PassWord in) {
    injectDialog_Send_PassWord(in);
  }

  @Override
  public void inject_change_pass(Act_ChangePass in) {
    injectAct_ChangePass(in);
  }

  @Override
  public void inject_all_practice(Act_All_Practice in) {
    injectAct_All_Practice(in);
  }

  /**
   * Second half of the inject_list_comments overload pair. A Frg_Comments argument lands here and
   * goes through injectFrg_Comments, not the Act_Comments helper.
   */
  @Override
  public void inject_list_comments(Frg_Comments in) {
    injectFrg_Comments(in);
  }

  @Override
  public void inject_course_description(Frg_Description in) {
    injectFrg_Description(in);
  }

  @Override
  public void inject_frg_hashtag_file(Frg_Hashtag_File in) {
    injectFrg_Hashtag_File(in);
  }

  @Override
  public void inject_frg_hashtag_forum(Frg_Hashtag_Forum in) {
    injectFrg_Hashtag_Forum(in);
  }

  /**
   * The entry name does not match the class name; the target type Act_Main selects injectAct_Main.
   */
  @Override
  public void inject_first_page(Act_Main in) {
    injectAct_Main(in);
  }

  @Override
  public void inject_frg_hashtag_channel(Frg_Hashtag_channel in) {
    injectFrg_Hashtag_channel(in);
  }

  @Override
  public void inject_Single_Post_Hashtag(Act_Single_post_Hashtag in) {
    injectAct_Single_post_Hashtag(in);
  }

  @Override
  public void inject_Message(Act_Message in) {
    injectAct_Message(in);
  }

  @Override
  public void inject_alltrain_list(Act_List_All_Train in) {
    injectAct_List_All_Train(in);
  }

  @Override
  public void inject_dialog_ticket_set(Act_Ticket_Set in) {
    injectAct_Ticket_Set(in);
  }

  @Override
  public void inject_frg_main_train(Frg_Main_Train in) {
    injectFrg_Main_Train(in);
  }

  @Override
  public void inject_frg_main_channel(Frg_Main_Channel in) {
    injectFrg_Main_Channel(in);
  }

  /**
   * inject_channel_single is overloaded: Act_ChannelSingle earlier and Frg_ChannelSingle here.
   * Which helper runs depends on the argument's declared type.
   */
  @Override
  public void inject_channel_single(Frg_ChannelSingle in) {
    injectFrg_ChannelSingle(in);
  }

  @Override
  public void inject_edit_post(Act_Edit_post in) {
    injectAct_Edit_post(in);
  }

  /**
   * One of two entry points for Splash; inject_splash further down calls the same injectSplash
   * helper. Both produce identical results, so either may be used.
   */
  @Override
  public void inject_check_code(Splash in) {
    injectSplash(in);
  }

  @Override
  public void inject_cource_single(Act_Course_Single_New in) {
    injectAct_Course_Single_New(in);
  }

  @Override
  public void inject_new_address(Act_add_new_address in) {
    injectAct_add_new_address(in);
  }

  @Override
  public void inject_dialog_shared(Act_Shared in) {
    injectAct_Shared(in);
  }

  @Override
  public void inject_course_info(Frg_Training in) {
    injectFrg_Training(in);
  }

  @Override
  public void inject_course_info_percent(Frg_Training_Percent in) {
    injectFrg_Training_Percent(in);
  }

  @Override
  public void inject_create_factor(Act_CreateFactor in) {
    injectAct_CreateFactor(in);
  }

  @Override
  public void inject_Dialog_Granti(Dialog_Garanti in) {
    injectDialog_Garanti(in);
  }

  @Override
  public void inject_payment_wallet(Dialog_Codeoffe_wallet in) {
    injectDialog_Codeoffe_wallet(in);
  }

  @Override
  public void inject_payment(Dialog_Codeoff in) {
    injectDialog_Codeoff(in);
  }

  /**
   * The method name and the target type differ. Act_Category_Single is routed to
   * injectAct_Category_Single, and the method name plays no part in that routing.
   */
  @Override
  public void inject_Trainlist(Act_Category_Single in) {
    injectAct_Category_Single(in);
  }

  /**
   * inject_Order_list is overloaded for Act_Single_order here and Act_OrderList below. Each
   * overload reaches a different helper.
   */
  @Override
  public void inject_Order_list(Act_Single_order in) {
    injectAct_Single_order(in);
  }

  @Override
  public void inject_compelete_info(Act_CompeleteInfo in) {
    injectAct_CompeleteInfo(in);
  }

  @Override
  public void inject_ShopProductSingle(Act_ShopProductSingle in) {
    injectAct_ShopProductSingle(in);
  }

  /**
   * Second inject_Order_list overload. An Act_OrderList argument goes to injectAct_OrderList, not
   * to the Act_Single_order helper above.
   */
  @Override
  public void inject_Order_list(Act_OrderList in) {
    injectAct_OrderList(in);
  }

  @Override
  public void inject_video_file(Frg_Type_File in) {
    injectFrg_Type_File(in);
  }

  @Override
  public void inject_allcarets_list(Act_List_All_Caters in) {
    injectAct_List_All_Caters(in);
  }

  @Override
  public void inject_learning_app(Act_Learning_App in) {
    injectAct_Learning_App(in);
  }

  /**
   * Because the body is empty, calling this neither reads nor creates the shared interface. An
   * Act_Profile_with_fragment passed here is returned to the caller unchanged.
   */
  @Override
  public void inject_profilewith_fragment(Act_Profile_with_fragment in) {
    // This component does not request members injection for Act_Profile_with_fragment
  }

  @Override
  public void inject_introduce_list(Act_Introduce_List in) {
    injectAct_Introduce_List(in);
  }

  @Override
  public void inject_dialog_voteproduct(Dialog_vote_product in) {
    injectDialog_vote_product(in);
  }

  @Override
  public void inject_dialog_vote(Dialog_Vote in) {
    injectDialog_Vote(in);
  }

  @Override
  public void inject_commentproduct(Act_CommentProduct in) {
    injectAct_CommentProduct(in);
  }

  @Override
  public void inject_gift_add(Act_Gift_Add in) {
    injectAct_Gift_Add(in);
  }

  @Override
  public void inject_gift_list(Act_Gift_List in) {
    injectAct_Gift_List(in);
  }

  @Override
  public void inject_about_us(Act_contact in) {
    injectAct_contact(in);
  }

  @Override
  public void inject_user_favorite(Act_User_Favorite in) {
    injectAct_User_Favorite(in);
  }

  /**
   * Frg_User_Favorite and Act_User_Favorite are injected through separate methods. Filling the
   * activity does not reach any fragment it hosts.
   */
  @Override
  public void inject_user_favorite_course(Frg_User_Favorite in) {
    injectFrg_User_Favorite(in);
  }

  @Override
  public void inject_favorite_list(Act_FavProduct in) {
    injectAct_FavProduct(in);
  }

  @Override
  public void inject_walletcharge(Act_WalletCharge in) {
    injectAct_WalletCharge(in);
  }

  @Override
  public void inject_packet_list(Act_List_Buy_Packet in) {
    injectAct_List_Buy_Packet(in);
  }

  @Override
  public void inject_Myquestion(Frg_MyDiscuss in) {
    injectFrg_MyDiscuss(in);
  }

  @Override
  public void inject_book_list(Act_BookList in) {
    injectAct_BookList(in);
  }

  @Override
  public void inject_book_dashboard(Act_BookDashboard in) {
    injectAct_BookDashboard(in);
  }

  @Override
  public void inject_book_details(Act_BookDetails in) {
    injectAct_BookDetails(in);
  }

  @Override
  public void inject_category(Act_Category in) {
    injectAct_Category(in);
  }

  /**
   * The entry name and the target type differ here; only the Dialog_SendPhone type decides that
   * injectDialog_SendPhone runs.
   */
  @Override
  public void inject_introduce_Add_Check(Dialog_SendPhone in) {
    injectDialog_SendPhone(in);
  }

  @Override
  public void inject_act_hashtag_channel(Act_Hashtag_channel in) {
    injectAct_Hashtag_channel(in);
  }

  @Override
  public void inject_allshop_list(Act_List_All_Shop in) {
    injectAct_List_All_Shop(in);
  }

  @Override
  public void inject_MoreTeacher(Act_MoreTeacher in) {
    injectAct_MoreTeacher(in);
  }

  @Override
  public void inject_dialog_select_category(Dialog_SelectCategory in) {
    injectDialog_SelectCategory(in);
  }

  @Override
  public void inject_edit_profile(Activity_EditProfile in) {
    injectActivity_EditProfile(in);
  }

  @Override
  public void inject_offline_train(Act_Offline_Train in) {
    injectAct_Offline_Train(in);
  }

  @Override
  public void inject_profile_parvaresh(ActProfile_Parvaresh in) {
    injectActProfile_Parvaresh(in);
  }

  @Override
  public void inject_push(Act_Setting_Push in) {
    injectAct_Setting_Push(in);
  }

  /**
   * Second entry point for Splash. It shares injectSplash with inject_check_code, so a Splash
   * passed to either ends in the same state.
   */
  @Override
  public void inject_splash(Splash in) {
    injectSplash(in);
  }

  /**
   * SplashOld is a separate type with its own helper and injector, and it is not reached through
   * either Splash entry point.
   */
  @Override
  public void inject_splashOld(SplashOld in) {
    injectSplashOld(in);
  }

  @Override
  public void inject_training_type(Frg_Training_Type in) {
    injectFrg_Training_Type(in);
  }

  /**
   * Each private helper follows one pattern: it fetches the cached interface from
   * providesGitHubInterfaceProvider and passes it with the instance to the target's generated
   * MembersInjector, which writes the field. It then returns the same instance.
   * CanIgnoreReturnValue marks the return as optional, matching the public methods that drop it.
   */
  @CanIgnoreReturnValue
  private ActProfile_Parvaresh injectActProfile_Parvaresh(ActProfile_Parvaresh instance) {
    ActProfile_Parvaresh_MembersInjector.injectRetrofitApiInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  /**
   * The helper never checks the instance. The value written is always the provider's cached
   * object, whichever target type is passed.
   */
  @CanIgnoreReturnValue
  private Act_Activation injectAct_Activation(Act_Activation instance) {
    Act_Activation_MembersInjector.injectRetrofitApiInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  /**
   * Targets differ in the injector method they expose: some use injectRetrofitInterface and others
   * injectRetrofitApiInterface, depending on the generated injector for that class. Both receive
   * the same object from the same provider.
   */
  @CanIgnoreReturnValue
  private Act_AddComment injectAct_AddComment(Act_AddComment instance) {
    Act_AddComment_MembersInjector.injectRetrofitInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private Act_All_Practice injectAct_All_Practice(Act_All_Practice instance) {
    Act_All_Practice_MembersInjector.injectRetrofitInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private Act_BlogSingle injectAct_BlogSingle(Act_BlogSingle instance) {
    Act_BlogSingle_MembersInjector.injectRetrofitInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private Act_BookDashboard injectAct_BookDashboard(Act_BookDashboard instance) {
    Act_BookDashboard_MembersInjector.injectRetrofitInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private Act_BookDetails injectAct_BookDetails(Act_BookDetails instance) {
    Act_BookDetails_MembersInjector.injectRetrofitApiInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private Act_BookList injectAct_BookList(Act_BookList instance) {
    Act_BookList_MembersInjector.injectRetrofitInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private Act_Category injectAct_Category(Act_Category instance) {
    Act_Category_MembersInjector.injectRetrofitInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  /**
   * Reached only from inject_Trainlist, whose name differs from this target type.
   */
  @CanIgnoreReturnValue
  private Act_Category_Single injectAct_Category_Single(Act_Category_Single instance) {
    Act_Category_Single_MembersInjector.injectRetrofitApiInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private Act_ChangePass injectAct_ChangePass(Act_ChangePass instance) {
    Act_ChangePass_MembersInjector.injectRetrofitApiInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private Act_ChannelComment injectAct_ChannelComment(Act_ChannelComment instance) {
    Act_ChannelComment_MembersInjector.injectRetrofitInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private Act_ChannelSingle injectAct_ChannelSingle(Act_ChannelSingle instance) {
    Act_ChannelSingle_MembersInjector.injectRetrofitInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private Act_CommentProduct injectAct_CommentProduct(Act_CommentProduct instance) {
    Act_CommentProduct_MembersInjector.injectRetrofitInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private Act_Comments injectAct_Comments(Act_Comments instance) {
    Act_Comments_MembersInjector.injectRetrofitInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private Act_CompeleteInfo injectAct_CompeleteInfo(Act_CompeleteInfo instance) {
    Act_CompeleteInfo_MembersInjector.injectRetrofitInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private Act_Course_Single_New injectAct_Course_Single_New(Act_Course_Single_New instance) {
    Act_Course_Single_New_MembersInjector.injectRetrofitApiInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private Act_CreateFactor injectAct_CreateFactor(Act_CreateFactor instance) {
    Act_CreateFactor_MembersInjector.injectRetrofitInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private Act_DiscussSingle injectAct_DiscussSingle(Act_DiscussSingle instance) {
    Act_DiscussSingle_MembersInjector.injectRetrofitInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private Act_DiscussSingleList injectAct_DiscussSingleList(Act_DiscussSingleList instance) {
    Act_DiscussSingleList_MembersInjector.injectRetrofitInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private Act_Discuss_Main injectAct_Discuss_Main(Act_Discuss_Main instance) {
    Act_Discuss_Main_MembersInjector.injectRetrofitApiInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private Act_Edit_post injectAct_Edit_post(Act_Edit_post instance) {
    Act_Edit_post_MembersInjector.injectRetrofitInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private Act_EnterPass injectAct_EnterPass(Act_EnterPass instance) {
    Act_EnterPass_MembersInjector.injectRetrofitApiInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private Act_FavBlog injectAct_FavBlog(Act_FavBlog instance) {
    Act_FavBlog_MembersInjector.injectRetrofitInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private Act_FavProduct injectAct_FavProduct(Act_FavProduct instance) {
    Act_FavProduct_MembersInjector.injectRetrofitInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private Act_ForumSingle injectAct_ForumSingle(Act_ForumSingle instance) {
    Act_ForumSingle_MembersInjector.injectRetrofitInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private Act_Forum_Create injectAct_Forum_Create(Act_Forum_Create instance) {
    Act_Forum_Create_MembersInjector.injectRetrofitApiInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private Act_Gift_Add injectAct_Gift_Add(Act_Gift_Add instance) {
    Act_Gift_Add_MembersInjector.injectRetrofitInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private Act_Gift_List injectAct_Gift_List(Act_Gift_List instance) {
    Act_Gift_List_MembersInjector.injectRetrofitInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private Act_Hashtag_channel injectAct_Hashtag_channel(Act_Hashtag_channel instance) {
    Act_Hashtag_channel_MembersInjector.injectRetrofitApiInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private Act_Introduce_List injectAct_Introduce_List(Act_Introduce_List instance) {
    Act_Introduce_List_MembersInjector.injectRetrofitInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private Act_Learning_App injectAct_Learning_App(Act_Learning_App instance) {
    Act_Learning_App_MembersInjector.injectRetrofitInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private Act_List_All_Caters injectAct_List_All_Caters(Act_List_All_Caters instance) {
    Act_List_All_Caters_MembersInjector.injectRetrofitInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private Act_List_All_Channel injectAct_List_All_Channel(Act_List_All_Channel instance) {
    Act_List_All_Channel_MembersInjector.injectRetrofitInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private Act_List_All_Shop injectAct_List_All_Shop(Act_List_All_Shop instance) {
    Act_List_All_Shop_MembersInjector.injectRetrofitInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private Act_List_All_Train injectAct_List_All_Train(Act_List_All_Train instance) {
    Act_List_All_Train_MembersInjector.injectRetrofitInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private Act_List_All_blog injectAct_List_All_blog(Act_List_All_blog instance) {
    Act_List_All_blog_MembersInjector.injectRetrofitInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private Act_List_Buy_Packet injectAct_List_Buy_Packet(Act_List_Buy_Packet instance) {
    Act_List_Buy_Packet_MembersInjector.injectRetrofitInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private Act_Login injectAct_Login(Act_Login instance) {
    Act_Login_MembersInjector.injectRetrofitApiInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private Act_Main injectAct_Main(Act_Main instance) {
    Act_Main_MembersInjector.injectRetrofitInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private Act_Message injectAct_Message(Act_Message instance) {
    Act_Message_MembersInjector.injectRetrofitInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private Act_Message_Single injectAct_Message_Single(Act_Message_Single instance) {
    Act_Message_Single_MembersInjector.injectRetrofitInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private Act_MoreTeacher injectAct_MoreTeacher(Act_MoreTeacher instance) {
    Act_MoreTeacher_MembersInjector.injectRetrofitInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private Act_MyPayments injectAct_MyPayments(Act_MyPayments instance) {
    Act_MyPayments_MembersInjector.injectRetrofitApiInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private Act_MyTrains injectAct_MyTrains(Act_MyTrains instance) {
    Act_MyTrains_MembersInjector.injectRetrofitInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private Act_Offline_Train injectAct_Offline_Train(Act_Offline_Train instance) {
    Act_Offline_Train_MembersInjector.injectRetrofitInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private Act_OrderList injectAct_OrderList(Act_OrderList instance) {
    Act_OrderList_MembersInjector.injectRetrofitInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private Act_Reg_Register injectAct_Reg_Register(Act_Reg_Register instance) {
    Act_Reg_Register_MembersInjector.injectRetrofitApiInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private Act_Register injectAct_Register(Act_Register instance) {
    Act_Register_MembersInjector.injectRetrofitApiInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private Act_Send_Post injectAct_Send_Post(Act_Send_Post instance) {
    Act_Send_Post_MembersInjector.injectRetrofitInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private Act_Setting_Push injectAct_Setting_Push(Act_Setting_Push instance) {
    Act_Setting_Push_MembersInjector.injectRetrofitInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private Act_Shared injectAct_Shared(Act_Shared instance) {
    Act_Shared_MembersInjector.injectRetrofitApiInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private Act_ShopProductSingle injectAct_ShopProductSingle(Act_ShopProductSingle instance) {
    Act_ShopProductSingle_MembersInjector.injectRetrofitInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private Act_Show_Post injectAct_Show_Post(Act_Show_Post instance) {
    Act_Show_Post_MembersInjector.injectRetrofitInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private Act_Single_order injectAct_Single_order(Act_Single_order instance) {
    Act_Single_order_MembersInjector.injectRetrofitInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private Act_Single_post_Hashtag injectAct_Single_post_Hashtag(Act_Single_post_Hashtag instance) {
    Act_Single_post_Hashtag_MembersInjector.injectRetrofitApiInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private Act_Teachers_Single injectAct_Teachers_Single(Act_Teachers_Single instance) {
    Act_Teachers_Single_MembersInjector.injectRetrofitInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  /**
   * Reached only through the Act_Ticket overload of injectTicket. The Act_Ticket_Rules overload
   * uses the helper further down.
   */
  @CanIgnoreReturnValue
  private Act_Ticket injectAct_Ticket(Act_Ticket instance) {
    Act_Ticket_MembersInjector.injectRetrofitInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private Act_TicketSingle injectAct_TicketSingle(Act_TicketSingle instance) {
    Act_TicketSingle_MembersInjector.injectRetrofitInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private Act_Ticket_Rules injectAct_Ticket_Rules(Act_Ticket_Rules instance) {
    Act_Ticket_Rules_MembersInjector.injectRetrofitInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private Act_Ticket_Set injectAct_Ticket_Set(Act_Ticket_Set instance) {
    Act_Ticket_Set_MembersInjector.injectRetrofitApiInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private Act_UploadMessage injectAct_UploadMessage(Act_UploadMessage instance) {
    Act_UploadMessage_MembersInjector.injectRetrofitInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private Act_User_Favorite injectAct_User_Favorite(Act_User_Favorite instance) {
    Act_User_Favorite_MembersInjector.injectRetrofitApiInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private Act_WalletCharge injectAct_WalletCharge(Act_WalletCharge instance) {
    Act_WalletCharge_MembersInjector.injectRetrofitInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private Act_add_new_address injectAct_add_new_address(Act_add_new_address instance) {
    Act_add_new_address_MembersInjector.injectRetrofitInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private Act_contact injectAct_contact(Act_contact instance) {
    Act_contact_MembersInjector.injectRetrofitInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private Activity_EditProfile injectActivity_EditProfile(Activity_EditProfile instance) {
    Activity_EditProfile_MembersInjector.injectRetrofitApiInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private Dialog_Codeoff injectDialog_Codeoff(Dialog_Codeoff instance) {
    Dialog_Codeoff_MembersInjector.injectRetrofitInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private Dialog_Codeoffe_wallet injectDialog_Codeoffe_wallet(Dialog_Codeoffe_wallet instance) {
    Dialog_Codeoffe_wallet_MembersInjector.injectRetrofitInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private Dialog_Garanti injectDialog_Garanti(Dialog_Garanti instance) {
    Dialog_Garanti_MembersInjector.injectRetrofitInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private Dialog_SelectCategory injectDialog_SelectCategory(Dialog_SelectCategory instance) {
    Dialog_SelectCategory_MembersInjector.injectRetrofitApiInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private Dialog_SendPhone injectDialog_SendPhone(Dialog_SendPhone instance) {
    Dialog_SendPhone_MembersInjector.injectRetrofitInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private Dialog_Send_PassWord injectDialog_Send_PassWord(Dialog_Send_PassWord instance) {
    Dialog_Send_PassWord_MembersInjector.injectRetrofitApiInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  /**
   * Reached only through the inject_Dialog_Ticket_Rate overload that takes a
   * Dialog_Support_Class_Rate. Its signature is wrapped across two lines, but it behaves exactly
   * like the other helpers.
   */
  @CanIgnoreReturnValue
  private Dialog_Support_Class_Rate injectDialog_Support_Class_Rate(
      Dialog_Support_Class_Rate instance) {
    Dialog_Support_Class_Rate_MembersInjector.injectRetrofitInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  /**
   * Reached only through the inject_Dialog_Ticket_Rate overload that takes a Dialog_Ticket_Rate.
   * It is kept apart from the Dialog_Support_Class_Rate helper above.
   */
  @CanIgnoreReturnValue
  private Dialog_Ticket_Rate injectDialog_Ticket_Rate(Dialog_Ticket_Rate instance) {
    Dialog_Ticket_Rate_MembersInjector.injectRetrofitInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private Dialog_Vote injectDialog_Vote(Dialog_Vote instance) {
    Dialog_Vote_MembersInjector.injectRetrofitApiInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private Dialog_vote_product injectDialog_vote_product(Dialog_vote_product instance) {
    Dialog_vote_product_MembersInjector.injectRetrofitApiInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  /**
   * Reached only from the inject(FrgFavBooks) overload near the end of the class.
   */
  @CanIgnoreReturnValue
  private FrgFavBooks injectFrgFavBooks(FrgFavBooks instance) {
    FrgFavBooks_MembersInjector.injectRetrofitInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  /**
   * Reached only from the inject(FrgFavTrains) overload near the end of the class.
   */
  @CanIgnoreReturnValue
  private FrgFavTrains injectFrgFavTrains(FrgFavTrains instance) {
    FrgFavTrains_MembersInjector.injectRetrofitInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private Frg_AllDiscuss injectFrg_AllDiscuss(Frg_AllDiscuss instance) {
    Frg_AllDiscuss_MembersInjector.injectRetrofitApiInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private Frg_Category injectFrg_Category(Frg_Category instance) {
    Frg_Category_MembersInjector.injectRetrofitInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private Frg_ChannelSingle injectFrg_ChannelSingle(Frg_ChannelSingle instance) {
    Frg_ChannelSingle_MembersInjector.injectRetrofitInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private Frg_Comments injectFrg_Comments(Frg_Comments instance) {
    Frg_Comments_MembersInjector.injectRetrofitInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private Frg_Description injectFrg_Description(Frg_Description instance) {
    Frg_Description_MembersInjector.injectRetrofitApiInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private Frg_Fasl injectFrg_Fasl(Frg_Fasl instance) {
    Frg_Fasl_MembersInjector.injectRetrofitApiInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private Frg_File injectFrg_File(Frg_File instance) {
    Frg_File_MembersInjector.injectRetrofitApiInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private Frg_Forum_First injectFrg_Forum_First(Frg_Forum_First instance) {
    Frg_Forum_First_MembersInjector.injectRetrofitApiInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private Frg_Forum_Second injectFrg_Forum_Second(Frg_Forum_Second instance) {
    Frg_Forum_Second_MembersInjector.injectRetrofitApiInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private Frg_Forum_Third injectFrg_Forum_Third(Frg_Forum_Third instance) {
    Frg_Forum_Third_MembersInjector.injectRetrofitApiInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private Frg_Hashtag_File injectFrg_Hashtag_File(Frg_Hashtag_File instance) {
    Frg_Hashtag_File_MembersInjector.injectRetrofitApiInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private Frg_Hashtag_Forum injectFrg_Hashtag_Forum(Frg_Hashtag_Forum instance) {
    Frg_Hashtag_Forum_MembersInjector.injectRetrofitApiInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private Frg_Hashtag_channel injectFrg_Hashtag_channel(Frg_Hashtag_channel instance) {
    Frg_Hashtag_channel_MembersInjector.injectRetrofitApiInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  /**
   * Reached only from inject_list_main_post, whose name differs from this target type.
   */
  @CanIgnoreReturnValue
  private Frg_Home injectFrg_Home(Frg_Home instance) {
    Frg_Home_MembersInjector.injectRetrofitInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private Frg_Main_Channel injectFrg_Main_Channel(Frg_Main_Channel instance) {
    Frg_Main_Channel_MembersInjector.injectRetrofitInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private Frg_Main_Home injectFrg_Main_Home(Frg_Main_Home instance) {
    Frg_Main_Home_MembersInjector.injectRetrofitApiInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private Frg_Main_Train injectFrg_Main_Train(Frg_Main_Train instance) {
    Frg_Main_Train_MembersInjector.injectRetrofitInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private Frg_MyDiscuss injectFrg_MyDiscuss(Frg_MyDiscuss instance) {
    Frg_MyDiscuss_MembersInjector.injectRetrofitApiInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private Frg_Product injectFrg_Product(Frg_Product instance) {
    Frg_Product_MembersInjector.injectRetrofitApiInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private Frg_Profile injectFrg_Profile(Frg_Profile instance) {
    Frg_Profile_MembersInjector.injectRetrofitApiInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private Frg_TicketFani injectFrg_TicketFani(Frg_TicketFani instance) {
    Frg_TicketFani_MembersInjector.injectRetrofitInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private Frg_Train injectFrg_Train(Frg_Train instance) {
    Frg_Train_MembersInjector.injectRetrofitApiInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private Frg_Training injectFrg_Training(Frg_Training instance) {
    Frg_Training_MembersInjector.injectRetrofitApiInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private Frg_Training_Percent injectFrg_Training_Percent(Frg_Training_Percent instance) {
    Frg_Training_Percent_MembersInjector.injectRetrofitApiInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private Frg_Training_Type injectFrg_Training_Type(Frg_Training_Type instance) {
    Frg_Training_Type_MembersInjector.injectRetrofitApiInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private Frg_Type_File injectFrg_Type_File(Frg_Type_File instance) {
    Frg_Type_File_MembersInjector.injectRetrofitApiInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private Frg_User_Favorite injectFrg_User_Favorite(Frg_User_Favorite instance) {
    Frg_User_Favorite_MembersInjector.injectRetrofitApiInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  /**
   * Shared by two public entry points, inject_check_code and inject_splash. Any change here
   * affects both.
   */
  @CanIgnoreReturnValue
  private Splash injectSplash(Splash instance) {
    Splash_MembersInjector.injectRetrofitInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  /**
   * Used only by inject_splashOld. It leaves Splash instances alone.
   */
  @CanIgnoreReturnValue
  private SplashOld injectSplashOld(SplashOld instance) {
    SplashOld_MembersInjector.injectRetrofitInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  /**
   * inject_Dialog_Ticket_Rate is overloaded. A Dialog_Support_Class_Rate argument lands here and
   * goes to injectDialog_Support_Class_Rate, while a Dialog_Ticket_Rate argument takes the
   * overload two methods below.
   */
  @Override
  public void inject_Dialog_Ticket_Rate(Dialog_Support_Class_Rate in) {
    injectDialog_Support_Class_Rate(in);
  }

  /**
   * The plain name inject is overloaded for FrgFavTrains and FrgFavBooks. The argument's
   * compile-time type decides which helper runs.
   */
  @Override
  public void inject(FrgFavTrains in) {
    injectFrgFavTrains(in);
  }

  /**
   * Second inject overload. It routes FrgFavBooks to injectFrgFavBooks and never touches the
   * trains helper.
   */
  @Override
  public void inject(FrgFavBooks in) {
    injectFrgFavBooks(in);
  }

  /**
   * Because the body is empty, a Dialog_Show_Gift passed here keeps whatever its fields held
   * before, and the shared interface is not requested.
   */
  @Override
  public void inject_Dialog_Show_Gift(Dialog_Show_Gift in) {
    // This component does not request members injection for Dialog_Show_Gift
  }

  /**
   * Dialog_Ticket_Rate overload of inject_Dialog_Ticket_Rate. It is the only path to
   * injectDialog_Ticket_Rate.
   */
  @Override
  public void inject_Dialog_Ticket_Rate(Dialog_Ticket_Rate in) {
    injectDialog_Ticket_Rate(in);
  }

  /**
   * Because the body is empty, this call has no effect on a Dialog_Alert_Score and does not create
   * the shared interface.
   */
  @Override
  public void inject_Dialog_Alert_Score(Dialog_Alert_Score in) {
    // This component does not request members injection for Dialog_Alert_Score
  }

  /**
   * Adapts NetComponent.retrofit() to the Provider<Retrofit> that the module factory expects. It
   * is public and static, so it can be built from any NetComponent without an enclosing component.
   */
  public static class team_fenix_aln_parvareshafkar_Network_NetComponent_retrofit
    implements Provider<Retrofit> {
    /**
     * Set once in the constructor and final. The adapter always reads from the NetComponent it was
     * given.
     */
    private final NetComponent netComponent;

    /**
     * Only stores the reference and calls nothing, so constructing the adapter is cheap and has no
     * side effects on NetComponent.
     */
    public team_fenix_aln_parvareshafkar_Network_NetComponent_retrofit(NetComponent netComponent) {
      this.netComponent = netComponent;
    }

    /**
     * Every call goes back to netComponent.retrofit() and keeps no copy, so any reuse of the
     * Retrofit object is up to NetComponent.
     */
    @Override
    public Retrofit get() {
      // If netComponent.retrofit() returns null, checkNotNull throws NullPointerException with the
      // given message instead of passing null on to the factory.
      return Preconditions.checkNotNull(netComponent.retrofit(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Collects the two inputs the component needs. Setters may be called in any order and any number
   * of times before build(), and a later call replaces an earlier value.
   */
  public static final class Builder {
    /**
     * Optional. It stays null unless set, and build() fills it with a new ApplicationModule when
     * it is still null.
     */
    private ApplicationModule applicationModule;

    /**
     * Required. build() refuses to proceed while this is null.
     */
    private NetComponent netComponent;

    /**
     * Private, so Builders come only from DaggerApplicationComponent.builder().
     */
    private Builder() {
    }

    /**
     * Returns this so calls can be chained, for example
     * builder().applicationModule(m).netComponent(n).build().
     */
    public Builder applicationModule(ApplicationModule applicationModule) {
      // A null argument throws NullPointerException at once, so the optional module can be left
      // unset but never set explicitly to null.
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    /**
     * Also returns this for chaining.
     */
    public Builder netComponent(NetComponent netComponent) {
      // A null argument throws NullPointerException here, before build() ever sees it.
      this.netComponent = Preconditions.checkNotNull(netComponent);
      return this;
    }

    /**
     * Each call creates a new component. Example: b = builder().netComponent(n); two calls to
     * b.build() give two components that share n and the same ApplicationModule, but each has its
     * own DoubleCheck cache.
     */
    public ApplicationComponent build() {
      // The default is stored in the builder field rather than a local, so a second build() on the
      // same Builder reuses the module made by the first.
      if (applicationModule == null) {
        this.applicationModule = new ApplicationModule();
      }
      // Throws IllegalStateException naming NetComponent when netComponent was never set, so a
      // missing NetComponent fails here and not later inside an inject call.
      Preconditions.checkBuilderRequirement(netComponent, NetComponent.class);
      // Both arguments are non-null at this point: the module was defaulted above if needed and
      // the NetComponent was just checked.
      return new DaggerApplicationComponent(applicationModule, netComponent);
    }
  }
}
