/*
 * Holds a count, two nullable strings and an array of posts, with equality and hashing based on
 * the array's contents.
 */
package valvadex.ai_fadibark1959.lbp_to_USD.models.api

import valvadex.ai_fadibark1959.lbp_to_USD.models.Post

data class GetPostsResponse(
    val count: Int,
    val next: String?,
    val previous: String?,
    val results: Array<Post>
){
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as GetPostsResponse

        // Only results are compared, so two responses with the same posts but different count,
        // next or previous are equal.
        if (!results.contentEquals(other.results)) return false

        return true
    }

    /**
     * The hash uses only the contents of results, which keeps it consistent with equals.
     */
    override fun hashCode(): Int {
        return results.contentHashCode()
    }
}
