/*
 * Fills in a form for a new marketplace post and can pick its city from the device location. The
 * city spinner shows UserPreferences.getCities(true) sorted by name. resolveCity sorts the same
 * list the same way, so its indices line up with spinner positions. The location button calls
 * requestLocation, which gives a CityResolver a GPS fix or nulls, and resolveCity turns
 * coordinates into a spinner selection.
 */
package valvadex.ai_fadibark1959.lbp_to_USD.activities

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import android.location.LocationManager
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.Spinner
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SwitchCompat
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import valvadex.ai_fadibark1959.lbp_to_USD.R
import valvadex.ai_fadibark1959.lbp_to_USD.models.api.City
import valvadex.ai_fadibark1959.lbp_to_USD.models.api.LatLng
import valvadex.ai_fadibark1959.lbp_to_USD.utils.NavigationHelper
import valvadex.ai_fadibark1959.lbp_to_USD.utils.UserPreferences
import valvadex.ai_fadibark1959.lbp_to_USD.networking.PostService

import java.io.IOException
import java.util.Locale

class NewPostActivity : AppCompatActivity() {

    /**
     * Built lazily on first use, which happens in onCreate after the layout is set.
     */
    val navigationHelper: NavigationHelper by lazy { NavigationHelper(this) }

    val marketplaceApi: PostService by lazy { ServiceFactory(6).invoke() as PostService }

    /**
     * Valid only after setContentView. resolveCity reaches it through the activity it is given.
     */
    val citySpinner: Spinner by lazy {
        findViewById<Spinner>(R.id.cityET)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_new_post)
        getSupportActionBar()?.hide()

        navigationHelper.setupNavigationListeners()

        // The sort by name must stay identical to the one in resolveCity, or its indices would
        // select the wrong city.
        val citiesAdapter = ArrayAdapter(
            this,
            R.layout.custom_spinner,
            UserPreferences.instance.getCities(true).sortedBy { it.name }
        )

        citySpinner.adapter = citiesAdapter

        val title: EditText = findViewById(R.id.titleET)
        val body: EditText = findViewById(R.id.textET)
        val contact: EditText = findViewById(R.id.numberET)
        val price: EditText = findViewById(R.id.amountET)
        val locationButton: ImageView = findViewById(R.id.locationButton)

        locationButton.setOnClickListener {
            requestLocation(CityResolver(this, 0))
        }

        val radioGroup = findViewById<RadioGroup>(R.id.radioGroup)

        val notificationsEnabled: SwitchCompat = findViewById(R.id.notificationsEnabled)

        // The listener receives the views themselves, together with the radio group and the
        // notifications switch.
        findViewById<Button>(R.id.addBt).setOnClickListener(
            SubmitPostClickListener(
                radioGroup,
                this,
                title,
                contact,
                price,
                body,
                notificationsEnabled
            )
        )
    }

    private val helper: NavigationHelper by lazy { NavigationHelper(this) }

    companion object {
        /**
         * Must equal the code compared in onRequestPermissionsResult.
         */
        private const val LOCATION_PERMISSION_REQUEST_CODE = 1001

        @JvmStatic
        fun resolveCity(activity: NewPostActivity, lat: Double, lng: Double) {
            val geocoder = Geocoder(activity, Locale.getDefault())
            // With no network or geocoder service (an I/O error or no list), the city stays as it is.
            val addresses = try {
                // getFromLocation blocks until the geocoder answers and asks for at most one
                // address.
                geocoder.getFromLocation(lat, lng, 1) as List<Address>?
            } catch (e: IOException) {
                null
            } ?: return
            Log.d("address", addresses.toString())
            // An empty result changes nothing and shows no message.
            if (addresses.isNotEmpty()) {
                if (addresses[0].locality != null) {
                    val cityName = addresses[0].locality
                    val cities = UserPreferences.instance.getCities(true).sortedBy { it.name }
                    // Matching is by exact name equality; -1 means the city is not stored yet.
                    val cityIndex = cities.indexOfFirst { it.name == cityName }
                    Log.d("cityIndex", "$cityIndex")
                    if (cityIndex != -1) {
                        activity.citySpinner
                            .setSelection(cityIndex)
                    } else {
                        val country = addresses[0].countryCode
                        val city = City(cityName, country, LatLng(lat, lng))
                        UserPreferences.instance.addCity(city)
                        // The list is re-read and re-sorted after addCity, because the new city's
                        // position depends on its name.
                        val refreshedCities = UserPreferences.instance.getCities(true).sortedBy { it.name }
                        activity.citySpinner.adapter = ArrayAdapter(
                            activity,
                            R.layout.custom_spinner,
                            refreshedCities
                        )
                        activity.citySpinner.setSelection(refreshedCities.indexOfFirst { it.name == cityName })
                    }
                } else {
                    // No locality found: ask the user to pick the closest city
                    Toast.makeText(
                        activity,
                        activity.getString(R.string.couldn_t_detect_your_city_please_select_the_closest_city_from_the_list),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }

    /**
     * Follows the same pattern as in the marketplace screen, but reports two nulls (for the two
     * callback values) when there is no fix or no permission. With permission, it listens to GPS
     * at most every 10000 ms with no minimum distance.
     */
    fun requestLocation(callback: CityResolver) {
        val locationManager =
            getSystemService(Context.LOCATION_SERVICE) as LocationManager

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            val listener = LocationCallbackListener(locationManager, callback)
            locationManager.requestLocationUpdates(
                LocationManager.GPS_PROVIDER,
                10000L,
                0f,
                listener
            )
            // Timeout after 5 seconds
            Handler().postDelayed({
                // After 5000 ms, GPS updates for this listener stop and the callback gets nulls.
                locationManager.removeUpdates(listener)
                callback(null, null)
            }, 5000L)
        } else {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                // The result arrives in onRequestPermissionsResult under
                // LOCATION_PERMISSION_REQUEST_CODE.
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                    LOCATION_PERMISSION_REQUEST_CODE
                )
            } else {
                requestLocation(CityResolver(this, 2))
            }
            // Permission not granted, call back with nulls immediately
            callback(null, null)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == LOCATION_PERMISSION_REQUEST_CODE) {
            // Only a granted first result restarts the lookup. A denial leaves the spinner
            // selection unchanged.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                requestLocation(CityResolver(this, 1)) // Retry location retrieval
            }
        }
    }
}
