/*
 * Creates each ServiceFactory once, when the class loads. Every screen that passes one of these
 * fields to lazy therefore shares the same factory object, and the numbers are passed through
 * unchanged.
 */
package valvadex.ai_fadibark1959.lbp_to_USD.activities;

/**
 * The ServiceFactory instances that the sign-up and profile screens hand to lazy {}.
 */
public abstract class LazyProviders {
    public static final ServiceFactory signUpAuthApi = new ServiceFactory(12);
    public static final ServiceFactory profileApi = new ServiceFactory(16);
    public static final ServiceFactory changeEmailDialog = new ServiceFactory(8);
    public static final ServiceFactory changePasswordDialog = new ServiceFactory(9);
    public static final ServiceFactory logoutDialog = new ServiceFactory(10);
}
