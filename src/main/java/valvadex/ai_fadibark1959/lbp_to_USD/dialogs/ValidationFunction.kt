/*
 * Picks a validator by kind: 1 checks a plain string, 0 and 2 an email, and any other value a
 * password. Each returns a pass flag and an optional message.
 */
package valvadex.ai_fadibark1959.lbp_to_USD.dialogs

import valvadex.ai_fadibark1959.lbp_to_USD.utils.InputValidator

class ValidationFunction(val kind:Int) : (String) -> Pair<Boolean,String?>{
    override fun invoke(text: String): Pair<Boolean, String?> =when(kind)
    {
        1-> InputValidator.validateString(text)
        2,0-> InputValidator.validateEmail(text)
        else -> InputValidator.validatePassword(text)
    }
}
