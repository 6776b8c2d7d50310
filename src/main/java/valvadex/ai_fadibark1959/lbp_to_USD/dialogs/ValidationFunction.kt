package valvadex.ai_fadibark1959.lbp_to_USD.dialogs

import valvadex.ai_fadibark1959.lbp_to_USD.utils.InputValidator

class ValidationFunction(val kind:Int) : (String) -> Pair<Boolean,String?>{
    /**
     * Kinds 0 and 2 both check email, 1 a string; anything else checks a password.
     */
    override fun invoke(p1: String): Pair<Boolean, String?> =when(kind)
    {
        1-> InputValidator.validateString(p1)
        2,0-> InputValidator.validateEmail(p1)
        else -> InputValidator.validatePassword(p1)
    }
}
