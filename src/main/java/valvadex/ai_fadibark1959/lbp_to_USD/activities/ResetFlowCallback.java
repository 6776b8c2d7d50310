/*
 * Handles Retrofit replies for two steps of the forgot-password flow in LogInActivity, chosen by
 * the mode the constructor sets. In mode 0, a 200 reply to the forget request caches the email,
 * closes the email dialog and builds the six-field code dialog whose continue button runs
 * LogInClickListener action 3. Other codes show any email messages parsed from the error body. In
 * mode 1, a 200 reply to the code check caches the code, closes the code dialog and opens the
 * new-password dialog wired to action 4; other codes show the invalid-code text. A network failure
 * shows the generic error text.
 */
package valvadex.ai_fadibark1959.lbp_to_USD.activities;

import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppTextWatcher;

import valvadex.ai_fadibark1959.lbp_to_USD.DrawableRes;
import valvadex.ai_fadibark1959.lbp_to_USD.EditTextWithClickIcon;
import valvadex.ai_fadibark1959.lbp_to_USD.IdRes;
import valvadex.ai_fadibark1959.lbp_to_USD.LayoutRes;
import valvadex.ai_fadibark1959.lbp_to_USD.StringRes;
import valvadex.ai_fadibark1959.lbp_to_USD.dialogs.DigitFieldsHolder;
import valvadex.ai_fadibark1959.lbp_to_USD.dialogs.DigitTextWatcher;
import valvadex.ai_fadibark1959.lbp_to_USD.dialogs.PasswordDialogHelper;
import valvadex.ai_fadibark1959.lbp_to_USD.models.api.ErrorResponse;
import valvadex.ai_fadibark1959.lbp_to_USD.models.api.ForgetRequestResponse;
import valvadex.ai_fadibark1959.lbp_to_USD.models.api.ResetCodeVerificationRequest;
import valvadex.ai_fadibark1959.lbp_to_USD.utils.PinCodeInputFilter;

import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import kotlin.jvm.internal.Intrinsics;

// mode 0 handles the forget-password request, mode 1 the reset code check
public final class ResetFlowCallback<T> implements Callback<T> {

