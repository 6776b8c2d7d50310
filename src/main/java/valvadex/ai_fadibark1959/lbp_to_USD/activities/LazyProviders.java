package valvadex.ai_fadibark1959.lbp_to_USD.activities;

/**
 * The ServiceFactory instances that the sign-up and profile screens hand to lazy {}.
 */
public abstract class LazyProviders {
    public static final ServiceFactory signUpNavigation = new ServiceFactory(12);
    public static final ServiceFactory profileName = new ServiceFactory(16);
    public static final ServiceFactory changeEmailDialog = new ServiceFactory(8);
    public static final ServiceFactory changePasswordDialog = new ServiceFactory(9);
    public static final ServiceFactory profileNavigation = new ServiceFactory(10);
}
