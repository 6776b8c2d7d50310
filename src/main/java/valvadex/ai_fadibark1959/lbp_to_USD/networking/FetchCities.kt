/*
 * Launches in GlobalScope, so the work is tied to no screen and outlives the caller. Each call
 * builds a fresh StartupRepository and hands it to the coroutine.
 */
package valvadex.ai_fadibark1959.lbp_to_USD.networking

import androidx.work.impl.model.StartupRepository
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Asks for the city list, as the main screen does at start; the reply is stored later by the
 * mode-5 callback, while onLoaded runs as soon as the request is sent.
 */
fun fetchCities(onLoaded: () -> Unit) {
    GlobalScope.launch {
        FetchCitiesCoroutine(StartupRepository(11), null).invoke(this)
        onLoaded()
    }
}
