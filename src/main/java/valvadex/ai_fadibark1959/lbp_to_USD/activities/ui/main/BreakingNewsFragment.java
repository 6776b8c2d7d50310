/*
 * Shows the breaking-news list in the first pager tab. onCreateView inflates the layout, makes the
 * recycler a vertical list without item animations, adds a touch listener and launches
 * FetchBreakingNewsCoroutine on the IO dispatcher. The coroutine runs in the view lifecycle's
 * scope, so it is cancelled when this fragment's view is destroyed rather than when the fragment
 * itself is. The navigation helper is created in onCreateView and wired in onViewCreated, which
 * the framework calls afterwards.
 */
package valvadex.ai_fadibark1959.lbp_to_USD.activities.ui.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import valvadex.ai_fadibark1959.lbp_to_USD.databinding.FragmentNewsBinding;
import valvadex.ai_fadibark1959.lbp_to_USD.utils.NavigationHelper;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Fragment displaying news articles in a recycler view.
 *
 * It also sets up the navigation helper of the hosting activity.
 */
public final class BreakingNewsFragment extends Fragment {
    public FragmentNewsBinding binding;
    public NavigationHelper appHelper;

    // RecyclerView for the news articles
    public RecyclerView newsRecycler;

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentNewsBinding.inflate(inflater, container);

        // RecyclerView for the news articles
        newsRecycler = (RecyclerView) binding.cores;


        FragmentActivity pageActivity = getActivity();

        // Null when the fragment has no activity, which is why onViewCreated checks it before use.
        appHelper = pageActivity != null ? new NavigationHelper(pageActivity) : null;


        // Vertical list layout
        newsRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Disable item animations
        newsRecycler.setItemAnimator(null);


        // Handle touches on the article items
        newsRecycler.addOnItemTouchListener(new NewsArticleTouchListener(this, 0));


        // Read here because getViewLifecycleOwner is only valid while the fragment has a view.
        LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
        // Start the coroutine in the view lifecycle scope
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(lifecycleOwner), Dispatchers.getIO(), CoroutineStart.DEFAULT, new FetchBreakingNewsCoroutine(this, null));

        return (ConstraintLayout) binding.arch;
    }

    @NonNull
    public RecyclerView getNewsRecycler() {
        return newsRecycler;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the binding so the fragment does not keep the destroyed view hierarchy alive.
        binding = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (appHelper != null)
            appHelper.setupNavigationListeners();
    }

}
