package valvadex.ai_fadibark1959.lbp_to_USD.utils;

import com.google.android.exoplayer2.drm.e0;

import valvadex.ai_fadibark1959.lbp_to_USD.activities.ServiceFactory;

public abstract class LazyValues {
    public static final kotlin.g lazyValue = e0.N(ServiceFactory.lazyInitializer);
}
