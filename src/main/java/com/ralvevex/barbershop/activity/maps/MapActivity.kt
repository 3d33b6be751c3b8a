/*
 * Shows a map screen in one of two modes, read from the launching intent. In pick mode the user
 * moves the camera under a fixed centre marker and sends back the chosen point and its address. In
 * show mode a pin is drawn at a given location. onCreate sets up the views and the presenter and
 * asks for the map asynchronously. onMapReady then stores the map, applies the style, installs the
 * camera-idle listener and only then calls initMapMode, because both modes go on to use map. Every
 * camera move goes through showCurrentLocation, which records the target, animates the camera and
 * asks the presenter for an address that returns through onGetAddressSuccess.
 */
package com.ralvevex.barbershop.activity.maps

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.Window
import androidx.fragment.app.Fragment
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.base.BaseActivity
import com.ralvevex.barbershop.databinding.ActivityMapsBinding
import com.ralvevex.barbershop.model.Location
import com.ralvevex.barbershop.model.about.Coordinates
import com.ralvevex.barbershop.util.bitmapDescriptorFromVector
import com.ralvevex.barbershop.util.extension.android.colorizeDrawable
import com.ralvevex.barbershop.util.extension.android.gone
import com.ralvevex.barbershop.util.extension.android.visible
import com.ralvevex.barbershop.util.toast.showErrorToast
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.MarkerOptions
import kotlin.LazyThreadSafetyMode

class MapActivity : BaseActivity(), MapContract.View {

