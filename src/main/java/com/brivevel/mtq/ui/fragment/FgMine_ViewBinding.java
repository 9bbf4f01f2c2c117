/*
 * Connects a fragment's layout to its view fields and click handling through ButterKnife's
 * helpers. The constructor looks up each id under the given root view, casts the view to the
 * requested class and stores it on the fragment. For clickable ids it also installs a debounced
 * listener that passes the clicked view to the fragment's one onViewClicked(View) handler, and
 * keeps that view in a private field. unbind reverses all of this once: it nulls the fragment's
 * view fields, removes every listener and drops the kept views. The constructor must run on an
 * inflated layout before the fragment uses its views, and unbind must run at most once, after
 * that.
 */
package com.brivevel.mtq.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivevel.mtq.R;
import com.brivevel.mtq.view.MyRoundImageView;
import com.brivevel.mtq.view.MyScrollView;
import com.brivevel.mtq.view.WrapLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * One instance serves one bind of one fragment view; after unbind it cannot be reused, so a
 * recreated view needs a fresh instance.
 */
public class FgMine_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and unbind; unbind reads it to refuse a second call and
     * clears it so this object stops referencing the fragment.
     */
    private FgMine target;

    /**
     * These 28 fields keep every view that gets a click listener, including five the fragment has
     * no field for, so unbind can detach the listeners without looking the ids up again.
     */
    private View clWechatView;
    private View tvGoVidoView;
    private View cvPhotoView;
    private View cvDatelistView;
    private View clGroupLayoutView;
    private View cvVideoView;
    private View rlVideo1View;
    private View rlVideo2View;
    private View rlVideo3View;
    private View llRenzheng3View;
    private View tvLoadmoreDynamicView;
    private View tvGoPicView;
    private View ivAlbumView;
    private View ivAlbum1View;
    private View ivAlbum2View;
    private View ivDynamic1View;
    private View ivDynamic2View;
    private View ivDynamic3View;
    private View clHelloView;
    private View llRenzheng2View;
    private View llRenzheng1View;
    private View clVipView;
    private View ivHeadView;
    private View clGiftView;
    private View ivEditSsView;
    private View clDateView;
    private View ivUserSettingView;
    private View cdMoneyLayoutView;

    /**
     * source is the root searched for each id, normally the inflated fragment view. Each required
     * lookup throws IllegalStateException when the id is absent or the view is not of the given
     * class, and fields assigned before the failing lookup stay set on the fragment because
     * nothing is rolled back.
     */
    public FgMine_ViewBinding(final FgMine target, View source) {
        // Stored first so unbind can reach the fragment later; the click listeners do not read
        // this field, they capture the final parameter instead.
        this.target = target;

        // Scratch variable reused for every id that needs both a typed field and a listener, so a
        // single lookup feeds the cast, the kept reference and the listener.
        View view;
        // The quoted text only names the field in the exception message when the lookup or cast
        // fails; it has no effect on which view is found.
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvWxStata = Utils.findRequiredViewAsType(source, R.id.tv_wx_stata, "field 'tvWxStata'", TextView.class);
        // A plain lookup followed by castView gives one object used three ways: the typed fragment
        // field, the kept reference and the listener owner.
        view = Utils.findRequiredView(source, R.id.cl_wechat, "field 'clWechat' and method 'onViewClicked'");
        target.clWechat = Utils.castView(view, R.id.cl_wechat, "field 'clWechat'", ConstraintLayout.class);
        // Kept because unbind nulls the fragment field clWechat before it detaches listeners, so
        // the fragment field could not be used to reach this view then.
        clWechatView = view;
        // Debounced: a second click that arrives before the first is dispatched is dropped.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every listener in this class passes the clicked view itself, so onViewClicked
                // gets a different argument per source and has to tell them apart from it; the
                // anonymous class holds the fragment through the captured parameter until its
                // listener is removed.
                target.onViewClicked(p0);
            }
        });
        target.tvVipValue = Utils.findRequiredViewAsType(source, R.id.tv_vip_value, "field 'tvVipValue'", TextView.class);
        target.tvVipStata = Utils.findRequiredViewAsType(source, R.id.tv_vip_stata, "field 'tvVipStata'", TextView.class);
        // The VIP container follows the same three steps as the wechat one; the layout element
        // must be a ConstraintLayout or subclass, or castView throws.
        view = Utils.findRequiredView(source, R.id.cl_vip, "field 'clVip' and method 'onViewClicked'");
        target.clVip = Utils.castView(view, R.id.cl_vip, "field 'clVip'", ConstraintLayout.class);
        clVipView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Plain display fields use findRequiredViewAsType, which does the lookup and the cast in
        // one call and keeps no extra reference, since no listener has to be removed later.
        target.tvGraph = Utils.findRequiredViewAsType(source, R.id.tv_graph, "field 'tvGraph'", TextView.class);
        target.tvDynamic = Utils.findRequiredViewAsType(source, R.id.tv_dynamic, "field 'tvDynamic'", TextView.class);
        // The load-more text is a click target as well; its clicks reach the same shared handler
        // as every other bound view, not a separate loading method.
        view = Utils.findRequiredView(source, R.id.tv_loadmore_dynamic, "field 'tvLoadmoreDynamic' and method 'onViewClicked'");
        target.tvLoadmoreDynamic = Utils.castView(view, R.id.tv_loadmore_dynamic, "field 'tvLoadmoreDynamic'", TextView.class);
        tvLoadmoreDynamicView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // ivHead is bound as a plain ImageView, while ivAllHead further down uses the custom round
        // image class; in each case the layout view must be an instance of the class passed here.
        view = Utils.findRequiredView(source, R.id.iv_head, "field 'ivHead' and method 'onViewClicked'");
        target.ivHead = Utils.castView(view, R.id.iv_head, "field 'ivHead'", ImageView.class);
        ivHeadView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The layout element with this id must be the custom scroll view class or a subclass of
        // it, or the binding fails at this point.
        target.srcMine = Utils.findRequiredViewAsType(source, R.id.src_mine, "field 'srcMine'", MyScrollView.class);
        // Cast to View only, so any kind of view with this id satisfies the binding.
        target.view0 = Utils.findRequiredViewAsType(source, R.id.view_0, "field 'view0'", View.class);
        target.view1 = Utils.findRequiredViewAsType(source, R.id.view_1, "field 'view1'", View.class);
        // The album image and the text after it are separate click targets, and both end up in the
        // same handler with different view arguments.
        view = Utils.findRequiredView(source, R.id.iv_album, "field 'ivAlbum' and method 'onViewClicked'");
        target.ivAlbum = Utils.castView(view, R.id.iv_album, "field 'ivAlbum'", ImageView.class);
        ivAlbumView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_go_pic, "field 'tvGoPic' and method 'onViewClicked'");
        target.tvGoPic = Utils.castView(view, R.id.tv_go_pic, "field 'tvGoPic'", TextView.class);
        tvGoPicView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_album1, "field 'ivAlbum1' and method 'onViewClicked'");
        target.ivAlbum1 = Utils.castView(view, R.id.iv_album1, "field 'ivAlbum1'", ImageView.class);
        ivAlbum1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_album2, "field 'ivAlbum2' and method 'onViewClicked'");
        target.ivAlbum2 = Utils.castView(view, R.id.iv_album2, "field 'ivAlbum2'", ImageView.class);
        ivAlbum2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The photo card is a CardView that is both a field and a click target, so the layout
        // element must be a CardView or subclass.
        view = Utils.findRequiredView(source, R.id.cv_photo, "field 'cvPhoto' and method 'onViewClicked'");
        target.cvPhoto = Utils.castView(view, R.id.cv_photo, "field 'cvPhoto'", CardView.class);
        cvPhotoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.view2 = Utils.findRequiredViewAsType(source, R.id.view_2, "field 'view2'", View.class);
        target.ivVideoAlbum = Utils.findRequiredViewAsType(source, R.id.iv_video_album, "field 'ivVideoAlbum'", ImageView.class);
        // The field name and id keep their spelling as they stand; renaming one side means
        // renaming it in the layout or fragment too, or the lookup or assignment stops matching.
        view = Utils.findRequiredView(source, R.id.tv_go_vido, "field 'tvGoVido' and method 'onViewClicked'");
        target.tvGoVido = Utils.castView(view, R.id.tv_go_vido, "field 'tvGoVido'", TextView.class);
        tvGoVidoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The three video slots are bound in order; each has a clickable RelativeLayout container
        // and an image, and slots two and three also get a play-icon image, which slot one has no
        // field for here.
        view = Utils.findRequiredView(source, R.id.rl_video1, "field 'rlVideo1' and method 'onViewClicked'");
        target.rlVideo1 = Utils.castView(view, R.id.rl_video1, "field 'rlVideo1'", RelativeLayout.class);
        rlVideo1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivVideo1 = Utils.findRequiredViewAsType(source, R.id.iv_video1, "field 'ivVideo1'", ImageView.class);
        target.ivVideoPlay2 = Utils.findRequiredViewAsType(source, R.id.iv_video_play_2, "field 'ivVideoPlay2'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_video2, "field 'rlVideo2' and method 'onViewClicked'");
        target.rlVideo2 = Utils.castView(view, R.id.rl_video2, "field 'rlVideo2'", RelativeLayout.class);
        rlVideo2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivVideo2 = Utils.findRequiredViewAsType(source, R.id.iv_video2, "field 'ivVideo2'", ImageView.class);
        target.ivVideoPlay3 = Utils.findRequiredViewAsType(source, R.id.iv_video_play_3, "field 'ivVideoPlay3'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_video3, "field 'rlVideo3' and method 'onViewClicked'");
        target.rlVideo3 = Utils.castView(view, R.id.rl_video3, "field 'rlVideo3'", RelativeLayout.class);
        rlVideo3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivVideo3 = Utils.findRequiredViewAsType(source, R.id.iv_video3, "field 'ivVideo3'", ImageView.class);
        target.ivAddVideo = Utils.findRequiredViewAsType(source, R.id.iv_add_video, "field 'ivAddVideo'", ImageView.class);
        // The video card is clickable as a whole, independently of the three slot containers
        // inside the same area.
        view = Utils.findRequiredView(source, R.id.cv_video, "field 'cvVideo' and method 'onViewClicked'");
        target.cvVideo = Utils.castView(view, R.id.cv_video, "field 'cvVideo'", CardView.class);
        cvVideoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvAlbum = Utils.findRequiredViewAsType(source, R.id.tv_album, "field 'tvAlbum'", TextView.class);
        target.tvVideo = Utils.findRequiredViewAsType(source, R.id.tv_video, "field 'tvVideo'", TextView.class);
        target.tvVideoAlbum = Utils.findRequiredViewAsType(source, R.id.tv_video_album, "field 'tvVideoAlbum'", TextView.class);
        // The refresh layout is only bound here and gets no listener from this class; any refresh
        // handling has to be attached by the fragment.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        // The three dynamic images are each their own click target and reach the handler with
        // their own view.
        view = Utils.findRequiredView(source, R.id.iv_dynamic1, "field 'ivDynamic1' and method 'onViewClicked'");
        target.ivDynamic1 = Utils.castView(view, R.id.iv_dynamic1, "field 'ivDynamic1'", ImageView.class);
        ivDynamic1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_dynamic2, "field 'ivDynamic2' and method 'onViewClicked'");
        target.ivDynamic2 = Utils.castView(view, R.id.iv_dynamic2, "field 'ivDynamic2'", ImageView.class);
        ivDynamic2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_dynamic3, "field 'ivDynamic3' and method 'onViewClicked'");
        target.ivDynamic3 = Utils.castView(view, R.id.iv_dynamic3, "field 'ivDynamic3'", ImageView.class);
        ivDynamic3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.cvDynamic = Utils.findRequiredViewAsType(source, R.id.cv_dynamic, "field 'cvDynamic'", CardView.class);
        // The field and id are spelled as they stand; the layout element must be the custom wrap
        // layout class.
        target.wraplayot_tag = Utils.findRequiredViewAsType(source, R.id.wraplayot_tag, "field 'wraplayot_tag'", WrapLayout.class);
        target.tvHelloFrequency = Utils.findRequiredViewAsType(source, R.id.tv_hello_frequency, "field 'tvHelloFrequency'", TextView.class);
        // The hello container is clickable, while the voice icon and text bound after it are
        // display-only.
        view = Utils.findRequiredView(source, R.id.cl_hello, "field 'clHello' and method 'onViewClicked'");
        target.clHello = Utils.castView(view, R.id.cl_hello, "field 'clHello'", ConstraintLayout.class);
        clHelloView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivVoice = Utils.findRequiredViewAsType(source, R.id.iv_voice, "field 'ivVoice'", ImageView.class);
        target.tvVoice = Utils.findRequiredViewAsType(source, R.id.tv_voice, "field 'tvVoice'", TextView.class);
        // The layout element must be the custom round image class; a plain ImageView at this id
        // would fail the cast.
        target.ivAllHead = Utils.findRequiredViewAsType(source, R.id.iv_all_head, "field 'ivAllHead'", MyRoundImageView.class);
        target.tv_zhenren = Utils.findRequiredViewAsType(source, R.id.tv_zhenren, "field 'tv_zhenren'", TextView.class);
        target.ivVipTypeIcon = Utils.findRequiredViewAsType(source, R.id.iv_vip_type_icon, "field 'ivVipTypeIcon'", ImageView.class);
        target.tv_diamond_num = Utils.findRequiredViewAsType(source, R.id.tv_diamond_num, "field 'tv_diamond_num'", TextView.class);
        target.rl_header_bg = Utils.findRequiredViewAsType(source, R.id.rl_header_bg, "field 'rl_header_bg'", RelativeLayout.class);
        target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
        // Cast to View, so any view type with this id is accepted.
        target.ivMineLine = Utils.findRequiredViewAsType(source, R.id.iv_mine_line, "field 'ivMineLine'", View.class);
        target.rlTitleMine = Utils.findRequiredViewAsType(source, R.id.rl_title_mine, "field 'rlTitleMine'", RelativeLayout.class);
        // The money card is a CardView that is both a field and a click target.
        view = Utils.findRequiredView(source, R.id.cd_money_layout, "field 'cdMoneyLayout' and method 'onViewClicked'");
        target.cdMoneyLayout = Utils.castView(view, R.id.cd_money_layout, "field 'cdMoneyLayout'", CardView.class);
        cdMoneyLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The fields from here to the edit icon are display-only and get no listener.
        target.tvMineMoney = Utils.findRequiredViewAsType(source, R.id.tv_mine_money, "field 'tvMineMoney'", TextView.class);
        target.llNodateData = Utils.findRequiredViewAsType(source, R.id.ll_nodate_data, "field 'llNodateData'", LinearLayout.class);
        target.rlMineDateLayout = Utils.findRequiredViewAsType(source, R.id.rl_mine_date_layout, "field 'rlMineDateLayout'", RelativeLayout.class);
        target.ivShenheIcon = Utils.findRequiredViewAsType(source, R.id.iv_shenhe_icon, "field 'ivShenheIcon'", ImageView.class);
        target.ivDateTypeIcon = Utils.findRequiredViewAsType(source, R.id.iv_date_type_icon, "field 'ivDateTypeIcon'", ImageView.class);
        target.tvDateTypeName = Utils.findRequiredViewAsType(source, R.id.tv_date_type_name, "field 'tvDateTypeName'", TextView.class);
        target.tvIsNovideo = Utils.findRequiredViewAsType(source, R.id.tv_isNovideo, "field 'tvIsNovideo'", TextView.class);
        // The edit icon and the gift container after it are both click targets forwarded to the
        // shared handler.
        view = Utils.findRequiredView(source, R.id.iv_edit_ss, "field 'ivEditSs' and method 'onViewClicked'");
        target.ivEditSs = Utils.castView(view, R.id.iv_edit_ss, "field 'ivEditSs'", ImageView.class);
        ivEditSsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cl_gift, "field 'clGift' and method 'onViewClicked'");
        target.clGift = Utils.castView(view, R.id.cl_gift, "field 'clGift'", ConstraintLayout.class);
        clGiftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The date count, address and end-time texts are display-only TextViews.
        target.tvDateCount = Utils.findRequiredViewAsType(source, R.id.tv_date_count, "field 'tvDateCount'", TextView.class);
        target.tvDateAdress = Utils.findRequiredViewAsType(source, R.id.tv_date_adress, "field 'tvDateAdress'", TextView.class);
        target.tvDateEndTime = Utils.findRequiredViewAsType(source, R.id.tv_date_end_time, "field 'tvDateEndTime'", TextView.class);
        // The settings icon is a click target and is kept for unbind like the others.
        view = Utils.findRequiredView(source, R.id.iv_user_setting, "field 'ivUserSetting' and method 'onViewClicked'");
        target.ivUserSetting = Utils.castView(view, R.id.iv_user_setting, "field 'ivUserSetting'", ImageView.class);
        ivUserSettingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These three cards are display-only, unlike the date-list card bound next, which also
        // gets a listener.
        target.cvExamine = Utils.findRequiredViewAsType(source, R.id.cv_examine, "field 'cvExamine'", CardView.class);
        target.cvFunction = Utils.findRequiredViewAsType(source, R.id.cv_function, "field 'cvFunction'", CardView.class);
        target.card_header = Utils.findRequiredViewAsType(source, R.id.card_header, "field 'card_header'", CardView.class);
        view = Utils.findRequiredView(source, R.id.cv_datelist, "field 'cvDatelist' and method 'onViewClicked'");
        target.cvDatelist = Utils.castView(view, R.id.cv_datelist, "field 'cvDatelist'", CardView.class);
        cvDatelistView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.iv_image_vip = Utils.findRequiredViewAsType(source, R.id.iv_image_vip, "field 'iv_image_vip'", ImageView.class);
        target.tv_vip_num1 = Utils.findRequiredViewAsType(source, R.id.tv_vip_num1, "field 'tv_vip_num1'", TextView.class);
        // The remaining five ids are click targets only: the description names just the method, no
        // fragment field is assigned, and the kept View is the only reference this class has to
        // each of them.
        view = Utils.findRequiredView(source, R.id.cl_group_layout, "method 'onViewClicked'");
        clGroupLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The three numbered renzheng rows are bound in the order 3, 2, 1; lookup order only
        // decides which missing id gets reported first.
        view = Utils.findRequiredView(source, R.id.ll_renzheng3, "method 'onViewClicked'");
        llRenzheng3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_renzheng2, "method 'onViewClicked'");
        llRenzheng2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_renzheng1, "method 'onViewClicked'");
        llRenzheng1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Last lookup; if it throws, every earlier field and listener is already in place on the
        // fragment and its views.
        view = Utils.findRequiredView(source, R.id.cl_date, "method 'onViewClicked'");
        clDateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Runs when the fragment's view is torn down; after it the fragment's view fields are null, so
     * fragment code that runs later must not rely on them.
     */
    @Override
    public void unbind() {
        // A second unbind throws. Listeners are removed so the views no longer hold the fragment.
        FgMine target = this.target;
        // The local copy lets the method keep working on the fragment after the field is cleared
        // on the next line.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before any other step, so a call that fails partway still counts as done and
        // cannot be repeated.
        this.target = null;

        // Clears the fragment's references to its views; any field bound in the constructor but
        // left out here would keep its view alive after unbind.
        target.tvName = null;
        target.tvWxStata = null;
        target.clWechat = null;
        target.tvVipValue = null;
        target.tvVipStata = null;
        target.clVip = null;
        target.tvGraph = null;
        target.tvDynamic = null;
        target.tvLoadmoreDynamic = null;
        target.ivHead = null;
        target.srcMine = null;
        target.view0 = null;
        target.view1 = null;
        target.ivAlbum = null;
        target.tvGoPic = null;
        target.ivAlbum1 = null;
        target.ivAlbum2 = null;
        target.cvPhoto = null;
        target.view2 = null;
        target.ivVideoAlbum = null;
        target.tvGoVido = null;
        target.rlVideo1 = null;
        target.ivVideo1 = null;
        target.ivVideoPlay2 = null;
        target.rlVideo2 = null;
        target.ivVideo2 = null;
        target.ivVideoPlay3 = null;
        target.rlVideo3 = null;
        target.ivVideo3 = null;
        target.ivAddVideo = null;
        target.cvVideo = null;
        target.tvAlbum = null;
        target.tvVideo = null;
        target.tvVideoAlbum = null;
        target.refreshLayout = null;
        target.ivDynamic1 = null;
        target.ivDynamic2 = null;
        target.ivDynamic3 = null;
        target.cvDynamic = null;
        target.wraplayot_tag = null;
        target.tvHelloFrequency = null;
        target.clHello = null;
        target.ivVoice = null;
        target.tvVoice = null;
        target.ivAllHead = null;
        target.tv_zhenren = null;
        target.ivVipTypeIcon = null;
        target.tv_diamond_num = null;
        target.rl_header_bg = null;
        target.tvTitleName = null;
        target.ivMineLine = null;
        target.rlTitleMine = null;
        target.cdMoneyLayout = null;
        target.tvMineMoney = null;
        target.llNodateData = null;
        target.rlMineDateLayout = null;
        target.ivShenheIcon = null;
        target.ivDateTypeIcon = null;
        target.tvDateTypeName = null;
        target.tvIsNovideo = null;
        target.ivEditSs = null;
        target.clGift = null;
        target.tvDateCount = null;
        target.tvDateAdress = null;
        target.tvDateEndTime = null;
        target.ivUserSetting = null;
        target.cvExamine = null;
        target.cvFunction = null;
        target.card_header = null;
        target.cvDatelist = null;
        target.iv_image_vip = null;
        target.tv_vip_num1 = null;

        // Each kept view first loses its listener and is then dropped. Nulling target above does
        // not affect the listeners, because they hold the fragment through the captured
        // constructor parameter.
        clWechatView.setOnClickListener(null);
        clWechatView = null;
        tvGoVidoView.setOnClickListener(null);
        tvGoVidoView = null;
        cvPhotoView.setOnClickListener(null);
        cvPhotoView = null;
        cvDatelistView.setOnClickListener(null);
        cvDatelistView = null;
        // One of the five click-only views; this kept field is the last reference to it, so it is
        // cleared only after the listener has been detached.
        clGroupLayoutView.setOnClickListener(null);
        clGroupLayoutView = null;
        cvVideoView.setOnClickListener(null);
        cvVideoView = null;
        rlVideo1View.setOnClickListener(null);
        rlVideo1View = null;
        rlVideo2View.setOnClickListener(null);
        rlVideo2View = null;
        rlVideo3View.setOnClickListener(null);
        rlVideo3View = null;
        llRenzheng3View.setOnClickListener(null);
        llRenzheng3View = null;
        tvLoadmoreDynamicView.setOnClickListener(null);
        tvLoadmoreDynamicView = null;
        tvGoPicView.setOnClickListener(null);
        tvGoPicView = null;
        ivAlbumView.setOnClickListener(null);
        ivAlbumView = null;
        ivAlbum1View.setOnClickListener(null);
        ivAlbum1View = null;
        ivAlbum2View.setOnClickListener(null);
        ivAlbum2View = null;
        ivDynamic1View.setOnClickListener(null);
        ivDynamic1View = null;
        ivDynamic2View.setOnClickListener(null);
        ivDynamic2View = null;
        ivDynamic3View.setOnClickListener(null);
        ivDynamic3View = null;
        clHelloView.setOnClickListener(null);
        clHelloView = null;
        llRenzheng2View.setOnClickListener(null);
        llRenzheng2View = null;
        llRenzheng1View.setOnClickListener(null);
        llRenzheng1View = null;
        clVipView.setOnClickListener(null);
        clVipView = null;
        ivHeadView.setOnClickListener(null);
        ivHeadView = null;
        clGiftView.setOnClickListener(null);
        clGiftView = null;
        ivEditSsView.setOnClickListener(null);
        ivEditSsView = null;
        clDateView.setOnClickListener(null);
        clDateView = null;
        ivUserSettingView.setOnClickListener(null);
        ivUserSettingView = null;
        // Last kept view; after this the object holds no views and no fragment, and any later call
        // only reaches the exception branch.
        cdMoneyLayoutView.setOnClickListener(null);
        cdMoneyLayoutView = null;
    }
}
