/*
 * Bundles optional post filters and an optional page number, and toMap copies only the non-null
 * ones into a map of strings.
 */
package valvadex.ai_fadibark1959.lbp_to_USD.models.api

import retrofit2.http.Query

data class GetPostsRequest(
    @Query("city") val city: String?,
    @Query("near_me") val near_me: String?,
    @Query("post_type") val post_type: String?,
    @Query("by_date") val by_date: String?,
    @Query("by_amount") val by_amount: String?,
    @Query("page") val page: Int? = null
){
    // Convert the object to a Map, filtering out null values
    fun toMap(): Map<String, String> {
        // If every field is null, the result is an empty map.
        val map = mutableMapOf<String, String>()

        city?.let { map["city"] = it }
        near_me?.let { map["near_me"] = it }
        post_type?.let { map["post_type"] = it }
        by_date?.let { map["by_date"] = it }
        by_amount?.let { map["by_amount"] = it }

        // Page is the only field that isn't a String, so it is converted: page 2 becomes "2", and
        // a null page adds no key.
        this.page?.let { map["page"] = it.toString() }

        return map
    }
}
