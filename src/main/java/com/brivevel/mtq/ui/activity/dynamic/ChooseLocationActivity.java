/*
 * Gets one location fix, then searches points of interest either around that fix or by the typed
 * keyword, and shows them under a fixed first row. names and poiItems are kept in step, so list
 * row n for n ≥ 1 is poiItems[n-1]. Each search gets a sequence number and only the newest may
 * update the list, which drops results that arrive out of order.
 */
package com.brivevel.mtq.ui.activity.dynamic;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.brivevel.mtq.R;
import com.brivevel.mtq.base.BaseActivity;
import com.brivevel.mtq.utils.GsonUtil;
import com.brivevel.mtq.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择位置：定位后列出附近的地点，可搜索；第一行“不显示位置”。
 * 结果 RESULT_OK，"poiItem" 为 PoiItem 的 json，不显示位置时无数据
 */
public class ChooseLocationActivity extends BaseActivity implements AMapLocationListener, PoiSearch.OnPoiSearchListener {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_tab)
    TextView tvTab;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.lv_location)
    ListView lvLocation;

    /**
     * Created in initEvent and stopped and destroyed in onDestroy; it stays null if creation
     * threw.
     */
    private AMapLocationClient locationClient;
    /**
     * Empty until the first fix. It is passed as the query's city, so keyword searches typed
     * before the fix go out with an empty city.
     */
    private String city = "";
    /**
     * Null until a successful fix; nearby searches are skipped while it is null.
     */
    private LatLonPoint myPoint;
    private List<PoiItem> poiItems = new ArrayList<>();
    private List<String> names = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    /**
     * Incremented by every search call, even one that returns early, so the newest call always
     * owns the current number.
     */
    private int searchSeq;

    public static void jump(Activity activity) {
        activity.startActivityForResult(new Intent(activity, ChooseLocationActivity.class), 101);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_choose_location;
    }

    @Override
    protected void onViewCreated(Bundle savedInstanceState) {

    }

    @Override
    protected void initView() {
        tvTab.setText("所在位置");
        // Row 0 exists before any result, so choosing no location works even when locating or
        // searching fails.
        names.add("不显示位置");
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names);
        lvLocation.setAdapter(adapter);
        lvLocation.setOnItemClickListener((parent, view, position, id) -> {
            // Row 0 returns RESULT_OK with no data, which the caller reads as clearing the place.
            if (position == 0) {
                setResult(RESULT_OK);
            } else {
                Intent intent = new Intent();
                // The row is shifted by one to skip the fixed first row, and the PoiItem is sent
                // back as json.
                intent.putExtra("poiItem", GsonUtil.gsonToStr(poiItems.get(position - 1)));
                setResult(RESULT_OK, intent);
            }
            finish();
        });
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit starts a new search. Clearing the box falls back to the nearby
                // search, or to no search at all before a fix.
                search(s.toString().trim());
            }
        });
    }

    @Override
    protected void initEvent() {
        try {
            locationClient = new AMapLocationClient(this);
            AMapLocationClientOption option = new AMapLocationClientOption();
            // A one-shot fix, so onLocationChanged runs the nearby search once.
            option.setOnceLocation(true);
            locationClient.setLocationOption(option);
            locationClient.setLocationListener(this);
            locationClient.startLocation();
        } catch (Exception e) {
            ViewUtils.showLog("location error==>" + e.getMessage());
        }
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // A successful fix stores the city and the point, then runs the empty-keyword nearby
        // search. A failed fix is only logged, and the list keeps just row 0.
        if (aMapLocation != null && aMapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
            city = aMapLocation.getCity();
            myPoint = new LatLonPoint(aMapLocation.getLatitude(), aMapLocation.getLongitude());
            search("");
        } else if (aMapLocation != null) {
            ViewUtils.showLog("定位失败," + aMapLocation.getErrorCode() + ": " + aMapLocation.getErrorInfo());
        }
    }

    /**
     * 关键字为空时搜附近
     */
    private void search(String keyword) {
        // Example: typing "a" and then "ab" gives numbers 1 and 2. If the result for 1 arrives
        // after 2 started, 1 no longer equals searchSeq and is ignored. The increment comes before
        // the early return, so even a skipped search invalidates an older pending one.
        final int seq = ++searchSeq;
        if (TextUtils.isEmpty(keyword) && myPoint == null) {
            return;
        }
        try {
            PoiSearch.Query query = new PoiSearch.Query(keyword, "", city);
            query.setPageSize(30);
            PoiSearch poiSearch = new PoiSearch(this, query);
            // An empty keyword means a nearby search within a bound of radius 1000 around myPoint;
            // keyword searches use no bound.
            if (TextUtils.isEmpty(keyword)) {
                poiSearch.setBound(new PoiSearch.SearchBound(myPoint, 1000));
            }
            poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
                @Override
                public void onPoiSearched(PoiResult poiResult, int code) {
                    if (seq == searchSeq) {
                        ChooseLocationActivity.this.onPoiSearched(poiResult, code);
                    }
                }

                @Override
                public void onPoiItemSearched(PoiItem poiItem, int code) {

                }
            });
            poiSearch.searchPOIAsyn();
        } catch (Exception e) {
            ViewUtils.showLog("search error==>" + e.getMessage());
        }
    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int code) {
        // A failed search or one with no POI list leaves the previous list on screen.
        if (code != AMapException.CODE_AMAP_SUCCESS || poiResult == null || poiResult.getPois() == null) {
            return;
        }
        // poiItems is replaced and names is rebuilt with the fixed row first, keeping names
        // exactly one entry longer than poiItems.
        poiItems = poiResult.getPois();
        names.clear();
        names.add("不显示位置");
        for (PoiItem item : poiItems) {
            names.add(item.getTitle() + "\n" + item.getSnippet());
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int code) {

    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Guarded because creation in initEvent can fail and leave the client null.
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
        }
    }
}
