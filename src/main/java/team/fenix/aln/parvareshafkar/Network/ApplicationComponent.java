/*
 * Declares the Dagger graph that fills screens, fragments and dialogs with RetrofitApiInterface
 * and the other bindings it holds. Android creates these objects itself, so each method takes an
 * instance that already exists and assigns its @Inject members from the graph. Bindings come from
 * ApplicationModule, which turns a Retrofit into RetrofitApiInterface, and from what NetComponent
 * exposes. Because that binding sits in RetrofitScope, every object injected through one component
 * instance gets the same RetrofitApiInterface. Dagger ignores the method names; only the parameter
 * type decides what is injected.
 */
package team.fenix.aln.parvareshafkar.Network;

import dagger.Component;

import team.fenix.aln.parvareshafkar.Base_Partion.Add_Edit_Post_Channel.EditPost.Act_Edit_post;
import team.fenix.aln.parvareshafkar.Base_Partion.Add_Edit_Post_Channel.Fragment.Frg_Category;
import team.fenix.aln.parvareshafkar.Base_Partion.Add_Edit_Post_Channel.Fragment.Frg_Home;
import team.fenix.aln.parvareshafkar.Base_Partion.Add_Edit_Post_Channel.SendPost.Act_Send_Post;
import team.fenix.aln.parvareshafkar.Base_Partion.Add_Edit_Post_Channel.ShowPost.Act_Show_Post;
import team.fenix.aln.parvareshafkar.Base_Partion.Bascket.Add_new_address.Activity.Act_add_new_address;
import team.fenix.aln.parvareshafkar.Base_Partion.Bascket.Comment.Act_CommentProduct;
import team.fenix.aln.parvareshafkar.Base_Partion.Bascket.CompeleteInfo.Activity.Act_CompeleteInfo;
import team.fenix.aln.parvareshafkar.Base_Partion.Bascket.CreateComment.Act_AddComment;
import team.fenix.aln.parvareshafkar.Base_Partion.Bascket.CreateFactor.Activity.Act_CreateFactor;
import team.fenix.aln.parvareshafkar.Base_Partion.Bascket.List_Buy_Packet.Activity.Act_List_Buy_Packet;
import team.fenix.aln.parvareshafkar.Base_Partion.Bascket.Order_List.Act_OrderList;
import team.fenix.aln.parvareshafkar.Base_Partion.Bascket.Single_Order.Act_Single_order;
import team.fenix.aln.parvareshafkar.Base_Partion.Blog.BlogList.Act_List_All_blog;
import team.fenix.aln.parvareshafkar.Base_Partion.Blog.BlogSingle.Act_BlogSingle;
import team.fenix.aln.parvareshafkar.Base_Partion.Blog.Fav_Blog.Act_FavBlog;
import team.fenix.aln.parvareshafkar.Base_Partion.Books.Dashboard.Act_BookDashboard;
import team.fenix.aln.parvareshafkar.Base_Partion.Books.Details.Activity.Act_BookDetails;
import team.fenix.aln.parvareshafkar.Base_Partion.Books.List.Act_BookList;
import team.fenix.aln.parvareshafkar.Base_Partion.Category.Act_Category;
import team.fenix.aln.parvareshafkar.Base_Partion.Category_SIngle.Act_Category_Single;
import team.fenix.aln.parvareshafkar.Base_Partion.Channel.Activity.ChannelComment.Act_ChannelComment;
import team.fenix.aln.parvareshafkar.Base_Partion.Channel.Activity.ChannelList.Act_List_All_Channel;
import team.fenix.aln.parvareshafkar.Base_Partion.Channel.Activity.ChannelSingle.Act_ChannelSingle;
import team.fenix.aln.parvareshafkar.Base_Partion.Channel.Activity.ChannelSingle.Frg_ChannelSingle;
import team.fenix.aln.parvareshafkar.Base_Partion.Channel.Send_Password.Dialog_Send_PassWord;
import team.fenix.aln.parvareshafkar.Base_Partion.Contact.ContactUS.Act_contact;
import team.fenix.aln.parvareshafkar.Base_Partion.Course.Fragment.Description.Frg_Description;
import team.fenix.aln.parvareshafkar.Base_Partion.Course.Fragment.Type_File.Frg_Type_File;
import team.fenix.aln.parvareshafkar.Base_Partion.CourseNew.Activity.Act_Course_Single_New;
import team.fenix.aln.parvareshafkar.Base_Partion.CourseNew.Dialog.Dialog_Support_Class_Rate;
import team.fenix.aln.parvareshafkar.Base_Partion.Discuss.Act_Discuss_Main;
import team.fenix.aln.parvareshafkar.Base_Partion.FavNew.activity.book.FrgFavBooks;
import team.fenix.aln.parvareshafkar.Base_Partion.FavNew.activity.train.FrgFavTrains;
import team.fenix.aln.parvareshafkar.Base_Partion.FavProduct.Act_FavProduct;
import team.fenix.aln.parvareshafkar.Base_Partion.Forum.Activity.ForumCreate.Act_Forum_Create;
import team.fenix.aln.parvareshafkar.Base_Partion.Forum.Activity.ForumSingle.Act_ForumSingle;
import team.fenix.aln.parvareshafkar.Base_Partion.Forum.Dialog.Dialog_SelectCategory;
import team.fenix.aln.parvareshafkar.Base_Partion.Forum.Fragment.Frg_Forum_First;
import team.fenix.aln.parvareshafkar.Base_Partion.Forum.Fragment.Frg_Forum_Second;
import team.fenix.aln.parvareshafkar.Base_Partion.Forum.Fragment.Frg_Forum_Third;
import team.fenix.aln.parvareshafkar.Base_Partion.Hashtag.Activity.Act_Single_Post_Hashtag.Act_Single_post_Hashtag;
import team.fenix.aln.parvareshafkar.Base_Partion.Hashtag.Activity.All_hashtag.Act_List_All_Caters;
import team.fenix.aln.parvareshafkar.Base_Partion.Hashtag.Activity.Single_Hashtag.Act_Hashtag_channel;
import team.fenix.aln.parvareshafkar.Base_Partion.Hashtag.Fragment.HashtagChannel.Frg_Hashtag_channel;
import team.fenix.aln.parvareshafkar.Base_Partion.Hashtag.Fragment.HashtagFile.Frg_Hashtag_File;
import team.fenix.aln.parvareshafkar.Base_Partion.Hashtag.Fragment.HashtagForum.Frg_Hashtag_Forum;
import team.fenix.aln.parvareshafkar.Base_Partion.Introduce.Activity.Act_Introduce_List;
import team.fenix.aln.parvareshafkar.Base_Partion.Introduce.Dialog.Dialog_SendPhone;
import team.fenix.aln.parvareshafkar.Base_Partion.Introduce.Gift.Act_Gift_Add;
import team.fenix.aln.parvareshafkar.Base_Partion.Introduce.Gift.Act_Gift_List;
import team.fenix.aln.parvareshafkar.Base_Partion.Introduce.Gift.Dialog_Show_Gift;
import team.fenix.aln.parvareshafkar.Base_Partion.Learning_Application.Activity.Act_Learning_App;
import team.fenix.aln.parvareshafkar.Base_Partion.Main.Activity.Act_Main;
import team.fenix.aln.parvareshafkar.Base_Partion.Main.fragment.Frg_Main_Channel;
import team.fenix.aln.parvareshafkar.Base_Partion.Main.fragment.Frg_Main_Home;
import team.fenix.aln.parvareshafkar.Base_Partion.Main.fragment.Frg_Main_Train;
import team.fenix.aln.parvareshafkar.Base_Partion.Offline.Act_Offline_Train;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Activity.DiscussSingle.Act_DiscussSingle;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Activity.DiscussSingleList.Act_DiscussSingleList;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Activity.Message.Act_Message;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Activity.MessageSingle.Act_Message_Single;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Activity.TicketSingle.Act_TicketSingle;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Activity.TicketSingle.Dialog_Ticket_Rate;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Activity.TicketSingle.Frg_TicketFani;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Activity.UploadMessage.Act_UploadMessage;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Activity.ticket.Act_Ticket;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Activity.ticket.Act_Ticket_Rules;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Activity.ticket.Act_Ticket_Set;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Activity.ticket.Dialog_Alert_Score;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Fragments.Comment.Act_Comments;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Fragments.Comment.Frg_Comments;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Fragments.Discuss.Frg_AllDiscuss;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Fragments.Discuss.Frg_MyDiscuss;
import team.fenix.aln.parvareshafkar.Base_Partion.Practice.All_Practice.Act_All_Practice;
import team.fenix.aln.parvareshafkar.Base_Partion.Register_Login_Activation_Profile.Activation.Act_Activation;
import team.fenix.aln.parvareshafkar.Base_Partion.Register_Login_Activation_Profile.ChangePass.Act_ChangePass;
import team.fenix.aln.parvareshafkar.Base_Partion.Register_Login_Activation_Profile.Login.Act_EnterPass;
import team.fenix.aln.parvareshafkar.Base_Partion.Register_Login_Activation_Profile.Login.Act_Login;
import team.fenix.aln.parvareshafkar.Base_Partion.Register_Login_Activation_Profile.Profile.Activity.Act_Profile_with_fragment;
import team.fenix.aln.parvareshafkar.Base_Partion.Register_Login_Activation_Profile.Profile.Fragment.MyPayments.Act_MyPayments;
import team.fenix.aln.parvareshafkar.Base_Partion.Register_Login_Activation_Profile.Profile.Fragment.Profile.Frg_Profile;
import team.fenix.aln.parvareshafkar.Base_Partion.Register_Login_Activation_Profile.ProfileEdit.Activity_EditProfile;
import team.fenix.aln.parvareshafkar.Base_Partion.Register_Login_Activation_Profile.Profile_New.ActProfile_Parvaresh;
import team.fenix.aln.parvareshafkar.Base_Partion.Register_Login_Activation_Profile.Reg_Register.Act_Reg_Register;
import team.fenix.aln.parvareshafkar.Base_Partion.Register_Login_Activation_Profile.Register.Act_Register;
import team.fenix.aln.parvareshafkar.Base_Partion.Search.Fragment.Frg_Fasl;
import team.fenix.aln.parvareshafkar.Base_Partion.Search.Fragment.Frg_File;
import team.fenix.aln.parvareshafkar.Base_Partion.Search.Fragment.Frg_Product;
import team.fenix.aln.parvareshafkar.Base_Partion.Search.Fragment.Frg_Train;
import team.fenix.aln.parvareshafkar.Base_Partion.Setting_Push.Activity.Act_Setting_Push;
import team.fenix.aln.parvareshafkar.Base_Partion.Shared.Act_Shared;
import team.fenix.aln.parvareshafkar.Base_Partion.Shop.Act_List_All_Shop;
import team.fenix.aln.parvareshafkar.Base_Partion.SingleProduct.Activity.Act_ShopProductSingle;
import team.fenix.aln.parvareshafkar.Base_Partion.SingleProduct.Dialog.Dialog_vote_product;
import team.fenix.aln.parvareshafkar.Base_Partion.Splash.Splash;
import team.fenix.aln.parvareshafkar.Base_Partion.Splash.SplashOld;
import team.fenix.aln.parvareshafkar.Base_Partion.Story.Dialog.Dialog_Vote;
import team.fenix.aln.parvareshafkar.Base_Partion.Teachers.Activity.Teacher.Act_MoreTeacher;
import team.fenix.aln.parvareshafkar.Base_Partion.Teachers.Activity.TeachersSingle.Act_Teachers_Single;
import team.fenix.aln.parvareshafkar.Base_Partion.Training.Activity.AllTrain.Act_List_All_Train;
import team.fenix.aln.parvareshafkar.Base_Partion.Training.Activity.MyTrians.Act_MyTrains;
import team.fenix.aln.parvareshafkar.Base_Partion.Training.Dialog.Dialog_Garanti;
import team.fenix.aln.parvareshafkar.Base_Partion.Training.Dialog.Payment.Dialog_Codeoff;
import team.fenix.aln.parvareshafkar.Base_Partion.Training.Dialog.Payment.Dialog_Codeoffe_wallet;
import team.fenix.aln.parvareshafkar.Base_Partion.Training.Fragment.Train.Frg_Training;
import team.fenix.aln.parvareshafkar.Base_Partion.Training.Fragment.Train_Percent.Frg_Training_Percent;
import team.fenix.aln.parvareshafkar.Base_Partion.Training.Fragment.Type_Trains.Frg_Training_Type;
import team.fenix.aln.parvareshafkar.Base_Partion.User_Favorite.Activity.Act_User_Favorite;
import team.fenix.aln.parvareshafkar.Base_Partion.User_Favorite.Fragment.Frg_User_Favorite;
import team.fenix.aln.parvareshafkar.Base_Partion.Wallet_Payment.Activity.Act_WalletCharge;

