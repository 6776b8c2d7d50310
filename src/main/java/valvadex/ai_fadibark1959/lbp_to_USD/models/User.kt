/*
 * Holds an account's username, name, email, token, numeric id and admin flag.
 */
package valvadex.ai_fadibark1959.lbp_to_USD.models

data class User (
    val username:String,
    val name:String,
    val email:String,
    val token:String,
    val user_id:Int,
    val is_admin: Boolean
)
