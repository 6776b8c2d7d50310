/*
 * Shows a filterable list of marketplace posts and reloads it whenever a filter changes. A spinner
 * selection reaches onItemSelected, which maps the position to a server value. setFilter writes
 * that value into the shared filters map, and buildRequest turns the map and page into a
 * GetPostsRequest. fetchPosts then runs FetchPostsJob in a coroutine. requestLocation gets a
 * single GPS fix or null for a NearMeSetter, and asks for location permission first when it is
 * missing.
 */
package valvadex.ai_fadibark1959.lbp_to_USD.activities

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.AdapterView.OnItemSelectedListener
import android.widget.ArrayAdapter
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.ProgressBar

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import valvadex.ai_fadibark1959.lbp_to_USD.CustomSpinner
import valvadex.ai_fadibark1959.lbp_to_USD.R
import valvadex.ai_fadibark1959.lbp_to_USD.adapters.PostAdapter
import valvadex.ai_fadibark1959.lbp_to_USD.models.Post
import valvadex.ai_fadibark1959.lbp_to_USD.models.api.GetPostsRequest
import valvadex.ai_fadibark1959.lbp_to_USD.networking.fetchCities
import valvadex.ai_fadibark1959.lbp_to_USD.networking.PostService
import valvadex.ai_fadibark1959.lbp_to_USD.utils.NavigationHelper
import valvadex.ai_fadibark1959.lbp_to_USD.utils.UserPreferences

import com.google.android.material.floatingactionbutton.FloatingActionButton

import java.util.Random

import kotlinx.coroutines.launch

