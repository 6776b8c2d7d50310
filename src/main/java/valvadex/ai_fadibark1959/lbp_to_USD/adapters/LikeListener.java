/*
 * Declares no methods; CommentAdapter keeps its like listener as this type.
 */
package valvadex.ai_fadibark1959.lbp_to_USD.adapters;

public interface LikeListener {
}
