package valvadex.ai_fadibark1959.lbp_to_USD.activities

import valvadex.ai_fadibark1959.lbp_to_USD.utils.InputValidator

class FieldValidatorFunction(val fieldIndex: Int) : (String) -> Pair<Boolean, String> {
    override fun invoke(text: String): Pair<Boolean, String> {
        // Fields 0 and 1 share the string check; any index above 2 validates a password.
        return when (this.fieldIndex) {
            0 -> InputValidator.validateString(text)
            1 -> InputValidator.validateString(text)
            2 -> InputValidator.validateEmail(text)
            else -> InputValidator.validatePassword(text)
        }
    }
}
