/*
 * Lets the user pick their current position and returns it to the caller as an activity result.
 * onViewCreated sets up the 2D AMap map and registers this activity as its LocationSource.
 * activate then starts a high-accuracy AMapLocationClient whose fixes arrive in onLocationChanged.
 * Each good fix updates the blue dot, stores latitude, longitude and a street-plus-POI text, and
 * shows that text as the single list row. The send button packs those values and a static map
 * image URL into the result intent; the back button finishes without setting a result.
 */
package com.brivevel.mtq.rongYun;

import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.LocationSource;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.MyLocationStyle;
import com.brivevel.mtq.R;
import com.brivevel.mtq.base.BaseActivity;
import com.brivevel.mtq.base.MyApplication;
import com.brivevel.mtq.utils.Lists;
import com.brivevel.mtq.utils.ViewUtils;
import com.brivevel.mtq.view.HorizontalDividerItemDecoration;

public class SendPositionActivity extends BaseActivity implements LocationSource, AMapLocationListener {

    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.map)
    MapView map;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_tab)
    TextView tvTab;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_bar_line)
    ImageView ivBarLine;
    private MyLocationStyle myLocationStyle;

    /**
     * Set by activate and cleared by deactivate. onLocationChanged ignores fixes while it is null.
     */
    private LocationSource.OnLocationChangedListener mListener;
    private AMapLocationClient mlocationClient;
    private AMapLocationClientOption mLocationOption;

    private AMap aMap;
    /**
     * These hold the last successful fix. The coordinates stay 0 and the text stays null until one
     * arrives, and handleOkButton treats that state as no location.
     */
    private double mLatResult;
    private double mLngResult;
    private String mPoiResult;
    AddressAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_send_position;
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initView() {


        tvTab.setText("位置信息");
        tvRight.setText("发送");
        mAdapter = new AddressAdapter();
        recyclerView.setAdapter(mAdapter);
        LinearLayoutManager llm = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(llm);
        addItemDecorationLine(recyclerView);
    }

    /**
     * The overload chain defaults the size to 1 and the colour to lines_color. showLastDivider
     * also draws a line under the final row.
     */
    protected void addItemDecorationLine(RecyclerView view) {
        addItemDecorationLine(view, 1);
    }

    protected void addItemDecorationLine(RecyclerView view, int size) {
        addItemDecorationLine(view, size, R.color.lines_color);
    }

    protected void addItemDecorationLine(RecyclerView view, int size, int colorResId) {
        view.addItemDecoration(new HorizontalDividerItemDecoration.Builder(view.getContext())
                .colorResId(colorResId).size(size)
                .showLastDivider()
                .build());
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {

        // A fix with a non-zero error code is only logged, and the previous result stays in place.
        if (mListener != null && aMapLocation != null) {
            if (aMapLocation != null
                    && aMapLocation.getErrorCode() == 0) {
                mListener.onLocationChanged(aMapLocation);// 显示系统小蓝点

                mLatResult = aMapLocation.getLatitude();
                mLngResult = aMapLocation.getLongitude();
                // A null part is taken as empty, e.g. street "A" with no POI
                // gives "A".
                mPoiResult = (aMapLocation.getStreet() == null ? "" : aMapLocation.getStreet())
                        + (aMapLocation.getPoiName() == null ? "" : aMapLocation.getPoiName());
                // The list is replaced by a single row, so each fix overwrites the shown address.
                // An empty text leaves the earlier row in place.
                if (!TextUtils.isEmpty(mPoiResult)) {
                    mAdapter.replaceList(Lists.newArrayList(mPoiResult));
                }
            } else {
                ViewUtils.showLog("定位失败," + aMapLocation.getErrorCode() + ": " + aMapLocation.getErrorInfo());
            }
        }
    }

    /**
     * Builds a static-map image request centred on the point at zoom 16 with one marker labelled
     * A. Longitude is written before latitude in both places: lat 31.2 and lng 121.5 give
     * location=121.5,31.2.
     */
    private String getMapUrl(double lat, double lng) {
        StringBuilder stringBuilder = new StringBuilder("http://restapi.amap.com/v3/staticmap?location=");
        stringBuilder.append(lng);
        stringBuilder.append(",");
        stringBuilder.append(lat);
        stringBuilder.append("&zoom=16&scale=2&size=408*240&markers=mid,,A:");
        stringBuilder.append(lng);
        stringBuilder.append(",");
        stringBuilder.append(lat);
        stringBuilder.append("&key=YOUR_AMAP_KEY");

        return stringBuilder.toString();
    }

    private void handleOkButton() {
        // Sending is refused only when both coordinates are exactly 0 and the text is empty, which
        // is the state before any successful fix.
        if (mLatResult == 0 && mLngResult == 0 && TextUtils.isEmpty(mPoiResult)) {
            showToast(getString(R.string.rc_location_temp_failed));
            return;
        }

        // The RESULT_OK intent carries the extras "thumb", "lat", "lng" and "poi".
        Intent intent = new Intent();
        intent.putExtra("thumb", getMapUrl(mLatResult, mLngResult));
        intent.putExtra("lat", mLatResult);
        intent.putExtra("lng", mLngResult);
        intent.putExtra("poi", mPoiResult);
        setResult(RESULT_OK, intent);
        finish();

    }

    @Override
    public void activate(LocationSource.OnLocationChangedListener listener) {
        mListener = listener;
        // The client is created only once, so a repeated activate call just swaps the listener.
        if (mlocationClient == null) {
            mlocationClient = new AMapLocationClient(this);
            mLocationOption = new AMapLocationClientOption();
            mlocationClient.setLocationListener(this);
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            mlocationClient.setLocationOption(mLocationOption);
            mlocationClient.startLocation();
        }
    }

    @Override
    public void deactivate() {
        // Nulling the client field lets a later activate build a fresh client.
        mListener = null;
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
        }
        mlocationClient = null;
    }

    @Override
    protected void onDestroy() {
        // The map's lifecycle call is forwarded, and the location client is destroyed here too if
        // it still exists.
        map.onDestroy();
        if (null != mlocationClient) {
            mlocationClient.onDestroy();
        }
        super.onDestroy();

    }

    @Override
    protected void onResume() {
        super.onResume();
        map.onResume();

    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        map.onSaveInstanceState(outState);

    }


    @Override
    protected void onViewCreated(final Bundle state) {
        // MapView must get onCreate with the saved state before getMap is used. onResume,
        // onSaveInstanceState and onDestroy forward the other lifecycle steps.
        map.onCreate(state);

        if (aMap == null) {
            aMap = map.getMap();

        }
        // 加载地图缩放级别
        aMap.moveCamera(CameraUpdateFactory.zoomTo(12));
        aMap.setLocationSource(this);//设置了定位的监听,这里要实现LocationSource接口
        aMap.setMyLocationEnabled(true);// 显示定位层并且可以触发定位,默认是flase
        //初始化定位蓝点样式类
        myLocationStyle = new MyLocationStyle();
        myLocationStyle.interval(2000); //设置连续定位模式下的定位间隔，只在连续定位模式下生效，单次定位模式下不会生效。单位为毫秒。
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.setMyLocationEnabled(true);// 设置为true表示系统定位层可见
        myLocationStyle.showMyLocation(true);// 设置为true表示显示定位层并可触发定位，默认是false
        // This listener is empty, so position data is taken only from onLocationChanged.
        aMap.setOnMyLocationChangeListener(new AMap.OnMyLocationChangeListener() {
            @Override
            public void onMyLocationChange(Location location) {
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.tv_right,R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Tapping the search view does nothing.
            case R.id.tv_search:

                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_right:
                handleOkButton();
                break;

        }
    }

    /**
     * Holds the text1 view of one address row.
     */
    static class ItemViewHolder extends RecyclerView.ViewHolder {
        TextView mTextView;

        ItemViewHolder(View view) {
            super(view);
            this.mTextView = view.findViewById(R.id.text1);
        }
    }

    /**
     * Lists address strings, one per row. The item_text layout is passed to the base constructor
     * and read back through getLayoutId when rows are inflated.
     */
    public static class AddressAdapter extends BaseAdapter<String> {

        public AddressAdapter() {
            super(R.layout.item_text);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Rows are inflated with the application context and no parent view.
            return new SendPositionActivity.ItemViewHolder(LayoutInflater.from(MyApplication.getAppContext())
                    .inflate(getLayoutId(), null));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            SendPositionActivity.ItemViewHolder itemViewHolder = (SendPositionActivity.ItemViewHolder) holder;
            itemViewHolder.mTextView.setText(getItem(position));
        }
    }


}
