/*
 * Gives the ads initialization call a completion listener that ignores the result. The stored mode
 * only chooses between two branches that behave the same, so any value works.
 */
package valvadex.ai_fadibark1959.lbp_to_USD.activities;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Both modes return at once; the initialization status is never inspected.
 */
public final class InitializationListener implements OnInitializationCompleteListener {
    public final int mode;

    public InitializationListener(int mode) {
        this.mode = mode;
    }

    @Override
    public final void onInitializationComplete(InitializationStatus status) {
        switch (mode) {
            case 0:
                return;
            default:
                return;
        }
    }
}
