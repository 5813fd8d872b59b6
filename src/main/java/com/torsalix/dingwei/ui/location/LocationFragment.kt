/*
 * Shows a map with a marker for the selected observed user, above a horizontal friend list. The
 * selection comes from checkedObservedLiveData. For the signed-in user, the marker uses the
 * location service's last fix, taken from MainActivity. For anyone else, it uses the entity's
 * stored location, and the fragment also requests a fresh load and upload. Own location fixes and
 * push messages arrive over EventBus on the main thread. Map lifecycle calls are forwarded to
 * mapView by hand.
 */
package com.torsalix.dingwei.ui.location

import android.os.Bundle
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.location.AMapLocation
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MarkerOptions
import com.torsalix.dingwei.data.entity.ObserverObserved
import com.torsalix.dingwei.databinding.LocationFragmentBinding
import com.torsalix.dingwei.helper.UserSession
import com.torsalix.dingwei.jpush.PushMsg
import com.torsalix.dingwei.service.LocationService
import com.torsalix.dingwei.ui.BaseBindingFragment
import com.torsalix.dingwei.ui.main.MainActivity
import ink.jianyin.dingweita.R
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LocationFragment :
    BaseBindingFragment<LocationViewModel, LocationFragmentBinding>() {
    override fun getViewModelClass(): Class<LocationViewModel> = LocationViewModel::class.java
    override fun getLayoutId(): Int = R.layout.location_fragment

    /**
     * Set in onActivityCreated and dereferenced with !! afterwards, so showLocationMarker must not
     * run before then.
     */
    private var aMap: AMap? = null
    /**
     * Filled only when the fragment becomes visible. Until then, taps and selection changes for
     * the user's own location draw nothing.
     */
    private var locationService: LocationService? = null
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.viewModel = viewModel
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // MapView needs its own onCreate with the saved state before its map is read on the next
        // line.
        binding.mapView.onCreate(savedInstanceState)
        aMap = binding.mapView.map
        aMap!!.uiSettings.isZoomControlsEnabled = false
        aMap!!.uiSettings.setLogoBottomMargin(-60)
        // Re-centres on the selected user and does nothing when there is no fix or stored
        // location.
        binding.ivLocate.setOnClickListener {
            val isSelf: Boolean = viewModel.isCheckedObservedSelf()
            val latitude: Double
            val longitude: Double
            if (isSelf) {
                val aMapLocation = locationService?.lastLocation ?: return@setOnClickListener
                latitude = aMapLocation.latitude
                longitude = aMapLocation.longitude
            } else {
                val location = viewModel.checkedObservedLiveData.value?.location ?: return@setOnClickListener
                latitude = location.lat
                longitude = location.lng
            }
            showLocationMarker(latitude, longitude)
        }
        viewModel.checkedObservedLiveData.observe(viewLifecycleOwner, androidx.lifecycle.Observer {
            val observedId = it.observedId
            val userId = UserSession.getLoginData()?.userInfo?.id
            // This comparison decides between the live service fix and the entity's stored
            // location. With no login, userId is null, so a selection whose observedId is null
            // counts as the user's own.
            if (observedId == userId) {
                locationService?.lastLocation?.also { aMapLocation ->
                    showLocationMarker(aMapLocation.latitude, aMapLocation.longitude)
                }

            } else {
                viewModel.loadLatestLocation(it.observedId)
                // The location the entity holds at this moment is drawn at once, if it has one.
                viewModel.checkedObservedLiveData.value?.location?.also { locationEntity ->
                    showLocationMarker(locationEntity.lat, locationEntity.lng)
                }
                viewModel.requestLocationUpload(it.observedId)
            }


        })
        binding.recyclerView.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.recyclerView.adapter = FriendAdapter(viewModel)

    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        binding.mapView.onDestroy()
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        if (!hidden) {
            binding.mapView.onResume()
            // Runs 300 ms later. The service is fetched from MainActivity only while it is still
            // null, and stays null if the host is a different activity.
            binding.mapView.postDelayed({
                if (locationService == null) {
                    locationService = (activity as? MainActivity)?.getLocationService()
                }
                val aMapLocation: AMapLocation? = locationService?.lastLocation
                if (viewModel.isCheckedObservedSelf() && aMapLocation != null) {
                    showLocationMarker(aMapLocation.latitude, aMapLocation.longitude)
                }
            }, 300)
        } else {
            binding.mapView.onPause()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLocation(location: AMapLocation) {
        if (viewModel.isCheckedObservedSelf()) {
            showLocationMarker(location.latitude, location.longitude)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMsg(msg: PushMsg) {
        // Only type 7 acts in this block: its location goes to updateObservedLocation. Types 6 and
        // 9 do nothing here.
        when (msg.msgType) {
            "6", "7" -> {
                if (msg.msgType == "7") {
                    viewModel.updateObservedLocation(msg.location)
                }
            }
            "9" -> {

            }
        }
        // Type 2 reloads the observed list.
        if ("2" == msg.msgType) viewModel.loadObservedList()
    }

    override fun onPause() {
        super.onPause()
        binding.mapView.onPause()
        // Reuses the hidden branch so that a plain pause also pauses the map.
        onHiddenChanged(true)
    }

    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
        // Reuses the visible branch, so each resume also runs the delayed service lookup and
        // redraws the user's own marker.
        onHiddenChanged(false)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.mapView.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()
        // Reloads the friend list each time the fragment starts.
        viewModel.loadObservedList()
    }


    private fun showLocationMarker(latitude: Double, longitude: Double) {
        // Clears existing markers at once. The new marker is added 300 ms later, with the camera
        // centred on it at zoom 16.
        aMap!!.clear()
        binding.mapView.postDelayed({
            val center = LatLng(latitude, longitude)
            val markerOptions = MarkerOptions().position(center)
            markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_location))
            aMap!!.addMarker(markerOptions)
            aMap!!.moveCamera(CameraUpdateFactory.newLatLngZoom(center, 16f))
        }, 300)
    }

    companion object {
        /**
         * Handles the "friends" binding attribute. It ignores the passed list and only tells a
         * FriendAdapter to redraw, because that adapter reads the list from the view model itself.
         * Any other adapter is left untouched.
         */
        @JvmStatic
        @BindingAdapter(value = ["friends"], requireAll = false)
        fun updateAdapter(recyclerView: RecyclerView, data: List<ObserverObserved>?) {
            val adapter = recyclerView.adapter
            if (adapter is FriendAdapter) {
                adapter.notifyDataSetChanged()
            }
        }
    }
}
