/*
 * Lets the user pick up to four hobbies, either by typing into one text field or by tapping preset
 * hobby labels that append to it, and returns the text to the calling screen. likeStr mirrors the
 * field: initEvent seeds it from the stored user profile, a text watcher rewrites it after every
 * edit, and setLikeStr extends it. Confirming checks the field and passes likeStr back as a
 * result, while the back arrow finishes without setting one.
 */
package com.brivevel.mtq.ui.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brivevel.mtq.R;
import com.brivevel.mtq.base.BaseActivity;
import com.brivevel.mtq.bean.UserInfoBean;
import com.brivevel.mtq.utils.UserUtil;

public class UserLikeActivity extends BaseActivity {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_tab)
    TextView tvTab;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_bar_line)
    ImageView ivBarLine;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.tv_lanqiu)
    TextView tvLanqiu;
    @BindView(R.id.tv_wangzherongyao)
    TextView tvWangzherongyao;
    @BindView(R.id.tv_kanshu)
    TextView tvKanshu;
    @BindView(R.id.tv_lvyou)
    TextView tvLvyou;
    @BindView(R.id.tv_lol)
    TextView tvLol;
    @BindView(R.id.tv_changge)
    TextView tvChangge;
    @BindView(R.id.tv_chiji)
    TextView tvChiji;
    @BindView(R.id.tv_jianshen)
    TextView tvJianshen;
    @BindView(R.id.tv_kandianying)
    TextView tvKandianying;
    @BindView(R.id.tv_kanxiaoshuo)
    TextView tvKanxiaoshuo;
    @BindView(R.id.tv_tiaowu)
    TextView tvTiaowu;
    /**
     * Profile of the signed-in user, read only to seed the field.
     */
    private UserInfoBean userInfoBean;
    /**
     * Space-separated hobby list shown in the field; starting as an empty string lets setLikeStr
     * append without a null check.
     */
    private String likeStr = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_like;
    }

    @Override
    protected void initView() {
        tvTab.setText("我的爱好");
        tvRight.setText("确认");
    }

    @Override
    protected void onViewCreated(Bundle savedInstanceState) {

    }

    @Override
    protected void initEvent() {
        // The field is seeded only when the profile, its QR-code object and a non-empty hobby all
        // exist; otherwise both the field and likeStr stay empty.
        userInfoBean = UserUtil.getInstance().getMyUserInfo();
        if (userInfoBean != null) {
            if (userInfoBean.getUserQrCode() != null) {
                if (!TextUtils.isEmpty(userInfoBean.getUserQrCode().getHobby())) {
                    likeStr = userInfoBean.getUserQrCode().getHobby();
                    etContent.setText("" + likeStr);
                }
            }
        }
        // Keeps likeStr equal to the field's text, so typed edits and the setText calls in
        // setLikeStr both flow back into it; confirm sends whatever it holds.
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                likeStr = editable.toString();
            }
        });


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds every @BindView field and @OnClick handler to the current layout; until this runs
        // the view fields are null.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.iv_back, R.id.tv_lanqiu, R.id.tv_wangzherongyao, R.id.tv_kanshu, R.id.tv_lvyou,
            R.id.tv_lol, R.id.tv_changge, R.id.tv_chiji, R.id.tv_jianshen, R.id.tv_kandianying, R.id.tv_kanxiaoshuo,
            R.id.tv_tiaowu, R.id.tv_right})
    public void onViewClicked(View view) {
        // Each hobby label appends its own fixed text through setLikeStr; only the confirm label
        // returns data.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_lanqiu:
                setLikeStr("篮球");
                break;
            case R.id.tv_wangzherongyao:
                setLikeStr("王者荣耀");
                break;
            case R.id.tv_kanshu:
                setLikeStr("看书");
                break;
            case R.id.tv_lvyou:
                setLikeStr("旅游");
                break;
            case R.id.tv_lol:
                setLikeStr("英雄联盟");
                break;
            case R.id.tv_changge:
                setLikeStr("K歌");
                break;
            case R.id.tv_chiji:
                setLikeStr("绝地求生");
                break;
            case R.id.tv_jianshen:
                setLikeStr("健身");
                break;
            case R.id.tv_kandianying:
                setLikeStr("看电影");
                break;
            case R.id.tv_kanxiaoshuo:
                setLikeStr("看小说");
                break;
            case R.id.tv_tiaowu:
                setLikeStr("跳舞");
                break;
            case R.id.tv_right:
                if ( TextUtils.isEmpty(etContent.getText())) {
                    showToast("内容不能为空哦");
                    return;
                }

                // split drops trailing empty strings, so "A B C D " gives 4 parts and passes while
                // a fifth word gives 5 and is rejected; doubled spaces add empty parts that count
                // toward the limit.
                if (etContent.getText().toString().split(" ").length>4){
                    showToast("最多只能填写4个爱好哦！");
                    return;
                }
                // The launching intent is reused to carry the hobby string back; -1 equals
                // Activity.RESULT_OK.
                Intent intent = getIntent();
                intent.putExtra("userlike", likeStr);
                setResult(-1, intent);
                finish();
                break;
        }
    }

    /**
     * Appends one preset hobby only if the current text passes three checks; any failed check
     * shows a toast and leaves the field unchanged.
     */
    private void setLikeStr(String text) {
        if (etContent.getText() != null) {

            // The 20-character cap is checked before appending, so the text can end up longer than
            // 20 after this call.
            if (etContent.getText().toString().length() >20) {
                showToast("最多只能20个字");
                return;
            }

            // More than 3 parts means 4 hobbies are already present, so a fifth is refused; "A B C
            // " splits to 3 parts and still accepts one more.
            if (etContent.getText().toString().split(" ").length>3){
                showToast("最多只能选择4个爱好");
                return;
            }

            // Substring match, so a hobby is also refused when typed text merely contains it.
            if (etContent.getText().toString().contains(text)){
                showToast("已选择该爱好，请选择其他爱好");
                return;
            }
            // A separating space is added only if the text does not already end with one, plus a
            // trailing space for the next append: "" becomes "篮球 ", and "abc" becomes "abc 篮球 ".
            likeStr = likeStr + (likeStr.isEmpty() || likeStr.endsWith(" ") ? "" : " ") + text + " ";
            etContent.setText(likeStr);
        }else {
            // The label is written alone here, and the text watcher then copies it into likeStr.
            etContent.setText(text+" ");
        }
    }
}
