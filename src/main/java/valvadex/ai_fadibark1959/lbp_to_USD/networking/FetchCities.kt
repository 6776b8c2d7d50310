package valvadex.ai_fadibark1959.lbp_to_USD.networking

import androidx.work.impl.model.x
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Loads the city list into the stored preferences, as the main screen does at start, then calls
 * onLoaded.
 */
fun fetchCities(onLoaded: () -> Unit) {
    GlobalScope.launch {
        FetchMarketplaceCoroutine(x(11), null).invoke(this)
        onLoaded()
    }
}