    /**
     * Failures show the generic error in the error view in both modes; no dialog is opened or
     * closed.
     */
    @Override
    public final void onFailure(Call call, Throwable t) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(t, "t");
                errorView.setText(activity.getString(StringRes.something_went_wrong_please_try_again));
                break;
            default:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(t, "t");
                errorView.setText(activity.getString(StringRes.something_went_wrong_please_try_again));
                break;
        }
    }

    @Override
    public final void onResponse(Call call, Response response) {
        int mode = this.mode;
        LogInActivity activity = this.activity;
        Object request = this.request;
        TextView errorView = this.errorView;
        // Any mode other than 0 is handled as the code check.
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                Gson gson = new Gson();
                // The error body is read even for 200 replies; Retrofit gives a null error body
                // for successful replies, which leaves errorJson null, and Gson returns null for
                // null input.
                ResponseBody responseBody = response.errorBody();
                String errorJson;
                try {
                    // Reading the body can fail with IOException, which is rethrown unchecked and
                    // so leaves onResponse without setting any message.
                    errorJson = responseBody != null ? responseBody.string() : null;
                } catch (IOException e) {
                    throw new RuntimeException(e);
                }
                ErrorResponse errorResponse = null;
                try {
                    errorResponse = gson.fromJson(errorJson, ErrorResponse.class);
                } catch (Exception ignored) {
                    // a body that is not JSON leaves errorResponse null
                }
                // The view is cleared before either outcome so that a message from an earlier
                // attempt does not stay on screen.
                errorView.setText("");
                // Only exactly 200 counts as success; another 2xx code such as 201 takes the error
                // path.
                if (response.code() == 200) {
                    String email = ((ForgetRequestResponse)request).getEmail();
                    // If the email is null, nothing is stored and any email cached by an earlier
                    // run stays in place for action 3.
                    if (email != null) {
                        activity.cachedValues.put("email", email);
                    }
                    // The email dialog closes only on success, so after an error reply it stays
                    // open for another try.
                    activity.getEmailDialog().getDialog().dismiss();
                    final DigitFieldsHolder codeDialog = activity.getCodeDialog();
                    LogInClickListener listener = new LogInClickListener(activity, 3);
                    Dialog dialog = new Dialog(activity);
                    codeDialog.dialog = dialog;
                    dialog.setContentView(LayoutRes.dialog_digit_code);
                    Dialog dialog2 = codeDialog.dialog;
                    // The dialog was just assigned above, so this check and the ones after it do
                    // not fire here.
                    if (dialog2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("dialog");
                        throw null;
                    }
                    dialog2.show();
                    // the digit fields have the ids DigitET1 to DigitET6; a closed dialog's are dropped
                    codeDialog.digitFields.clear();
                    for (int i = 1; i < 7; i++) {
                        String digitID = android.support.v4.media.SpecialEffectsUtils.concatInt("DigitET", i);
                        int id = activity.getResources().getIdentifier(digitID, "id", activity.getPackageName());
                        ArrayList digitFields = codeDialog.digitFields;
                        dialog2 = codeDialog.dialog;
                        if (dialog2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("dialog");
                            throw null;
                        }
                        View digitField = dialog2.findViewById(id);
                        digitFields.add(digitField);
                    }
                    // The index runs from 0 to 5 over the six fields and gives each
                    // DigitTextWatcher its position; the negative check only trips after int
                    // overflow.
                    int index = 0;
                    for (Object field : codeDialog.digitFields) {
                        int next = index + 1;
                        if (index < 0) {
                            kotlin.collections.CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        EditText editText = (EditText)field;
                        // Filters already on the field are kept, and a PinCodeInputFilter over the
                        // whole shared field list is appended, so each field gets its own filter
                        // instance over the same list.
                        InputFilter[] inputFilters = editText.getFilters();
                        Intrinsics.checkNotNullExpressionValue(inputFilters, "field.filters");
                        List newFilters = kotlin.collections.ArraysKt.toMutableList(inputFilters);
                        InputFilter filter = new PinCodeInputFilter(codeDialog.digitFields);
                        newFilters.add(filter);
                        InputFilter[] filters = (InputFilter[]) newFilters.toArray(new InputFilter[0]);
                        editText.setFilters(filters);
                        DigitTextWatcher watcher = new DigitTextWatcher(codeDialog, index);
                        editText.addTextChangedListener(watcher);
                        index = next;
                    }

                    Dialog dialog3 = codeDialog.dialog;
                    if (dialog3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("dialog");
                        throw null;
                    }
                    // The continue button runs LogInClickListener action 3, which checks that
                    // every digit field is filled before sending.
                    View button = dialog3.findViewById(IdRes.continueBt);
                    ((Button)button).setOnClickListener(listener);
                    return;
                } else {
                    List<String> messages;
                    // Each message in the email list is written in turn, so only the last one
                    // stays visible: ["a", "b"] shows "b". With no parsed body or no email list,
                    // the view stays empty from the clear above.
                    if (errorResponse != null && (messages = errorResponse.getEmail()) != null) {
                        Iterator<String> iterator = messages.iterator();
                        while (iterator.hasNext()) {
                            String message = iterator.next();
                            errorView.setText(message);
                        }
                        return;
                    }
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                // Mode 1 does not read the error body; after the view is cleared, any code other
                // than 200 gets the single invalid-code message.
                errorView.setText("");
                if (response.code() == 200) {
                    // The code is cached as the request holds it; LogInClickListener's default
                    // branch later casts it to String and parses it as an int for the reset
                    // request.
                    activity.cachedValues.put("code", ((ResetCodeVerificationRequest)request).getCode());
                    Dialog dialog = activity.getCodeDialog().dialog;
                    if (dialog != null) {
                        dialog.dismiss();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("dialog");
                        throw null;
                    }
                    final PasswordDialogHelper passwordDialog = activity.getPasswordDialog();
                    LogInClickListener listener = new LogInClickListener(activity, 4);
                    Dialog dialog2 = new Dialog(activity);
                    passwordDialog.dialog = dialog2;
                    dialog2.setContentView(LayoutRes.dialog_reset_password);
                    EditTextWithClickIcon passwordField = passwordDialog.getPasswordField();
                    // Each password field gets its own eye_open drawable, loaded separately;
                    // checkNotNull throws if the resource cannot be loaded.
                    Drawable toggle = AppCompatResources.getDrawable(activity, DrawableRes.eye_open);
                    Intrinsics.checkNotNull(toggle);
                    passwordField.setToggleDrawable(toggle);
                    EditTextWithClickIcon confirmField = passwordDialog.getConfirmPasswordField();
                    toggle = AppCompatResources.getDrawable(activity, DrawableRes.eye_open);
                    Intrinsics.checkNotNull(toggle);
                    confirmField.setToggleDrawable(toggle);
                    EditTextWithClickIcon editTextWithClickIcon = passwordDialog.getPasswordField();
                    editTextWithClickIcon.setDrawableClickListener(new TextViewClickListener(5));
                    EditTextWithClickIcon editTextWithClickIcon2 = passwordDialog.getConfirmPasswordField();
                    editTextWithClickIcon2.setDrawableClickListener(new TextViewClickListener(6));
                    // Only the password field gets the watcher; the confirmation is compared with
                    // it when the continue button runs action 4.
                    passwordDialog.getPasswordField().addTextChangedListener(new AppTextWatcher(passwordDialog, 5));
                    dialog = passwordDialog.dialog;
                    if (dialog != null) {
                        dialog.show();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("dialog");
                        throw null;
                    }
                    Dialog dialog3 = passwordDialog.dialog;
                    if (dialog3 != null) {
                        View button = dialog3.findViewById(IdRes.continueBt);
                        ((Button)button).setOnClickListener(listener);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("dialog");
                        throw null;
                    }
                } else {
                    errorView.setText(activity.getString(StringRes.invalid_code));
                }
                return;
        }
    }

    /**
     * The mode chooses the onResponse and onFailure branch and fixes which request type is cast
     * back: ForgetRequestResponse in mode 0, ResetCodeVerificationRequest in mode 1.
     */
    public final int mode;
    public final TextView errorView;
    public final LogInActivity activity;
    /**
     * The request is kept as Object and is read only on a 200 reply, to cache the email or the
     * code.
     */
    public final Object request;

    /**
     * The two constructors take their arguments in different orders; this one, taking a
     * ForgetRequestResponse, sets mode 0.
     */
    public ResetFlowCallback(TextView errorView, ForgetRequestResponse request, LogInActivity activity) {
        this.mode = 0;
        this.errorView = errorView;
        this.request = request;
        this.activity = activity;
    }

    /**
     * This one takes a ResetCodeVerificationRequest and sets mode 1.
     */
    public ResetFlowCallback(TextView errorView, LogInActivity activity, ResetCodeVerificationRequest request) {
        this.mode = 1;
        this.errorView = errorView;
        this.activity = activity;
        this.request = request;
    }
}