class MarketPlaceActivity : AppCompatActivity(),
    OnItemSelectedListener {
    /**
     * Starts empty so the RecyclerView can be bound in onCreate before any posts arrive.
     */
    val postsAdapter: PostAdapter =
        PostAdapter(arrayOf<Post>())

    // Active filters, keyed by filter name
    val filters: HashMap<String, String?> = hashMapOf<String, String?>(
        Pair("city", null),
        Pair("near_me", null),
        Pair("post_type", null),
        Pair("by_date", null),
        Pair("by_amount", null)
    )

    /**
     * Passed into every request as it is; it stays null unless something assigns it.
     */
    var page: Int? = null

    val marketplaceApi: PostService by lazy { ServiceFactory(0).invoke() as PostService }

    /**
     * Lazy lookups like this one and postsRecyclerView only work once setContentView has run in
     * onCreate.
     */
    val progressBar: ProgressBar by lazy {
        findViewById<ProgressBar>(R.id.progressBar)
    }

    val postsRecyclerView: RecyclerView by lazy {
        findViewById<RecyclerView>(R.id.postsRV)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_market_place)

        getSupportActionBar()?.hide()
        val navigationHelper = NavigationHelper(this)
        val citySpinner =
            findViewById<CustomSpinner>(R.id.citySpinner)
        val typeSpinner =
            findViewById<CustomSpinner>(R.id.typeSpinner)
        val dateSpinner =
            findViewById<CustomSpinner>(R.id.dateSpinner)
        val amountSpinner =
            findViewById<CustomSpinner>(R.id.amountSpinner)
        // In onItemSelected, position 0 of each spinner means no filter, which matches the
        // all-null filters map at start. The selection is set without animation before the
        // listeners are attached.
        typeSpinner.setSelection(0, false)
        dateSpinner.setSelection(0, false)
        amountSpinner.setSelection(0, false)
        typeSpinner.onItemSelectedListener = this
        dateSpinner.onItemSelectedListener = this
        amountSpinner.onItemSelectedListener = this
        citySpinner.setSelection(0, false)

        // The callback given to fetchCities is empty, so the spinner shows whatever the second
        // getCities read returns.
        var cities = UserPreferences.instance.getCities(false)
        if (cities.isEmpty()) {
            fetchCities { }
            cities = UserPreferences.instance.getCities(false)
        }
        // "Any City" stays first (position 0 is no city filter); the cities after it sort by name.
        cities.subList(1, cities.size).sortBy { it.name }
        // The adapter wraps the same list whose tail was sorted in place, so spinner positions
        // follow the sorted order.
        val adapter = ArrayAdapter(this, R.layout.custom_spinner, cities)
        citySpinner.adapter = adapter
        citySpinner.onItemSelectedListener = this
        navigationHelper.setupNavigationListeners()
        findViewById<ImageView>(R.id.accountIV)
            .setOnClickListener(NavigationClickListener(navigationHelper, 2))

        findViewById<FloatingActionButton>(R.id.addFB)
            .setOnClickListener(NavigationClickListener(navigationHelper, 3))

        findViewById<CheckBox>(R.id.nearCB).setOnCheckedChangeListener(
            CheckedChangeHandler(this, DEFAULT_FILTER_INDEX)
        )
        postsRecyclerView.layoutManager =
            LinearLayoutManager(this)
        // With no item animator, list updates redraw without change animations.
        postsRecyclerView.itemAnimator = null
        postsRecyclerView.adapter = this.postsAdapter
        postsRecyclerView.addItemDecoration(
            DividerItemDecoration(
                this,
                DividerItemDecoration.VERTICAL
            )
        )
        postsRecyclerView.addOnItemTouchListener(
            PostTouchListener(this, navigationHelper)
        )

        // The first load runs with every filter and page still null.
        val request = buildRequest()
        fetchPosts(request)
    }

    /**
     * Argument order must match the GetPostsRequest parameters. page is passed on its own, apart
     * from the filters.
     */
    fun buildRequest(): GetPostsRequest {
        // Only these five keys are read, and a null entry gives a null argument.
        return GetPostsRequest(
            filters["city"],
            filters["near_me"],
            filters["post_type"],
            filters["by_date"],
            filters["by_amount"],
            page
        )
    }

    /**
     * Shows the progress bar first. With fine-location permission, it listens to GPS (at most
     * every 10000 ms, no minimum distance) through OneShotLocationListener. Without it, it
     * requests permission, and the answer arrives in onRequestPermissionsResult.
     */
    fun requestLocation(callback: NearMeSetter) {
        progressBar.visibility = View.VISIBLE
        val locationManager =
            getSystemService(Context.LOCATION_SERVICE) as LocationManager

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            val listener = OneShotLocationListener(locationManager, this, callback)
            locationManager.requestLocationUpdates(
                LocationManager.GPS_PROVIDER,
                10000L,
                0f,
                listener
            )
            // Timeout after 5 seconds
            Handler().postDelayed({
                // Fires 5000 ms after registration on the main thread's looper. It stops GPS
                // updates for this listener and then reports null to the callback.
                locationManager.removeUpdates(listener)
                callback(null)
            }, 5000L)
        } else {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                // The request code must match the one checked in onRequestPermissionsResult.
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                    LOCATION_PERMISSION_REQUEST_CODE
                )
            } else {
                requestLocation(NearMeSetter(this, 2))
            }
            // Permission not granted, call back with null immediately
            callback(null)
        }
    }

    companion object {
        const val DEFAULT_FILTER_INDEX = 0
        private const val LOCATION_PERMISSION_REQUEST_CODE = 1001
    }

    private val mainHandler = Handler()

    /**
     * The coroutine belongs to lifecycleScope, so it is cancelled if the activity is destroyed
     * before FetchPostsJob finishes.
     */
    fun fetchPosts(request: GetPostsRequest) {
        progressBar.visibility = View.VISIBLE

        // Use coroutine to perform the network call
        lifecycleScope.launch {
            FetchPostsJob(
                this@MarketPlaceActivity,
                request
            ).invoke()
        }
    }

    // Stores a filter value and reloads the posts
    fun setFilter(name: String, value: String?) {
        // Every call starts a new fetch, even when the value has not changed. A name outside the
        // five keys is stored, but buildRequest never sends it.
        filters[name] = value
        val request = buildRequest()
        fetchPosts(request)
    }

    // Spinners callback
    override fun onItemSelected(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {
        // The spinner's tag names the filter key. A null tag becomes the string "null", which
        // falls through to the else branch and clears nothing real.
        val key = parent?.tag.toString()
        when (key) {
            "city" -> {
                if (position == 0)
                    null
                else
                    parent?.getItemAtPosition(position).toString()
            }

            "by_date" -> {
                // Position 0 clears the sort and 1 gives "oldest". Any later position, for example
                // 2 or 4, gives "newest".
                when (position) {
                    0 -> null
                    1 -> "oldest"
                    else -> "newest"
                }
            }

            "post_type" -> {
                // Position 1 maps to "b" and 2 to "s". Position 0 or anything past 2 turns the
                // filter off.
                when (position) {
                    0 -> null
                    1 -> "b"
                    2 -> "s"
                    else -> null
                }
            }

            "by_amount" -> {
                // Position 1 maps to "des" and 2 to "asc". Every other position turns the amount
                // sort off.
                when (position) {
                    0 -> null
                    1 -> "des"
                    2 -> "asc"
                    else -> null
                }
            }

            else -> null
        }.let {
            // The value is logged and applied even when it is null, so deselecting a filter also
            // reloads.
            Log.d("FILTER", "$key, $it")
            setFilter(key, it)
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}

    private val random: Random by lazy { Random() }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // On a grant, the location lookup starts again. A denial does nothing more here, because
        // requestLocation has already reported null.
        if (requestCode == LOCATION_PERMISSION_REQUEST_CODE) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                requestLocation(NearMeSetter(this, 1)) // Retry location retrieval
            }
        }
    }
}
