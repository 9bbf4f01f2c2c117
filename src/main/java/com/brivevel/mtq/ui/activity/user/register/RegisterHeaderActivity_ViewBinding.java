/*
 * Connects RegisterHeaderActivity's annotated fields to the views of a layout and sends clicks on
 * seven of those views to its onViewClicked. The two-argument constructor looks up each view in
 * source and casts it to the field's type. For each clickable view it also keeps the view in a
 * field and installs a DebouncingOnClickListener. unbind later nulls every field and removes those
 * listeners; it may run only once, because a second call throws.
 */
package com.brivevel.mtq.ui.activity.user.register;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivevel.mtq.R;
import com.brivevel.mtq.view.MyRoundImageView;

public class RegisterHeaderActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here marks the binding as already released.
   */
  private RegisterHeaderActivity target;

  /**
   * Each of these seven fields holds a view that was given a click listener, so that unbind can
   * detach it; within this class only unbind reads them.
   */
  private View view7f090229;

  private View view7f09026a;

  private View view7f090332;

  private View view7f090358;

  private View view7f090650;

  private View view7f09063d;

  private View view7f090378;

  public RegisterHeaderActivity_ViewBinding(RegisterHeaderActivity target) {
    // Uses the window's decor view as the root, so each id below is searched for across the whole
    // activity window.
    this(target, target.getWindow().getDecorView());
  }

  public RegisterHeaderActivity_ViewBinding(final RegisterHeaderActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error naming this field and method if the id is absent, so
    // every bound id must exist in the layout; castView then checks the view's type.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f090229 = view;
    // The debouncing listener ignores clicks that come in quick succession, then passes the tapped
    // view to onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in one step and get no listener.
    target.glV0 = Utils.findRequiredViewAsType(source, R.id.gl_v0, "field 'glV0'", Guideline.class);
    view = Utils.findRequiredView(source, R.id.iv_head, "field 'ivHead' and method 'onViewClicked'");
    target.ivHead = Utils.castView(view, R.id.iv_head, "field 'ivHead'", MyRoundImageView.class);
    view7f09026a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etUsername = Utils.findRequiredViewAsType(source, R.id.et_username, "field 'etUsername'", EditText.class);
    target.tvWechartNum = Utils.findRequiredViewAsType(source, R.id.tv_wechart_num, "field 'tvWechartNum'", EditText.class);
    target.ivSexBoyIcon = Utils.findRequiredViewAsType(source, R.id.iv_sex_boy_icon, "field 'ivSexBoyIcon'", ImageView.class);
    target.tvSexBoy = Utils.findRequiredViewAsType(source, R.id.tv_sex_boy, "field 'tvSexBoy'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_boy_sex, "field 'llBoySex' and method 'onViewClicked'");
    target.llBoySex = Utils.castView(view, R.id.ll_boy_sex, "field 'llBoySex'", LinearLayout.class);
    view7f090332 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivSexGirlIcon = Utils.findRequiredViewAsType(source, R.id.iv_sex_girl_icon, "field 'ivSexGirlIcon'", ImageView.class);
    target.tvSexGirl = Utils.findRequiredViewAsType(source, R.id.tv_sex_girl, "field 'tvSexGirl'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_gril_sex, "field 'llGrilSex' and method 'onViewClicked'");
    target.llGrilSex = Utils.castView(view, R.id.ll_gril_sex, "field 'llGrilSex'", LinearLayout.class);
    view7f090358 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llTag1111 = Utils.findRequiredViewAsType(source, R.id.ll_tag1111, "field 'llTag1111'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_brithday, "field 'tvBrithday' and method 'onViewClicked'");
    target.tvBrithday = Utils.castView(view, R.id.tv_brithday, "field 'tvBrithday'", TextView.class);
    view7f090650 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_adress, "field 'tvAdress' and method 'onViewClicked'");
    target.tvAdress = Utils.castView(view, R.id.tv_adress, "field 'tvAdress'", TextView.class);
    view7f09063d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_next, "field 'llNext' and method 'onViewClicked'");
    target.llNext = Utils.castView(view, R.id.ll_next, "field 'llNext'", LinearLayout.class);
    view7f090378 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llTagqqq = Utils.findRequiredViewAsType(source, R.id.ll_tagqqq, "field 'llTagqqq'", LinearLayout.class);
    target.switchBtnWechart = Utils.findRequiredViewAsType(source, R.id.switch_btn_wechart, "field 'switchBtnWechart'", Switch.class);
  }

  @Override
  public void unbind() {
    RegisterHeaderActivity target = this.target;
    // A second call to unbind throws IllegalStateException instead of touching fields that are
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before anything else is what makes the guard above fire on any later call.
    this.target = null;

    // Clearing every view field drops the activity's references to the layout's views.
    target.ivBack = null;
    target.glV0 = null;
    target.ivHead = null;
    target.etUsername = null;
    target.tvWechartNum = null;
    target.ivSexBoyIcon = null;
    target.tvSexBoy = null;
    target.llBoySex = null;
    target.ivSexGirlIcon = null;
    target.tvSexGirl = null;
    target.llGrilSex = null;
    target.llTag1111 = null;
    target.tvBrithday = null;
    target.tvAdress = null;
    target.llNext = null;
    target.llTagqqq = null;
    target.switchBtnWechart = null;

    // Each listener is removed before its stored view is dropped, so these views no longer call
    // back into the activity.
    view7f090229.setOnClickListener(null);
    view7f090229 = null;
    view7f09026a.setOnClickListener(null);
    view7f09026a = null;
    view7f090332.setOnClickListener(null);
    view7f090332 = null;
    view7f090358.setOnClickListener(null);
    view7f090358 = null;
    view7f090650.setOnClickListener(null);
    view7f090650 = null;
    view7f09063d.setOnClickListener(null);
    view7f09063d = null;
    view7f090378.setOnClickListener(null);
    view7f090378 = null;
  }
}
