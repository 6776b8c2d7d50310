/*
 * Describes a city by name, with optional country code and coordinates.
 */
package valvadex.ai_fadibark1959.lbp_to_USD.models.api

data class City(

    val name:String,
    val country_code: String?=null,
    val lat_lng: LatLng? = null,
) {
    /**
     * Only the name is returned, leaving out code and coordinates.
     */
    override fun toString(): String {
        return name
    }
}
