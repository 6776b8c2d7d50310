/*
 * Declares no methods; CustomSpinner's setSpinnerEventsListener takes it as its parameter.
 */
package valvadex.ai_fadibark1959.lbp_to_USD;

public interface SpinnerEventsListener {
}
