/*
 * Binds FaceCalledActivity's annotated views to its layout through ButterKnife and sends clicks on
 * the back icon, the right-hand text and the confirm button to its onClick. The three clickable
 * views are kept so that unbind can detach their listeners. unbind nulls every bound field and
 * clears the target, so a second call throws IllegalStateException.
 */
package com.brivevel.mtq.ui.facecollect;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivevel.mtq.R;

public class FaceCalledActivity_ViewBinding implements Unbinder {
  private FaceCalledActivity target;

  private View ivBackClickView;
  private View tvRightClickView;
  private View btnSureClickView;

  public FaceCalledActivity_ViewBinding(FaceCalledActivity target) {
    // The search root is the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing id or a view of the wrong type throws during construction, and the error names the
   * field from the description string.
   */
  public FaceCalledActivity_ViewBinding(final FaceCalledActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All three listeners call the same onClick, which switches on the clicked view's id.
        target.onClick(clicked);
      }
    });
    target.tvTab = Utils.findRequiredViewAsType(source, R.id.tv_tab, "field 'tvTab'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onClick'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Display-only views are found and cast in one step and get no listener.
    target.ivBarLine = Utils.findRequiredViewAsType(source, R.id.iv_bar_line, "field 'ivBarLine'", ImageView.class);
    target.ivIconType = Utils.findRequiredViewAsType(source, R.id.iv_icon_type, "field 'ivIconType'", ImageView.class);
    target.tvTypeTitle = Utils.findRequiredViewAsType(source, R.id.tv_type_title, "field 'tvTypeTitle'", TextView.class);
    target.tvTypeDesc = Utils.findRequiredViewAsType(source, R.id.tv_type_desc, "field 'tvTypeDesc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_sure, "field 'btnSure' and method 'onClick'");
    target.btnSure = Utils.castView(view, R.id.btn_sure, "field 'btnSure'", Button.class);
    btnSureClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    FaceCalledActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the binding as spent before its fields are released.
    this.target = null;

    target.ivBack = null;
    target.tvTab = null;
    target.tvRight = null;
    target.ivBarLine = null;
    target.ivIconType = null;
    target.tvTypeTitle = null;
    target.tvTypeDesc = null;
    target.btnSure = null;

    // Removing each listener releases the view's reference to the activity, and then the field is
    // cleared.
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    tvRightClickView.setOnClickListener(null);
    tvRightClickView = null;
    btnSureClickView.setOnClickListener(null);
    btnSureClickView = null;
  }
}
