/*
 * Login screen that fills the email and password fields from intent extras when both are given and
 * adds an eye icon to the password field. It wires three taps: join, forgotten password and log
 * in. The auth service, dialog helpers and navigation helper sit in lazy holders created on first
 * use. The static getAuthApi and the public dialog getters give code holding the activity access
 * to them. The log-in listener receives both fields, the activity and the error text view.
 */
package valvadex.ai_fadibark1959.lbp_to_USD.activities;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;
import androidx.appcompat.content.res.AppCompatResources;

import valvadex.ai_fadibark1959.lbp_to_USD.EditTextWithClickIcon;
import valvadex.ai_fadibark1959.lbp_to_USD.R;
import valvadex.ai_fadibark1959.lbp_to_USD.dialogs.DigitFieldsHolder;
import valvadex.ai_fadibark1959.lbp_to_USD.dialogs.EmailDialogState;
import valvadex.ai_fadibark1959.lbp_to_USD.dialogs.PasswordDialogHelper;
import valvadex.ai_fadibark1959.lbp_to_USD.networking.AuthService;
import valvadex.ai_fadibark1959.lbp_to_USD.utils.NavigationHelper;

import java.util.HashMap;
import kotlin.jvm.internal.Intrinsics;

public final class LogInActivity extends androidx.appcompat.app.AppCompatActivity {
    /**
     * Each ServiceFactory factory runs only once, on the first getValue of its holder.
     */
    public final kotlin.Lazy authApiLazy = kotlin.LazyKt.lazy(ServiceFactory.authApiFactory);

    public final kotlin.Lazy emailDialogLazy = kotlin.LazyKt.lazy(ServiceFactory.emailDialogFactory);

    public final kotlin.Lazy codeDialogLazy = kotlin.LazyKt.lazy(ServiceFactory.digitFieldsFactory);

    public final kotlin.Lazy passwordDialogLazy = kotlin.LazyKt.lazy(ServiceFactory.passwordDialogFactory);

    public final HashMap cachedValues = new HashMap<>();

    /**
     * Selector 3 yields the NavigationHelper, as the cast in onCreate shows.
     */
    public final kotlin.Lazy navigationLazy = kotlin.LazyKt.lazy(new androidx.lifecycle.LazyValueInitializer(this, 3));

    /**
     * Static so that objects holding this activity can fetch the service. Throws
     * NullPointerException if the factory produced null.
     */
    public static final AuthService getAuthApi(LogInActivity logInActivity) {
        Object obj = logInActivity.authApiLazy.getValue();
        Intrinsics.checkNotNullExpressionValue(obj, "<get-authApi>(...)");
        return (AuthService) obj;
    }

    /**
     * Unlike getAuthApi, the dialog getters return whatever their holder gives, null included,
     * with no check.
     */
    public final EmailDialogState getEmailDialog() {
        return (EmailDialogState) this.emailDialogLazy.getValue();
    }

    public final DigitFieldsHolder getCodeDialog() {
        return (DigitFieldsHolder) this.codeDialogLazy.getValue();
    }

    public final PasswordDialogHelper getPasswordDialog() {
        return (PasswordDialogHelper) this.passwordDialogLazy.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_log_in);

        androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
        ((NavigationHelper) this.navigationLazy.getValue()).setupNavigationListeners();
        Bundle extras = getIntent().getExtras();
        // extras.get returns Object, so a non-String value under "email" or "password" throws
        // ClassCastException here, and an absent key gives null.
        String email = extras != null ? (String) extras.get("email") : null;
        Bundle extras2 = getIntent().getExtras();
        String password = extras2 != null ? (String) extras2.get("password") : null;
        View emailView = findViewById(R.id.emailET);
        Intrinsics.checkNotNullExpressionValue(emailView, "findViewById(R.id.emailET)");
        EditText emailField = (EditText) emailView;
        View passwordView = findViewById(R.id.passwordET);
        Intrinsics.checkNotNullExpressionValue(passwordView, "findViewById(R.id.passwordET)");
        EditTextWithClickIcon passwordField = (EditTextWithClickIcon) passwordView;
        View errorView = findViewById(R.id.loginError);
        Intrinsics.checkNotNullExpressionValue(errorView, "findViewById(R.id.loginError)");
        TextView errorTextView = (TextView) errorView;
        Drawable eyeOpenDrawable = AppCompatResources.getDrawable(this, R.drawable.eye_open);
        // Throws if the eye_open drawable cannot be loaded, before it would be set as the toggle
        // icon.
        Intrinsics.checkNotNull(eyeOpenDrawable);
        passwordField.setToggleDrawable(eyeOpenDrawable);
        passwordField.setDrawableClickListener(new TextViewClickListener(0));
        // Prefill and toast happen only when both extras are present. For example, an email with a
        // null password skips the block, and both fields stay empty.
        if (!(password == null || email == null)) {
            emailField.setText(email);
            passwordField.setText(password);
            Toast.makeText(this, getString(R.string.you_can_now_login), Toast.LENGTH_SHORT).show();
        }
        ((TextView) findViewById(R.id.joinTV)).setOnClickListener(new LogInClickListener(this, 0));
        ((TextView) findViewById(R.id.forgetPasswordTV)).setOnClickListener(new LogInClickListener(this, 1));
        ((Button) findViewById(R.id.logInBt)).setOnClickListener(new LoginAndLikeClickListener(emailField, passwordField, this, errorTextView, 0));
    }
}
