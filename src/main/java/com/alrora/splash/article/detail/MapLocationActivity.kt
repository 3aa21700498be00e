/*
 * Converts the photo's coordinates once and passes that point to the camera, the marker, the
 * address lookup, the distance and the navigation dialog. If either coordinate is missing or is
 * not a number, setup stops after the cover is shown, and the map is left empty.
 */
package com.alrora.splash.article.detail

import android.content.Intent
import android.graphics.drawable.Drawable
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.CoordinateConverter
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeQuery
import com.amap.api.services.geocoder.RegeocodeResult
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.alrora.splash.common.base.BaseViewBindingActivity
import com.alrora.splash.databinding.ActivityLocationBinding
import com.alrora.splash.databinding.DialogSelectMapBinding
import com.alrora.splash.databinding.ViewMapNaviPositionBinding
import com.alrora.splash.utils.format
import com.alrora.splash.utils.gone
import com.alrora.splash.utils.startLocation
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Where a photo was taken: the spot on the map with the photo as its marker, its address, how far
 * it is from here, and a hand-off to AMap, Baidu or Tencent navigation.
 * Extras: "lat" and "lon" (the photo's GPS coordinates as text), "url" (its picture).
 */
class MapLocationActivity : BaseViewBindingActivity<ActivityLocationBinding>() {

    override fun initEventAndData(savedInstanceState: Bundle?) {
        setTitle("拍摄地点")
        // The MapView must get onCreate with the saved state before moveCamera and addMarker use
        // it. The overrides at the end forward the rest of the lifecycle.
        viewBinding.map.onCreate(savedInstanceState)
        val url = intent.getStringExtra("url")
        Glide.with(this).load(url).into(viewBinding.cover)
        val lat = intent.getStringExtra("lat")?.toDoubleOrNull()
        val lng = intent.getStringExtra("lon")?.toDoubleOrNull()
        if (lat == null || lng == null) {
            ToastUtils.showShort("该作品没有拍摄地点")
            return
        }
        // The photo's coordinates are GPS ones; the map and the navigation apps use GCJ-02.
        val place = CoordinateConverter(this).from(CoordinateConverter.CoordType.GPS)
            .coord(LatLng(lat, lng)).convert()
        val map = viewBinding.map.map
        map.uiSettings.setZoomControlsEnabled(false)
        // Centres the map on the place at zoom level 15, with no tilt and no rotation.
        map.moveCamera(CameraUpdateFactory.newCameraPosition(CameraPosition(place, 15f, 0f, 0f)))
        addPhotoMarker(place, url)
        showAddress(place)
        showDistance(place)
        // The navigation apps get the converted coordinates, not the raw extras, which matches
        // coord_type=gcj02 in one of the URIs.
        viewBinding.navigation.setOnClickListener(MapLocationClickListener(this, place.latitude, place.longitude))
    }

    /**
     * The marker is the photo in a frame (view_map_navi_position), drawn once its picture loaded.
     */
    private fun addPhotoMarker(place: LatLng, url: String?) {
        // A new marker view is made for each call. The count and video badges are hidden, so only
        // the framed picture is left.
        val marker = ViewMapNaviPositionBinding.inflate(LayoutInflater.from(this))
        marker.tvNum.gone()
        marker.video.gone()
        // The picture is loaded at 120 by 120 pixels. The marker is added only in the Glide
        // callbacks: with the picture on success, or with the frame as inflated on failure.
        Glide.with(this).load(url).into(object : CustomTarget<Drawable>(120, 120) {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                marker.cover.setImageDrawable(resource)
                viewBinding.map.map.addMarker(
                    MarkerOptions().position(place).icon(BitmapDescriptorFactory.fromView(marker.root))
                )
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                viewBinding.map.map.addMarker(
                    MarkerOptions().position(place).icon(BitmapDescriptorFactory.fromView(marker.root))
                )
            }

            override fun onLoadCleared(placeholder: Drawable?) {}
        })
    }

    /** The address of the place, looked up by AMap's reverse geocoding. */
    private fun showAddress(place: LatLng) {
        // Any exception from building or starting the search is printed, and the address text
        // stays as it was.
        try {
            val search = GeocodeSearch(this)
            search.setOnGeocodeSearchListener(object : GeocodeSearch.OnGeocodeSearchListener {
                override fun onRegeocodeSearched(result: RegeocodeResult?, rCode: Int) {
                    // 1000 is AMap's success code.
                    val address = result?.regeocodeAddress?.formatAddress
                    // Any other result code, or an empty address, leaves the text unchanged.
                    if (rCode == 1000 && !address.isNullOrEmpty()) {
                        viewBinding.address.text = address
                    }
                }

                override fun onGeocodeSearched(result: GeocodeResult?, rCode: Int) {}
            })
            // Asks for the address within a 200 metre radius in AMap's coordinate system. The
            // answer comes later, through the listener above.
            search.getFromLocationAsyn(
                RegeocodeQuery(LatLonPoint(place.latitude, place.longitude), 200f, GeocodeSearch.AMAP)
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** How far the place is from where the user is now: metres below 1 km, else kilometres. */
    private fun showDistance(place: LatLng) {
        startLocation(this) { here ->
            val result = FloatArray(1)
            // distanceBetween writes metres into result[0]. For example, 850.6 m shows as "850m"
            // because toInt truncates, while 2345 m passes 2.345 to format() and adds "km".
            Location.distanceBetween(here.latitude, here.longitude, place.latitude, place.longitude, result)
            val metres = result[0].toDouble()
            viewBinding.distance.text =
                if (metres < 1000) "${metres.toInt()}m" else "${(metres / 1000).format()}km"
        }
    }

    /**
     * The navigation button's action (see MapLocationClickListener): offers the navigation apps.
     */
    fun lambdaShowDialog(lat: Double, lng: Double, view: View) {
        // The view argument is not used; only the coordinates are passed on.
        showDialog(lat, lng)
    }

    /**
     * Each call builds a new sheet. Every option dismisses it before trying its app, so the sheet
     * closes even when that app is missing.
     */
    private fun showDialog(lat: Double, lng: Double) {
        val dialog = BottomSheetDialog(this)
        val binding = DialogSelectMapBinding.inflate(layoutInflater)
        dialog.setContentView(binding.root)
        binding.tvAmap.setOnClickListener {
            dialog.dismiss()
            navigate(
                "com.autonavi.minimap",
                "amapuri://route/plan/?sourceApplication=$packageName&dlat=$lat&dlon=$lng&dev=0&t=0",
                "高德地图"
            )
        }
        binding.tvBaiduMap.setOnClickListener {
            dialog.dismiss()
            navigate(
                "com.baidu.BaiduMap",
                "baidumap://map/direction?destination=latlng:$lat,$lng|name:目的地&coord_type=gcj02&mode=driving&src=$packageName",
                "百度地图"
            )
        }
        binding.tvTencentMap.setOnClickListener {
            dialog.dismiss()
            navigate(
                "com.tencent.map",
                "qqmap://map/routeplan?type=drive&to=目的地&tocoord=$lat,$lng&referer=$packageName",
                "腾讯地图"
            )
        }
        dialog.show()
    }

    /** Opens the navigation app by its URI scheme, or says it is not installed. */
    private fun navigate(appPackage: String, uri: String, appName: String) {
        // setPackage limits the intent to that one app, so resolveActivity gives null when the app
        // is not installed. The user then gets the install message instead of startActivity being
        // called.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri)).setPackage(appPackage)
        if (intent.resolveActivity(packageManager) == null) {
            ToastUtils.showShort("请先安装$appName")
            return
        }
        startActivity(intent)
    }

    override fun onResume() {
        super.onResume()
        viewBinding.map.onResume()
    }

    override fun onPause() {
        super.onPause()
        viewBinding.map.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        viewBinding.map.onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        super.onDestroy()
        viewBinding.map.onDestroy()
    }
}
