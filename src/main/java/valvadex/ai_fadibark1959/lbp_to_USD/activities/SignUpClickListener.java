/*
 * Handles the sign-up screen's two buttons. Action 0 validates the four form fields and, when all
 * pass, launches a sign-up coroutine with the entered values; any other action goes to the log-in
 * screen. Each field is a kotlin.Pair whose first element is the input view. The activity's field
 * properties must be set before a click, or it throws UninitializedPropertyAccessException. The
 * coroutine runs in the activity's lifecycle scope, so it is cancelled when the activity is
 * destroyed.
 */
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

public final class SignUpClickListener implements View.OnClickListener {
    /**
     * Owns the form fields, the validators, the navigation helper and the lifecycle scope used
     * below.
     */
    public final SignUp_Activity activity;
    /**
     * 0 submits the form; every other value navigates to log-in.
     */
    public final int action;

    public SignUpClickListener(SignUp_Activity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        SignUp_Activity activity = this.activity;
        switch (action) {
            case 0: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Built in the fixed order name, username, email, password and passed, together
                // with activity.validators, to validateAll.
                kotlin.Pair[] fields = new kotlin.Pair[4];
                kotlin.Pair nameField = activity.nameField;
                // Each field is checked before use; an unset field throws instead of letting a
                // null reach validation.
                if (nameField == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("nameField");
                    throw null;
                }
                fields[0] = nameField;
                kotlin.Pair usernameField = activity.usernameField;
                if (usernameField == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("usernameField");
                    throw null;
                }
                fields[1] = usernameField;
                kotlin.Pair emailField = activity.emailField;
                if (emailField == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("emailField");
                    throw null;
                }
                fields[2] = emailField;
                kotlin.Pair passwordField = activity.passwordField;
                if (passwordField == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("passwordField");
                    throw null;
                }
                fields[3] = passwordField;
                // The result is logged under "FORM" either way. False ends the click with no
                // request, leaving any messages the validators set.
                boolean validateAll = InputValidator.validateAll(fields, activity.validators);
                Log.d("FORM", String.valueOf(validateAll));
                if (validateAll) {
                    // The fields are read again after validation with the same checks, and their
                    // text is taken only once validation has passed.
                    kotlin.Pair nameInput = activity.nameField;
                    if (nameInput == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("nameField");
                        throw null;
                    }
                    // The first element of each pair is the EditText; its Editable is converted to
                    // a String at this point.
                    String name = ((EditText) nameInput.getFirst()).getText().toString();
                    kotlin.Pair usernameInput = activity.usernameField;
                    if (usernameInput == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("usernameField");
                        throw null;
                    }
                    String username = ((EditText) usernameInput.getFirst()).getText().toString();
                    kotlin.Pair emailInput = activity.emailField;
                    if (emailInput == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("emailField");
                        throw null;
                    }
                    String email = ((EditText) emailInput.getFirst()).getText().toString();
                    kotlin.Pair passwordInput = activity.passwordField;
                    if (passwordInput == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("passwordField");
                        throw null;
                    }
                    // The password view is an EditTextWithClickIcon; String.valueOf converts its
                    // text. EmptyCoroutineContext adds nothing, so the coroutine uses the
                    // lifecycle scope's own dispatcher, and CoroutineStart.DEFAULT schedules it
                    // right away.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SignupCoroutine(activity, new SignupRequest(name, username, email, String.valueOf(((EditTextWithClickIcon) passwordInput.getFirst()).getText())), null));
                    return;
                }
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The navigation helper is resolved lazily on first use and reused afterwards.
                NavigationHelper navigationHelper = (NavigationHelper) activity.navigationLazy.getValue();
                // Passes false with a trailing 2, unlike the 4 and 6 used in
                // NavigationClickListener.
                NavigationHelper.navigateToWithDefaults(navigationHelper, LogInActivity.class, false, null, 2);
                return;
            }
        }
    }
}
