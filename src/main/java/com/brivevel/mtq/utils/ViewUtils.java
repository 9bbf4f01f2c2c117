/*
 * Static helpers for Android screens. They show two-button, one-button and loading dialogs, and
 * AlertView menus in alert and action-sheet styles. They also open a one-image viewer and a
 * feedback web page, and they read screen size and status bar height. Further helpers reset
 * TabLayout tab margins and compute font sizes from screen size. The only shared state is
 * progressDialog: both showprogress overloads replace it through ProgressAsyncTask, and
 * dismissdialog closes whatever it holds. Methods that build or show views must run on the UI
 * thread with a live Activity, since they inflate layouts and size dialogs from the current
 * display width.
 */
package com.brivevel.mtq.utils;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.google.android.material.tabs.TabLayout;
import com.brivevel.mtq.R;
import com.brivevel.mtq.base.BaseActivity;
import com.brivevel.mtq.bean.TestDataBean;
import com.brivevel.mtq.myimageselecte.PhotoViewActivity;
import com.brivevel.mtq.myimageselecte.myinterface.IBanner;
import com.brivevel.mtq.ui.activity.WebViewActivity;
import com.brivevel.mtq.view.MyProgressDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class ViewUtils {

    /**
     * Read once, when the class loads, from the JVM line.separator property.
     */
    public static final String LINE_SEPARATOR = System.getProperty("line.separator");

    /**
     * Logs one of two fixed strings at debug level under the given tag: the first when isTop is
     * true, the second otherwise, so a true call before a block of output and a false call after
     * it mark its start and end.
     */
    public static void printLine(String tag, boolean isTop) {
        if (isTop) {
            Log.d(tag, "\u2554\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550");
        } else {
            Log.d(tag, "\u255a\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550");
        }
    }

    //日志输出已关闭
    public static void showLog(String showText) {
    }

    /**
     * Starts an endless pulse in which scaleX and scaleY each go 1 → 0.8 → 1 together. Nothing
     * keeps the AnimatorSet, so callers get no handle to stop it from here.
     */
    public static void setScaleAnimator(View emp) {

        ObjectAnimator oa1 = ObjectAnimator.ofFloat(emp, "scaleY", 1f, 0.8f, 1f);
        ObjectAnimator oa2 = ObjectAnimator.ofFloat(emp, "scaleX", 1f, 0.8f, 1f);
        // Repeat is set on each ObjectAnimator, because AnimatorSet itself has no repeat count.
        oa1.setRepeatCount(ValueAnimator.INFINITE);
        oa2.setRepeatCount(ValueAnimator.INFINITE);
        AnimatorSet set = new AnimatorSet();
        set.play(oa1).with(oa2);
        // setDuration on the set overrides both children's durations, so each 1 → 0.8 → 1 cycle
        // takes 1200 ms.
        set.setDuration(1200);
        set.start();
    }

    //日志输出已关闭
    public static void showLog(String tag, String showText) {
    }

    //日志输出已关闭
    public static void showLogjson(String showText) {
    }

    /**
     * Pixels along the current width of the default display as the deprecated Display.getWidth
     * reports it; width and height swap when the device rotates.
     */
    public static int getScreenWidth(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        return wm.getDefaultDisplay().getWidth();
    }

    /**
     * Same lookup as getScreenWidth, for the height.
     */
    public static int getScreenHeight(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        return wm.getDefaultDisplay().getHeight();
    }

    /**
     * 设置状态栏字体黑色，针对安卓原生系统
     *
     * @param activity
     */
    public static void setAndroidNativeLightStatusBar(Activity activity, boolean isLight) {
        // Both branches lay content out under the status bar. isLight true adds LIGHT_STATUS_BAR
        // for dark icons; false uses LAYOUT_STABLE instead. Each call replaces all system UI flags
        // set earlier on the decor view.
        View decorView = activity.getWindow().getDecorView();
        if (isLight) {
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
    }

    /**
     * Turns null into an empty string and returns any other text unchanged, so callers can hand
     * the result to views without a null check.
     */
    public static String notNull(String text) {
        return TextUtils.isEmpty(text) ? "" : text;
    }


    /**
     * Wraps one image URL in a one-element IBanner list, where only getUrl carries data and the
     * other accessors return 0 or null. It then passes 0 and that list to
     * PhotoViewActivity.startActivity.
     */
    public static void lookBigPicOne(Context context, final String pic) {

        List<IBanner> photos = new ArrayList<>();
        photos.add(new IBanner() {
            @Override
            public int getResource() {
                return 0;
            }

            @Override
            public String getClickUrl() {
                return null;
            }

            @Override
            public int getClickType() {
                return 0;
            }

            @Override
            public String getClickID() {
                return null;
            }

            @Override
            public String getUrl() {
                return pic;
            }


            @Override
            public String getPhotoDesc() {
                return null;
            }

            @Override
            public Bitmap getBitMapDesc() {
                return null;
            }

            @Override
            public Bitmap getImgBg() {
                return null;
            }
        });
        PhotoViewActivity.startActivity(context, 0, photos);
    }


    /**
     * 双按钮的提示框
     *
     * @param context       上下文
     * @param isCenter      内容是否居中
     * @param titleMsg      标题，传null的话就不显示标题
     * @param contentMsg    内容
     * @param leftBtnText   左按钮内容
     * @param rightBtnText  右按钮内容
     * @param leftListener  左按钮的监听器
     * @param rightListener 右按钮的监听器
     */
    public static void showTwoButtonDialogNo(Activity context, Boolean isCenter, String titleMsg, String contentMsg, String leftBtnText
            , String rightBtnText, final View.OnClickListener leftListener, final View.OnClickListener rightListener) {
        // Builds the dialog from dialog_two_button with the dialog_one style. Each button
        // dismisses the dialog first and then calls its listener with a null View, so listeners
        // must not rely on their argument. Either listener may be null.
        final Dialog dialog = new Dialog(context, R.style.dialog_one);
        LinearLayout layout = (LinearLayout) ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.dialog_two_button, null);
        TextView tv_title = (TextView) layout.findViewById(R.id.dialog_two_button_tv_title);
        TextView tv_content = (TextView) layout.findViewById(R.id.dialog_two_button_tv_context);
        TextView tv_left = (TextView) layout.findViewById(R.id.dialog_two_button_btn_one);
        TextView tv_right = (TextView) layout.findViewById(R.id.dialog_two_button_btn_two);
        View twoButtn1 = layout.findViewById(R.id.twobuttn1);
        View twoButtn2 = layout.findViewById(R.id.twobuttn2);
        // With no title the views twobuttn1 and twobuttn2 are made visible; with a title they keep
        // the visibility the layout gives them.
        if (titleMsg == null) {
            tv_title.setVisibility(View.GONE);
            twoButtn1.setVisibility(View.VISIBLE);
            twoButtn2.setVisibility(View.VISIBLE);
            tv_content.setText(contentMsg);
        } else {
            // setPadding takes pixels, so this is 5 px below the title text, not 5 dp.
            tv_title.setPadding(0, 0, 0, 5);
            tv_title.setText(titleMsg);
            tv_content.setText(contentMsg);
        }
        // isCenter must not be null: the if unboxes the Boolean and would throw
        // NullPointerException.
        if (isCenter) {
            tv_content.setGravity(Gravity.CENTER_HORIZONTAL);
        }
        tv_left.setText(leftBtnText);
        tv_right.setText(rightBtnText);
        //左按钮点击
        tv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (leftListener != null)
                    leftListener.onClick(null);
            }
        });
        //右按钮点击
        tv_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (rightListener != null)
                    rightListener.onClick(null);
            }
        });
        // Touching outside and pressing Back both close the dialog without calling either
        // listener.
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(layout);
        dialog.setCancelable(true);// 设置是否可以通过点击Back键取消
        // The layout gets LayoutParams only when setContentView attaches it to the dialog window,
        // so this step must stay after that call. The width becomes 80% of the display, e.g. 1080
        // px → 864 px.
        ViewGroup.LayoutParams l = layout.getLayoutParams();
        l.width = (int) (context.getWindowManager().getDefaultDisplay().getWidth() * 0.8);
        layout.setLayoutParams(l);
        dialog.show();
    }


    /**
     * 打开问题反馈页面
     *
     * @param context 上下文
     */
    public static void call(final BaseActivity context) {
        // Opens WebViewActivity with a fixed title and a fixed feedback page; despite the method
        // name, no phone call is made.
        WebViewActivity.jump(context,"问题反馈","https://www.app-site.example/h5/Contact");
    }


    /**
     * 显示一个按钮的dialog
     *
     * @param context   上下文
     * @param isCenter  内容是否居中
     * @param titleMsg  标题，传null的话就不显示标题
     * @param contentMg 内容
     * @param oneText   按钮内容
     * @param listener  按钮的监听器
     */
    public static void showOneButtonDialog(Activity context, Boolean isCenter, String titleMsg, String contentMg, String oneText, final View.OnClickListener listener) {
        // Same flow as the two-button dialog with the dialog_one_button layout. The single button
        // dismisses and then calls listener, if any, with a null View. The width is 70% of the
        // display, e.g. 1080 px → 756 px. setCancelable is not called here, so Back keeps the
        // Dialog default.
        final Dialog dialog = new Dialog(context, R.style.dialog_one);
        LinearLayout layout = (LinearLayout) ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.dialog_one_button, null);
        TextView tv_title = (TextView) layout.findViewById(R.id.dialog_one_button_tv_title);
        TextView tv_content = (TextView) layout.findViewById(R.id.dialog_one_button_tv_context);
        TextView tv_one = (TextView) layout.findViewById(R.id.dialog_one_button_btn_one);
        if (titleMsg == null) {
            tv_title.setVisibility(View.GONE);
            tv_content.setText(contentMg);
        } else {
            tv_title.setPadding(0, 0, 0, 5);
            tv_title.setText(titleMsg);
            tv_content.setText(contentMg);
        }
        if (isCenter) {
            tv_content.setGravity(Gravity.CENTER_HORIZONTAL);
        }
        tv_content.setText(contentMg);
        tv_one.setText(oneText);
        //按钮点击
        tv_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (listener != null)
                    listener.onClick(null);
            }
        });
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(layout);
        ViewGroup.LayoutParams l = layout.getLayoutParams();
        l.width = (int) (context.getWindowManager().getDefaultDisplay().getWidth() * 0.7);
        layout.setLayoutParams(l);
        dialog.show();
    }


    /**
     * 显示一个按钮的dialog
     *
     * @param context   上下文
     * @param isCenter  内容是否居中
     * @param titleMsg  标题，传null的话就不显示标题
     * @param contentMg 内容
     * @param oneText   按钮内容
     * @param listener  按钮的监听器
     */
    public static void showOneButtonDialog_video(Activity context, Boolean isCenter, String titleMsg, String contentMg, String oneText, final View.OnClickListener listener) {
        // Same as showOneButtonDialog except that it inflates dialog_one_button_video, which must
        // hold the same three view ids or findViewById returns null.
        final Dialog dialog = new Dialog(context, R.style.dialog_one);
        LinearLayout layout = (LinearLayout) ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.dialog_one_button_video, null);
        TextView tv_title = (TextView) layout.findViewById(R.id.dialog_one_button_tv_title);
        TextView tv_content = (TextView) layout.findViewById(R.id.dialog_one_button_tv_context);
        TextView tv_one = (TextView) layout.findViewById(R.id.dialog_one_button_btn_one);
        if (titleMsg == null) {
            tv_title.setVisibility(View.GONE);
            tv_content.setText(contentMg);
        } else {
            tv_title.setPadding(0, 0, 0, 5);
            tv_title.setText(titleMsg);
            tv_content.setText(contentMg);
        }
        if (isCenter) {
            tv_content.setGravity(Gravity.CENTER_HORIZONTAL);
        }
        tv_content.setText(contentMg);
        tv_one.setText(oneText);
        //按钮点击
        tv_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (listener != null)
                    listener.onClick(null);
            }
        });
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(layout);
        ViewGroup.LayoutParams l = layout.getLayoutParams();
        l.width = (int) (context.getWindowManager().getDefaultDisplay().getWidth() * 0.7);
        layout.setLayoutParams(l);
        dialog.show();
    }


    /**
     * Shared by every ProgressAsyncTask: each task constructor replaces it with a new loading
     * dialog, and dismissdialog closes whatever it holds at that moment. It is never reset to
     * null, so the isShowing check in showprogress decides whether a new one is made.
     */
    public static Dialog progressDialog;

    /**
     * 显示progressdialog
     */
    public static void showprogress(Context context) {
        // A null context returns without showing anything.
        if (context == null)
            return;
        // A new dialog is created only when none is showing. The overload with text below skips
        // this check, closes any dialog still showing and always creates another.
        if (progressDialog == null || !progressDialog.isShowing()) {

            // The task constructor runs here, on the caller's thread, and replaces progressDialog
            // before execute. onPreExecute then shows it.
            new ProgressAsyncTask(context).execute();
        }

    }


    /**
     * A task started by an earlier call still holds its own dialog and cancels it again when its
     * seven-second wait ends. That repeat close does no harm, since that dialog has already been
     * dismissed here.
     */
    public static void showprogress(Context context, String text) {
        if (context == null)
            return;
        dismissdialog();

        new ProgressAsyncTask(context, text).execute();


    }

    /**
     * Shows the shared dialog in onPreExecute, waits seven seconds on a worker thread, then closes
     * it. A loading dialog therefore goes away on its own even when nobody calls dismissdialog.
     */
    private static class ProgressAsyncTask extends AsyncTask<Void, Void, Void> {
        private Dialog dialog;

        public ProgressAsyncTask(Context context) {
            if (context == null) {
                return;
            }
            // The dialog is created while the task is constructed, so the thread calling
            // showprogress must be the UI thread.
            progressDialog = MyProgressDialog.createLoadingDialog(context, "拼命加载中....");
        }

        public ProgressAsyncTask(Context context, String text) {
            if (context == null) {
                return;
            }
            progressDialog = MyProgressDialog.createLoadingDialog(context, text);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            dialog = progressDialog;
            // Any exception from show is swallowed, for example when the Activity behind the
            // dialog is finishing and its window token is gone. The loading dialog then simply
            // does not appear.
            try {
                progressDialog.show();
            } catch (Exception e) {
            }
        }

        @Override
        protected Void doInBackground(Void... params) {
            try {
                // If the worker is interrupted, the dismiss here is skipped, but doInBackground
                // still returns normally, so onPostExecute runs and cancels the dialog.
                Thread.sleep(7000);
                if (dialog != null)
                    dialog.dismiss();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            // Acts on the dialog this task showed, not on one created by a later call.
            dialog.cancel();
        }
    }

    /**
     * 取消progressdialog的显示
     */
    public static void dismissdialog() {
        // Closes only the dialog currently held in progressDialog. A task whose dialog was
        // replaced still closes its own when its timer ends.
        if (progressDialog != null)
            progressDialog.dismiss();
    }

    /**
     * 隐藏软键盘
     *
     * @param activity 上下文
     */
    public static void hidsoftinput(Activity activity) {
        // Does nothing when no view in the activity has focus. Otherwise it hides the soft
        // keyboard for the focused view's window, with flags 0.
        if (activity.getCurrentFocus() != null) {
            InputMethodManager manager = ((InputMethodManager) activity
                    .getSystemService(Context.INPUT_METHOD_SERVICE));
            manager.hideSoftInputFromWindow(activity
                            .getCurrentFocus().getWindowToken(),
                    0);
        }
    }

    /**
     * Looks up the platform's internal status_bar_height dimension by reflection on
     * com.android.internal.R$dimen and converts it to pixels with the activity's resources. Any
     * failure, such as the class or field being absent or blocked, is printed and gives 0, so
     * callers must handle a 0 height.
     */
    public static int getStatusHeight(Activity modelActivity) {

        int statusHeight;

        Class<?> localClass;

        try {

            localClass = Class.forName("com.android.internal.R$dimen");

            // The instance is made only to pass to Field.get; R$dimen fields are static, so the
            // value does not depend on it.
            Object localObject = localClass.newInstance();

            // The field holds an Integer resource id; toString and parseInt turn it into the int
            // that getDimensionPixelSize needs.
            int heightResId = Integer.parseInt(localClass.getField("status_bar_height")

                    .get(localObject).toString());

            statusHeight = modelActivity.getResources()

                    .getDimensionPixelSize(heightResId);

        } catch (Exception e) {

            e.printStackTrace();

            statusHeight = 0;

        }

        return statusHeight;

    }

    /**
     * Shows an Alert-style AlertView whose only entries are the given items, with no title,
     * message, cancel or destructive entry.
     */
    public static void alertShow3(Context context, View view, String[] items, final OnItemClickListener listener) {
        AlertView alertView = new AlertView(null, null, null, null,
                items, context, AlertView.Style.Alert, listener);
        alertView.show();

    }

    /**
     * 选择性别
     *
     * @param context
     * @param view
     * @param listener
     */
    public static void alertSex(Context context, View view, final OnItemClickListener listener) {
        // Action sheet with a cancel entry and two items, male then female. The trailing comma in
        // the array adds no element, so there are exactly two choices.
        AlertView alertView = new AlertView(null, null, "取消", null,
                new String[]{"男", "女",}, context, AlertView.Style.ActionSheet,
                listener);
        alertView.show();

    }

    /**
     * 动态操作  分享 投诉
     *
     * @param context
     * @param view
     * @param listener
     */
    public static void alertDynamic(Context context, View view, final OnItemClickListener listener) {
        // Same action-sheet shape as alertSex, with the items share and complain.
        AlertView alertView = new AlertView(null, null, "取消", null,
                new String[]{"分享", "投诉",}, context, AlertView.Style.ActionSheet,
                listener);
        alertView.show();

    }

    /**
     * 聊天操作  TA的主页 投诉 拉黑
     *
     * @param context
     * @param view
     * @param listener
     */
    public static void alertChart(Context context, View view, final OnItemClickListener listener) {
        // Three items: the other user's home page, complain and block, plus the cancel entry.
        AlertView alertView = new AlertView(null, null, "取消", null,
                new String[]{"TA的主页", "投诉", "拉黑"}, context, AlertView.Style.ActionSheet,
                listener);
        alertView.show();

    }

    /**
     * 视频选择  上传视频 拍摄视频
     *
     * @param context
     * @param listener
     */
    public static void alertSelectVide(Context context, final OnItemClickListener listener) {
        // Unlike the sheets above, this one has a title. Its two items are upload video and shoot
        // video.
        AlertView alertView = new AlertView(
                "视频相册", null, "取消", null
                , new String[]{"上传视频", "拍摄视频"}, context, AlertView.Style.ActionSheet,
                listener);
        alertView.show();

    }

    /**
     * 视频认证  视频播放 视频修改
     *
     * @param context
     * @param listener
     */
    public static void alertplayorupload(Context context, final OnItemClickListener listener) {
        // Titled sheet for video verification, with play and change items.
        AlertView alertView = new AlertView(
                "视频认证", null, "取消", null
                , new String[]{"视频播放", "视频修改"}, context, AlertView.Style.ActionSheet,
                listener);
        alertView.show();

    }

    /**
     * 语音认证  语音播放 语音修改
     *
     * @param context
     * @param listener
     */
    public static void alertplayorupload_voice(Context context, final OnItemClickListener listener) {
        // Titled sheet for voice verification, with play and change items.
        AlertView alertView = new AlertView(
                "语音认证", null, "取消", null
                , new String[]{"语音播放", "语音修改"}, context, AlertView.Style.ActionSheet,
                listener);
        alertView.show();

    }

    /**
     * Index i holds 18 + i, so the 103 entries run from "18" at index 0 to "120" at index 102.
     */
    public static String[] getAges() {
        String[] s = new String[103];
        for (int i = 0; i < 103; i++) {
            s[i] = "" + (18 + i);
        }
        return s;
    }


    /**
     * Builds count placeholder beans with id i and text fields that embed i. For i = 3 the num is
     * "2133" and the time text starts with "13". All share one image URL and start unchecked. A
     * count of 0 or less gives an empty list.
     */
    public static ArrayList<TestDataBean> getTestData(int count) {
        ArrayList<TestDataBean> BeanList = new ArrayList<TestDataBean>();

        for (int i = 0; i < count; i++) {
            TestDataBean bean = new TestDataBean();
            bean.setId(i);
            bean.setContent("这是内容" + i + "哦，很多的哟，正儿八经的内容");
            bean.setTitle("这是标题" + i + "哦");
            bean.setName("陈晓晓" + i);
            bean.setDescribe(i + "元偷偷收听哟");
            bean.setNum("213" + i);
            bean.setPic("https://gss0.baidu.com/9vo3dSag_xI4khGko9WTAnF6hhy/zhidao/pic/item/8ad4b31c8701a18bbef9f231982f07082838feba.jpg");
            bean.setTime("1" + i + "分钟前更新");
            bean.setType(i + "");
            bean.setIscheck(false);

            BeanList.add(bean);
        }
        return BeanList;
    }


    /**
     * 设置TabLayout指示器两侧间隔
     *
     * @param tabLayout 要操作的目标
     * @param left      左侧间隔
     * @param right     右侧间隔
     */
    public static void setIndicator(TabLayout tabLayout, int left, int right) {
        // Reads the private mTabStrip field by reflection. The passed object's exact class must
        // declare it, because getDeclaredField does not search superclasses.
        Class<?> tabLayoutClass = tabLayout.getClass();

        Field tabStrip = null;
        try {
            tabStrip = tabLayoutClass.getDeclaredField("mTabStrip");
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }

        tabStrip.setAccessible(true);

        LinearLayout ll_tab = null;
        try {
            ll_tab = (LinearLayout) tabStrip.get(tabLayout);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }


        int leftDip = left;
        int rightDip = right;

        // left and right are dp, converted with the system display metrics and truncated by the
        // cast. For example, 10 dp at density 3.0 gives 30 px, and 7.5 px would become 7.
        int leftPX = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, leftDip, Resources.getSystem().getDisplayMetrics());
        int rightPX = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, rightDip, Resources.getSystem().getDisplayMetrics());

        // Each tab view loses its padding and gets zero width with weight 1, so all tabs share the
        // strip width equally, with the converted margins on both sides.
        for (int i = 0; i < ll_tab.getChildCount(); ++i) {
            View child = ll_tab.getChildAt(i);

            child.setPadding(0, 0, 0, 0);

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
            params.leftMargin = leftPX;
            params.rightMargin = rightPX;

            child.setLayoutParams(params);

            child.invalidate();
        }
    }


    /**
     * 获取最佳字体大小
     */
    public static int adjustFontSize(int screenWidth, int screenHeight) {
        // Uses the shorter screen side: size = (int)(5 × side / 380), raised to at least 12. At
        // 1080 × 1920 this gives 5 × 1080 / 380 = 14.2 → 14. At 720 × 1280 it gives 9.47 → 9,
        // which is then raised to 12.
        int bestSize;
        if (screenWidth < screenHeight) {
            bestSize = (int) (5 * (float) screenWidth / 380);
        } else bestSize = (int) (5 * (float) screenHeight / 380);

        if (bestSize < 12) {
            bestSize = 12;
        }

        return bestSize;
    }


    /**
     * 获取最佳标题大小
     */
    public static int adjustIconSize(int screenWidth, int screenHeight) {
        // Same rule with divisor 180 and a floor of 20. A 1080 px short side gives 5 × 1080 / 180
        // = 30, while 480 px gives 13.3 → 13, which is raised to 20.
        int bestSize;
        if (screenWidth < screenHeight) {
            bestSize = (int) (5 * (float) screenWidth / 180);
        } else bestSize = (int) (5 * (float) screenHeight / 180);
        if (bestSize < 20) {
            bestSize = 20;
        }
        return bestSize;
    }


}
