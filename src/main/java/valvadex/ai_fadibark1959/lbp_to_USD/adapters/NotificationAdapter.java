/*
 * Shows notifications as rows holding their content text, with each row clickable. The adapter
 * keeps the list it is given and reads it on every count and bind. It builds one NavigationHelper
 * from the activity at construction, and each row's click listener receives the adapter itself
 * together with that row's notification.
 */
package valvadex.ai_fadibark1959.lbp_to_USD.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import valvadex.ai_fadibark1959.lbp_to_USD.LayoutRes;
import valvadex.ai_fadibark1959.lbp_to_USD.activities.ClickActionListener;
import valvadex.ai_fadibark1959.lbp_to_USD.activities.NotificationActivity;
import valvadex.ai_fadibark1959.lbp_to_USD.models.Notification;
import valvadex.ai_fadibark1959.lbp_to_USD.utils.NavigationHelper;

import java.util.List;

public final class NotificationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final List<Notification> notifications;

    /**
     * Built once per adapter from the hosting activity.
     */
    public final NavigationHelper navigationHelper;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflate the notification item layout
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutRes.notifcation_design, parent,
                false);
        return new NotificationViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        NotificationViewHolder notificationHolder = (NotificationViewHolder) holder;

        // Get the current notification
        Notification notification = notifications.get(position);

        // Extract notification content and bind it to the TextView
        String notificationContent = notification.getContent();

        notificationHolder.descriptionText.setText(notificationContent);

        // Set on every bind, so a recycled row's listener is replaced and refers to the
        // notification now shown.
        notificationHolder.itemView.setOnClickListener(new ClickActionListener(3, notification, this));

    }

    @Override
    public int getItemCount() {
        return notifications.size();
    }

    /**
     * The list must not be null, since getItemCount calls size() on it.
     */
    public NotificationAdapter(List<Notification> notifications, @NonNull NotificationActivity activity) {
        this.notifications = notifications;
        this.navigationHelper = new NavigationHelper(activity);
    }

}
