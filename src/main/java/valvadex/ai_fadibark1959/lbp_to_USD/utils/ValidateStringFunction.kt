/*
 * Lets code that expects a (String) -> Pair<Boolean, String> call InputValidator.validateString
 * and get its result unchanged.
 */
package valvadex.ai_fadibark1959.lbp_to_USD.utils

// Function reference to InputValidator.validateString.
class ValidateStringFunction : (String) -> Pair<Boolean, String> {
    override fun invoke(text: String): Pair<Boolean, String> = InputValidator.validateString(text)
}
