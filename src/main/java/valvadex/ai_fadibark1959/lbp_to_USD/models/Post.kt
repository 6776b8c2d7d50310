/*
 * Holds one buying-or-selling post with its title, amount, city and contact phone; id, user, date
 * and comments default to null.
 */
package valvadex.ai_fadibark1959.lbp_to_USD.models

data class Post(
    val id: Int? = null,
    val user: Int? = null,
    val title: String,
    val text: String?,
    val contact_phone: String,
    val selling_or_buying: String,
    val amount: Int,
    val location: String? = null,
    val city_name: String,
    val date: String? = null,
    val notifications_enabled: Boolean?=true,
    val comments: List<Comment>? = null
)
