package valvadex.ai_fadibark1959.lbp_to_USD.activities

// kind tells apart the call sites; they all behave the same
class NearMeSetter(val activity: MarketPlaceActivity, val kind: Int) : (String?) -> Unit {
    /**
     * A null zip code leaves the near_me filter unchanged.
     */
    override fun invoke(mLastZipCode: String?) {
        if (mLastZipCode != null) {
            activity.setFilter("near_me", mLastZipCode) }
    }
}
