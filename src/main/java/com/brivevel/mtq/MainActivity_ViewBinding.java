/*
 * Generated view binding for MainActivity: constructing it looks up six child views under a source
 * view and assigns them to the activity's fields. unbind() reverses that by nulling the same
 * fields and dropping the reference to the activity. The one-argument constructor uses the
 * window's decor view as the source, so the activity's content view must already be set. Each
 * binding object can be unbound once.
 */
package com.brivevel.mtq;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.brivevel.mtq.view.BaoXiangGuaiView;
import com.brivevel.mtq.view.UnScrollableViewPager;

import pl.droidsonroids.gif.GifImageView;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  public MainActivity_ViewBinding(MainActivity target) {
    // Delegates with the decor view, so lookups cover the whole window hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws if the id is absent or the view is not of the
    // given class, and the quoted field name appears in that error.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", UnScrollableViewPager.class);
    target.bottomNavigationBar = Utils.findRequiredViewAsType(source, R.id.bottom_navigation_bar, "field 'bottomNavigationBar'", BottomNavigationBar.class);
    target.baoxiangguaiLayout = Utils.findRequiredViewAsType(source, R.id.baoxiangguai_layout, "field 'baoxiangguaiLayout'", BaoXiangGuaiView.class);
    target.rlGifLayout = Utils.findRequiredViewAsType(source, R.id.rl_gif_layout, "field 'rlGifLayout'", RelativeLayout.class);
    target.gifView = Utils.findRequiredViewAsType(source, R.id.gif_view, "field 'gifView'", GifImageView.class);
    target.ivBaoxiangIcon = Utils.findRequiredViewAsType(source, R.id.iv_baoxiang_icon, "field 'ivBaoxiangIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind() finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.bottomNavigationBar = null;
    target.baoxiangguaiLayout = null;
    target.rlGifLayout = null;
    target.gifView = null;
    target.ivBaoxiangIcon = null;
  }
}
