package com.brivevel.mtq.ui.activity.dates;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.core.app.NotificationManagerCompat;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.brivevel.mtq.R;
import com.brivevel.mtq.bean.BaseEntity1;
import com.brivevel.mtq.model.BaseModel;
import com.brivevel.mtq.myimageselecte.utils.Md5Util;
import com.brivevel.mtq.network.ApiCallBack;
import com.brivevel.mtq.network.ApiRequest;
import com.brivevel.mtq.utils.UserUtil;
import com.brivevel.mtq.utils.ViewUtils;
import com.brivevel.mtq.view.TvLableView;
import com.brivevel.mtq.view.WrapLayout;

import java.util.ArrayList;
import java.util.List;

public class MyDateUtils {

    public static void showJujueDialogOld(final Context activity, final String enorllid, final ApiCallBack<BaseEntity1> callBack) {
        final List pvDateReason;
        pvDateReason = new ArrayList();
        pvDateReason.add("距离太远不方便");
        pvDateReason.add("希望能多上传一些照片");
        pvDateReason.add("没有进行语音介绍");
        pvDateReason.add("没有进行视频介绍");
        pvDateReason.add("没有通过真人认证");
        pvDateReason.add("现在对活动内容不感兴趣");
        pvDateReason.add("暂无空闲时间");
        pvDateReason.add("希望找个年龄大一点的");
        pvDateReason.add("希望找一个年龄小一点的");
        pvDateReason.add("希望找一个大方一点的");
        pvDateReason.add("其他原因");
        OptionsPickerView pvDate = new OptionsPickerBuilder(activity, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {

                ViewUtils.showprogress(activity, "操作中，请稍后...");
                String opt1tx = String.valueOf(pvDateReason.get(options1));//返回的分别是三个级别的选中位置
                ApiRequest.jujueDate_old(getBaseModelquxiao_old(opt1tx, enorllid), callBack);
                callBack.onTag(opt1tx);
            }
        })

