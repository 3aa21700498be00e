/*
 * Shows the device's current position on an AMap map with a custom location marker, turns each
 * good fix into a street address, and on confirm sends the order id, coordinates and address to
 * one of three server calls. initEventAndData finds the views, then init reads the intent extras
 * and runs setUpMap, which registers this activity as the map's location source. The map then
 * calls activate, which starts a location client whose fixes arrive in onLocationChanged. Each
 * good fix updates lat and longitude and starts an async reverse-geocode query, whose callback
 * fills locationName and the label. The confirm click reads these three shared fields. deactivate,
 * called from onPause and onStop, stops and destroys the client.
 */
package com.alrora.splash.ui.me.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.dalnofen.library.base.BaseActivity;
import com.dalnofen.library.data.HttpHelper;
import com.dalnofen.library.di.module.ActivityModule;
import com.dalnofen.library.framework.ISupportDagger;
import com.dalnofen.library.utils.rx.RxUtil;
import com.alrora.splash.R;
import com.alrora.splash.app.data.net.XBaseSubscriber;
import com.alrora.splash.app.data.net.XBaseSubscriberListener;
import com.alrora.splash.common.rx.RxProgress;
import com.alrora.splash.di.DiHelper;
import com.alrora.splash.modle.ApiService;
import com.alrora.splash.ui.me.bean.OperationResultBean;
import com.alrora.splash.utils.MsgEvent;
import com.luck.picture.lib.tools.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * 显示实时位置并自定义小蓝点的Activity
 */
