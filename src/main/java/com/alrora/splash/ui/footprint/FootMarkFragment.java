/*
 * Shows footprints on an AMap map as clustered markers and lets the user switch between everyone's
 * footprints and their own. onActivityCreated sets up the map, then fetches both lists from
 * ApiService; each response is converted from GPS to map coordinates, and the shared list is drawn
 * through a new ClusterOverlay whose renderer picks a bubble by cluster size. Tapping a cluster
 * opens FootListActivity with that cluster's items as JSON. The location button cycles a
 * three-step view mode held in rotate, and a place picked in SearchLocationActivity moves the
 * camera and drops a marker there. The fragment passes its own lifecycle callbacks on to the
 * MapView, and it stops and restarts the location client as it is hidden and shown.
 */
package com.alrora.splash.ui.footprint;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.CoordinateConverter;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.LatLonPoint;
import com.blankj.utilcode.util.ToastUtils;
import com.dalnofen.library.data.HttpHelper;
import com.dalnofen.library.utils.rx.RxUtil;
import com.google.gson.Gson;
import com.alrora.splash.R;
import com.alrora.splash.app.data.accountconfig.AccountConfigManager;
import com.alrora.splash.app.data.net.XBaseSubscriber;
import com.alrora.splash.app.data.net.XBaseSubscriberListener;
import com.alrora.splash.common.base.DataBindingDaggerFragment;
import com.alrora.splash.databinding.FragmentFootMarkBinding;
import com.alrora.splash.di.DiHelper;
import com.alrora.splash.modle.ApiService;
import com.alrora.splash.presenter.MePresenter;
import com.alrora.splash.presenter.contract.IMeContract;
import com.alrora.splash.ui.footprint.bean.FootPrintBean;
import com.alrora.splash.ui.home.search.SearchLocationActivity;
import com.alrora.splash.ui.local.bean.RefreshEvent;
import com.alrora.splash.ui.login.LoginActivity;
import com.alrora.splash.utils.LoginUtil;
import com.alrora.splash.utils.NoDoubleClickUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FootMarkFragment extends DataBindingDaggerFragment<FragmentFootMarkBinding, MePresenter, IMeContract.IView>
        implements AMap.OnMapLoadedListener {

    /**
     * Set by init() from the MapView. Every other map call depends on it, so init() must run
     * before initMyLocationStyle() or any request callback.
     */
    private AMap mAMap;

    private MapView mMapView;
    /**
     * Holds only the overlay built by the most recent creatgePoint call; onDestroy releases that
     * one.
     */
    private ClusterOverlay mClusterOverlay;
    @Inject
    HttpHelper mHttpHelper;
    /**
     * dataList only grows: each successful response is appended to what is already there. meList
     * holds only the latest response.
     */
    private List<FootPrintBean> dataList = new ArrayList<FootPrintBean>();
    private List<FootPrintBean> meList = new ArrayList<FootPrintBean>();

    /**
     * Cluster radius in dp. creatgePoint converts it to pixels before handing it to
     * ClusterOverlay.
     */
    private int clusterRadius = 100;
    /**
     * Cache of cluster bubble drawables keyed 1 to 4 by size bucket, so that each bubble is
     * created once and then reused.
     */
    private Map<Integer, Drawable> mBackDrawAbles = new HashMap<Integer, Drawable>();
    /**
     * True while only the user's own footprints are drawn. changeState flips it, and the ivChange
     * icon is kept in step with it.
     */
    private boolean isMine = false;
    //图层按钮点击次数，奇数为卫星图，偶数为普通地图
    private int clickCount = 0;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        //获取地图控件引用
        mMapView = getViewBinding().map;
        //在activity执行onCreate时执行mMapView.onCreate(savedInstanceState)，实现地图生命周期管理
        mMapView.onCreate(savedInstanceState);
        // The order matters: init() creates mAMap and the location client, which
        // initMyLocationStyle() and the location button both use. The two requests only start the
        // network calls, and their results arrive later on the subscriber.
        init();
        initMyLocationStyle();
        requestFootprint();
        requestMyFootprint();
        // Registered here and unregistered in onDestroy, so refreshData receives RefreshEvent
        // posts for the whole life of the view.
        EventBus.getDefault().register(this);
    }

    private void init() {
        mAMap = mMapView.getMap();
        mAMap.setWorldVectorMapStyle("style_zh_cn");
        mAMap.accelerateNetworkInChinese(true);
        mAMap.getUiSettings().setZoomControlsEnabled(false);
        mAMap.getUiSettings().setRotateGesturesEnabled(false);
        mAMap.getUiSettings().setTiltGesturesEnabled(false);
        mAMap.getUiSettings().setScaleControlsEnabled(true);
        mAMap.setOnMapLoadedListener(this);
        // The client is only created here. It is started by the first tap on the location button,
        // or when the fragment is shown again in onHiddenChanged.
        mlocationClient = new AMapLocationClient(getContext());
        mLocationOption = new AMapLocationClientOption();
        // One-shot mode: each start delivers a single fix to the listener below rather than a
        // stream of fixes.
        mLocationOption.setOnceLocation(true);
        //设置为高精度定位模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        mlocationClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                // A null result or a non-zero error code is dropped without moving the camera.
                if (aMapLocation == null || aMapLocation.getErrorCode() != 0) {
                    return;
                }
                LatLng current = new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());
                // A successful fix moves the camera to street-level zoom 18 with no tilt or
                // rotation.
                mAMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(current, 18, 0, 0)));
            }
        });
        mAMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
                Log.e("onCameraChange", "onCameraChange");
            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                Log.e("onCameraChangeFinish", "onCameraChangeFinish");

            }
        });
        mlocationClient.setLocationOption(mLocationOption);
        getViewBinding().llLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                location();
            }
        });
        getViewBinding().llChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                changeState();
            }
        });


        // A wide zoom-5 view is used as the starting camera until a location fix or a search
        // result moves it.
        CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(33.57819,
                113.302484), 5, 0, 0));
        mAMap.moveCamera(cameraUpdate);

        getViewBinding().search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                Intent intent = new Intent();
                intent.setClass(getActivity(), SearchLocationActivity.class);
                // Request code 110 is matched in onActivityResult, which reads the picked point
                // from the "data" extra.
                startActivityForResult(intent, 110);
            }
        });




        mAMap.setMapType(AMap.MAP_TYPE_NORMAL);
        getViewBinding().tuceng.setOnClickListener(new View.OnClickListener() {
            @Override
            public synchronized void onClick(View v) {
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                // The parity of clickCount selects the layer. The first tap makes it 1 (odd,
                // satellite), the second makes it 2 (even, back to normal), and so on.
                clickCount++;
                if (clickCount % 2 == 0) {
                    mAMap.setMapType(AMap.MAP_TYPE_NORMAL);
                    getViewBinding().ivTuceng.setImageDrawable(getActivity().getDrawable(R.drawable.tuceng));
                } else if (clickCount % 2 == 1) {
                    mAMap.setMapType(AMap.MAP_TYPE_SATELLITE);
                    getViewBinding().ivTuceng.setImageDrawable(getActivity().getDrawable(R.drawable.tuceng_satellite));
                }
            }
        });
    }

    private void changeState() {
        // The current location style is read before the markers are cleared, and the same style is
        // set on the map again at the end of the method.
        MyLocationStyle style = mAMap.getMyLocationStyle();
        if (isMine) {
            // Clearing removes every overlay on the map before the full list is redrawn as a new
            // cluster overlay.
            mAMap.clear();
            creatgePoint(dataList);
            getViewBinding().ivChange.setImageDrawable(getResources().getDrawable(R.drawable.ic_all_people));
            isMine = !isMine;
        } else {
            // Switching to "only me" goes through LoginUtil.checkLogin. The markers, the icon and
            // isMine change only inside its action, so the state flips only when that action is
            // invoked.
            LoginUtil.INSTANCE.checkLogin(getViewBinding().ivChange, new LoginUtil.Action() {
                @Override
                public void action() {
                    mAMap.clear();
                    creatgePoint(meList);
                    getViewBinding().ivChange.setImageDrawable(getResources().getDrawable(R.drawable.ic_only_me));
                    isMine = !isMine;
                }
            });
        }
        mAMap.setMyLocationStyle(style);
    }

    @Override
    public void onMapLoaded() {

    }

    /**
     * Coordinates come from the server as GPS. Each footprint's are converted so markers line up
     * with the map, and the result is stored on the item. A coordinate that is null or not numeric
     * drops that footprint from the list.
     */
    private void toMapCoordinates(List<FootPrintBean> data) {
        // Iterates by index so that items can be removed in place. The i-- after a removal makes
        // the loop revisit that slot, which now holds the next item. For example, if item 2 fails
        // to parse, it is removed, i goes back to 1 and then up to 2, and the item that was third
        // is checked.
        for (int i = 0; i < data.size(); i++) {
            FootPrintBean item = data.get(i);
            double lat, lng;
            try {
                lat = Double.parseDouble(item.getLatitude());
                lng = Double.parseDouble(item.getLongitude());
            } catch (NumberFormatException | NullPointerException e) {
                data.remove(i--);
                continue;
            }
            LatLng latLng = new LatLng(lat, lng);
            // A new converter is made for each item, with GPS set as the source type. The
            // converted LatLng is stored as the item's gcj position for the cluster code to use.
            CoordinateConverter converter = new CoordinateConverter(getActivity());
            converter.from(CoordinateConverter.CoordType.GPS);
            converter.coord(latLng);
            LatLng gcjLatLng = converter.convert();
            item.setGcjLatLon(gcjLatLng);
        }
    }

    private void requestFootprint() {
        mHttpHelper.createApi(ApiService.class).allFootPrint()
                .compose(RxUtil.rxSchedulerHelper())
                .compose(bindToLifecycle())
                .subscribe(new XBaseSubscriber(new XBaseSubscriberListener<List<FootPrintBean>>() {
                    @Override
                    public void onSuccess(List<FootPrintBean> data) {
                        // An empty or null response leaves dataList and the map as they are.
                        if (data == null || data.size() == 0) {
                            return;
                        }
                        toMapCoordinates(data);
                        dataList.addAll(data);
                        // The whole accumulated list is redrawn, not just the new data.
                        creatgePoint(dataList);
                    }
                }));
    }

    private void requestMyFootprint() {
        // A user who is not logged in is sent to LoginActivity with request code 104. On
        // RESULT_OK, onActivityResult calls this method again, and the fetch then goes ahead.
        if (!AccountConfigManager.INSTANCE.isLogin()) {
            Intent intent = new Intent();
            intent.setClass(getActivity(), LoginActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivityForResult(intent, 104);
            return;
        }
        mHttpHelper.createApi(ApiService.class).myFoot()
                .compose(RxUtil.rxSchedulerHelper())
                .compose(bindToLifecycle())
                .subscribe(new XBaseSubscriber(new XBaseSubscriberListener<List<FootPrintBean>>() {
                    @Override
                    public void onSuccess(List<FootPrintBean> data) {
                        // The list is cleared before the empty check, so an empty response leaves
                        // meList empty rather than holding stale items.
                        meList.clear();
                        if (data == null || data.size() == 0) {
                            return;
                        }
                        toMapCoordinates(data);
                        // meList is stored but not drawn. A RefreshEvent of type 0 fetches again
                        // and replaces it.
                        meList.addAll(data);
                    }
                }));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK. Cancelled results and results with no data are ignored.
        if (resultCode == -1 && data != null) {
            if (requestCode == 104) {
                requestMyFootprint();
            } else if (requestCode == 110) {
                // After a search, the location style goes back to type 5 and rotate is reset to 1
                // along with the preview icon. This keeps the next tap on the location button at
                // the first step of its cycle.
                mAMap.setMyLocationStyle(myLocationStyle.myLocationType(5));
                rotate = 1;
                getViewBinding().ivLocation.setImageDrawable(getResources().getDrawable(R.drawable.location_preview));

                LatLonPoint point = data.getParcelableExtra("data");
                LatLng location = new LatLng(point.getLatitude(), point.getLongitude());
                CameraUpdate cameraUpdate = (CameraUpdateFactory
                        .newCameraPosition(new CameraPosition(location, 10.9f, 0 , 0f)));
                mAMap.moveCamera(cameraUpdate);
                // Only one search marker is kept. The previous one is destroyed before the new one
                // is added.
                if (searchLocationMarker != null) {
                    searchLocationMarker.destroy();
                }
                MarkerOptions markerOption = new MarkerOptions();
                markerOption.position(location);
                searchLocationMarker = mAMap.addMarker(markerOption.icon(BitmapDescriptorFactory
                        .fromBitmap(BitmapFactory.decodeResource(getResources(),
                                R.drawable.marker))));
                // Raises the search marker above the cluster markers so it is not hidden under
                // them.
                searchLocationMarker.setToTop();
            }
        }
    }

    /**
     * 根据dataList创建点
     */
    public void creatgePoint(List<FootPrintBean> dataList) {
        // The radius passed here is in pixels. With the 100 dp default at density 3.0 it is 300
        // px.
        mClusterOverlay = new ClusterOverlay(mAMap, dataList,
                dp2px(getContext().getApplicationContext(), clusterRadius),
                getContext().getApplicationContext());
        // Both the renderer and the click listener are field instances, so every overlay built
        // here shares the same bubble cache and click behaviour.
        mClusterOverlay.setClusterRenderer(clusterRender);
        mClusterOverlay.setOnClusterClickListener(listener);
    }


    /**
     * 定制自己的气泡样式
     */
    ClusterRender clusterRender = new ClusterRender() {

        @Override
        public Drawable getDrawAble(int clusterNum) {
            // An 80 dp radius gives a bitmap of 160 dp on each side. At density 2.0 that is a 320
            // x 320 px circle.
            int radius = dp2px(getContext().getApplicationContext(), 80);
            // Counts map to four buckets: 1 uses the plain marker icon, 2 to 4 uses key 2, 5 to 9
            // uses key 3, and 10 or more uses key 4. Each larger bucket has a more opaque and
            // redder fill.
            if (clusterNum == 1) {
                Drawable bitmapDrawable = mBackDrawAbles.get(1);
                if (bitmapDrawable == null) {
                    bitmapDrawable =
                            getContext().getResources().getDrawable(
                                    R.drawable.icon_openmap_mark);
                    mBackDrawAbles.put(1, bitmapDrawable);
                }
                return bitmapDrawable;
            } else if (clusterNum < 5) {
                Drawable bitmapDrawable = mBackDrawAbles.get(2);
                if (bitmapDrawable == null) {
                    bitmapDrawable = new BitmapDrawable(null, drawCircle(radius,
                            Color.argb(159, 210, 154, 6)));
                    mBackDrawAbles.put(2, bitmapDrawable);
                }
                return bitmapDrawable;
            } else if (clusterNum < 10) {
                Drawable bitmapDrawable = mBackDrawAbles.get(3);
                if (bitmapDrawable == null) {
                    bitmapDrawable = new BitmapDrawable(null, drawCircle(radius,
                            Color.argb(199, 217, 114, 0)));
                    mBackDrawAbles.put(3, bitmapDrawable);
                }
                return bitmapDrawable;

            } else {
                Drawable bitmapDrawable = mBackDrawAbles.get(4);
                if (bitmapDrawable == null) {
                    bitmapDrawable = new BitmapDrawable(null, drawCircle(radius,
                            Color.argb(235, 215, 66, 2)));
                    mBackDrawAbles.put(4, bitmapDrawable);
                }
                return bitmapDrawable;
            }
        }
    };
    ClusterClickListener listener = (marker, clusterItems) -> {
        Intent intent = new Intent();
        // The items in the tapped cluster are serialised with Gson and passed to FootListActivity
        // as a JSON string in the "data" extra.
        intent.putExtra("data", new Gson().toJson(clusterItems));
        intent.setClass(getActivity(), FootListActivity.class);
        startActivity(intent);
    };

    /**
     * 绘制指定颜色的实心圆
     */

    private Bitmap drawCircle(int radius, int color) {
        // The bitmap is a square with sides of twice the radius, and a full 360-degree arc drawn
        // with the centre included fills it as a solid disc.
        Bitmap bitmap = Bitmap.createBitmap(radius * 2, radius * 2, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        RectF rectF = new RectF(0, 0, radius * 2, radius * 2);
        Paint paint = new Paint();
        paint.setColor(color);
        canvas.drawArc(rectF, 0, 360, true, paint);
        return bitmap;
    }

    public int dp2px(Context context, float dpValue) {
        // The 0.5 rounds the result to the nearest pixel instead of truncating it. For example, 7
        // dp at density 1.5 is 10.5, and 10.5 + 0.5 = 11 px.
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * 方法必须重写
     */
    @Override
    public void onResume() {
        super.onResume();
        // The AMap MapView needs onResume, onPause, onSaveInstanceState and onDestroy passed on
        // from its host in order to render and release correctly.
        mMapView.onResume();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hiding the fragment stops an active location client. Showing it again asks for both
        // location permissions and starts the client only if it is not already running.
        if (mlocationClient != null) {
            if (hidden) {
                if (mlocationClient.isStarted()) {
                    mlocationClient.stopLocation();
                }
            } else {
                new RxPermissions(getActivity()).request(Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION).subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            if (!mlocationClient.isStarted()) {
                                mlocationClient.startLocation();
                            }
                        } else {
                            ToastUtils.showShort("请前往设置打开定位权限");
                        }
                    }
                });
            }
        }
    }

    /**
     * 方法必须重写
     */
    @Override
    public void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    /**
     * 方法必须重写
     */
    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // Saves the map state into the same bundle that onActivityCreated passes back to
        // mMapView.onCreate.
        getViewBinding().map.onSaveInstanceState(bundle);
    }

    /**
     * 方法必须重写
     */
    @Override
    public void onDestroy() {
        // Releases the current overlay, the map and the location client before the fragment is
        // destroyed. It then unregisters from EventBus to balance the register call in
        // onActivityCreated.
        if (mClusterOverlay != null) {
            mClusterOverlay.onDestroy();
        }
        if (mMapView != null) {
            mMapView.onDestroy();
        }
        if (mlocationClient != null) {
            mlocationClient.onDestroy();
        }
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread, so the request it starts is subscribed from the UI thread. Event
     * types other than 0 are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(RefreshEvent refreshEvent) {
        if (refreshEvent.getType() == 0 ) {
            requestMyFootprint();
        }
    }

    int locationStyle = 0;
    /**
     * Makes sure startLocation is called only on the first permitted tap of the location button.
     * Later taps change only the camera and the style.
     */
    boolean isLocated = false;
    private int mRadiusFillColor = Color.argb(50, 100, 149, 237);//模拟定位小蓝点radius内填充颜色
    private int mStrokeColor = Color.argb(10, 0, 0, 240);//模拟定位小蓝点radius边框颜色
    MyLocationStyle myLocationStyle;

    void initMyLocationStyle() {
        myLocationStyle = new MyLocationStyle();
        // The style is set up once here and reused: location(), onActivityResult and changeState
        // call myLocationType on this same object and set it on the map again.
        myLocationStyle.myLocationType(5);//连续定位、蓝点不会移动到地图中心点，定位点依照设备方向旋转，并且蓝点会跟随设备移动。
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.sdk_default_icon_passenger)));
        myLocationStyle.strokeColor(mStrokeColor);//设置圆形的边框颜色
        // Fix interval for the blue dot, in milliseconds.
        myLocationStyle.interval(1000);
        myLocationStyle.radiusFillColor(mRadiusFillColor);
        myLocationStyle.strokeWidth(2);
        mAMap.setMyLocationStyle(myLocationStyle);
        mAMap.setMyLocationEnabled(true);
    }

    public AMapLocationClientOption mLocationOption = null;
    public AMapLocationClient mlocationClient;
    /**
     * Step in the location button cycle: 1 means preview, 2 means following the user, 3 means the
     * 3D icon. Each permitted tap runs the current step and then advances it, going 1 to 2 to 3
     * and back to 1.
     */
    int rotate = 1;
    Marker searchLocationMarker = null;

    private synchronized void location() {
        new RxPermissions(this).request(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                if (aBoolean) {
                    if (!isLocated) {
                        mlocationClient.startLocation();
                        isLocated = !isLocated;
                    }
                    Log.d("定位", rotate + "");
                    // The compass is shown only while the step being run is 2, that is, on the tap
                    // that moves from 2 to 3.
                    mAMap.getUiSettings().setCompassEnabled(rotate == 2 ? true : false);
                    switch (rotate) {
                        case 1:
                            mAMap.setMyLocationStyle(myLocationStyle.myLocationType(5));
                            // If the map has no location yet, the step stays at 1, so the next tap
                            // tries the same zoom-17 move again.
                            if (mAMap.getMyLocation() == null) {
                                break;
                            }
                            CameraUpdate cameraUpdate = (CameraUpdateFactory
                                    .newCameraPosition(new CameraPosition(new LatLng(mAMap.getMyLocation().getLatitude(), mAMap.getMyLocation().getLongitude()), 17f, 0 , 0)));
                            mAMap.moveCamera(cameraUpdate);
                            rotate = 2;
                            getViewBinding().ivLocation.setImageDrawable(getResources().getDrawable(R.drawable.location_me));
                            break;
                        case 2:
                            mAMap.setMyLocationStyle(myLocationStyle.myLocationType(3));
                            rotate = 3;
                            getViewBinding().ivLocation.setImageDrawable(getResources().getDrawable(R.drawable.location_3d));
                            break;
                        case 3:
                            mAMap.setMyLocationStyle(myLocationStyle.myLocationType(5));
                            CameraUpdate cameraUpdate1 = (CameraUpdateFactory
                                    .newCameraPosition(new CameraPosition(new LatLng(mAMap.getMyLocation().getLatitude(), mAMap.getMyLocation().getLongitude()), 5f, 0 , 0)));
                            mAMap.moveCamera(cameraUpdate1);
                            rotate = 1;
                            getViewBinding().ivLocation.setImageDrawable(getResources().getDrawable(R.drawable.location_preview));
                            break;
                    }

                } else {
                    ToastUtils.showShort("请前往设置打开定位权限");
                }
            }
        });
    }

    @Override
    public void initInject(Bundle savedInstanceState) {
        // Injects mPresenter and mHttpHelper through the fragment component. Both must be present
        // before onActivityCreated makes its requests.
        DiHelper.getFragmentComponent(getFragmentModule()).inject(this);
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
    }
}
