/*
 * Sign-up screen setup: it binds four input and error-text pairs, adds a visibility toggle icon to
 * the password field and attaches a ValidatingTextWatcher to each input. It then wires the sign-up
 * button and login link to SignUpClickListener modes 0 and 1. The field pairs and the validators
 * array are matched by position: name, username, email, password. Reordering either one makes a
 * field be checked by another field's rule.
 */
package valvadex.ai_fadibark1959.lbp_to_USD.activities;

import valvadex.ai_fadibark1959.lbp_to_USD.networking.AuthService;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import androidx.appcompat.content.res.AppCompatResources;

import valvadex.ai_fadibark1959.lbp_to_USD.EditTextWithClickIcon;
import valvadex.ai_fadibark1959.lbp_to_USD.R;
import valvadex.ai_fadibark1959.lbp_to_USD.utils.NavigationHelper;

import java.util.Objects;

public final class SignUp_Activity extends androidx.appcompat.app.AppCompatActivity {
    /**
     * The auth service is made on the first getAuthApi call and kept for the activity's life.
     */
    public final kotlin.Lazy authApiLazy = kotlin.LazyKt.lazy(LazyProviders.signUpAuthApi);
    /**
     * The navigation helper is built on its first read, inside onCreate after setContentView.
     */
    public final kotlin.Lazy navigationLazy = kotlin.LazyKt.lazy(new androidx.lifecycle.LazyValueInitializer(this, 5));

    /**
     * Each pair holds the EditText first and its error TextView second; all four stay null until
     * onCreate.
     */
    public kotlin.Pair nameField;
    public kotlin.Pair usernameField;
    public kotlin.Pair emailField;
    public kotlin.Pair passwordField;

    /**
     * Validator i returns a Pair of Boolean validity and message, which ValidatingTextWatcher
     * reads.
     */
    public final kotlin.jvm.functions.Function1[] validators = {new FieldValidatorFunction(0), new FieldValidatorFunction(1), new FieldValidatorFunction(2), new FieldValidatorFunction(3)};

    public final AuthService getAuthApi() {
        return (AuthService) this.authApiLazy.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_up);
        androidx.appcompat.app.ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.hide();
        }
        ((NavigationHelper) this.navigationLazy.getValue()).setupNavigationListeners();


        this.nameField = new kotlin.Pair(findViewById(R.id.personNameET), findViewById(R.id.nameErrorTV));
        this.usernameField = new kotlin.Pair(findViewById(R.id.personUserNameET), findViewById(R.id.usernameErrorTV));
        this.emailField = new kotlin.Pair(findViewById(R.id.emailET), findViewById(R.id.emailErrorTV));
        EditTextWithClickIcon passwordInput = (EditTextWithClickIcon) findViewById(R.id.passwordET);
        this.passwordField = new kotlin.Pair(passwordInput, findViewById(R.id.passwordErrorTV));

        Drawable eyeOpenDrawable = AppCompatResources.getDrawable(this, R.drawable.eye_open);
        // Throws NullPointerException if the drawable cannot be loaded, before the field is
        // changed.
        Objects.requireNonNull(eyeOpenDrawable);
        passwordInput.setToggleDrawable(eyeOpenDrawable);
        // Clicks on the field's icon go to TextViewClickListener mode 1.
        passwordInput.setDrawableClickListener(new TextViewClickListener(1));

        // Each field pair is validated live by the validator at the same index
        kotlin.Pair[] fieldPairs = {this.nameField, this.usernameField, this.emailField, this.passwordField};
        // i follows the array position, giving each watcher the validator index of its own field.
        int i = 0;
        for (kotlin.Pair field : fieldPairs) {
            EditText editText = (EditText) field.getFirst();
            TextView errorView = (TextView) field.getSecond();
            editText.addTextChangedListener(new ValidatingTextWatcher(editText, errorView, this, i));
            i++;
        }

        ((Button) findViewById(R.id.buttonSignup)).setOnClickListener(new SignUpClickListener(this, 0));
        ((TextView) findViewById(R.id.loginTV)).setOnClickListener(new SignUpClickListener(this, 1));
    }
}
