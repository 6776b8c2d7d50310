package valvadex.ai_fadibark1959.lbp_to_USD.activities

import valvadex.ai_fadibark1959.lbp_to_USD.utils.InputValidator

class FieldValidatorFunction(val signature: Int) : (String) -> Pair<Boolean, String> {
    override fun invoke(p1: String): Pair<Boolean, String> {
        // Signatures 0 and 1 share the string check; any value above 2 validates a password.
        return when (this.signature) {
            0 -> InputValidator.validateString(p1)
            1 -> InputValidator.validateString(p1)
            2 -> InputValidator.validateEmail(p1)
            else -> InputValidator.validatePassword(p1)
        }
    }
}
