/*
 * Handles a tap on a contact action by building an intent from the phone held in dialogState and
 * starting it from the activity. The WhatsApp branch first looks up the WhatsApp package and shows
 * a toast if the lookup reports it is not installed. The dial and insert branches start their
 * intents directly.
 */
package valvadex.ai_fadibark1959.lbp_to_USD.dialogs;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import androidx.activity.WhatsAppPackageLookup;

import valvadex.ai_fadibark1959.lbp_to_USD.StringRes;
import valvadex.ai_fadibark1959.lbp_to_USD.activities.DetailsActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * action selects the behaviour: 0 opens a WhatsApp chat, 1 opens the dialer, and any other value
 * opens a new-contact screen. All three read the phone from dialogState.phone.
 */
public final class ContactActionListener implements View.OnClickListener {
    public final int action;
    public final Activity activity;
    /**
     * Only its phone field is read, and it is read at click time, so a phone changed after
     * construction is the one used.
     */
    public final androidx.work.impl.model.ContactDialogState dialogState;

    public ContactActionListener(DetailsActivity activity, androidx.work.impl.model.ContactDialogState dialogState, int action) {
        this.action = action;
        this.activity = activity;
        this.dialogState = dialogState;
    }

    @Override
    public final void onClick(View view) {
        Context context = this.activity;
        switch (action) {
            case 0:
                Intrinsics.checkNotNullParameter(context, "$context");
                Intrinsics.checkNotNullParameter(dialogState, "this$0");
                String contactPhone = dialogState.phone;
                // A null phone throws here, before any intent is built, and each branch repeats
                // this check.
                Intrinsics.checkNotNullParameter(contactPhone, "contactPhone");
                String url = "https://api.whatsapp.com/send?phone=".concat(contactPhone);
                try {
                    PackageManager packageManager = context.getPackageManager();
                    Intrinsics.checkNotNullExpressionValue(packageManager, "pm");
                    PackageInfo packageInfo;
                    String message;
                    // API 33 added the PackageInfoFlags overload, so newer devices use it through
                    // WhatsAppPackageLookup and older ones use the int-flag call. The returned
                    // info is only null-checked, and a NameNotFoundException is turned into the
                    // toast below.
                    if (Build.VERSION.SDK_INT >= 33) {
                        packageInfo = WhatsAppPackageLookup.getPackageInfo(packageManager, PackageManager.PackageInfoFlags.of(PackageManager.GET_ACTIVITIES));
                        // These strings are only the label that checkNotNullExpressionValue
                        // reports if the lookup returns null.
                        message = "{\n                getPac\u2026.toLong()))\n            }";
                    } else {
                        packageInfo = packageManager.getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES);
                        message = "{\n                @Suppr\u2026ame, flags)\n            }";
                    }
                    Intrinsics.checkNotNullExpressionValue(packageInfo, message);
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    // setPackage limits resolution to the WhatsApp package, so no other app can
                    // handle this link.
                    intent.setPackage("com.whatsapp");
                    intent.setData(Uri.parse(url));
                    androidx.core.content.ContextCompat.startActivity(context, intent, null);
                    return;
                } catch (PackageManager.NameNotFoundException e) {
                    Toast.makeText(context, context.getString(StringRes.whatsapp_app_not_installed_in_your_phone), Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                    return;
                }
            case 1:
                Intrinsics.checkNotNullParameter(context, "$context");
                Intrinsics.checkNotNullParameter(dialogState, "this$0");
                String number = dialogState.phone;
                Intrinsics.checkNotNullParameter(number, "number");
                // ACTION_DIAL only opens the dialer with the number filled in and places no call;
                // phone 123 becomes tel:123.
                Intent dialIntent = new Intent(Intent.ACTION_DIAL);
                dialIntent.setData(Uri.parse("tel:".concat(number)));
                context.startActivity(dialIntent);
                return;
            default:
                Intrinsics.checkNotNullParameter(context, "$context");
                Intrinsics.checkNotNullParameter(dialogState, "this$0");
                String phone = dialogState.phone;
                Intrinsics.checkNotNullParameter(phone, "contactPhone");
                Intent insertIntent = new Intent(Intent.ACTION_INSERT);
                // The contact directory MIME type plus the phone extra asks for a new-contact
                // screen prefilled with the number.
                insertIntent.setType("vnd.android.cursor.dir/contact");
                insertIntent.putExtra("phone", phone);
                context.startActivity(insertIntent);
                return;
        }
    }
}
