/*
 * Base fragment that gives the same io-to-main scheduler transformer as BaseActivity, plus helpers
 * that show an empty-state view with a message.
 */
package com.brivevel.mtq.base;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 所有fragment的基类，子类自己inflate布局并绑定控件
 */
public class BaseFragment extends Fragment {

    //io线程请求，主线程回调
    public <T> ObservableTransformer<T, T> applySchedulers() {
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    //无数据时显示提示
    public void setOtherNodata(LinearLayout llNodata, TextView tvNodata, String msg) {
        llNodata.setVisibility(View.VISIBLE);
        tvNodata.setText(msg);
    }

    //服务器异常时显示提示
    public void setSysErrorNodata(LinearLayout llNodata, TextView tvNodata) {
        // Delegates with a fixed busy message, so the container is made visible just as it is for
        // any other no-data text.
        setOtherNodata(llNodata, tvNodata, "系统繁忙，请稍后再试");
    }
}
