/*
 * Sends the request, turned into a map, to the marketplace API's posts call without blocking; the
 * response goes to a callback built with kind 1.
 */
package valvadex.ai_fadibark1959.lbp_to_USD.activities

import valvadex.ai_fadibark1959.lbp_to_USD.models.api.GetPostsRequest

class FetchPostsJob(val activity: MarketPlaceActivity, val request: GetPostsRequest) {
    suspend operator fun invoke() {
        activity.marketplaceApi.getPosts(request.toMap()).enqueue(androidx.appcompat.app.AppRetrofitCallback(activity, 1))
    }
}
