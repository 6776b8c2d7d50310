/*
 * Pairs two Double values, lat and lng, with data-class value equality.
 */
package valvadex.ai_fadibark1959.lbp_to_USD.models.api

data class LatLng (
    val lat: Double,
    val lng: Double,
        )
