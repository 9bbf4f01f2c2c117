/*
 * Connects RedpaperInfoActivity's annotated fields and click handler to views in its layout, and
 * disconnects them again. The constructor looks up each required id under the source view, stores
 * it in the matching field, and gives the back and header images listeners that forward to
 * onViewClicked. unbind nulls those fields and listeners and may run only once per binding.
 */
package com.brivevel.mtq.ui.activity.smollgroup;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivevel.mtq.R;

public class RedpaperInfoActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind clears it, which is how a second unbind is detected.
   */
  private RedpaperInfoActivity target;

  /**
   * Kept so unbind can remove the click listener set on this view.
   */
  private View ivBackView;

  private View ivHeaderView;

  @UiThread
  public RedpaperInfoActivity_ViewBinding(RedpaperInfoActivity target) {
    // Without an explicit source the views are searched under the window's decor view, so the
    // activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RedpaperInfoActivity_ViewBinding(final RedpaperInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout; the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener drops a click that arrives right after another, so a quick double
    // tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_header, "field 'ivHeader' and method 'onViewClicked'");
    target.ivHeader = Utils.castView(view, R.id.iv_header, "field 'ivHeader'", ImageView.class);
    ivHeaderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType both finds the view and checks that it has the named type.
    target.tvDiamondNum = Utils.findRequiredViewAsType(source, R.id.tv_diamond_num, "field 'tvDiamondNum'", TextView.class);
    target.tvRedDescUser = Utils.findRequiredViewAsType(source, R.id.tv_red_desc_user, "field 'tvRedDescUser'", TextView.class);
    target.rlQiangdao = Utils.findRequiredViewAsType(source, R.id.rl_qiangdao, "field 'rlQiangdao'", RelativeLayout.class);
    target.tvRedpaperInfo = Utils.findRequiredViewAsType(source, R.id.tv_redpaper_info, "field 'tvRedpaperInfo'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.tvSendReadName = Utils.findRequiredViewAsType(source, R.id.tv_send_read_name, "field 'tvSendReadName'", TextView.class);
    target.tvRedpaperContent = Utils.findRequiredViewAsType(source, R.id.tv_redpaper_content, "field 'tvRedpaperContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RedpaperInfoActivity target = this.target;
    // Throws on a second call instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.ivHeader = null;
    target.tvDiamondNum = null;
    target.tvRedDescUser = null;
    target.rlQiangdao = null;
    target.tvRedpaperInfo = null;
    target.recyclerview = null;
    target.tvSendReadName = null;
    target.tvRedpaperContent = null;

    // Removing the listeners drops the reference to the activity that each of them captured.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivHeaderView.setOnClickListener(null);
    ivHeaderView = null;
  }
}
