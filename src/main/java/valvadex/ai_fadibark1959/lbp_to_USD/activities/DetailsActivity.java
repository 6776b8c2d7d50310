/*
 * Shows one post with its comment list and an add-comment icon, all keyed by the "id" string from
 * the launching intent. The post service and the two views come from lazy holders on first use, so
 * they are not looked up until onCreate has set the content view. onCreate sets up the list, then
 * starts LoadPostJob on the IO dispatcher in the lifecycle scope, which cancels the job when the
 * activity is destroyed. It passes the job the id, the delete icon and the navigation helper. The
 * activity also acts as its own like, reply and edit listener.
 */
package valvadex.ai_fadibark1959.lbp_to_USD.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import valvadex.ai_fadibark1959.lbp_to_USD.R;
import valvadex.ai_fadibark1959.lbp_to_USD.adapters.EditListener;
import valvadex.ai_fadibark1959.lbp_to_USD.adapters.LikeListener;
import valvadex.ai_fadibark1959.lbp_to_USD.adapters.ReplyListener;
import valvadex.ai_fadibark1959.lbp_to_USD.networking.PostService;
import valvadex.ai_fadibark1959.lbp_to_USD.utils.NavigationHelper;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class DetailsActivity extends androidx.appcompat.app.AppCompatActivity implements LikeListener, ReplyListener, EditListener {
    /**
     * Built once, from ServiceFactory.postsApiFactory, on the first getMarketplaceApi call.
     */
    public final kotlin.Lazy marketplaceApiLazy = kotlin.LazyKt.lazy(ServiceFactory.postsApiFactory);

    public boolean isEditing;
    public Integer replyToCommentId;
    public kotlin.Pair<Integer, Integer> editedComment;
    /**
     * Provider selectors 0 and 1 give the comment RecyclerView and the new-comment EditText, as
     * the getters' casts show. Reading either one before setContentView leaves no view to find.
     */
    public final kotlin.Lazy commentsRecyclerViewLazy = kotlin.LazyKt.lazy(new ActivityViewProvider(this, 0));
    public final kotlin.Lazy newCommentLazy = kotlin.LazyKt.lazy(new ActivityViewProvider(this, 1));

    public final RecyclerView getCommentsRecyclerView() {
        Object obj = this.commentsRecyclerViewLazy.getValue();
        // Throws NullPointerException if the holder yields null, so a missing view fails here
        // rather than at a later use.
        Intrinsics.checkNotNullExpressionValue(obj, "<get-commentsRecyclerView>(...)");
        return (RecyclerView) obj;
    }

    public final PostService getMarketplaceApi() {
        Object obj = this.marketplaceApiLazy.getValue();
        Intrinsics.checkNotNullExpressionValue(obj, "<get-marketplaceApi>(...)");
        return (PostService) obj;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_details);

        androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
        NavigationHelper navigationHelper = new NavigationHelper(this);
        navigationHelper.setupNavigationListeners();
        View addCommentView = findViewById(R.id.addCommentIconIV);
        Intrinsics.checkNotNullExpressionValue(addCommentView, "findViewById(R.id.addCommentIconIV)");
        ImageView addCommentIcon = (ImageView) addCommentView;
        // getStringExtra returns null when the extra is absent. That null is passed on unchecked
        // to both the load job and the click listener.
        String id = getIntent().getStringExtra("id");
        View deleteView = findViewById(R.id.deleteIC);
        Intrinsics.checkNotNullExpressionValue(deleteView, "findViewById(R.id.deleteIC)");
        ImageView deleteIcon = (ImageView) deleteView;

        getCommentsRecyclerView().setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // A null animator turns off item change animations, so a rebound row is redrawn in place
        // without a fade.
        getCommentsRecyclerView().setItemAnimator(null);
        // start LoadPostJob in the activity's coroutine scope
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new LoadPostJob(this, id, deleteIcon, navigationHelper, null));
        // The listener is set right after the launch, which does not wait for the post to load, so
        // a tap can come before LoadPostJob finishes.
        addCommentIcon.setOnClickListener(new ClickActionListener(0, this, id));
    }

    public final EditText getNewComment() {
        Object value = this.newCommentLazy.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-newComment>(...)");
        return (EditText) value;
    }
}
