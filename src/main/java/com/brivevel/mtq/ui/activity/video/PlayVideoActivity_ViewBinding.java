/*
 * Butter Knife binding for PlayVideoActivity: the constructor looks up the close icon, the
 * right-hand link and the SurfaceView, assigns them to the activity's fields, and routes clicks on
 * the first two to onViewClicked. unbind nulls those fields and removes the click listeners,
 * throwing if it is called again.
 */
package com.brivevel.mtq.ui.activity.video;

import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivevel.mtq.R;

public class PlayVideoActivity_ViewBinding implements Unbinder {
  private PlayVideoActivity target;

  /**
   * Clickable views are held here so unbind can detach their listeners after the activity's fields
   * are nulled.
   */
  private View ivCloseView;

  private View tvVideoRightView;

  public PlayVideoActivity_ViewBinding(PlayVideoActivity target) {
    // The decor view is the lookup root, so the layout must be inflated before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public PlayVideoActivity_ViewBinding(final PlayVideoActivity target, View source) {
    this.target = target;

    View view;
    // A missing id throws at bind time, and the message names the field and click method tied to
    // it.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    // Debounced, so a rapid double tap on close or on the link reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_video_right, "field 'tvVideoRight' and method 'onViewClicked'");
    target.tvVideoRight = Utils.castView(view, R.id.tv_video_right, "field 'tvVideoRight'", TextView.class);
    tvVideoRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The SurfaceView gets no click listener; the activity only uses its surface holder.
    target.mTextureView = Utils.findRequiredViewAsType(source, R.id.m_texture_iew, "field 'mTextureView'", SurfaceView.class);
  }

  @Override
  public void unbind() {
    PlayVideoActivity target = this.target;
    // A binding can be cleared only once; the first unbind sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.tvVideoRight = null;
    target.mTextureView = null;

    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    tvVideoRightView.setOnClickListener(null);
    tvVideoRightView = null;
  }
}
