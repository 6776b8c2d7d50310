/*
 * Wraps a list of City entries in a single field named cities.
 */
package valvadex.ai_fadibark1959.lbp_to_USD.models.api

data class CitiesList(
    val cities:List<City>
)