/**
 * RetrofitScope ties ApplicationModule's scoped binding to this component; a NetComponent must be
 * supplied when building it, and it is the only source here of the Retrofit that ApplicationModule
 * consumes.
 */
@RetrofitScope
@Component(dependencies = NetComponent.class, modules = {ApplicationModule.class})
public interface ApplicationComponent {
    // Sets the @Inject members of the given activity from this graph; call it before the activity
    // reads any of them.
    void inject_allcarets_list(Act_List_All_Caters act_category);

    // Shares its name with the Act_ChannelSingle overload further down; Java picks between them by
    // the argument's declared type at compile time.
    void inject_channel_single(Frg_ChannelSingle frg_channel_single);

    // Dagger sets only members marked @Inject on Frg_AllDiscuss and its superclasses; fields
    // without the annotation are left as they are.
    void inject_question(Frg_AllDiscuss frg_question);

    void inject_discuss(Act_Discuss_Main act_discuss);

    // Injected members of Act_ChangePass cannot be private, because the component assigns them
    // directly from outside the class.
    void inject_change_pass(Act_ChangePass act_change_pass);

    // Repeating the call on the same object reassigns its fields, and the RetrofitScope binding
    // hands back the same RetrofitApiInterface as before from that component instance.
    void inject_cource_single(Act_Course_Single_New act_cource_single);