    /**
     * Built on first access, which is binding.root inside onCreate, with no locking since it is
     * only touched from the activity's callbacks.
     */
    private val binding: ActivityMapsBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityMapsBinding.inflate(layoutInflater)
    }

    private lateinit var presenter: MapContract.Presenter

    /**
     * Assigned in onMapReady; showCurrentLocation and showLocation read it, so they must not run
     * before that callback.
     */
    private lateinit var map: GoogleMap
    /**
     * Last camera position the idle listener acted on; null until the first idle event.
     */
    private var previousCameraPosition: CameraPosition? = null

    /**
     * Latest target given to showCurrentLocation; while null, the send button does nothing.
     */
    private var currentLocation: LatLng? = null

    /**
     * Defaults to pick mode until initMapMode reads the intent, so isPickLocation reports pick
     * mode before the map is ready.
     */
    private var mode = PICK_LOCATION_MODE

    override val isPickLocation: Boolean
        get() = mode == PICK_LOCATION_MODE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requestFeature has to come before setContentView, or the framework throws.
        window.requestFeature(Window.FEATURE_ACTION_BAR)
        setContentView(binding.root)

        supportActionBar?.hide()

        with(binding) {
            backButton.run {
                setOnClickListener { onBackClicked() }
                drawable.colorizeDrawable(Color.BLACK)
            }

            sendLocationButton.setOnClickListener { onSendLocationClicked() }
        }

        // Requires the layout to hold a SupportMapFragment under R.id.map, otherwise the !!
        // throws.
        val mapFragment = supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment?
        mapFragment!!.getMapAsync(this)

        // The activity is passed both as the view and as the Context used for location and address
        // lookups.
        presenter = MapPresenter(this, this)
    }

    /**
     * Runs only in pick mode, tinting the send button, centre marker and location icon with
     * brandColor; unset compound drawable slots are null, hence the safe call.
     */
    private fun initViews() {
        with (binding) {
            sendLocationButton.run {
                compoundDrawablesRelative.forEach {
                    it?.colorizeDrawable(brandColor)
                }
                setTextColor(brandColor)
            }

            markerImageView.drawable.colorizeDrawable(brandColor)
            locationIcon.drawable.colorizeDrawable(brandColor)
        }
    }

    override fun onMapReady(googleMap: GoogleMap) {
        map = googleMap

        map.setMapStyle(
            MapStyleOptions.loadRawResourceStyle(
                this, R.raw.style_json
            )
        )

        // The first idle event is always handled. After that, a pan or a zoom change is handled,
        // and an idle event at the same spot and zoom is skipped. The re-centring animation below
        // keeps both, so its own idle event is skipped and does not loop.
        map.setOnCameraIdleListener {
            with (map.cameraPosition) {
                // Ignore idle events at the same spot and zoom level as the last handled one
                previousCameraPosition?.let {
                    if (it.zoom == zoom && it.target == target) {
                        return@setOnCameraIdleListener
                    }
                }

                // For example, a pan from A to B at zoom 15 is handled because (A,15) differs from
                // (B,15). Passing false keeps the user's zoom while refreshing currentLocation and
                // the address.
                previousCameraPosition = googleMap.cameraPosition
                showCurrentLocation(target, false)
            }
        }

        // Called here rather than in onCreate because both branches end up calling map methods.
        initMapMode()
    }

    private fun onBackClicked() {
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    /**
     * Same result as the back button, but triggered by the presenter after a permission denial.
     */
    override fun goBack() {
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    override fun showRootView() {
        binding.rootView.visibility = View.VISIBLE
    }

    override fun showPermissionToast() {
        showErrorToast(this, R.string.PERMISSION_LOCATION)
    }

    /**
     * isZoom true jumps to DEFAULT_ZOOM_LEVEL (18); false moves the centre and keeps the current
     * zoom. Each call also triggers an address lookup for the new point.
     */
    override fun showCurrentLocation(latLng: LatLng, isZoom: Boolean) {
        currentLocation = latLng

        val update = if (isZoom) {
            CameraUpdateFactory.newLatLngZoom(latLng, DEFAULT_ZOOM_LEVEL)
        } else {
            CameraUpdateFactory.newLatLng(latLng)
        }

        map.animateCamera(update)
        presenter.getAddressFromCoordinates(latLng)
    }

    override fun showLocationError() {
        showErrorToast(this, R.string.CANNOT_FIND_LOCATION)
    }

    override fun onGetAddressSuccess(address: String) {
        // An empty lookup result falls back to the generic "Location" label.
        if (address.isNotEmpty()) {
            binding.addressTextView.text = address
        } else binding.addressTextView.setText(R.string.LOCATION)
    }

    private fun onSendLocationClicked() {
        currentLocation?.let {
            Intent().apply {
                putExtra(LTD_PREF, it.latitude)
                putExtra(LNG_PREF, it.longitude)
                // Sends whatever text is shown, which can be that fallback label.
                putExtra(ADDRESS_PREF, binding.addressTextView.text.toString())

                // Inside apply, this is the Intent, so it becomes the result data that getLocation
                // reads back.
                setResult(Activity.RESULT_OK, this)
            }

            finish()
        }
    }

    /**
     * Forwards the request code as well, so the presenter's permission helper can match its own
     * request.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        presenter.onRequestPermissionsResult(requestCode, grantResults)
    }

    private fun initMapMode() {
        // With no extra this is pick mode; a value other than 0 or 1 matches no branch, so the
        // views stay as the layout defines them.
        mode = intent.getIntExtra(MODE_PREF, PICK_LOCATION_MODE)

        when (mode) {
            PICK_LOCATION_MODE -> {
                showPickLocationViews()
                initViews()
                presenter.attemptRequestLocation(this)
            }

            SHOW_LOCATION_MODE -> {
                hidePickLocationsViews()
                showLocation()
            }
        }
    }

    private fun showLocation() {
        // A missing extra leaves the map empty with no pin and no camera move.
        val location = intent.getParcelableExtra<Location>(LOCATION_PREF)
        location?.let {
            LatLng(it.coordinates.latitude, it.coordinates.longitude).let { latLng ->
                map.addMarker(
                    MarkerOptions()
                        .position(latLng)
                        .icon(
                            bitmapDescriptorFromVector(
                                this,
                                R.drawable.ic_event_location_pin
                            )
                        )
                )
                // Zooms to the pin and fills the address text through the same lookup used in pick
                // mode.
                showCurrentLocation(latLng, true)
            }
        }
    }

    private fun showPickLocationViews() {
        binding.markerImageView.visible()
        binding.sendLocationButton.visible()
    }

    private fun hidePickLocationsViews() {
        binding.markerImageView.gone()
        binding.sendLocationButton.gone()
    }

    companion object {
        /**
         * Zoom used whenever showCurrentLocation is called with isZoom true.
         */
        private const val DEFAULT_ZOOM_LEVEL = 18.0f

        /**
         * LOCATION_PREF and MODE_PREF are input extras; the three below are result extras.
         */
        private const val LOCATION_PREF = "LOCATION_PREF"
        private const val MODE_PREF = "MODE_PREF"

        private const val LTD_PREF = "LTD_PREF"
        private const val LNG_PREF = "LNG_PREF"
        private const val ADDRESS_PREF = "ADDRESS_PREF"

        private const val PICK_LOCATION_MODE = 0
        private const val SHOW_LOCATION_MODE = 1

        /**
         * Does nothing when context is null. It is started without a result, so nothing is read
         * back.
         */
        fun startMapActivityWithLocation(context: Context?, location: Location?) {
            if (context != null) {
                val intent = Intent(context, MapActivity::class.java).apply {
                    putExtra(MODE_PREF, SHOW_LOCATION_MODE)
                    putExtra(LOCATION_PREF, location)
                }
                context.startActivity(intent)
            }
        }

        /**
         * The result arrives in the fragment's onActivityResult under requestCode and is decoded
         * with getLocation.
         */
        fun pickLocation(fragment: Fragment, requestCode: Int) {
            val intent = Intent(fragment.context, MapActivity::class.java).apply {
                putExtra(MODE_PREF, PICK_LOCATION_MODE)
            }
            fragment.startActivityForResult(intent, requestCode)
        }

        /**
         * Returns null for a null intent, such as a cancel that carried no data. Missing extras
         * give an empty address and coordinates 0.0, 0.0.
         */
        fun getLocation(intent: Intent?): Location? {
            return intent?.run {
                Location(
                    getStringExtra(ADDRESS_PREF) ?: "",
                    Coordinates(getDoubleExtra(LTD_PREF, 0.0), getDoubleExtra(LNG_PREF, 0.0))
                )
            }
        }
    }
}
