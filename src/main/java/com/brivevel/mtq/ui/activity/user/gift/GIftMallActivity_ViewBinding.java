/*
 * Binds GIftMallActivity's views and click handlers from its layout and releases them on unbind.
 * One debouncing listener is shared by the five clickable views and forwards each click to
 * onViewClicked, which switches on the view id. Each clickable view is kept in a field so unbind
 * can detach its listener. unbind may run only once; a second call throws.
 */
package com.brivevel.mtq.ui.activity.user.gift;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivevel.mtq.R;

public class GIftMallActivity_ViewBinding implements Unbinder {
  private GIftMallActivity target;

  private View view2131297349;

  private View viewGiftAll;

  private View viewMyGift;

  private View viewSendGift;

  private View viewDuihuan;

  public GIftMallActivity_ViewBinding(GIftMallActivity target) {
    // Looks up views under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public GIftMallActivity_ViewBinding(final GIftMallActivity target, View source) {
    this.target = target;

    View view;
    // A single listener instance is set on all five clickable views.
    DebouncingOnClickListener click = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    };
    // findRequiredView throws if the id is missing from the layout; the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131297349 = view;
    view.setOnClickListener(click);
    target.tvTab = Utils.findRequiredViewAsType(source, R.id.tv_tab, "field 'tvTab'", TextView.class);
    target.tvDiaNum = Utils.findRequiredViewAsType(source, R.id.tv_dia_num, "field 'tvDiaNum'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_gift_all, "method 'onViewClicked'");
    viewGiftAll = view;
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, R.id.tv_my_gift, "method 'onViewClicked'");
    viewMyGift = view;
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, R.id.tv_send_gift, "method 'onViewClicked'");
    viewSendGift = view;
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, R.id.btn_duihuan, "field 'btnDuihuan' and method 'onViewClicked'");
    target.btnDuihuan = Utils.castView(view, R.id.btn_duihuan, "field 'btnDuihuan'", TextView.class);
    viewDuihuan = view;
    view.setOnClickListener(click);
  }

  @Override
  public void unbind() {
    GIftMallActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a second unbind throw.
    this.target = null;

    target.ivBack = null;
    target.tvTab = null;
    target.tvDiaNum = null;
    target.recyclerview = null;
    target.btnDuihuan = null;

    // Detaching the listeners removes the views' references to the activity.
    view2131297349.setOnClickListener(null);
    view2131297349 = null;
    viewGiftAll.setOnClickListener(null);
    viewGiftAll = null;
    viewMyGift.setOnClickListener(null);
    viewMyGift = null;
    viewSendGift.setOnClickListener(null);
    viewSendGift = null;
    viewDuihuan.setOnClickListener(null);
    viewDuihuan = null;
  }
}
