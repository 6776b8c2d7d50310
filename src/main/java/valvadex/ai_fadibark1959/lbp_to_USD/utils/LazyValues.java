/*
 * Holds a Kotlin Lazy whose value is created by ServiceFactory.userPreferencesInstanceFactory on
 * first access and then reused.
 */
package valvadex.ai_fadibark1959.lbp_to_USD.utils;

import kotlin.LazyKt;

import valvadex.ai_fadibark1959.lbp_to_USD.activities.ServiceFactory;

public abstract class LazyValues {
    public static final kotlin.Lazy lazyUserPreferences = LazyKt.lazy(ServiceFactory.userPreferencesInstanceFactory);
}
