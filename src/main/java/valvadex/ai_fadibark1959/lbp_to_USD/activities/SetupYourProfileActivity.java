/*
 * Profile screen setup: onCreate hides the action bar, wires navigation, fills the welcome text,
 * username and email from the user stored in UserPreferences, and attaches
 * SetupProfileClickListener in three modes. The profile service, the email field and the three
 * dialog helpers are Kotlin Lazy values. Each is built on its first getValue and the same instance
 * is returned on later calls. The email field is first read inside onCreate, after setContentView
 * has inflated the layout.
 */
package valvadex.ai_fadibark1959.lbp_to_USD.activities;

import valvadex.ai_fadibark1959.lbp_to_USD.dialogs.DialogHolder;
import valvadex.ai_fadibark1959.lbp_to_USD.networking.UserSettingsService;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import valvadex.ai_fadibark1959.lbp_to_USD.EditTextWithClickIcon;
import valvadex.ai_fadibark1959.lbp_to_USD.R;
import valvadex.ai_fadibark1959.lbp_to_USD.dialogs.ChangeEmailDialogHelper;
import valvadex.ai_fadibark1959.lbp_to_USD.dialogs.ChangePasswordDialogHelper;
import valvadex.ai_fadibark1959.lbp_to_USD.models.User;
import valvadex.ai_fadibark1959.lbp_to_USD.utils.NavigationHelper;
import valvadex.ai_fadibark1959.lbp_to_USD.utils.UserPreferences;

public final class SetupYourProfileActivity extends androidx.appcompat.app.AppCompatActivity {
    /**
     * kotlin.LazyKt.lazy uses synchronized initialization by default, so concurrent first reads
     * still build a single instance.
     */
    public final kotlin.Lazy profileApiLazy = kotlin.LazyKt.lazy(LazyProviders.profileApi);

    public final kotlin.Lazy emailFieldLazy = kotlin.LazyKt.lazy(new androidx.lifecycle.LazyValueInitializer(this, 4));
    public final kotlin.Lazy emailDialogLazy = kotlin.LazyKt.lazy(LazyProviders.changeEmailDialog);
    public final kotlin.Lazy passwordDialogLazy = kotlin.LazyKt.lazy(LazyProviders.changePasswordDialog);
    public final kotlin.Lazy logoutDialogLazy = kotlin.LazyKt.lazy(LazyProviders.logoutDialog);
    /**
     * Built at construction, before any layout exists; its listeners are attached only in
     * onCreate.
     */
    public final NavigationHelper navigationHelper = new NavigationHelper(this);

    /**
     * The helper of the change-email dialog, made on first use; getPasswordDialog likewise gives
     * the change-password helper.
     */
    public final ChangeEmailDialogHelper getEmailDialog() {
        return (ChangeEmailDialogHelper) this.emailDialogLazy.getValue();
    }

    /**
     * Built on the first call and shared with every later caller.
     */
    public final UserSettingsService getProfileApi() {
        return (UserSettingsService) this.profileApiLazy.getValue();
    }

    public final EditTextWithClickIcon getEmailField() {
        return (EditTextWithClickIcon) this.emailFieldLazy.getValue();
    }

    public final DialogHolder getLogoutDialog() {
        return (DialogHolder) this.logoutDialogLazy.getValue();
    }

    public final ChangePasswordDialogHelper getPasswordDialog() {
        return (ChangePasswordDialogHelper) this.passwordDialogLazy.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setup_your_profile);

        androidx.appcompat.app.ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            // The action bar is null when the theme supplies none, and then there is nothing to
            // hide.
            supportActionBar.hide();
        }
        UserPreferences userPreferences = com.google.firebase.perf.logging.UserPreferencesAccessor.get();

        // Runs after setContentView, once the layout is inflated.
        this.navigationHelper.setupNavigationListeners();

        TextView welcomeView = (TextView) findViewById(R.id.welcomeTV);
        User user = userPreferences.getUser();
        // With no stored user the format argument is null; the text is still set rather than
        // skipped.
        welcomeView.setText(getString(R.string.welcome_tv, new Object[]{user != null ? user.getName() : null}));
        
        TextView userNameView = (TextView) findViewById(R.id.userNameTV);
        User user2 = userPreferences.getUser();
        userNameView.setText(getString(R.string.username_tv, new Object[]{user2 != null ? user2.getUsername() : null}));
        
        // The SetupProfileClickListener mode selects the action: 0 for the email icon, 1 for the
        // change-password button, 2 for logout.
        EditTextWithClickIcon emailField = (EditTextWithClickIcon) this.emailFieldLazy.getValue();
        User user3 = userPreferences.getUser();
        // TextView.setText(null) leaves the field empty, so a missing user gives a blank email.
        emailField.setText(user3 != null ? user3.getEmail() : null);

        ((EditTextWithClickIcon) this.emailFieldLazy.getValue()).setDrawableClickListener(new SetupProfileClickListener(this, 0));
        ((Button) findViewById(R.id.changePasswordBt)).setOnClickListener(new SetupProfileClickListener(this, 1));
        ((Button) findViewById(R.id.logoutBt)).setOnClickListener(new SetupProfileClickListener(this, 2));
    }
}
