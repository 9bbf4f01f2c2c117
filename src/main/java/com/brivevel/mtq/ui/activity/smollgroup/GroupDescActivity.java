/*
 * Shows a group's introduction in an editable box and, for members whose role allows it, returns
 * the trimmed text to the caller as a result. jump starts the page for a result and passes the
 * group as a serialized extra. initView fills in the text and sets canEdit, which the save click
 * then checks.
 */
package com.brivevel.mtq.ui.activity.smollgroup;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivevel.mtq.R;
import com.brivevel.mtq.base.BaseActivity;
import com.brivevel.mtq.bean.GroupInfoBean;

import butterknife.BindView;
import butterknife.OnClick;

//群介绍：群主和管理员可以修改，改后回传 group_desc 由群资料页提交
public class GroupDescActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_tab)
    TextView tvTab;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.et_content)
    EditText etContent;

    /**
     * Set only in initView; it stays false when no group was passed or the member record is
     * missing, and then save clicks do nothing.
     */
    private boolean canEdit;

    /**
     * Request code 102 comes back to the calling activity's result callback, along with the
     * group_desc extra when the text is saved.
     */
    public static void jump(GroupInfoActivity activity, GroupInfoBean groupInfo) {
        Intent intent = new Intent(activity, GroupDescActivity.class);
        intent.putExtra("groupInfo", groupInfo);
        activity.startActivityForResult(intent, 102);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_group_desc;
    }

    @Override
    protected void initView() {
        tvTab.setText("群介绍");
        GroupInfoBean groupInfo = (GroupInfoBean) getIntent().getSerializableExtra("groupInfo");
        if (groupInfo == null) {
            return;
        }
        if (groupInfo.getRongMinGroup() != null && groupInfo.getRongMinGroup().getContent() != null) {
            etContent.setText(groupInfo.getRongMinGroup().getContent());
            // Moves the cursor to the end of the loaded text.
            etContent.setSelection(etContent.getText().length());
        }
        //角色：2管理员 3群主
        canEdit = groupInfo.getMy() != null && groupInfo.getMy().getRole() >= 2;
        etContent.setEnabled(canEdit);
        // Blank right-hand text leaves no visible save label for members who cannot edit.
        tvRight.setText(canEdit ? "保存" : "");
    }

    @OnClick({R.id.iv_back, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_right:
                if (!canEdit) {
                    return;
                }
                String desc = etContent.getText().toString().trim();
                // Whitespace-only input trims to empty and is refused with a toast, so the page
                // stays open.
                if (TextUtils.isEmpty(desc)) {
                    showToast("请输入群介绍");
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("group_desc", desc);
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }
}
