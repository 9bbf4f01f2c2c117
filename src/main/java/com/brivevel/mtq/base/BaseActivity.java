/*
 * Base for the app's activities. onCreate sets the layout when getLayoutId returns nonzero and
 * binds ButterKnife views. It then calls onViewCreated, initView and initEvent in that order, so
 * subclasses can use bound views in all three. It also provides toast helpers and a scheduler
 * transformer.
 */
package com.brivevel.mtq.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 所有页面的基类：设置布局、绑定控件（绑定要在initView之前），再依次调用onViewCreated、initView、initEvent
 */
public abstract class BaseActivity extends RxAppCompatActivity {
    private Unbinder unbinder;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A layout id of 0 skips both setContentView and binding, leaving unbinder null and
        // @BindView fields unset.
        if (getLayoutId() != 0) {
            setContentView(getLayoutId());
            unbinder = ButterKnife.bind(this);
        }
        // These run after super.onCreate and after binding. With a layout id of 0 they run without
        // any content view.
        onViewCreated(savedInstanceState);
        initView();
        initEvent();
    }

    protected int getLayoutId() {
        return 0;
    }

    protected void onViewCreated(Bundle savedInstanceState) {
    }

    protected void initView() {
    }

    protected void initEvent() {
    }

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public void startNewActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    //网络请求失败
    public void showNoNetwork() {
        showToast("网络连接失败，请检查网络");
    }

    //服务器返回异常
    public void showNoNetworkSys() {
        showToast("系统繁忙，请稍后再试");
    }

    //无数据时显示提示
    public void setOtherNodata(LinearLayout llNodata, TextView tvNodata, String msg) {
        llNodata.setVisibility(View.VISIBLE);
        tvNodata.setText(msg);
    }

    //io线程请求，主线程回调
    public <T> ObservableTransformer<T, T> applySchedulers() {
        // Use with compose. Work subscribes on io threads, and results are delivered on the main
        // thread.
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // unbinder is null when no layout was set, so unbind is skipped.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
