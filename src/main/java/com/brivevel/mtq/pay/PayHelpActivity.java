/*
 * Shows a payment help page. initView fills in the title, the right-hand label and three fixed
 * help lines, and onViewClicked handles clicks on the back arrow and the right-hand label.
 */
package com.brivevel.mtq.pay;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivevel.mtq.R;
import com.brivevel.mtq.base.BaseActivity;
import com.brivevel.mtq.constent.Constant;
import com.brivevel.mtq.ui.activity.WebViewActivity;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 支付帮助：常见支付问题，右上角联系客服
 */
public class PayHelpActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_tab)
    TextView tvTab;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_content)
    TextView tvContent;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_help;
    }

    @Override
    protected void initView() {
        tvTab.setText("支付帮助");
        tvRight.setText("联系客服");
        // Explicit newlines make the TextView show the three tips on separate lines.
        tvContent.setText("1.微信支付需要安装最新版本微信；\n"
                + "2.支付成功后如未到账，请退出页面后重新进入；\n"
                + "3.支付过程中遇到其他问题，请点击右上角联系客服。");
    }

    @OnClick({R.id.iv_back, R.id.tv_right})
    public void onViewClicked(View view) {
        // Only the two ids listed in @OnClick are routed here, and any other id matches no case
        // and does nothing.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_right:
                // Opens the customer-service web page with its title, and this activity stays on
                // the back stack.
                WebViewActivity.jump(this, "联系客服", Constant.KEFUJIEMIAN);
                break;
        }
    }
}
