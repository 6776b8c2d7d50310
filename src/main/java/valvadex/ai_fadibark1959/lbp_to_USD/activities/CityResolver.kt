/*
 * Acts as a two-argument callback for a location result, passing complete coordinates on to
 * NewPostActivity.resolveCity for the held activity.
 */
package valvadex.ai_fadibark1959.lbp_to_USD.activities

// kind tells apart the call sites; they all behave the same
class CityResolver(val activity: NewPostActivity, val kind: Int) : (Double?, Double?) -> Unit {
    override fun invoke(lat: Double?, lng: Double?) {
        // City resolution needs both coordinates; a partial fix is ignored.
        if (lat != null && lng != null) {
            NewPostActivity.resolveCity(activity, lat, lng)
        }
    }
}