    void inject_blog_list(Act_List_All_blog act_blog_list);

    // If Act_Learning_App asks for a type that neither ApplicationModule nor NetComponent
    // provides, the build fails rather than the app at runtime.
    void inject_learning_app(Act_Learning_App act_learning_app);

    void inject_list_category_post(Frg_Category frg_category);

    // Objects injected through two separate component instances receive two separate
    // RetrofitApiInterface objects, since the scoped instance lives in each component.
    void inject_allchannel_list(Act_List_All_Channel act_list_all_channel);

    void inject_channel_comment(Act_ChannelComment act_channel_comment);

    // Returns nothing; the Act_Teachers_Single passed in is filled in place.
    void inject_teacher_single(Act_Teachers_Single Act_teachers_single);

    void inject_allshop_list(Act_List_All_Shop act_list_all_shop);

    // Passing a subclass of Act_Register injects only what Act_Register and its supertypes
    // declare, not the subclass's own @Inject members.
    void inject_register(Act_Register act_register);

    void inject_activation(Act_Activation act_activation);

    void inject_about_us(Act_contact act_contact);

    void inject_enterPass(Act_EnterPass Act_EnterPass);

    // Act_Login and Act_EnterPass each need their own call; injecting one does not touch the
    // other.
    void inject_login(Act_Login Act_Login);

