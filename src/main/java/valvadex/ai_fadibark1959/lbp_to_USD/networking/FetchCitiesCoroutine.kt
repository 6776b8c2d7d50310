/*
 * Sends the city request through the repository's marketplace API. Mode 5 of AppRetrofitCallback
 * receives the repository as owner and stores a successful list through UserPreferences.
 */
package valvadex.ai_fadibark1959.lbp_to_USD.networking

import androidx.work.impl.model.StartupRepository
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class FetchCitiesCoroutine(
    private val repository: StartupRepository,
    completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // enqueue returns at once, so the cities response is handled later on the callback.
        repository.marketplaceApi.getCities().enqueue(
            androidx.appcompat.app.AppRetrofitCallback(repository, 5)
        )
    }
}
