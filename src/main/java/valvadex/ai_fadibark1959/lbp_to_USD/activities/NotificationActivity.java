/*
 * Shows the notifications screen: onCreate sets the layout, hides the action bar if there is one,
 * wires the shared navigation listeners, and starts FetchNotificationsCoroutine on the IO
 * dispatcher. The coroutine runs in the activity's lifecycle scope, so it is cancelled when the
 * activity is destroyed. The notification service is created lazily by getNotificationApi.
 */
package valvadex.ai_fadibark1959.lbp_to_USD.activities;

import valvadex.ai_fadibark1959.lbp_to_USD.networking.NotificationService;
import android.os.Bundle;
import androidx.lifecycle.LifecycleOwnerKt;

import valvadex.ai_fadibark1959.lbp_to_USD.LayoutRes;
import valvadex.ai_fadibark1959.lbp_to_USD.utils.NavigationHelper;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class NotificationActivity extends androidx.appcompat.app.AppCompatActivity {


    /**
     * kotlin.LazyKt.lazy with only an initializer is synchronized, so the factory runs at most
     * once per activity instance, on the first getNotificationApi call.
     */
    public final kotlin.Lazy notificationApiLazy = kotlin.LazyKt.lazy(ServiceFactory.notificationsServiceFactory);


    public final NotificationService getNotificationApi() {
        return (NotificationService) this.notificationApiLazy.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);

        this.setContentView(LayoutRes.activity_notifcation);

        androidx.appcompat.app.ActionBar actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }

        NavigationHelper navigator = new NavigationHelper(this);
        navigator.setupNavigationListeners();


        // The lifecycle scope cancels this job when the activity is destroyed, and Dispatchers.IO
        // keeps the network work off the main thread.
        BuildersKt.launch(
                LifecycleOwnerKt.getLifecycleScope(this),
                Dispatchers.getIO(),
                CoroutineStart.DEFAULT,
                new FetchNotificationsCoroutine(this, null));
    }
}