    // Overloaded with the Act_Ticket_Rules version below; a reference typed only as a shared
    // supertype matches neither and will not compile.
    void injectTicket(Act_Ticket act_ticket);

    void injectTicket(Act_Ticket_Rules act_ticket_rules);

    // This overload fills Dialog_Support_Class_Rate; the next method with the same name fills
    // Dialog_Ticket_Rate.
    void inject_Dialog_Ticket_Rate(Dialog_Support_Class_Rate dialog_support_class_rate);

    void inject_Dialog_Ticket_Rate(Dialog_Ticket_Rate dialog_ticket_rate);

    // Dialogs are constructed outside Dagger like the screens, so they too are filled after
    // creation through a method like this.
    void inject_Dialog_Alert_Score(Dialog_Alert_Score dialog_alert_score);

    void inject_Trainlist(Act_Category_Single act_train_list);

    void inject_Myquestion(Frg_MyDiscuss frg_myquestion);

    void inject_Dialog_Granti(Dialog_Garanti dialog_garanti);

    // Dialog_Codeoff and Dialog_Codeoffe_wallet are distinct types with separate methods; neither
    // call injects the other.
    void inject_payment(Dialog_Codeoff dialog_codeoff);

    void inject_payment_wallet(Dialog_Codeoffe_wallet dialog_codeoff);

