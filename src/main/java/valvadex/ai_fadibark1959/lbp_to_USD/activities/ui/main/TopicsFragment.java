package valvadex.ai_fadibark1959.lbp_to_USD.activities.ui.main;

import android.widget.TextView;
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

import valvadex.ai_fadibark1959.lbp_to_USD.activities.NavigationClickListener;
import valvadex.ai_fadibark1959.lbp_to_USD.databinding.FragmentNewsBinding;
import valvadex.ai_fadibark1959.lbp_to_USD.utils.NavigationHelper;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Fragment displaying news articles in a recycler view,
 * with buttons that navigate to other sections of the app.
 */
public final class TopicsFragment extends Fragment {
    public FragmentNewsBinding binding;
    public NavigationHelper appHelper;

    public RecyclerView newsRecycler;

    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        binding = FragmentNewsBinding.inflate(inflater, container);

        FragmentActivity pageActivity = getActivity();

        // initialize NavigationHelper if the activity is not null
        appHelper = pageActivity != null ? new NavigationHelper(pageActivity) : null;


        // requireActivity throws if the fragment is not attached, unlike the nullable getActivity
        // check above, so the buttons assume an attached activity.
        NavigationHelper switchingHelper = new NavigationHelper(requireActivity());

        // All five buttons share one helper, so the integer is the only thing that tells their
        // listeners apart. Keep each number paired with its button.
        ((TextView) binding.diskSpace).setOnClickListener(new NavigationClickListener(switchingHelper, 5));
        ((TextView) binding.ram).setOnClickListener(new NavigationClickListener(switchingHelper, 6));
        ((TextView) binding.state).setOnClickListener(new NavigationClickListener(switchingHelper, 7));
        ((TextView) binding.manufacturer).setOnClickListener(new NavigationClickListener(switchingHelper, 8));
        ((TextView) binding.simulator).setOnClickListener(new NavigationClickListener(switchingHelper, 4));



        // Same recycler setup as BreakingNewsFragment, except that the touch listener below
        // receives 1 where that fragment passes 0.
        newsRecycler = (RecyclerView) binding.cores;


        // Vertical list layout
        newsRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Disable item animations
        newsRecycler.setItemAnimator(null);

        // Handle touches on the article items
        newsRecycler.addOnItemTouchListener(new NewsArticleTouchListener(this, 1));


        // Started from the view lifecycle owner as in BreakingNewsFragment. This fragment runs
        // FetchAllNewsCoroutine where that one runs FetchBreakingNewsCoroutine.
        LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
        // Start the coroutine in the view lifecycle scope
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(lifecycleOwner), Dispatchers.getIO(), CoroutineStart.DEFAULT, new FetchAllNewsCoroutine(this, null));

        return (ConstraintLayout) binding.arch;
    }

    public RecyclerView getNewsRecycler() {
        return newsRecycler;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropped with the view; a recreated view gets a new binding from onCreateView.
        binding = null;
    }

}
