package valvadex.ai_fadibark1959.lbp_to_USD.activities;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;
import androidx.lifecycle.LifecycleOwnerKt;

import valvadex.ai_fadibark1959.lbp_to_USD.IdRes;
import valvadex.ai_fadibark1959.lbp_to_USD.LayoutRes;
import valvadex.ai_fadibark1959.lbp_to_USD.utils.NavigationHelper;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * One class serves two steps chosen by mode: 0 builds and shows the delete confirmation dialog,
 * any other value launches DeletePostJob for postId.
 */
public final class DeleteClickListener implements View.OnClickListener {
    public final int mode;
    public final DetailsActivity activity;
    public final String postId;
    public final NavigationHelper router;

    public DeleteClickListener(DetailsActivity activity, String postId, NavigationHelper router, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.postId = postId;
        this.router = router;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0 -> {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(router, "$router");
                // Confirmation dialog; "yes" runs the delete branch below
                com.google.firebase.platforminfo.DeleteDialogState holder = new com.google.firebase.platforminfo.DeleteDialogState(18);
                // This mode 1 instance becomes the "yes" handler, so confirming runs the default
                // branch with the same activity, post id and router.
                DeleteClickListener confirmListener = new DeleteClickListener(activity, postId, router, 1);
                Dialog dialog = new Dialog(activity);
                // The dialog is stored in holder so the "no" ClickHandler (mode 3) dismisses this
                // same instance.
                holder.dialog = dialog;
                dialog.setContentView(LayoutRes.dialog_delete);
                dialog.show();
                ((TextView) dialog.findViewById(IdRes.noBT)).setOnClickListener(new ClickHandler(holder, 3));
                ((TextView) dialog.findViewById(IdRes.yesBT)).setOnClickListener(confirmListener);
            }
            // Reached only through the "yes" button wired in mode 0.
            default -> {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(router, "$router");
                BuildersKt.launch(
                        LifecycleOwnerKt.getLifecycleScope(activity),
                        Dispatchers.getDefault(),
                        CoroutineStart.DEFAULT,
                        new DeletePostJob(activity, postId, router, null)
                );
            }
        }
    }
}
