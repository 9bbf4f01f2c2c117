/*
 * Receives calls from page JavaScript once an instance is registered on a WebView. One call opens
 * a user profile screen for a given id, one stores a marker string in the static
 * Constant.COMFROM_HOME, and both success overloads close the hosting screen. The context must be
 * an Activity for the closing calls, which cast it.
 */
package com.brivevel.mtq.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.webkit.JavascriptInterface;

import com.brivevel.mtq.constent.Constant;
import com.brivevel.mtq.ui.activity.user.OtherInfoActivity;
import com.brivevel.mtq.utils.ViewUtils;

public class WebInterface {
   private Context context;
    public  WebInterface(Context context){
        this.context=context;
    }

    /**
     * 跳转到个人信息页
     * @param targeId 用户id
     */
    @JavascriptInterface
    public void  showTost(String targeId){
        ViewUtils.showLog("-----------------------"+targeId);
        // A null id or the literal text "undefined" opens nothing; any other string, even an empty
        // one, is passed on as the extra "targeId".
        if (targeId==null||targeId.equals("undefined")){

        }else {
            context.startActivity(new Intent(context, OtherInfoActivity.class).putExtra("targeId",targeId));
        }

    }

    /**
     * 记录首页跳转标记
     * @param success
     */
    @JavascriptInterface
    public void  selectSurvey(String  success){
        ViewUtils.showLog("-----------------------"+success);
        // Overwrites any earlier value, and because the field is static the value outlives this
        // instance and the page.
        Constant.COMFROM_HOME=success;
    }

    /**
     * 关闭当前页面
     */
    @JavascriptInterface
    public void  success(){
        ((Activity) context).finish();
    }
    /**
     * 关闭当前页面
     */
    @JavascriptInterface
    public void  success( String success){
        ((Activity) context).finish();
    }
}
