/*
 * Connects each view field of UserCardActivity.ViewHolder to the view with the matching id inside
 * a given layout, and later clears those fields again. The constructor finds each field's view
 * under source with Utils.findRequiredViewAsType. That call throws when the id is missing or the
 * view has the wrong type, and its message names the field. unbind sets every field to null and
 * works only once.
 */
package com.brivevel.mtq.ui.activity.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivevel.mtq.R;

public class UserCardActivity$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind runs. A null value here means the bindings have already
   * been cleared.
   */
  private UserCardActivity.ViewHolder target;

  /**
   * Every lookup searches the hierarchy under source, so source must be the inflated layout that
   * contains all nineteen ids, or the constructor throws partway through.
   */
  public UserCardActivity$ViewHolder_ViewBinding(UserCardActivity.ViewHolder target, View source) {
    this.target = target;

    target.cvHeader = Utils.findRequiredViewAsType(source, R.id.cv_header, "field 'cvHeader'", CardView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.ivUserHeader = Utils.findRequiredViewAsType(source, R.id.iv_user_header, "field 'ivUserHeader'", ImageView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.tvAgeBoy = Utils.findRequiredViewAsType(source, R.id.tv_age_boy, "field 'tvAgeBoy'", TextView.class);
    target.tvUserTag = Utils.findRequiredViewAsType(source, R.id.tv_user_tag, "field 'tvUserTag'", TextView.class);
    target.ivContentImg = Utils.findRequiredViewAsType(source, R.id.iv_content_img, "field 'ivContentImg'", ImageView.class);
    target.tvUserDesc = Utils.findRequiredViewAsType(source, R.id.tv_user_desc, "field 'tvUserDesc'", TextView.class);
    target.ivYuyin1 = Utils.findRequiredViewAsType(source, R.id.iv_yuyin_1, "field 'ivYuyin1'", ImageView.class);
    target.ivYuyin2 = Utils.findRequiredViewAsType(source, R.id.iv_yuyin_2, "field 'ivYuyin2'", ImageView.class);
    target.tvActivityYuyin = Utils.findRequiredViewAsType(source, R.id.tv_activity_yuyin, "field 'tvActivityYuyin'", TextView.class);
    target.llYuyinLayout = Utils.findRequiredViewAsType(source, R.id.ll_yuyin_layout, "field 'llYuyinLayout'", LinearLayout.class);
    target.ivIconS = Utils.findRequiredViewAsType(source, R.id.iv_icon_s, "field 'ivIconS'", ImageView.class);
    target.ivUserCardPic = Utils.findRequiredViewAsType(source, R.id.iv_user_card_pic, "field 'ivUserCardPic'", ImageView.class);
    target.ivCardUserIcon = Utils.findRequiredViewAsType(source, R.id.iv_card_user_icon, "field 'ivCardUserIcon'", ImageView.class);
    target.tvTagLog = Utils.findRequiredViewAsType(source, R.id.tv_tag_log, "field 'tvTagLog'", TextView.class);
    target.tvPinglunNum = Utils.findRequiredViewAsType(source, R.id.tv_pinglun_num, "field 'tvPinglunNum'", TextView.class);
    target.tvUserCardId = Utils.findRequiredViewAsType(source, R.id.tv_user_card_id, "field 'tvUserCardId'", TextView.class);
    target.cvTag1 = Utils.findRequiredViewAsType(source, R.id.cv_tag_1, "field 'cvTag1'", CardView.class);
  }

  @Override
  public void unbind() {
    // The holder is copied to a local and the field is set to null before the views are cleared. A
    // second call to unbind therefore finds null and throws instead of silently doing nothing.
    UserCardActivity.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null stops the holder from keeping references to these views once the
    // binding is released.
    target.cvHeader = null;
    target.tvUserName = null;
    target.ivUserHeader = null;
    target.tvAge = null;
    target.tvAgeBoy = null;
    target.tvUserTag = null;
    target.ivContentImg = null;
    target.tvUserDesc = null;
    target.ivYuyin1 = null;
    target.ivYuyin2 = null;
    target.tvActivityYuyin = null;
    target.llYuyinLayout = null;
    target.ivIconS = null;
    target.ivUserCardPic = null;
    target.ivCardUserIcon = null;
    target.tvTagLog = null;
    target.tvPinglunNum = null;
    target.tvUserCardId = null;
    target.cvTag1 = null;
  }
}
