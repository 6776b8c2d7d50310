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

/**
 * Profile screen: shows the stored user's name, username and email, and wires the email icon,
 * change-password and logout actions.
 */
public final class SetupYourProfileActivity extends androidx.appcompat.app.AppCompatActivity {
    public static final int DEFAULT_FLAG = 0;

    public final kotlin.Lazy nameLazy = kotlin.LazyKt.lazy(LazyProviders.profileName);

    public final kotlin.Lazy emailField$delegate = kotlin.LazyKt.lazy(new androidx.lifecycle.LazyValueInitializer(this, 4));
    public final kotlin.Lazy progressDialog$delegate = kotlin.LazyKt.lazy(LazyProviders.changeEmailDialog);
    public final kotlin.Lazy alertDialog$delegate = kotlin.LazyKt.lazy(LazyProviders.changePasswordDialog);
    public final kotlin.Lazy navigationLazy = kotlin.LazyKt.lazy(LazyProviders.profileNavigation);
    public final NavigationHelper toolbarHelper = new NavigationHelper(this);

    /**
     * Despite its name, this returns the ChangeEmailDialogHelper held by progressDialog$delegate;
     * getAlertDialog likewise returns the password helper.
     */
    public final ChangeEmailDialogHelper getProgressDialog() {
        return (ChangeEmailDialogHelper) this.progressDialog$delegate.getValue();
    }

    public final UserSettingsService getProfileApi() {
        return (UserSettingsService) this.nameLazy.getValue();
    }

    public final EditTextWithClickIcon getEmailField() {
        return (EditTextWithClickIcon) this.emailField$delegate.getValue();
    }

    public final DialogHolder getLogoutDialog() {
        return (DialogHolder) this.navigationLazy.getValue();
    }

    public final ChangePasswordDialogHelper getAlertDialog() {
        return (ChangePasswordDialogHelper) this.alertDialog$delegate.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setup_your_profile);

        androidx.appcompat.app.ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.hide();
        }
        UserPreferences userPreferences = com.google.firebase.perf.logging.UserPreferencesAccessor.get();

        this.toolbarHelper.setupNavigationListeners();

        TextView textView = (TextView) findViewById(R.id.welcomeTV);
        int i = R.string.welcome_tv;
        // With no stored user the argument is null, and String formatting renders a null %s
        // argument as the text "null".
        User user = userPreferences.getUser();
        textView.setText(getString(i, new Object[]{user != null ? user.getName() : null}));
        
        TextView textView2 = (TextView) findViewById(R.id.userNameTV);
        int i2 = R.string.username_tv;
        User user2 = userPreferences.getUser();
        textView2.setText(getString(i2, new Object[]{user2 != null ? user2.getUsername() : null}));
        
        // The SetupProfileClickListener mode selects the action: 0 for the email icon, 1 for the
        // change-password button, 2 for logout.
        EditTextWithClickIcon editTextWithClickIcon = (EditTextWithClickIcon) this.emailField$delegate.getValue();
        User user3 = userPreferences.getUser();
        // A null email leaves the field empty, since TextView treats null text as empty.
        editTextWithClickIcon.setText(user3 != null ? user3.getEmail() : null);

        ((EditTextWithClickIcon) this.emailField$delegate.getValue()).setDrawableClickListener(new SetupProfileClickListener(this, 0));
        ((Button) findViewById(R.id.changePasswordBt)).setOnClickListener(new SetupProfileClickListener(this, 1));
        ((Button) findViewById(R.id.logoutBt)).setOnClickListener(new SetupProfileClickListener(this, 2));
    }
}
