/*
 * Binds VideoManagerActivity's back button, title, add text view, list and no-data views from the
 * layout. The back and right-hand views get debounced click listeners that forward to the
 * activity's onViewClicked, which tells the two apart by id. unbind, allowed once, nulls the
 * activity's fields and removes both listeners, so afterwards the activity's view fields read
 * null.
 */
package com.brivevel.mtq.ui.activity.video;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivevel.mtq.R;

public class VideoManagerActivity_ViewBinding implements Unbinder {
  private VideoManagerActivity target;

  /**
   * The back button view, kept so unbind can remove its listener.
   */
  private View view2131297349;

  /**
   * The right-hand text view, kept for the same reason.
   */
  private View view2131296217;

  public VideoManagerActivity_ViewBinding(VideoManagerActivity target) {
    // Uses the window's decor view, so ids are searched across the whole layout.
    this(target, target.getWindow().getDecorView());
  }

  public VideoManagerActivity_ViewBinding(final VideoManagerActivity target, View source) {
    this.target = target;

    View view;
    // Throws with this description at bind time if iv_back is missing from the layout.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131297349 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTab = Utils.findRequiredViewAsType(source, R.id.tv_tab, "field 'tvTab'", TextView.class);
    // tv_right is both a field and a click source, so it is found once and then cast rather than
    // looked up twice.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    view2131296217 = view;
    // Debounced: a second tap before the first click resets is ignored, so the add dialog is not
    // opened twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.llNodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'llNodata'", LinearLayout.class);
    target.tvNodata = Utils.findRequiredViewAsType(source, R.id.tv_nodata_txt, "field 'tvNodata'", TextView.class);
  }

  @Override
  public void unbind() {
    VideoManagerActivity target = this.target;
    // target also records whether unbind has already run; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTab = null;
    target.tvRight = null;
    target.recyclerview = null;
    target.llNodata = null;
    target.tvNodata = null;

    view2131297349.setOnClickListener(null);
    view2131297349 = null;
    view2131296217.setOnClickListener(null);
    view2131296217 = null;
  }
}
