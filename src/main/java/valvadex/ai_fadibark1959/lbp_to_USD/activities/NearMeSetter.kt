package valvadex.ai_fadibark1959.lbp_to_USD.activities

// kind tells apart the call sites; they all behave the same
class NearMeSetter(val activity: MarketPlaceActivity, val kind: Int) : (String?) -> Unit {
    /**
     * A null location leaves the near_me filter unchanged.
     */
    override fun invoke(latLon: String?) {
        if (latLon != null) {
            activity.setFilter("near_me", latLon) }
    }
}