public class LocationSourceActivity extends BaseActivity
        implements LocationSource, AMapLocationListener, ISupportDagger {
    /**
     * Set once in init from mapView; the null check there keeps setUpMap from running a second
     * time.
     */
    private AMap aMap;
    private MapView mapView;
    private ImageView iv_back;
    private TextView buton_tv, buton_tv_not, location;

    /**
     * The map's callback handed over in activate; it is null after deactivate, and
     * onLocationChanged drops every fix while it is null.
     */
    private OnLocationChangedListener mListener;
    /**
     * Built lazily in activate only when null, then destroyed and nulled in deactivate, so the
     * next activate builds a fresh client.
     */
    private AMapLocationClient mlocationClient;
    private AMapLocationClientOption mLocationOption;
    GeocodeSearch geocoderSearch;
    /**
     * Last successful fix; both stay 0 until the first fix, so a confirm before any fix sends 0
     * and 0.
     */
    private double lat = 0, longitude = 0;
    /**
     * Order id from the "data" extra, sent as orderId by every request type; getStringExtra gives
     * null if the extra is absent.
     */
    String data = "";
    /**
     * type picks the request the confirm button sends: 1 signInClient, 2 signInCode, 3
     * confirmCode. Any other value makes the button do nothing. position is the order list's row,
     * which event 11 carries back.
     */
    private int type = 0, position = 0;
    /**
     * Only type 3 sends this value as confirCode; type 2 sends an empty string instead.
     */
    private String code = "";

    /**
     * Filled by initInject through the generated injector; every confirm request depends on it
     * being set.
     */
    @Inject
    public HttpHelper mHttpHelper;
    /**
     * Formatted address from the latest reverse-geocode reply; it stays empty until the first
     * reply arrives.
     */
    private String locationName = "";

    @Override
    protected void onStop() {
        super.onStop();
        // If onPause already ran deactivate, this second call finds mlocationClient null and only
        // clears mListener.
        deactivate();
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        // Injection runs before any click listener is installed, so mHttpHelper is set before a
        // request can be made.
        initInject(savedInstanceState);
        mapView = findViewById(R.id.map);
        // The MapView gets its creation state before init asks it for the map.
        mapView.onCreate(savedInstanceState); // 此方法必须重写
        iv_back = findViewById(R.id.iv_back);
        buton_tv = findViewById(R.id.buton_tv);
        buton_tv_not = findViewById(R.id.buton_tv_not);
        location = findViewById(R.id.location);
        init();
    }

    /**
     * 初始化AMap对象
     */
    private void init() {
        data = getIntent().getStringExtra("data");
        // A missing "type" extra defaults to 0, which matches no branch, so the confirm button
        // then does nothing.
        type = getIntent().getIntExtra("type", 0);
        code = getIntent().getStringExtra("code");
        position = getIntent().getIntExtra("position", 0);
        if (aMap == null) {
            aMap = mapView.getMap();
            setUpMap();
        }
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        buton_tv_not.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        buton_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All three branches send orderId, the coordinates and locationName; they differ
                // in endpoint, confirCode and follow-up.
                if (type == 1) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("orderId", data);
                    map.put("currentLatitude", lat);
                    map.put("currentLongitude", longitude);
                    map.put("address", locationName);
                    // The request runs through the scheduler helper, a progress binding and the
                    // activity lifecycle; on success it finishes the screen with a toast.
                    mHttpHelper.createApi(ApiService.class)
                            .signInClient(map)
                            .compose(RxUtil.rxSchedulerHelper())
                            .compose(RxProgress.bindToLifecycle(LocationSourceActivity.this))
                            .compose(bindToLifecycle())
                            .subscribe(new XBaseSubscriber<>(new XBaseSubscriberListener<OperationResultBean>() {
                                @Override
                                public void onSuccess(OperationResultBean resultBean) {
                                    // Only signInClient posts event 11 with the row position
                                    // before finishing; types 2 and 3 just finish.
                                    EventBus.getDefault().post(new MsgEvent<>(11, position));
                                    finish();
                                    ToastUtils.s(LocationSourceActivity.this, "操作成功");
                                }
                            }));
                } else if (type == 2) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("orderId", data);
                    // Type 2 always sends an empty confirCode, whatever the "code" extra holds.
                    map.put("confirCode", "");
                    map.put("currentLatitude", lat);
                    map.put("currentLongitude", longitude);
                    map.put("address", locationName);
                    mHttpHelper.createApi(ApiService.class)
                            .signInCode(map)
                            .compose(RxUtil.rxSchedulerHelper())
                            .compose(RxProgress.bindToLifecycle(LocationSourceActivity.this))
                            .compose(bindToLifecycle())
                            .subscribe(new XBaseSubscriber<>(new XBaseSubscriberListener<OperationResultBean>() {
                                @Override
                                public void onSuccess(OperationResultBean resultBean) {
                                    finish();
                                    ToastUtils.s(LocationSourceActivity.this, "操作成功");
                                }
                            }));

                } else if (type == 3) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("orderId", data);
                    map.put("confirCode", code);
                    map.put("currentLatitude", lat);
                    map.put("currentLongitude", longitude);
                    map.put("address", locationName);
                    mHttpHelper.createApi(ApiService.class)
                            .confirmCode(map)
                            .compose(RxUtil.rxSchedulerHelper())
                            .compose(RxProgress.bindToLifecycle(LocationSourceActivity.this))
                            .compose(bindToLifecycle())
                            .subscribe(new XBaseSubscriber<>(new XBaseSubscriberListener<OperationResultBean>() {
                                @Override
                                public void onSuccess(OperationResultBean resultBean) {
                                    finish();
                                    ToastUtils.s(LocationSourceActivity.this, "操作成功");
                                }
                            }));

                }
            }
        });
    }

    /**
     * 设置一些amap的属性
     */
    private void setUpMap() {
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory
                .fromResource(R.drawable.location_marker));// 设置小蓝点的图标
        myLocationStyle.strokeColor(Color.BLACK);// 设置圆形的边框颜色
        // Alpha 100 of 255 gives a fill about 39% opaque, in blue (0, 0, 180).
        myLocationStyle.radiusFillColor(Color.argb(100, 0, 0, 180));// 设置圆形的填充颜色
        myLocationStyle.strokeWidth(1.0f);// 设置圆形的边框粗细
        aMap.setMyLocationStyle(myLocationStyle);
        // Registering this activity as the source is what makes the map call its activate and
        // deactivate.
        aMap.setLocationSource(this);// 设置定位监听
        aMap.getUiSettings().setZoomControlsEnabled(false);
        aMap.getUiSettings().setMyLocationButtonEnabled(true);// 设置默认定位按钮是否显示
        aMap.setMyLocationEnabled(true);// 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false
        // Zoom level 18 is a close street-level view.
        aMap.moveCamera(CameraUpdateFactory.zoomTo(18));
        // One geocoder is made per map setup and reused for every fix's reverse lookup.
        geocoderSearch = new GeocodeSearch(this);
        geocoderSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
                // A null result or address leaves the previous locationName and label as they are;
                // rCode is not checked.
                if (result == null || result.getRegeocodeAddress() == null) {
                    return;
                }
                // The field and the label get the same string, so the confirm request sends the
                // address the user sees.
                locationName = result.getRegeocodeAddress().getFormatAddress();
                location.setText(result.getRegeocodeAddress().getFormatAddress());
            }

            @Override
            public void onGeocodeSearched(GeocodeResult result, int rCode) {

            }
        });
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
        // Location stops while the screen is paused; the client is rebuilt only if the map calls
        // activate again.
        deactivate();
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }

    /**
     * 定位结果回调，成功后发起逆地理编码
     */
    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // A fix is ignored when the map's listener is gone or no location came in; error code 0
        // marks a successful fix.
        if (mListener != null && amapLocation != null) {
            if (amapLocation != null
                    && amapLocation.getErrorCode() == 0) {
                mListener.onLocationChanged(amapLocation);// 显示系统小蓝点
                lat = amapLocation.getLatitude();
                longitude = amapLocation.getLongitude();
                LatLonPoint latLonPoint = new LatLonPoint(lat, longitude);
                // The query uses a 200-metre search radius in AMap coordinates. Every good fix
                // starts a new async query, so the label follows whichever reply returns last.
                RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 200, GeocodeSearch.AMAP);
                geocoderSearch.getFromLocationAsyn(query);
            } else {
                // On failure only a log line is written; lat, longitude and locationName keep
                // their last values.
                String errText = "定位失败," + amapLocation.getErrorCode() + ": "
                        + amapLocation.getErrorInfo();
                Log.e("AmapErr", errText);
            }
        }
    }

    /**
     * 激活定位
     */
    @Override
    public void activate(OnLocationChangedListener listener) {
        // The listener is replaced on every call, even when a client already exists.
        mListener = listener;
        // A second activate without a deactivate between them keeps the one running client.
        if (mlocationClient == null) {
            mlocationClient = new AMapLocationClient(this);
            mLocationOption = new AMapLocationClientOption();
            // 设置定位监听
            mlocationClient.setLocationListener(this);
            // 设置为高精度定位模式
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            // 设置定位参数
            mlocationClient.setLocationOption(mLocationOption);
            // 启动定位
            mlocationClient.startLocation();
        }
    }

    /**
     * 停止定位
     */
    @Override
    public void deactivate() {
        // Clearing the listener first makes onLocationChanged drop any fix that arrives while the
        // client shuts down.
        mListener = null;
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
        }
        // Nulling the field lets the next activate pass its null check and build a new client.
        mlocationClient = null;
    }

    @Override
    public void initInject(Bundle savedInstanceState) {
        // The activity component injects mHttpHelper through
        // LocationSourceActivity_MembersInjector.
        DiHelper.getActivityComponent(new ActivityModule(this)).inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.locationsource_activity;
    }
}