    void inject_dialog_vote(Dialog_Vote dialog_codeoff);

    // Injecting an activity never reaches its fragments, so Frg_Profile needs its own call.
    void inject_profile(Frg_Profile frg_profile);

    void inject_Dialog_Show_Gift(Dialog_Show_Gift dialog_show_gift);

    void inject_edit_profile(Activity_EditProfile act_edit_profile);

    // Takes the same Splash type as inject_splash further down; both fill the same members, so
    // calling either once is enough.
    void inject_check_code(Splash splash);

    // Frg_Main_Home, Frg_Main_Channel and Frg_Main_Train each have their own method; injecting one
    // leaves the others untouched.
    void inject_frg_main_home(Frg_Main_Home frg_main_home);

    void inject_packet_list(Act_List_Buy_Packet act_list_buy_packet);

    void inject_compelete_info(Act_CompeleteInfo act_compelete_info);

    // Fields are filled on the calling thread before this returns.
    void inject_send_post(Act_Send_Post act_send_post);

    void inject_single_question(Act_DiscussSingle act_discuss_single);

    void inject_user_favorite(Act_User_Favorite act_user_favorite);

    // Act_User_Favorite and Frg_User_Favorite are injected by separate methods; filling the
    // activity does not reach the fragment.
    void inject_user_favorite_course(Frg_User_Favorite frg_user_favorite);

    void inject_mytrains_list(Act_MyTrains act_mytrains_list);

    void inject_single_question_list(Act_DiscussSingleList act_discuss_single_list);

    void inject_training_type(Frg_Training_Type frg_training_Type);

    // Like the other training fragments, Frg_Training gets the same scoped RetrofitApiInterface as
    // every object filled by this component instance.
    void inject_course_info(Frg_Training frg_course_info);

    void inject_course_description(Frg_Description frg_description);

    void inject_course_info_percent(Frg_Training_Percent frg_course_info_percent);

    void inject_video_file(Frg_Type_File frg_type_file);

    void inject_commentproduct(Act_CommentProduct act_commentproduct);

    // Act_Main is filled from the same graph as the rest, so it sees exactly the
    // RetrofitApiInterface the fragments do.
    void inject_first_page(Act_Main act_first_page);

    void inject_Message(Act_Message act_message);

    void inject_introduce_list(Act_Introduce_List act_introduce_list);

    void inject_gift_list(Act_Gift_List act_gift_list);

    // Act_Gift_Add and Act_Gift_List each have a method; Dagger resolves the bindings for each
    // type separately.
    void inject_gift_add(Act_Gift_Add act_gift_list);

    void inject_introduce_Add_Check(Dialog_SendPhone dialog_sendPhone);

    void inject_splash(Splash splash);

    void inject_message_single(Act_Message_Single act_message_single);

    // Act_WalletCharge shares the scoped RetrofitApiInterface with Dialog_Codeoffe_wallet when
    // both are filled through one component instance.
    void inject_walletcharge(Act_WalletCharge act_walletcharge);

    // First of two inject_list_comments overloads, with Frg_Comments next; the argument's declared
    // type selects which one runs.
    void inject_list_comments(Act_Comments act_comments);

    void inject_list_comments(Frg_Comments frg_comments);

    void inject_upload_question(Act_UploadMessage act_upload_message);

    void inject_myPayments(Act_MyPayments act_myPayments);

    // Act_TicketSingle and Frg_TicketFani are injected separately; filling the activity leaves the
    // fragment's fields as they were.
    void inject_single_ticket_single(Act_TicketSingle act_ticketSingle);

    void inject_single_ticket_fani(Frg_TicketFani frg_ticketFani);

    void inject_dialog_ticket_set(Act_Ticket_Set act_ticket_set);

    // Shares its name with the Act_Single_order overload; each injects only the members its own
    // parameter type declares.
    void inject_Order_list(Act_OrderList act_orderList);

    void inject_Order_list(Act_Single_order act_single_order);

    void inject_all_practice(Act_All_Practice act_all_practice);

    // Members without @Inject keep whatever values they already had.
    void inject_offline_train(Act_Offline_Train act_online_training);

    // SplashOld needs this call of its own; the two Splash methods take a different parameter
    // type.
    void inject_splashOld(SplashOld splashOld);

