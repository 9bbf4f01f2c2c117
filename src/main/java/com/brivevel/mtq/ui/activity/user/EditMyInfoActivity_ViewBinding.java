/*
 * Connects the edit-profile activity's view fields to views found under a given root and gives
 * twenty of those views a debounced click listener that forwards the clicked view to
 * target.onViewClicked. The constructor does all the lookups, casts and listener wiring in one
 * pass. The activity then owns the bound references until unbind runs. Every view that got a
 * listener is also kept in one of this binding's own fields, because unbind needs those references
 * to remove each listener, including the one on a view the activity has no field for. Bindings can
 * be cleared only once per instance.
 */
package com.brivevel.mtq.ui.activity.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivevel.mtq.R;
import com.brivevel.mtq.view.MyRoundImageView;

/**
 * Holds the target and the clickable views between construction and unbind. Once target is null,
 * the binding counts as cleared.
 */
public class EditMyInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled as the first real step of unbind. A null value is what makes
   * a second unbind throw instead of touching the views again.
   */
  private EditMyInfoActivity target;

  /**
   * Each view-prefixed field below holds exactly one view that received a click listener, 20 in
   * total. Only these views are kept here, because plain display fields need no listener cleanup.
   */
  private View view2131296809;

  private View view2131296913;

  private View view2131296874;

  private View view2131296542;

  private View view2131296521;

  private View view2131296522;

  private View view2131296548;

  private View view2131296556;

  private View view2131296525;

  private View view2131296529;

  private View view2131296538;

  private View view2131298153;

  private View view2131297198;

  private View view2131297202;

  private View view2131297201;

  private View view2131297200;

  private View view2131297204;

  private View view2131297220;

  private View view2131297206;

  private View view2131297076;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set. Otherwise every required lookup fails and the constructor throws.
   */
  public EditMyInfoActivity_ViewBinding(EditMyInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup searches beneath source. The final keyword lets each anonymous listener capture
   * target and call back into the activity.
   */
  public EditMyInfoActivity_ViewBinding(final EditMyInfoActivity target, View source) {
    this.target = target;

    View view;
    // The quoted text only names the field and method in the exception thrown when the view is
    // missing. It does not affect the lookup itself.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    // castView throws if the found view is not an ImageView, so a layout change that swaps the
    // widget type fails here rather than at first use.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296809 = view;
    // The debouncing listener shares one enabled flag across all such listeners. A second click on
    // any of these views is ignored until the flag is reset on the main thread, so two rows cannot
    // both fire in the same instant.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // A display-only field: it is found and cast in one call, gets no listener, and so has no
    // matching view field for unbind to clear.
    target.tvTab = Utils.findRequiredViewAsType(source, R.id.tv_tab, "field 'tvTab'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_logo, "field 'ivLogo' and method 'onViewClicked'");
    target.ivLogo = Utils.castView(view, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    view2131296913 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The head image is bound as the custom round image view class, so the layout must use that
    // exact type or the cast fails.
    view = Utils.findRequiredView(source, R.id.iv_head, "field 'ivHead' and method 'onViewClicked'");
    target.ivHead = Utils.castView(view, R.id.iv_head, "field 'ivHead'", MyRoundImageView.class);
    view2131296874 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // Each profile row follows the same pattern: a text field shows the value and the surrounding
    // ConstraintLayout takes the click. Tapping anywhere on the row reaches onViewClicked with the
    // row's view.
    view = Utils.findRequiredView(source, R.id.cl_name, "field 'clName' and method 'onViewClicked'");
    target.clName = Utils.castView(view, R.id.cl_name, "field 'clName'", ConstraintLayout.class);
    view2131296542 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cl_age, "field 'clAge' and method 'onViewClicked'");
    target.clAge = Utils.castView(view, R.id.cl_age, "field 'clAge'", ConstraintLayout.class);
    view2131296521 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cl_area, "field 'clArea' and method 'onViewClicked'");
    target.clArea = Utils.castView(view, R.id.cl_area, "field 'clArea'", ConstraintLayout.class);
    view2131296522 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvStature = Utils.findRequiredViewAsType(source, R.id.tv_stature, "field 'tvStature'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cl_stature, "field 'clStature' and method 'onViewClicked'");
    target.clStature = Utils.castView(view, R.id.cl_stature, "field 'clStature'", ConstraintLayout.class);
    view2131296548 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tvWeight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cl_weight, "field 'clWeight' and method 'onViewClicked'");
    target.clWeight = Utils.castView(view, R.id.cl_weight, "field 'clWeight'", ConstraintLayout.class);
    view2131296556 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvConstellation = Utils.findRequiredViewAsType(source, R.id.tv_constellation, "field 'tvConstellation'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cl_constellation, "field 'clConstellation' and method 'onViewClicked'");
    target.clConstellation = Utils.castView(view, R.id.cl_constellation, "field 'clConstellation'", ConstraintLayout.class);
    view2131296525 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvEducation = Utils.findRequiredViewAsType(source, R.id.tv_education, "field 'tvEducation'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cl_education, "field 'clEducation' and method 'onViewClicked'");
    target.clEducation = Utils.castView(view, R.id.cl_education, "field 'clEducation'", ConstraintLayout.class);
    view2131296529 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The three label text views are display-only. Clicks for the label section come through the
    // enclosing cl_label container below.
    target.tvLabel0 = Utils.findRequiredViewAsType(source, R.id.tv_label_0, "field 'tvLabel0'", TextView.class);
    target.tvLabel1 = Utils.findRequiredViewAsType(source, R.id.tv_label_1, "field 'tvLabel1'", TextView.class);
    target.tvLabel2 = Utils.findRequiredViewAsType(source, R.id.tv_label_2, "field 'tvLabel2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cl_label, "field 'clLabel' and method 'onViewClicked'");
    target.clLabel = Utils.castView(view, R.id.cl_label, "field 'clLabel'", ConstraintLayout.class);
    view2131296538 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The right-hand title-bar text is both kept as a field and made clickable, so the activity
    // can change its text and also react to taps.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    view2131298153 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The bar line image gets no listener and is only nulled in unbind.
    target.ivBarLine = Utils.findRequiredViewAsType(source, R.id.iv_bar_line, "field 'ivBarLine'", ImageView.class);
    target.tvUserAihaoValue = Utils.findRequiredViewAsType(source, R.id.tv_user_aihao_value, "field 'tvUserAihaoValue'", TextView.class);
    // From here the rows switch to LinearLayout containers. Each one again pairs a value text
    // field with a clickable container.
    view = Utils.findRequiredView(source, R.id.ll_user_aihao, "field 'llUserAihao' and method 'onViewClicked'");
    target.llUserAihao = Utils.castView(view, R.id.ll_user_aihao, "field 'llUserAihao'", LinearLayout.class);
    view2131297198 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvUserMytypeValue = Utils.findRequiredViewAsType(source, R.id.tv_user_mytype_value, "field 'tvUserMytypeValue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_user_mytype, "field 'llUserMytype' and method 'onViewClicked'");
    target.llUserMytype = Utils.castView(view, R.id.ll_user_mytype, "field 'llUserMytype'", LinearLayout.class);
    view2131297202 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvUserLiketypeValue = Utils.findRequiredViewAsType(source, R.id.tv_user_liketype_value, "field 'tvUserLiketypeValue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_user_liketype, "field 'llUserLiketype' and method 'onViewClicked'");
    target.llUserLiketype = Utils.castView(view, R.id.ll_user_liketype, "field 'llUserLiketype'", LinearLayout.class);
    view2131297201 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvUserJinengValue = Utils.findRequiredViewAsType(source, R.id.tv_user_jineng_value, "field 'tvUserJinengValue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_user_jineng, "field 'llUserJineng' and method 'onViewClicked'");
    target.llUserJineng = Utils.castView(view, R.id.ll_user_jineng, "field 'llUserJineng'", LinearLayout.class);
    view2131297200 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvUserQianmingValue = Utils.findRequiredViewAsType(source, R.id.tv_user_qianming_value, "field 'tvUserQianmingValue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_user_qianming, "field 'llUserQianming' and method 'onViewClicked'");
    target.llUserQianming = Utils.castView(view, R.id.ll_user_qianming, "field 'llUserQianming'", LinearLayout.class);
    view2131297204 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // These four views are display-only, and the click for this section is taken by
    // ll_yuyin_layout below.
    target.ivYuyin1 = Utils.findRequiredViewAsType(source, R.id.iv_yuyin_1, "field 'ivYuyin1'", ImageView.class);
    target.ivYuyin2 = Utils.findRequiredViewAsType(source, R.id.iv_yuyin_2, "field 'ivYuyin2'", ImageView.class);
    target.ivUserCardPic = Utils.findRequiredViewAsType(source, R.id.iv_user_card_pic, "field 'ivUserCardPic'", ImageView.class);
    target.tvActivityYuyin = Utils.findRequiredViewAsType(source, R.id.tv_activity_yuyin, "field 'tvActivityYuyin'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_yuyin_layout, "field 'llYuyinLayout' and method 'onViewClicked'");
    target.llYuyinLayout = Utils.castView(view, R.id.ll_yuyin_layout, "field 'llYuyinLayout'", LinearLayout.class);
    view2131297220 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvUserVoiceValue = Utils.findRequiredViewAsType(source, R.id.tv_user_voice_value, "field 'tvUserVoiceValue'", TextView.class);
    // The voice row is wired like the others. Its click reaches the same onViewClicked, which must
    // tell rows apart by the view's id.
    view = Utils.findRequiredView(source, R.id.ll_user_voice, "field 'llUserVoice' and method 'onViewClicked'");
    target.llUserVoice = Utils.castView(view, R.id.ll_user_voice, "field 'llUserVoice'", LinearLayout.class);
    view2131297206 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llUsercardLayout = Utils.findRequiredViewAsType(source, R.id.ll_usercard_layout, "field 'llUsercardLayout'", LinearLayout.class);
    // This container gets a listener but no field on the activity. The only reference to it is
    // view2131297076, which is what lets unbind remove its listener.
    view = Utils.findRequiredView(source, R.id.ll_card_img_layout, "method 'onViewClicked'");
    view2131297076 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * Releases everything the constructor set up. A second call throws IllegalStateException because
   * target is already null.
   */
  @Override
  public void unbind() {
    EditMyInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the work starts, so even a re-entrant or repeated call sees null
    // and throws rather than clearing twice.
    this.target = null;

    // Nulling every bound field on the activity drops its references to the view tree, so stale
    // views are not used after unbinding.
    target.ivBack = null;
    target.tvTab = null;
    target.ivLogo = null;
    target.ivHead = null;
    target.tvName = null;
    target.clName = null;
    target.tvAge = null;
    target.clAge = null;
    target.tvArea = null;
    target.clArea = null;
    target.tvStature = null;
    target.clStature = null;
    target.tvWeight = null;
    target.clWeight = null;
    target.tvConstellation = null;
    target.clConstellation = null;
    target.tvEducation = null;
    target.clEducation = null;
    target.tvLabel0 = null;
    target.tvLabel1 = null;
    target.tvLabel2 = null;
    target.clLabel = null;
    target.tvRight = null;
    target.ivBarLine = null;
    target.tvUserAihaoValue = null;
    target.llUserAihao = null;
    target.tvUserMytypeValue = null;
    target.llUserMytype = null;
    target.tvUserLiketypeValue = null;
    target.llUserLiketype = null;
    target.tvUserJinengValue = null;
    target.llUserJineng = null;
    target.tvUserQianmingValue = null;
    target.llUserQianming = null;
    target.ivYuyin1 = null;
    target.ivYuyin2 = null;
    target.ivUserCardPic = null;
    target.tvActivityYuyin = null;
    target.llYuyinLayout = null;
    target.tvUserVoiceValue = null;
    target.llUserVoice = null;
    target.llUsercardLayout = null;

    // Removing each listener matters because every anonymous listener captured target. If a
    // listener stayed on a surviving view, that view would keep the activity reachable.
    view2131296809.setOnClickListener(null);
    view2131296809 = null;
    view2131296913.setOnClickListener(null);
    view2131296913 = null;
    view2131296874.setOnClickListener(null);
    view2131296874 = null;
    view2131296542.setOnClickListener(null);
    view2131296542 = null;
    view2131296521.setOnClickListener(null);
    view2131296521 = null;
    view2131296522.setOnClickListener(null);
    view2131296522 = null;
    view2131296548.setOnClickListener(null);
    view2131296548 = null;
    view2131296556.setOnClickListener(null);
    view2131296556 = null;
    view2131296525.setOnClickListener(null);
    view2131296525 = null;
    view2131296529.setOnClickListener(null);
    view2131296529 = null;
    view2131296538.setOnClickListener(null);
    view2131296538 = null;
    view2131298153.setOnClickListener(null);
    view2131298153 = null;
    view2131297198.setOnClickListener(null);
    view2131297198 = null;
    view2131297202.setOnClickListener(null);
    view2131297202 = null;
    view2131297201.setOnClickListener(null);
    view2131297201 = null;
    view2131297200.setOnClickListener(null);
    view2131297200 = null;
    view2131297204.setOnClickListener(null);
    view2131297204 = null;
    view2131297220.setOnClickListener(null);
    view2131297220 = null;
    view2131297206.setOnClickListener(null);
    view2131297206 = null;
    // The card image container is cleared like the rest, even though the activity never held a
    // field for it.
    view2131297076.setOnClickListener(null);
    view2131297076 = null;
  }
}
