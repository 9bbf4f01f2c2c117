/*
 * Wires an AddDynamicActivity to its layout. The constructor looks up each view by id, stores it
 * in the activity's matching field, and routes clicks on the back icon, right text, location row
 * and type row to the activity's onViewClicked. Those four clickable views are also kept here so
 * unbind can detach their listeners. unbind then clears every field the constructor set, and a
 * second unbind call throws.
 */
package com.brivevel.mtq.ui.activity.dynamic;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivevel.mtq.R;

public class AddDynamicActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  private AddDynamicActivity target;

  /**
   * These clickable views are kept only so unbind can still remove their listeners after the
   * activity's own fields have been cleared.
   */
  private View boundIvBackView;

  private View boundTvRightView;

  private View boundLlLocationView;

  private View boundLlDynamicTypeView;

  public AddDynamicActivity_ViewBinding(AddDynamicActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set;
    // otherwise the lookups below find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  public AddDynamicActivity_ViewBinding(AddDynamicActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from source, and the quoted description only feeds
    // that error message. A view that also needs a click listener is found first as a plain View,
    // so the same reference can be stored for unbind.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    boundIvBackView = view;
    // The debouncing listener drops a repeat click that arrives while a previous one is still
    // being handled, so a double tap does not call onViewClicked twice. All four views share that
    // one handler, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTab = Utils.findRequiredViewAsType(source, R.id.tv_tab, "field 'tvTab'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    boundTvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", EditText.class);
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gv_image, "field 'gridView'", GridView.class);
    target.tvAdress = Utils.findRequiredViewAsType(source, R.id.tv_adress, "field 'tvAdress'", TextView.class);
    target.tvDynamicType = Utils.findRequiredViewAsType(source, R.id.tv_dynamic_type, "field 'tvDynamicType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_location, "field 'llLocation' and method 'onViewClicked'");
    target.llLocation = Utils.castView(view, R.id.ll_location, "field 'llLocation'", LinearLayout.class);
    boundLlLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_dynamic_type, "field 'llDynamicType' and method 'onViewClicked'");
    target.llDynamicType = Utils.castView(view, R.id.ll_dynamic_type, "field 'llDynamicType'", LinearLayout.class);
    boundLlDynamicTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddDynamicActivity target = this.target;
    // Reading and nulling target first makes a second call fail here instead of touching the views
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTab = null;
    target.tvRight = null;
    target.tvContent = null;
    target.gridView = null;
    target.tvAdress = null;
    target.tvDynamicType = null;
    target.llLocation = null;
    target.llDynamicType = null;

    // Removing each listener drops the anonymous handlers that capture target, so the views no
    // longer reach the activity.
    boundIvBackView.setOnClickListener(null);
    boundIvBackView = null;
    boundTvRightView.setOnClickListener(null);
    boundTvRightView = null;
    boundLlLocationView.setOnClickListener(null);
    boundLlLocationView = null;
    boundLlDynamicTypeView.setOnClickListener(null);
    boundLlDynamicTypeView = null;
  }
}
