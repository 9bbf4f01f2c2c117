/*
 * Reuses the user complaint screen to report a group. Jump passes the group id under the
 * "targetId" extra. initView relabels the title and hides the name row. submit checks that a
 * reason is chosen, then fills a complaint model with the logged-in user's id, token and MD5-of-id
 * sign, plus the group id, reason and trimmed text. It then shows a progress dialog and posts the
 * model through the group complaint request, using the inherited callback.
 */
package com.brivevel.mtq.ui.activity.user;

import android.content.Intent;
import android.text.TextUtils;

import com.brivevel.mtq.model.AddComplaintModel;
import com.brivevel.mtq.myimageselecte.utils.Md5Util;
import com.brivevel.mtq.network.ApiRequest;
import com.brivevel.mtq.ui.activity.smollgroup.GroupInfoActivity;
import com.brivevel.mtq.utils.ViewUtils;

//举报群组，页面同投诉用户
public class ComplaintGroupActivity extends ComplaintActivity {

    public static void Jump(GroupInfoActivity activity, String groupId) {
        Intent intent = new Intent(activity, ComplaintGroupActivity.class);
        intent.putExtra("targetId", groupId);
        activity.startActivity(intent);
    }

    @Override
    protected void initView() {
        super.initView();
        tvTab.setText("举报群组");
        tvName.setVisibility(android.view.View.GONE);
    }

    @Override
    protected void submit() {
        String type = getType();
        // Without a reason the method returns before any dialog or request starts.
        if (TextUtils.isEmpty(type)) {
            showToast("请选择举报原因");
            return;
        }
        AddComplaintModel model = new AddComplaintModel();
        model.setUserId(userInfoBean.getAppUser().getId());
        model.setToken(userInfoBean.getAppUser().getToken());
        model.setSign(Md5Util.md5(userInfoBean.getAppUser().getId()));
        model.setGroupId(targetId);
        model.setType(type);
        model.setContent(etContent.getText().toString().trim());
        ViewUtils.showprogress(this, "正在提交...");
        ApiRequest.addComplaint_Group(model, getCallBack());
    }
}
