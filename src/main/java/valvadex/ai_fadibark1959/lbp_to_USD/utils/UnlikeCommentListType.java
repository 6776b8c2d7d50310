/*
 * Captures a list-of-Integer type for Gson, the same type as the other Integer list tokens.
 */
package valvadex.ai_fadibark1959.lbp_to_USD.utils;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class UnlikeCommentListType extends TypeToken<List<? extends Integer>> {
}