                .setTitleText("请选择您拒绝的原因")
                .setCyclic(true, true, true)
                .build();
        pvDate.setPicker(pvDateReason);
        pvDate.setSelectOptions(0);
        pvDate.show();
    }

    public static void showJujueDialog(final Context activity, final String enorllid, final ApiCallBack<BaseEntity1> callBack) {
        final List pvDateReason;
        pvDateReason = new ArrayList();
        pvDateReason.add("距离太远不方便");
        pvDateReason.add("希望能多上传一些照片");
        pvDateReason.add("没有进行语音介绍");
        pvDateReason.add("没有进行视频介绍");
        pvDateReason.add("没有通过真人认证");
        pvDateReason.add("现在对活动内容不感兴趣");
        pvDateReason.add("暂无空闲时间");
        pvDateReason.add("希望找个年龄大一点的");
        pvDateReason.add("希望找一个年龄小一点的");
        pvDateReason.add("希望找一个大方一点的");
        pvDateReason.add("其他原因");
        OptionsPickerView pvDate = new OptionsPickerBuilder(activity, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                ViewUtils.showprogress(activity, "操作中，请稍后...");
                String opt1tx = String.valueOf(pvDateReason.get(options1));//返回的分别是三个级别的选中位置
                ApiRequest.jujueDate(getBaseModelquxiao(opt1tx, enorllid), callBack);
                callBack.onTag(opt1tx);
            }
        })
                .setTitleText("请选择您拒绝的原因")
                .setCyclic(false,false,false)
                .build();
        pvDate.setPicker(pvDateReason);
        pvDate.setSelectOptions(0);
        pvDate.show();
    }

    //显示选择对话框
    public static void showSelectDialog(final Context context, final List<String> list, final OnOptionsSelectListener listener) {
        OptionsPickerView pvDate = new OptionsPickerBuilder(context, listener)
                .setTitleText("快捷术语")
                .setCyclic(false, false, false)
                .build();
        pvDate.setPicker(list);//一级选择器
        pvDate.setSelectOptions(0);
        pvDate.show();
    }

    public static void tongyiDateOld(String enrollId, ApiCallBack<BaseEntity1> back) {
        ApiRequest.tongyiDate_old(getBaseModeltongyi(enrollId), back);
    }

    public static void tongyiDate(String enrollId, ApiCallBack<BaseEntity1> back) {
        ApiRequest.tongyiDate(getBaseModeltongyi(enrollId), back);
    }

    public static void quxiaoDate(String enrollId, ApiCallBack<BaseEntity1> back) {
        ApiRequest.quxiaoDate(getBaseModelquxiao(enrollId), back);
    }

    //发起结束活动
    public static void startFinshActivity(String activityId, ApiCallBack<BaseEntity1> back) {
        ApiRequest.startFinishActivity(getBaseModelstartFinishActivity(activityId), back);
    }

    //确认结束活动
    public static void sureFinshActivity(String activityId, ApiCallBack<BaseEntity1> back) {
        ApiRequest.sureFinishActivity(getBaseModelstartFinishActivity(activityId), back);
    }


    private static BaseModel getBaseModelquxiao(String reason, String enorllid) {
        BaseModel baseModel = new BaseModel();
        baseModel.setUserId(UserUtil.getInstance().getMyUserInfo().getAppUser().getId());
        baseModel.setEnrollId(enorllid);
        baseModel.setToken(UserUtil.getInstance().getMyUserInfo().getAppUser().getToken());
        baseModel.setSign(Md5Util.md5(UserUtil.getInstance().getMyUserInfo().getAppUser().getId()));
        baseModel.setReason(reason);
        return baseModel;
    }

    private static BaseModel getBaseModelquxiao_old(String reason, String enorllid) {
        BaseModel baseModel = new BaseModel();
        baseModel.setUserId(UserUtil.getInstance().getMyUserInfo().getAppUser().getId());
        baseModel.setEnrollId(enorllid);
        baseModel.setToken(UserUtil.getInstance().getMyUserInfo().getAppUser().getToken());
        baseModel.setSign(Md5Util.md5(reason + UserUtil.getInstance().getMyUserInfo().getAppUser().getId() + enorllid));
        baseModel.setReason(reason);
        return baseModel;
    }

    private static BaseModel getBaseModelstartFinishActivity(String activityId) {
        BaseModel baseModel = new BaseModel();
        baseModel.setUserId(UserUtil.getInstance().getMyUserInfo().getAppUser().getId());
        baseModel.setActivityId(activityId);
        baseModel.setToken(UserUtil.getInstance().getMyUserInfo().getAppUser().getToken());
        baseModel.setSign(Md5Util.md5(UserUtil.getInstance().getMyUserInfo().getAppUser().getId()));
        return baseModel;
    }

    private static BaseModel getBaseModeltongyi(String enorllid) {
        BaseModel baseModel = new BaseModel();
        baseModel.setUserId(UserUtil.getInstance().getMyUserInfo().getAppUser().getId());
        baseModel.setEnrollId(enorllid);
        baseModel.setToken(UserUtil.getInstance().getMyUserInfo().getAppUser().getToken());
        baseModel.setSign(Md5Util.md5(UserUtil.getInstance().getMyUserInfo().getAppUser().getId()));
        return baseModel;
    }


    private static BaseModel getBaseModelquxiao(String enorllid) {
        BaseModel baseModel = new BaseModel();
        baseModel.setUserId(UserUtil.getInstance().getMyUserInfo().getAppUser().getId());
        baseModel.setEnrollId(enorllid);
        baseModel.setToken(UserUtil.getInstance().getMyUserInfo().getAppUser().getToken());
        baseModel.setSign(Md5Util.md5(enorllid + UserUtil.getInstance().getMyUserInfo().getAppUser().getId()));
        return baseModel;
    }


    public static boolean checkNotifySetting(Activity activity) {
        boolean isOpened = true;

        NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(activity);
        isOpened = notificationManagerCompat.areNotificationsEnabled();

        return isOpened;
    }

    public static void openPrimiss(Activity activity) {
        try {
            PackageManager manager = activity.getPackageManager();
            Intent intent = new Intent();
            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            intent.putExtra("android.provider.extra.APP_PACKAGE", getPackageName(activity));
            intent.putExtra("android.intent.extra.CHANNEL_ID", manager.getApplicationInfo(getPackageName(activity), 0).uid);
            intent.putExtra("app_package", getPackageName(activity));
            intent.putExtra("app_uid", manager.getApplicationInfo(getPackageName(activity), 0).uid);
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            //如果发生异常跳到应用详情
            Intent intent = new Intent();
            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            intent.setData(Uri.fromParts("package", getPackageName(activity), null));
            activity.startActivity(intent);
        }
    }

    public static synchronized String getPackageName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).packageName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    //根据typeName返回数字类型
    public static int getActivityTypeint(String typeName) {
        int type = 1;
        switch (typeName) {
            case "线上陪练":
                type = 1;
                break;
            case "语音聊天":
                type = 2;
                break;
            case "视频聊天":
                type = 3;
                break;
            case "情感助理":
                type = 4;
                break;
            case "出租自己":
                type = 5;
                break;
            case "租个女友":
                type = 6;
                break;
        }
        return type;
    }

    public static void setActivityLable(Context context, WrapLayout layout, List<String> labels)
    {
        if(context==null || layout==null)
        {
            return;
        }
        if(labels==null || labels.size()<1)
        {
           if(labels==null)
           {
               labels=new ArrayList<>();
           }
           labels.add("暂无评价");
        }
        layout.removeAllViews();
        for(String label:labels)
        {
            if(!TextUtils.isEmpty(label))
            {
                layout.addView(new TvLableView(context,label));
            }
        }
    }
    public static String getActivityType(int type) {
        String typeName = "线上陪练";
        switch (type) {
            case 2:
                typeName = "语音聊天";
                break;
            case 3:
                typeName = "视频聊天";
                break;
            case 4:
                typeName = "情感助理";
                break;
            case 5:
                typeName = "出租自己";
                break;
            case 6:
                typeName = "租个女友";
                break;
            case 7:
                typeName = "叫醒";
                break;
            case 8:
                typeName = "哄睡";
                break;
            case 9:
                typeName = "唱歌";
                break;
        }
        return typeName;
    }

    public static int getActivityTypeRes(int type) {
        int res=R.mipmap.xianshangpeilian;
        switch (type) {
            case 2:
                res= R.mipmap.lianmaiyuyin;
                break;
            case 3:
                res=R.mipmap.shipinliaotian;
                break;
            case 4:
                res=R.mipmap.qingganzhuli;
                break;
            case 5:
            case 6:
                res=R.mipmap.zhuti_activity;
                break;
        }
        return res;
    }

    /**
     * 获取用户Tag
     * @param type
     * @return
     */
    public static String getUserTag(int type)
    {
        String res="热情";
        switch (type)
        {
            case 1:
                res="热情";
                break;
            case 2:
                res="温柔";
                break;
            case 3:
                res="冷漠";
                break;
            case 4:
                res="暴躁";
                break;
        }
        return res;
    }
    /**
     * 获取用户Tag颜色
     * @param type
     * @return
     */
    public static String getUserTagColor(int type)
    {
        String res="#FF7F00";// 热情

        switch (type)
        {
            case 1:
                res="#FF7F00";// 热情
                break;
            case 2:
                res="#FFB6C1";// 温柔
                break;
            case 3:
                res="#CDB7B5";// 冷漠
                break;
            case 4:
                res="#FF6A6A";// 暴躁
                break;
        }

        return res;
    }
}
