/*
 * Connects GSQReplyCommentActivity's annotated fields to views found under a given root view, and
 * routes clicks on the close icon, the header image and the send button to onViewClicked. The
 * constructor looks up every view and fails if any id is missing or has the wrong type. unbind
 * undoes all of this: it nulls the fields, detaches the three click listeners, and may run only
 * once.
 */
package com.brivevel.mtq.ui.activity.dynamic;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivevel.mtq.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GSQReplyCommentActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; null afterwards marks the bindings as cleared.
     */
    private GSQReplyCommentActivity target;

    /**
     * Kept only for the three clickable views, so that unbind can remove their listeners.
     */
    private View viewIvClose;

    private View viewIvHeader;

    private View viewBtnSend;

    public GSQReplyCommentActivity_ViewBinding(GSQReplyCommentActivity target) {
        // Uses the window's decor view as the root, so the activity's content must already be set
        // when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public GSQReplyCommentActivity_ViewBinding(final GSQReplyCommentActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent, and puts the description string into the
        // error message.
        view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
        target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
        viewIvClose = view;
        // DebouncingOnClickListener drops a click that follows another one too closely, so a quick
        // double tap on send does not post twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Finds the view and casts it in one step, throwing if the view is of a different type.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_header, "field 'ivHeader' and method 'onViewClicked'");
        target.ivHeader = Utils.castView(view, R.id.iv_header, "field 'ivHeader'", ImageView.class);
        viewIvHeader = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.cvHeaderTag = Utils.findRequiredViewAsType(source, R.id.cv_header_tag, "field 'cvHeaderTag'", CardView.class);
        target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
        target.tvUserSexGril = Utils.findRequiredViewAsType(source, R.id.tv_user_sex_gril, "field 'tvUserSexGril'", TextView.class);
        target.tvUserSexBoy = Utils.findRequiredViewAsType(source, R.id.tv_user_sex_boy, "field 'tvUserSexBoy'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.tvHuifu = Utils.findRequiredViewAsType(source, R.id.tv_huifu, "field 'tvHuifu'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_send, "field 'btnSend' and method 'onViewClicked'");
        target.btnSend = Utils.castView(view, R.id.btn_send, "field 'btnSend'", Button.class);
        viewBtnSend = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
        target.llRpTag = Utils.findRequiredViewAsType(source, R.id.ll_rp_tag, "field 'llRpTag'", LinearLayout.class);
        // The activity hides these four views in initView.
        target.tvDiancaiNum = Utils.findRequiredViewAsType(source, R.id.tv_diancai_num, "field 'tvDiancaiNum'", TextView.class);
        target.ivDiancaiIcon = Utils.findRequiredViewAsType(source, R.id.iv_diancai_icon, "field 'ivDiancaiIcon'", ImageView.class);
        target.tvDianzanNum = Utils.findRequiredViewAsType(source, R.id.tv_dianzan_num, "field 'tvDianzanNum'", TextView.class);
        target.ivDianzanIcon = Utils.findRequiredViewAsType(source, R.id.iv_dianzan_icon, "field 'ivDianzanIcon'", ImageView.class);
    }

    @Override
    public void unbind() {
        GSQReplyCommentActivity target = this.target;
        // A second call throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields is what makes the activity's tvContent null checks drop late network
        // results.
        target.ivClose = null;
        target.tvTitle = null;
        target.ivHeader = null;
        target.cvHeaderTag = null;
        target.tvUserName = null;
        target.tvUserSexGril = null;
        target.tvUserSexBoy = null;
        target.tvTime = null;
        target.tvContent = null;
        target.tvHuifu = null;
        target.recyclerView = null;
        target.refreshLayout = null;
        target.etContent = null;
        target.btnSend = null;
        target.tvDelete = null;
        target.llRpTag = null;
        target.tvDiancaiNum = null;
        target.ivDiancaiIcon = null;
        target.tvDianzanNum = null;
        target.ivDianzanIcon = null;

        // Removing the listeners stops the views from keeping the anonymous listeners, and with
        // them the activity, reachable.
        viewIvClose.setOnClickListener(null);
        viewIvClose = null;
        viewIvHeader.setOnClickListener(null);
        viewIvHeader = null;
        viewBtnSend.setOnClickListener(null);
        viewBtnSend = null;
    }
}
