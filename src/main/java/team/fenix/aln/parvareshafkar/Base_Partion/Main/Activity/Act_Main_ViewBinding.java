/*
 * Connects Act_Main's layout to its fields and click handlers, on top of the bindings the
 * ActBase_ViewBinding parent sets up for the same source view. Each required view is looked up by
 * id and stored in an activity field. Views tied to methods get a debouncing click listener that
 * calls the matching handler on the activity. Those clickable views are also kept in this
 * binding's own fields so unbind can detach their listeners after nulling the activity fields, and
 * unbind calls the parent's unbind last.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Main.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.Base_Partion.CourseNew.Activity.ActBase_ViewBinding;

public class Act_Main_ViewBinding extends ActBase_ViewBinding {
  /**
   * Set in the constructor and cleared by unbind; null marks the binding as already released.
   */
  private Act_Main target;

  /**
   * Each view field holds a clickable view only so unbind can remove its listener; tv_newverion
   * has such a field but no activity field.
   */
  private View viewIvNavbar;

  private View viewIvUser;

  private View viewIvIconTrain;

  private View viewRlReyChat;

  private View viewLlBgHome;

  private View viewLlBgChannel;

  private View viewIvMessage;

  private View viewTvNewVersion;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set when this runs.
   */
  @UiThread
  public Act_Main_ViewBinding(Act_Main target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_Main_ViewBinding(final Act_Main target, View source) {
    // The parent binds its own fields first, from the same source view.
    super(target, source);

    this.target = target;

    View view;
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    // The description string names the field and the method, and it is what the required lookup
    // reports when the id is absent from the layout.
    view = Utils.findRequiredView(source, R.id.iv_navbar, "field 'iv_navbar' and method 'onClickNavigationIcon'");
    target.iv_navbar = Utils.castView(view, R.id.iv_navbar, "field 'iv_navbar'", ImageView.class);
    viewIvNavbar = view;
    // Debouncing ignores further clicks, on this listener or any other such listener, until the
    // main thread has handled the current one, so a double tap runs onClickNavigationIcon once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickNavigationIcon(clickedView);
      }
    });
    target.viewPager2 = Utils.findRequiredViewAsType(source, R.id.viewPager2, "field 'viewPager2'", ViewPager2.class);
    view = Utils.findRequiredView(source, R.id.iv_user, "field 'iv_user' and method 'clickImg'");
    target.iv_user = Utils.castView(view, R.id.iv_user, "field 'iv_user'", ImageView.class);
    viewIvUser = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickImg();
      }
    });
    target.layout_main = Utils.findRequiredViewAsType(source, R.id.layout_main, "field 'layout_main'", RelativeLayout.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
    target.tv_name_user = Utils.findRequiredViewAsType(source, R.id.tv_name_user, "field 'tv_name_user'", TextView.class);
    target.rv_navigation_drawer = Utils.findRequiredViewAsType(source, R.id.rv_navigation_drawer, "field 'rv_navigation_drawer'", RecyclerView.class);
    target.rl_new_verion = Utils.findRequiredViewAsType(source, R.id.rl_new_verion, "field 'rl_new_verion'", RelativeLayout.class);
    target.ivIconHome = Utils.findRequiredViewAsType(source, R.id.ivIconHome, "field 'ivIconHome'", ImageView.class);
    target.ivIconChannel = Utils.findRequiredViewAsType(source, R.id.ivIconChannel, "field 'ivIconChannel'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ivIconTrain, "field 'ivIconTrain' and method 'llOnClickTrain'");
    // ivIconTrain and rl_reyChat receive the found View as it is, with no castView check, unlike
    // the other clickable views.
    target.ivIconTrain = view;
    viewIvIconTrain = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.llOnClickTrain();
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_reyChat, "field 'rl_reyChat' and method 'Rey_Chat'");
    target.rl_reyChat = view;
    viewRlReyChat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.Rey_Chat();
      }
    });
    view = Utils.findRequiredView(source, R.id.llBgHome, "field 'llBgHome' and method 'llOnClickHome'");
    target.llBgHome = Utils.castView(view, R.id.llBgHome, "field 'llBgHome'", LinearLayout.class);
    viewLlBgHome = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.llOnClickHome();
      }
    });
    view = Utils.findRequiredView(source, R.id.llBgChannel, "field 'llBgChannel' and method 'llOnClickChannel'");
    target.llBgChannel = Utils.castView(view, R.id.llBgChannel, "field 'llBgChannel'", LinearLayout.class);
    viewLlBgChannel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.llOnClickChannel();
      }
    });
    target.spToolbar = Utils.findRequiredViewAsType(source, R.id.spToolbar, "field 'spToolbar'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.ivMessage, "field 'ivMessage' and method 'ivMessage'");
    target.ivMessage = Utils.castView(view, R.id.ivMessage, "field 'ivMessage'", ImageView.class);
    viewIvMessage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.ivMessage();
      }
    });
    // tv_newverion is wanted only for its click; the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.tv_newverion, "method 'new_version'");
    viewTvNewVersion = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.new_version();
      }
    });
  }

  /**
   * Order matters here: activity fields are nulled, then listeners are detached, then the parent's
   * unbind runs. A second call throws because target is already null.
   */
  @Override
  public void unbind() {
    Act_Main target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.iv_navbar = null;
    target.viewPager2 = null;
    target.iv_user = null;
    target.layout_main = null;
    target.llMain = null;
    target.tv_name_user = null;
    target.rv_navigation_drawer = null;
    target.rl_new_verion = null;
    target.ivIconHome = null;
    target.ivIconChannel = null;
    target.ivIconTrain = null;
    target.tv_title = null;
    target.rl_reyChat = null;
    target.llBgHome = null;
    target.llBgChannel = null;
    target.spToolbar = null;
    target.ivMessage = null;

    // Detaching the listeners drops their hold on the activity through the captured target.
    viewIvNavbar.setOnClickListener(null);
    viewIvNavbar = null;
    viewIvUser.setOnClickListener(null);
    viewIvUser = null;
    viewIvIconTrain.setOnClickListener(null);
    viewIvIconTrain = null;
    viewRlReyChat.setOnClickListener(null);
    viewRlReyChat = null;
    viewLlBgHome.setOnClickListener(null);
    viewLlBgHome = null;
    viewLlBgChannel.setOnClickListener(null);
    viewLlBgChannel = null;
    viewIvMessage.setOnClickListener(null);
    viewIvMessage = null;
    viewTvNewVersion.setOnClickListener(null);
    viewTvNewVersion = null;

    super.unbind();
  }
}
