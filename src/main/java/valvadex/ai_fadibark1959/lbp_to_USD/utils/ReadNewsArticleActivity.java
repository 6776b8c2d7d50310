/*
 * Shows one news article. It sets the layout, wires the navigation buttons, and launches
 * FetchNewsArticleCoroutine with the intent's "id" extra, this activity and the helper. The
 * coroutine runs on the IO dispatcher in the lifecycle scope, so it is cancelled when the activity
 * is destroyed.
 */
package valvadex.ai_fadibark1959.lbp_to_USD.utils;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwnerKt;

import valvadex.ai_fadibark1959.lbp_to_USD.LayoutRes;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class ReadNewsArticleActivity extends AppCompatActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_read_news_article);
        NavigationHelper navigationHelper = new NavigationHelper(this);
        navigationHelper.setupNavigationListeners();

        // This is null if the launching intent had no "id" extra, and it is passed on unchanged.
        String articleId = getIntent().getStringExtra("id");

        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new FetchNewsArticleCoroutine(articleId, this, navigationHelper, null));
    }
}
