/*
 * A date-list home fragment variant that changes only which list request it sends. newInstance
 * puts the page number into the arguments through the inherited pageArgs helper, and getList
 * switches on the inherited page field to pick one of three request methods.
 */
package com.brivevel.mtq.ui.fragment.home;

import com.brivevel.mtq.bean.DatelistMode;
import com.brivevel.mtq.network.ApiCallBack;
import com.brivevel.mtq.network.ApiRequest;

/**
 * 首页约会列表（女生的约会），page 1最新 2附近 3在线
 */
public class FgDateListHome_Gril extends FgDateListHome {

    /**
     * The page value travels in the arguments bundle rather than a constructor, so it is kept when
     * the fragment is recreated.
     */
    public static FgDateListHome_Gril newInstance(int page) {
        FgDateListHome_Gril fragment = new FgDateListHome_Gril();
        fragment.setArguments(pageArgs(page));
        return fragment;
    }

    @Override
    protected void getList(DatelistMode mode, ApiCallBack callBack) {
        switch (page) {
            case 2:
                ApiRequest.getDateListGril2(mode, callBack);
                break;
            case 3:
                ApiRequest.getDateListGril3(mode, callBack);
                break;
            // Page 1 and any value other than 2 or 3 fall through to this request, so an
            // unexpected page still loads a list.
            default:
                ApiRequest.getDateListGril(mode, callBack);
                break;
        }
    }
}
