/*
 * Sends a Retrofit call that has no response body. Invoke returns once the call is enqueued, and
 * LocaleUpdateCallback handles the result later.
 */
package valvadex.ai_fadibark1959.lbp_to_USD.networking

import kotlinx.coroutines.CoroutineScope
import retrofit2.Call
import kotlin.coroutines.Continuation

class EnqueueCallCoroutine(
    private val call: Call<Void>,
    completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        call.enqueue(androidx.cardview.widget.LocaleUpdateCallback())
    }
}
