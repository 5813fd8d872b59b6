/*
 * Shows one user's recorded track on an AMap map for the date picked in a horizontal list. The
 * view model supplies the dates, the loading flag and the track points. A date tap updates the
 * checked flags in DateAdapter and reloads the points, and each new point list clears the map and
 * redraws the dimming circle, the start and end markers and the polyline. A bound LocationService
 * centres the camera on the last known location, and the activity passes its lifecycle callbacks
 * on to MapView.
 */
package com.torsalix.dingwei.ui.path

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.graphics.Color
import android.os.Bundle
import android.os.IBinder
import android.text.TextUtils
import androidx.databinding.BindingAdapter
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CircleOptions
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.PolylineOptions
import com.torsalix.common.util.UiUtils
import com.torsalix.dingwei.data.entity.LatlngPoint
import com.torsalix.dingwei.databinding.PathActivityBinding
import com.torsalix.dingwei.entity.CheckableDate
import com.torsalix.dingwei.service.LocationService
import com.torsalix.dingwei.ui.BaseBindingActivity
import com.torsalix.dingwei.ui.dialog.LoadingDialog
import ink.jianyin.dingweita.R

class PathActivity : BaseBindingActivity<PathViewModel, PathActivityBinding>(),
        ServiceConnection {

    private val loadDialog: LoadingDialog by lazy { LoadingDialog(this) }
    private var aMap: AMap? = null

    companion object {
        /**
         * Runs when the layout's dates binding changes; the list passed in is ignored because
         * DateAdapter reads the dates from the view model itself, so it only needs a full refresh.
         */
        @BindingAdapter(requireAll = false, value = ["dates"])
        @JvmStatic
        fun updateAdapter(recyclerView: RecyclerView, data: List<CheckableDate>?) {
            (recyclerView.adapter as? DateAdapter)?.notifyDataSetChanged()
        }
    }

    override fun getViewModelClass(): Class<PathViewModel> = PathViewModel::class.java

    override fun getLayoutId(): Int = R.layout.path_activity

    override fun isStatusBarEnabled(): Boolean = true

    override fun isNavigationBarEnabled(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.viewModel = viewModel

        binding.back.setOnClickListener { finish() }
        loadDialog.setMessage("轨迹绘制中...")
        // MapView must receive onCreate with the saved state before its map is fetched below.
        binding.mapView.onCreate(savedInstanceState)
        if (aMap == null) {
            aMap = binding.mapView.map
            aMap!!.uiSettings.isZoomControlsEnabled = false
            aMap!!.uiSettings.setLogoBottomMargin(-60)
        }

        // Binding completes asynchronously, so the camera move in onServiceConnected and the fit
        // to the track in drawPath can arrive in either order; the later one decides the view.
        bindService(Intent(this, LocationService::class.java), this, Context.BIND_AUTO_CREATE)

        viewModel.loading.observe(this, Observer {
            if (it == true) {
                loadDialog.show()
            } else {
                loadDialog.dismiss()
            }
        })
        val userId = intent.getStringExtra("user_id")
        // Without a user id the activity closes before any observer or adapter is set up; the
        // service bound above is still released in onDestroy.
        if (TextUtils.isEmpty(userId)) {
            finish()
            return
        } else {
            viewModel.userId = userId!!
        }
        viewModel.points.observe(this, Observer {
            // clear removes every overlay, including the previous circle and markers, so the
            // circle is redrawn each time; an empty list leaves only the circle.
            aMap?.clear()
            drawCircle()
            if (it.isEmpty()) return@Observer
            drawPath(it)
        })
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@PathActivity, RecyclerView.HORIZONTAL, false)
            adapter = DateAdapter(viewModel).apply {
                // The adapter calls this after it has updated the checked flags.
                clickListener = {
                    this@PathActivity.viewModel.loadTrackPoints()
                }
            }
        }
        viewModel.loadTrackPoints()
    }

    // A translucent circle of the earth's radius dims the whole map beneath the path
    private fun drawCircle() {
        aMap!!.addCircle(
                CircleOptions()
                        .center(LatLng(39.984059, 116.307771))
                        .radius(6371_000.0)
                        .fillColor(Color.argb(20, 0, 0, 0))
                        .strokeWidth(0f)
                        .zIndex(50f)
        )
    }


    private fun addPointMarker(isStart: Boolean, latLng: LatLng) {
        val markerDrawable: Int = if (isStart) {
            R.drawable.ic_start_point
        } else {
            R.drawable.ic_end_point
        }
        val options = MarkerOptions()
        options.position(latLng)
        options.icon(BitmapDescriptorFactory.fromResource(markerDrawable))
        aMap!!.addMarker(options)
    }

    private fun drawPath(it: List<LatlngPoint>) {
        val points = mutableListOf<LatLng>()
        val builder = LatLngBounds.Builder()
        // The first point gets the start marker and the last gets the end marker; a single-point
        // list gets only the start marker because index 0 is tested first.
        it.forEachIndexed { index, point ->
            val latLng = point.toLatLng()
            if (index == 0) {
                addPointMarker(true, latLng)
            } else if (index == it.size - 1) {
                addPointMarker(false, latLng)
            }
            points.add(latLng)
            builder.include(latLng)
        }
        val polyline = aMap!!.addPolyline(PolylineOptions()
                .addAll(points)
                .width(UiUtils.dp2pxF(2f))
                .color(0xFF3E3D3E.toInt()))
        // Z-index 53 keeps the line above the circle at 50.
        polyline.zIndex = 53F
        // Fits the camera to every included point with 40 dp of padding.
        aMap!!.moveCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), UiUtils.dp2px(40f)))
    }

    override fun onDestroy() {
        binding.mapView.onDestroy()
        unbindService(this)
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        binding.mapView.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.mapView.onSaveInstanceState(outState)
    }

    override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
        // The safe cast yields null for any other binder type, and a null last location leaves the
        // camera unchanged; otherwise the camera centres there at zoom 16.
        val location = (service as? LocationService.LocationBinder)?.service?.lastLocation
        if (location != null) {
            aMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(
                    LatLng(location.latitude, location.longitude), 16f))
        }
    }

    override fun onServiceDisconnected(name: ComponentName?) {

    }
}