    // Both plain inject overloads differ only by parameter; the compiler picks this one for any
    // expression typed as FrgFavBooks or a subclass.
    void inject(FrgFavBooks frg_fav_books);

    void inject(FrgFavTrains frg_fav_trains);

    void inject_Addcomment(Act_AddComment act_add_comment);

    void inject_MoreTeacher(Act_MoreTeacher act_more_teacher);

    // Any RetrofitApiInterface field in Act_ShopProductSingle receives the proxy that
    // ApplicationModule built with retrofit.create.
    void inject_ShopProductSingle(Act_ShopProductSingle act_shop_product_single);

    void inject_Single_Post_Hashtag(Act_Single_post_Hashtag act_single_post_hashtag);

    void inject_act_hashtag_channel(Act_Hashtag_channel act_hashtag_channel);

    void inject_alltrain_list(Act_List_All_Train act_list_all_train);

    // Act_BookDashboard, Act_BookDetails and Act_BookList are filled independently by three
    // separate methods.
    void inject_book_dashboard(Act_BookDashboard act_book_dashboard);

    void inject_book_details(Act_BookDetails act_book_details);

    void inject_book_list(Act_BookList act_book_list);

    void inject_category(Act_Category act_category);

    // Second inject_channel_single, for the activity; the earlier overload handles
    // Frg_ChannelSingle.
    void inject_channel_single(Act_ChannelSingle act_channel_single);

    void inject_create_factor(Act_CreateFactor act_create_factor);

    void inject_dialog_select_category(Dialog_SelectCategory dialog_select_category);

    void inject_dialog_shared(Act_Shared act_shared);

    void inject_dialog_voteproduct(Dialog_vote_product dialog_vote_product);

    // Act_Edit_post and Act_Send_Post are separate targets; injecting one does not prepare the
    // other.
    void inject_edit_post(Act_Edit_post act_edit_post);

    void inject_fav_blog(Act_FavBlog act_fav_blog);

    void inject_favorite_list(Act_FavProduct act_fav_product);

    void inject_forum_create(Act_Forum_Create act_forum_create);

    // The three forum fragments each have a method and share the scoped RetrofitApiInterface when
    // injected through one component instance.
    void inject_forum_first(Frg_Forum_First frg_forum_first);

    void inject_forum_second(Frg_Forum_Second frg_forum_second);

    void inject_forum_third(Frg_Forum_Third frg_forum_third);

    // Frg_Fasl, Frg_File, Frg_Product and Frg_Train each need their own call.
    void inject_frg_fasl(Frg_Fasl frg_fasl);

    void inject_frg_file(Frg_File frg_file);

    void inject_frg_hashtag_channel(Frg_Hashtag_channel frg_hashtag_channel);

    void inject_frg_hashtag_file(Frg_Hashtag_File frg_hashtag_file);

    void inject_frg_hashtag_forum(Frg_Hashtag_Forum frg_hashtag_forum);

    void inject_frg_main_channel(Frg_Main_Channel frg_main_channel);

    void inject_frg_main_train(Frg_Main_Train frg_main_train);

    void inject_frg_product(Frg_Product frg_product);

    void inject_frg_train(Frg_Train frg_train);

    // Call this before Act_ForumSingle uses an injected field; until then those references hold
    // whatever the class initialised them to.
    void inject_froum_single(Act_ForumSingle act_forum_single);

    void inject_list_main_post(Frg_Home frg_home);

    void inject_new_address(Act_add_new_address act_add_new_address);

    void inject_profile_parvaresh(ActProfile_Parvaresh act_profile_parvaresh);

    void inject_profilewith_fragment(Act_Profile_with_fragment act_profile_with_fragment);

    // Act_Setting_Push gets no special handling; like every method here it assigns the graph's
    // values to its @Inject members.
    void inject_push(Act_Setting_Push act_setting_push);

    void inject_reglog(Act_Reg_Register act_reg_register);

    // A dialog passed here must be typed as Dialog_Send_PassWord or a subclass for this method to
    // apply.
    void inject_send_password(Dialog_Send_PassWord dialog_send_password);

    void inject_show_post(Act_Show_Post act_show_post);

    // Dagger fills only types it has a method for, so any new screen needing injection requires
    // one more method like this.
    void inject_single_blog(Act_BlogSingle act_blog_single);
}
