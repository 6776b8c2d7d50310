package valvadex.ai_fadibark1959.lbp_to_USD.activities;

import android.util.Log;
import android.view.View;
import android.widget.EditText;
import androidx.lifecycle.LifecycleOwnerKt;

import valvadex.ai_fadibark1959.lbp_to_USD.EditTextWithClickIcon;
import valvadex.ai_fadibark1959.lbp_to_USD.models.api.SignupRequest;
import valvadex.ai_fadibark1959.lbp_to_USD.utils.InputValidator;
import valvadex.ai_fadibark1959.lbp_to_USD.utils.NavigationHelper;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Action 0 submits the sign-up form. Any other value moves to the log-in screen.
 */
public final class SignUpClickListener implements View.OnClickListener {
    public final SignUp_Activity activity;
    public final int action;

    public SignUpClickListener(SignUp_Activity signUp_Activity, int action) {
        this.action = action;
        this.activity = signUp_Activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        SignUp_Activity signUp_Activity = this.activity;
        switch (action) {
            case 0: {
                int flag = SignUp_Activity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(signUp_Activity, "this$0");
                // validateAll receives the four fields in this order together with the activity's
                // validators. Nothing is sent unless it returns true.
                kotlin.Pair[] fields = new kotlin.Pair[4];
                kotlin.Pair nameField = signUp_Activity.nameField;
                if (nameField == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("nameField");
                    throw null;
                }
                fields[0] = nameField;
                kotlin.Pair usernameField = signUp_Activity.usernameField;
                if (usernameField == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("usernameField");
                    throw null;
                }
                fields[1] = usernameField;
                kotlin.Pair emailField = signUp_Activity.emailField;
                if (emailField == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("emailField");
                    throw null;
                }
                fields[2] = emailField;
                kotlin.Pair passwordField = signUp_Activity.passwordField;
                if (passwordField == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("passwordField");
                    throw null;
                }
                fields[3] = passwordField;
                boolean validateAll = InputValidator.validateAll(fields, signUp_Activity.validators);
                Log.d("FORM", String.valueOf(validateAll));
                if (validateAll) {
                    // The fields are read again after validation. Each one must still be set, or
                    // the call throws before a request is built.
                    kotlin.Pair nameInput = signUp_Activity.nameField;
                    if (nameInput == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("nameField");
                        throw null;
                    }
                    String name = ((EditText) nameInput.getFirst()).getText().toString();
                    kotlin.Pair usernameInput = signUp_Activity.usernameField;
                    if (usernameInput == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("usernameField");
                        throw null;
                    }
                    String username = ((EditText) usernameInput.getFirst()).getText().toString();
                    kotlin.Pair emailInput = signUp_Activity.emailField;
                    if (emailInput == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("emailField");
                        throw null;
                    }
                    String email = ((EditText) emailInput.getFirst()).getText().toString();
                    kotlin.Pair passwordInput = signUp_Activity.passwordField;
                    if (passwordInput == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("passwordField");
                        throw null;
                    }
                    // The request carries the raw, untrimmed texts. The network work runs in
                    // SignupCoroutine, so this handler returns before any response arrives.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(signUp_Activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SignupCoroutine(signUp_Activity, new SignupRequest(name, username, email, String.valueOf(((EditTextWithClickIcon) passwordInput.getFirst()).getText())), null));
                    return;
                }
                return;
            }
            default: {
                int flag = SignUp_Activity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(signUp_Activity, "this$0");
                NavigationHelper navigationHelper = (NavigationHelper) signUp_Activity.utilsLazy.getValue();
                navigationHelper.getClass();
                // Mask 2 (binary 010) defaults the second parameter, so the false passed here is
                // not used.
                NavigationHelper.navigateToWithDefaults(navigationHelper, LogInActivity.class, false, null, 2);
                return;
            }
        }
    }
}
