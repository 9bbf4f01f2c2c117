/*
 * Application class that keeps a static list of live activities through lifecycle callbacks, with
 * lookup and bulk finish by simple class name. onCreate stores the singleton first, so instance()
 * and getAppContext() return the app after that point. Third-party SDKs start in initOtherSDK.
 * onCreate calls it only when the stored flag "isfist_home_start" is 1; otherwise another caller
 * must call it.
 */
package com.brivevel.mtq.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.brivevel.mtq.utils.SharePrefenceUtils;
import com.brivevel.mtq.rongYun.MyConversationClickListener;
import com.brivevel.mtq.rongYun.MyInformationNotifMsgProvider;
import com.brivevel.mtq.ui.activity.smollgroup.CustomGroupInfoItemProvider;
import com.brivevel.mtq.ui.activity.smollgroup.CustomizeDestroyafterlookProvider;
import com.brivevel.mtq.ui.activity.smollgroup.CustomizeMessageItemProvider;
import com.brivevel.mtq.ui.activity.smollgroup.DestroyAfterLookMessage;
import com.brivevel.mtq.ui.activity.smollgroup.RadPaperMessage;
import com.brivevel.mtq.ui.activity.smollgroup.RecommendMessage;
import io.rong.imkit.RongIM;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.util.ArrayList;
import java.util.List;

/**
 * 应用入口：记录打开的页面；其他sdk在用户同意隐私协议后才初始化（initOtherSDK）
 */
public class MyApplication extends Application {
    /**
     * Set in onCreate and null before that.
     */
    private static MyApplication instance;
    /**
     * Kept in creation order. An activity is added on create and removed on destroy.
     */
    private static final List<Activity> activities = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                activities.add(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                activities.remove(activity);
            }
        });
        //已同意过隐私协议的，启动时直接初始化其他sdk
        if (SharePrefenceUtils.getInt_start(this, "isfist_home_start", 0) == 1) {
            initOtherSDK();
        }
    }

    public static MyApplication instance() {
        return instance;
    }

    public static Context getAppContext() {
        return instance;
    }

    //按类名取已打开的页面，没有则返回null
    public static Activity getActivity(String simpleName) {
        // When several instances of one class are open, the earliest-created match is returned.
        for (Activity activity : activities) {
            if (activity.getClass().getSimpleName().equals(simpleName)) {
                return activity;
            }
        }
        return null;
    }

    //关闭除name以外的全部页面
    public static void removeActivityAll(String name) {
        // Iterating over a copy keeps the loop unaffected by removals that onActivityDestroyed
        // makes to the live list.
        for (Activity activity : new ArrayList<>(activities)) {
            if (!activity.getClass().getSimpleName().equals(name)) {
                // For example, with name "MainActivity" and both MainActivity and LoginActivity
                // open, only LoginActivity is finished. An unknown name finishes every listed
                // activity.
                activity.finish();
            }
        }
    }

    //初始化其他sdk
    public void initOtherSDK() {
        // Keep RongIM.init ahead of the registerMessageType and registerMessageTemplate calls that
        // follow, since they work on the initialized IM instance.
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
        //融云：自定义消息及其显示；文字、撤回消息的显示由 FgHome 注册
        RongIM.init(this);
        RongIM.registerMessageType(RadPaperMessage.class);
        RongIM.registerMessageType(RecommendMessage.class);
        RongIM.registerMessageType(DestroyAfterLookMessage.class);
        RongIM.getInstance().registerMessageTemplate(new CustomizeMessageItemProvider());
        RongIM.getInstance().registerMessageTemplate(new CustomGroupInfoItemProvider());
        RongIM.getInstance().registerMessageTemplate(new CustomizeDestroyafterlookProvider());
        RongIM.getInstance().registerMessageTemplate(new MyInformationNotifMsgProvider());
        //会话点击（群聊头像送礼物等）；私聊页打开时换成带页面类型的
        RongIM.setConversationClickListener(new MyConversationClickListener());
    }
}
