package valvadex.ai_fadibark1959.lbp_to_USD.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import valvadex.ai_fadibark1959.lbp_to_USD.LayoutRes;
import valvadex.ai_fadibark1959.lbp_to_USD.StringRes;
import valvadex.ai_fadibark1959.lbp_to_USD.models.Post;
import valvadex.ai_fadibark1959.lbp_to_USD.utils.UserPreferences;

import kotlin.jvm.internal.Intrinsics;

/**
 * PostAdapter class responsible for managing and displaying a list of posts.
 *
 * This adapter interacts with PostViewHolder to populate the RecyclerView with post data.
 */
public final class PostAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Positions index this array directly, so every position must be below posts.length.
     */
    public Post[] posts;

    // Called when RecyclerView needs a new ViewHolder
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutRes.post_design, parent,
                false);
        return new PostViewHolder(view);
    }

    // Called when RecyclerView wants to show data at specific position
    @SuppressLint("StringFormatInvalid")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Cast the generic ViewHolder to our custom PostViewHolder
        PostViewHolder postHolder = (PostViewHolder) holder;
        // Get the post data for the current position
        Post currentPost = posts != null? posts[position]: null;
        // The Context can be null here. If it is, both the price text and the buying or selling
        // label become null.
        Context context = UserPreferences.contextRef != null ? UserPreferences.contextRef.get(): null;

        String postTitle = currentPost != null ? currentPost.getTitle() : null;
        postHolder.postTitleText.setText(postTitle);

        String postLocation = currentPost != null ? currentPost.getCity_name() : null;
        postHolder.locationText.setText(postLocation);

        String postTime = currentPost != null ? currentPost.getDate() : null;
        postHolder.postTimeText.setText(postTime);

        // The amount is turned into text before it is put into usd_amount; for example, an amount
        // of 50 is passed as "50".
        String postPrice = context != null ? context.getString(StringRes.usd_amount, String.valueOf(currentPost != null? currentPost.getAmount():null)) : null;
        postHolder.priceText.setText(postPrice);

        String postSellingOrBuying = currentPost != null ? currentPost.getSelling_or_buying() : null;

        // Set the buying / selling label ("b" or "s"), empty for any other value
        String typeLabel;
        // Unlike the other two branches, the fallback is an empty string rather than null, and it
        // needs no Context.
        if (Intrinsics.areEqual(postSellingOrBuying, "b"))
            typeLabel = context != null ? context.getString(StringRes.buying): null;
        else if (Intrinsics.areEqual(postSellingOrBuying, "s"))
            typeLabel = context != null ? context.getString(StringRes.selling): null;
        else
            typeLabel = "";

        postHolder.typeText.setText(typeLabel);
    }

    // Returns total number of posts in the array
    @Override
    public int getItemCount() {
        return posts.length;
    }

    public PostAdapter(Post[] posts) {
        this.posts = posts;
    }
}
