/*
 * Fetches price settings from the server and passes them to a listener, saving each good result
 * locally. A non-200 status, missing data or a network failure falls back to the last saved copy
 * instead. The listener is called at most once per request, with server data or the saved copy,
 * and not at all when neither is available. The request carries the user id along with an MD5 of
 * it.
 */
package com.brivevel.mtq.utils;

import com.brivevel.mtq.bean.BaseEntity1;
import com.brivevel.mtq.bean.PriceBean;
import com.brivevel.mtq.myimageselecte.utils.Md5Util;
import com.brivevel.mtq.network.ApiCallBack;
import com.brivevel.mtq.network.ApiRequest;

/**
 * 价格配置（钻石、会员、押金等），从服务器取，取到后存一份在本地
 */
public class PriceUtils {

    public interface getPriceListhener {
        void getPrice(PriceBean priceBean);
    }

    /**
     * listhener may be null; a good result is then still saved, but nobody is told.
     */
    public static void getPriceData(String userId, getPriceListhener listhener) {
        ApiRequest.getPricedata(Md5Util.md5(userId), userId, new ApiCallBack<BaseEntity1<PriceBean>>() {
            @Override
            public void onSuccess(BaseEntity1<PriceBean> entity) {
                super.onSuccess(entity);
                // Only status 200 with non-null data counts as success; anything else logs the
                // message and falls back to the saved price.
                if (entity.getStatus() == 200 && entity.getData() != null) {
                    SharePrefenceUtils.savePriceInfo(entity.getData());
                    if (listhener != null) {
                        listhener.getPrice(entity.getData());
                    }
                } else {
                    ViewUtils.showLog("getPriceData==>" + entity.getMsg());
                    useLocal(listhener);
                }
            }

            @Override
            public void onFailure(Throwable e) {
                ViewUtils.showLog("getPriceData==>" + e.getMessage());
                useLocal(listhener);
            }
        });
    }

    /**
     * 取不到时用上次保存的价格
     */
    private static void useLocal(getPriceListhener listhener) {
        PriceBean priceBean = SharePrefenceUtils.getPriceData();
        // If no price was ever saved, the listener is not called, so callers should not wait on
        // it.
        if (priceBean != null && listhener != null) {
            listhener.getPrice(priceBean);
        }
    }
}
