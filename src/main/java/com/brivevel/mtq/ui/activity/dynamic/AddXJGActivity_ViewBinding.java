/*
 * Connects an AddXJGActivity to the views of its layout. The constructor looks up each view id in
 * a source view and stores the typed result in the activity's matching field. It also attaches a
 * click listener to thirteen of these views, and each listener forwards the clicked view to the
 * single target.onViewClicked(View). Those thirteen views are also kept in this class's own
 * fields, because unbind still needs them after it has nulled the activity's fields. Binding only
 * succeeds once the activity's layout is in place, and unbind may be called once.
 */
package com.brivevel.mtq.ui.activity.dynamic;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivevel.mtq.R;
import com.brivevel.mtq.view.VoiceAnimorView;

public class AddXJGActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private AddXJGActivity target;

  /**
   * Kept so unbind can detach the back button's listener; each of the following View fields plays
   * the same role for its own clickable view.
   */
  private View ivBackView;

  private View tvRightView;

  private View ivAddVoiceView;

  private View ivAddVideoView;

  private View llAddAdressView;

  private View ivVoiceIconView;

  private View ivOkView;

  private View ivDeketeView;

  private View ivDeleteVideoView;

  private View rlVideoPlayView;

  private View ivDeleteVoiceView;

  private View rlYuyinLayoutYesView;

  private View ivCloseLuyinView;

  /**
   * Uses the window's decor view as the search root, so every id is looked up across the
   * activity's whole window, and lookups only succeed after the activity's layout has been set.
   */
  public AddXJGActivity_ViewBinding(AddXJGActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Source is the root searched for every id; target is final because the anonymous listeners
   * below capture it.
   */
  public AddXJGActivity_ViewBinding(final AddXJGActivity target, View source) {
    this.target = target;

    // Reused for each view that needs both a typed field and a listener, so the untyped reference
    // can also be stored for unbind.
    View view;
    // findRequiredView throws IllegalStateException if the id is absent from source, quoting this
    // description in the message; a layout missing any of these ids fails at bind time instead of
    // leaving a null field.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    // castView checks the found view against ImageView and throws if the layout declares another
    // type, naming the field in the error.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener ignores further clicks on debounced views until the main thread has
    // handled the current one, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the tapped view, so onViewClicked has to tell the thirteen sources apart by the
        // view it receives, for example by its id.
        target.onViewClicked(p0);
      }
    });
    // Views without a listener are found and cast in one call and are not kept here, since unbind
    // only has to null the activity's field for them.
    target.tvTab = Utils.findRequiredViewAsType(source, R.id.tv_tab, "field 'tvTab'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivBarLine = Utils.findRequiredViewAsType(source, R.id.iv_bar_line, "field 'ivBarLine'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_add_voice, "field 'ivAddVoice' and method 'onViewClicked'");
    target.ivAddVoice = Utils.castView(view, R.id.iv_add_voice, "field 'ivAddVoice'", ImageView.class);
    ivAddVoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add_video, "field 'ivAddVideo' and method 'onViewClicked'");
    target.ivAddVideo = Utils.castView(view, R.id.iv_add_video, "field 'ivAddVideo'", ImageView.class);
    ivAddVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_add_adress, "field 'llAddAdress' and method 'onViewClicked'");
    target.llAddAdress = Utils.castView(view, R.id.ll_add_adress, "field 'llAddAdress'", LinearLayout.class);
    llAddAdressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_voice_icon, "field 'ivVoiceIcon' and method 'onViewClicked'");
    target.ivVoiceIcon = Utils.castView(view, R.id.iv_voice_icon, "field 'ivVoiceIcon'", ImageView.class);
    ivVoiceIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.voiceAnmor = Utils.findRequiredViewAsType(source, R.id.voice_anmor, "field 'voiceAnmor'", VoiceAnimorView.class);
    target.cvYuandian = Utils.findRequiredViewAsType(source, R.id.cv_yuandian, "field 'cvYuandian'", CardView.class);
    target.tvVoiceStata = Utils.findRequiredViewAsType(source, R.id.tv_voice_stata, "field 'tvVoiceStata'", TextView.class);
    target.tvVoiceTime = Utils.findRequiredViewAsType(source, R.id.tv_voice_time, "field 'tvVoiceTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_ok, "field 'ivOk' and method 'onViewClicked'");
    target.ivOk = Utils.castView(view, R.id.iv_ok, "field 'ivOk'", ImageView.class);
    ivOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_dekete, "field 'ivDekete' and method 'onViewClicked'");
    target.ivDekete = Utils.castView(view, R.id.iv_dekete, "field 'ivDekete'", ImageView.class);
    ivDeketeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivPlayIcon = Utils.findRequiredViewAsType(source, R.id.iv_play_icon, "field 'ivPlayIcon'", ImageView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.cvPalyLayout = Utils.findRequiredViewAsType(source, R.id.cv_paly_layout, "field 'cvPalyLayout'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_delete_video, "field 'ivDeleteVideo' and method 'onViewClicked'");
    target.ivDeleteVideo = Utils.castView(view, R.id.iv_delete_video, "field 'ivDeleteVideo'", ImageView.class);
    ivDeleteVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A RelativeLayout gets a listener just like the image buttons, so a tap on it that no
    // clickable child handles reaches onViewClicked with the layout itself as the argument.
    view = Utils.findRequiredView(source, R.id.rl_video_play, "field 'rlVideoPlay' and method 'onViewClicked'");
    target.rlVideoPlay = Utils.castView(view, R.id.rl_video_play, "field 'rlVideoPlay'", RelativeLayout.class);
    rlVideoPlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivYuyin1 = Utils.findRequiredViewAsType(source, R.id.iv_yuyin_1, "field 'ivYuyin1'", ImageView.class);
    target.ivYuyin2 = Utils.findRequiredViewAsType(source, R.id.iv_yuyin_2, "field 'ivYuyin2'", ImageView.class);
    target.tvYuyinTime = Utils.findRequiredViewAsType(source, R.id.tv_yuyin_time, "field 'tvYuyinTime'", TextView.class);
    target.tvAddAdress = Utils.findRequiredViewAsType(source, R.id.tv_add_adress, "field 'tvAddAdress'", TextView.class);
    target.llYuyinLayout = Utils.findRequiredViewAsType(source, R.id.ll_yuyin_layout, "field 'llYuyinLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_delete_voice, "field 'ivDeleteVoice' and method 'onViewClicked'");
    target.ivDeleteVoice = Utils.castView(view, R.id.iv_delete_voice, "field 'ivDeleteVoice'", ImageView.class);
    ivDeleteVoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_yuyin_layout_yes, "field 'rlYuyinLayoutYes' and method 'onViewClicked'");
    target.rlYuyinLayoutYes = Utils.castView(view, R.id.rl_yuyin_layout_yes, "field 'rlYuyinLayoutYes'", RelativeLayout.class);
    rlYuyinLayoutYesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close_luyin, "field 'ivCloseLuyin' and method 'onViewClicked'");
    target.ivCloseLuyin = Utils.castView(view, R.id.iv_close_luyin, "field 'ivCloseLuyin'", ImageView.class);
    ivCloseLuyinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Releases the activity's view references and the listeners, so the listeners, which capture the
   * activity, are no longer reachable through the views.
   */
  @Override
  public void unbind() {
    AddXJGActivity target = this.target;
    // A second call throws here instead of failing later with a NullPointerException on the
    // listener fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All 27 bound fields of the activity are nulled, including the ones that never had a
    // listener.
    target.ivBack = null;
    target.tvTab = null;
    target.tvRight = null;
    target.ivBarLine = null;
    target.ivAddVoice = null;
    target.ivAddVideo = null;
    target.llAddAdress = null;
    target.ivVoiceIcon = null;
    target.voiceAnmor = null;
    target.cvYuandian = null;
    target.tvVoiceStata = null;
    target.tvVoiceTime = null;
    target.ivOk = null;
    target.ivDekete = null;
    target.ivPlayIcon = null;
    target.etContent = null;
    target.cvPalyLayout = null;
    target.ivDeleteVideo = null;
    target.rlVideoPlay = null;
    target.ivYuyin1 = null;
    target.ivYuyin2 = null;
    target.tvYuyinTime = null;
    target.tvAddAdress = null;
    target.llYuyinLayout = null;
    target.ivDeleteVoice = null;
    target.rlYuyinLayoutYes = null;
    target.ivCloseLuyin = null;

    // Each of the thirteen clickable views loses its listener before its reference is dropped; no
    // null checks are needed because the constructor set all of them or threw.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    ivAddVoiceView.setOnClickListener(null);
    ivAddVoiceView = null;
    ivAddVideoView.setOnClickListener(null);
    ivAddVideoView = null;
    llAddAdressView.setOnClickListener(null);
    llAddAdressView = null;
    ivVoiceIconView.setOnClickListener(null);
    ivVoiceIconView = null;
    ivOkView.setOnClickListener(null);
    ivOkView = null;
    ivDeketeView.setOnClickListener(null);
    ivDeketeView = null;
    ivDeleteVideoView.setOnClickListener(null);
    ivDeleteVideoView = null;
    rlVideoPlayView.setOnClickListener(null);
    rlVideoPlayView = null;
    ivDeleteVoiceView.setOnClickListener(null);
    ivDeleteVoiceView = null;
    rlYuyinLayoutYesView.setOnClickListener(null);
    rlYuyinLayoutYesView = null;
    ivCloseLuyinView.setOnClickListener(null);
    ivCloseLuyinView = null;
  }
}
