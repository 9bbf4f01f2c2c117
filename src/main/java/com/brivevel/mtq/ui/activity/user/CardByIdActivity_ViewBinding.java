/*
 * Connects CardByIdActivity's layout to its fields. The two-argument constructor looks up each id
 * under a root view and stores the view on the activity. For ten of the views it also installs a
 * debounced click listener that forwards to onViewClicked. Those ten views are kept in their own
 * fields so that unbind can later strip the listeners, and unbind also nulls every bound field on
 * the activity. All lookups are required, so a layout that lacks any id, or holds one with an
 * unexpected type, fails while this object is being constructed rather than later.
 */
package com.brivevel.mtq.ui.activity.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivevel.mtq.R;

public class CardByIdActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind; unbind checks it in order to refuse a second call.
     */
    private CardByIdActivity target;

    /**
     * These ten fields each hold a view that received a click listener and exist only so that
     * unbind can detach those listeners.
     */
    private View ivBackView;
    private View ivContentImgView;
    private View ivRightView;
    private View tvEditView;
    private View tvFabuView;
    private View tvShareView;
    private View ivUserCardPicView;
    private View llYuyinLayoutView;
    private View ivUserHeaderView;
    private View vTagCView;

    /**
     * Uses the decor view as the lookup root, so call it only after the content view is set.
     */
    public CardByIdActivity_ViewBinding(CardByIdActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * The source root can be any ancestor of the bound views, so this constructor also works with
     * a root other than the decor view.
     */
    public CardByIdActivity_ViewBinding(final CardByIdActivity target, View source) {
        this.target = target;

        View view;
        // A missing id throws IllegalStateException whose message names the field and method from
        // this string, pointing at the layout entry that is absent.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        // castView checks the class and throws IllegalStateException for a view of another type,
        // instead of failing later at first use.
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        // Debounced: a second click that arrives before the first is dispatched is dropped.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views without click handling use findRequiredViewAsType, which does the lookup and the
        // checked cast in one call.
        target.tvActivityYuyin = Utils.findRequiredViewAsType(source, R.id.tv_activity_yuyin, "field 'tvActivityYuyin'", TextView.class);
        target.ivCardUserIcon = Utils.findRequiredViewAsType(source, R.id.iv_card_user_icon, "field 'ivCardUserIcon'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.iv_user_card_pic, "field 'ivUserCardPic' and method 'onViewClicked'");
        target.ivUserCardPic = Utils.castView(view, R.id.iv_user_card_pic, "field 'ivUserCardPic'", ImageView.class);
        ivUserCardPicView = view;
        // Every listener forwards to the single onViewClicked, so the activity has to branch on
        // the view id to tell the ten sources apart.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_share, "field 'tvShare' and method 'onViewClicked'");
        target.tvShare = Utils.castView(view, R.id.tv_share, "field 'tvShare'", TextView.class);
        tvShareView = view;
        // DebouncingOnClickListener keeps its enabled flag in a static field. A tap here therefore
        // also blocks taps on every other debounced view until the posted re-enable runs on the
        // main thread.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_edit, "field 'tvEdit' and method 'onViewClicked'");
        target.tvEdit = Utils.castView(view, R.id.tv_edit, "field 'tvEdit'", TextView.class);
        tvEditView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The ConstraintLayout and LinearLayout here are bound only by type and get no listener.
        target.clTitlebar2 = Utils.findRequiredViewAsType(source, R.id.cl_titlebar2, "field 'clTitlebar2'", ConstraintLayout.class);
        target.llCardShare = Utils.findRequiredViewAsType(source, R.id.ll_card_share, "field 'llCardShare'", LinearLayout.class);
        // Unlike the share row above, this LinearLayout is clickable, and castView rejects any
        // other class under this id.
        view = Utils.findRequiredView(source, R.id.ll_yuyin_layout, "field 'llYuyinLayout' and method 'onViewClicked'");
        target.llYuyinLayout = Utils.castView(view, R.id.ll_yuyin_layout, "field 'llYuyinLayout'", LinearLayout.class);
        llYuyinLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
        target.tvAgeBoy = Utils.findRequiredViewAsType(source, R.id.tv_age_boy, "field 'tvAgeBoy'", TextView.class);
        target.tvUserTag = Utils.findRequiredViewAsType(source, R.id.tv_user_tag, "field 'tvUserTag'", TextView.class);
        target.tvUserDesc = Utils.findRequiredViewAsType(source, R.id.tv_user_desc, "field 'tvUserDesc'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onViewClicked'");
        target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
        ivRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Cast to plain View, so any widget class under this id passes; only its presence is
        // required.
        view = Utils.findRequiredView(source, R.id.v_tag_c, "field 'vTagC' and method 'onViewClicked'");
        target.vTagC = Utils.castView(view, R.id.v_tag_c, "field 'vTagC'", View.class);
        vTagCView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvUserCardId = Utils.findRequiredViewAsType(source, R.id.tv_user_card_id, "field 'tvUserCardId'", TextView.class);
        // Also typed as View, so this lookup checks only that the id exists.
        target.vLineTag = Utils.findRequiredViewAsType(source, R.id.v_line_tag, "field 'vLineTag'", View.class);
        target.tvPinglunNum = Utils.findRequiredViewAsType(source, R.id.tv_pinglun_num, "field 'tvPinglunNum'", TextView.class);
        target.ivBarLine = Utils.findRequiredViewAsType(source, R.id.iv_bar_line, "field 'ivBarLine'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.iv_content_img, "field 'ivContentImg' and method 'onViewClicked'");
        target.ivContentImg = Utils.castView(view, R.id.iv_content_img, "field 'ivContentImg'", ImageView.class);
        ivContentImgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivTixingIcon = Utils.findRequiredViewAsType(source, R.id.iv_tixing_icon, "field 'ivTixingIcon'", ImageView.class);
        target.tvTagLog = Utils.findRequiredViewAsType(source, R.id.tv_tag_log, "field 'tvTagLog'", TextView.class);
        target.cvHeader = Utils.findRequiredViewAsType(source, R.id.cv_header, "field 'cvHeader'", CardView.class);
        target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
        // The header image gets its own listener, while the surrounding cvHeader card is bound
        // without one.
        view = Utils.findRequiredView(source, R.id.iv_user_header, "field 'ivUserHeader' and method 'onViewClicked'");
        target.ivUserHeader = Utils.castView(view, R.id.iv_user_header, "field 'ivUserHeader'", ImageView.class);
        ivUserHeaderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvRightTxt = Utils.findRequiredViewAsType(source, R.id.tv_right_txt, "field 'tvRightTxt'", TextView.class);
        target.tvTab = Utils.findRequiredViewAsType(source, R.id.tv_tab, "field 'tvTab'", TextView.class);
        // This is the last of the ten listeners; the lookups after it only fill fields.
        view = Utils.findRequiredView(source, R.id.tv_fabu, "field 'tvFabu' and method 'onViewClicked'");
        target.tvFabu = Utils.castView(view, R.id.tv_fabu, "field 'tvFabu'", TextView.class);
        tvFabuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivIconS = Utils.findRequiredViewAsType(source, R.id.iv_icon_s, "field 'ivIconS'", ImageView.class);
        target.vLineTagMy = Utils.findRequiredViewAsType(source, R.id.v_line_tag_my, "field 'vLineTagMy'", View.class);
        target.cvTag1 = Utils.findRequiredViewAsType(source, R.id.cv_tag_1, "field 'cvTag1'", CardView.class);
        target.ivYuyin1 = Utils.findRequiredViewAsType(source, R.id.iv_yuyin_1, "field 'ivYuyin1'", ImageView.class);
        target.ivYuyin2 = Utils.findRequiredViewAsType(source, R.id.iv_yuyin_2, "field 'ivYuyin2'", ImageView.class);
    }

    @Override
    public void unbind() {
        // A second unbind throws. Listeners are removed so the views no longer hold the activity.
        CardByIdActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared first, so any later call fails the check above even if a step below
        // were to throw.
        this.target = null;

        // After these assignments the activity holds no view references from this binding, and
        // code that reads these fields later gets null.
        target.ivBack = null;
        target.tvActivityYuyin = null;
        target.ivCardUserIcon = null;
        target.ivUserCardPic = null;
        target.tvShare = null;
        target.tvEdit = null;
        target.clTitlebar2 = null;
        target.llCardShare = null;
        target.llYuyinLayout = null;
        target.tvAge = null;
        target.tvAgeBoy = null;
        target.tvUserTag = null;
        target.tvUserDesc = null;
        target.ivRight = null;
        target.vTagC = null;
        target.tvUserCardId = null;
        target.vLineTag = null;
        target.tvPinglunNum = null;
        target.ivBarLine = null;
        target.ivContentImg = null;
        target.ivTixingIcon = null;
        target.tvTagLog = null;
        target.cvHeader = null;
        target.tvUserName = null;
        target.ivUserHeader = null;
        target.tvRightTxt = null;
        target.tvTab = null;
        target.tvFabu = null;
        target.ivIconS = null;
        target.vLineTagMy = null;
        target.cvTag1 = null;
        target.ivYuyin1 = null;
        target.ivYuyin2 = null;

        // The constructor either sets all ten holders or throws, so none of them is null when a
        // first unbind reaches this point; each holder is nulled right after its listener is
        // removed.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        ivContentImgView.setOnClickListener(null);
        ivContentImgView = null;
        ivRightView.setOnClickListener(null);
        ivRightView = null;
        tvEditView.setOnClickListener(null);
        tvEditView = null;
        tvFabuView.setOnClickListener(null);
        tvFabuView = null;
        tvShareView.setOnClickListener(null);
        tvShareView = null;
        ivUserCardPicView.setOnClickListener(null);
        ivUserCardPicView = null;
        llYuyinLayoutView.setOnClickListener(null);
        llYuyinLayoutView = null;
        ivUserHeaderView.setOnClickListener(null);
        ivUserHeaderView = null;
        vTagCView.setOnClickListener(null);
        vTagCView = null;
    }
}
