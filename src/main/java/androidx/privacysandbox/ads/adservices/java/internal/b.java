package androidx.privacysandbox.ads.adservices.java.internal;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import valvadex.ai_fadibark1959.lbp_to_USD.models.NewsArticle;
import valvadex.ai_fadibark1959.lbp_to_USD.utils.NavigationHelper;
import valvadex.ai_fadibark1959.lbp_to_USD.utils.ReadNewsArticleActivity;

/**
 * Binds a fetched news article into the article screen (mode 3).
 */
public final class b implements Function1<NewsArticle, Unit> {
    public final int mode;
    public final ReadNewsArticleActivity activity;
    public final NavigationHelper helper;

    public b(int mode, ReadNewsArticleActivity activity, NavigationHelper helper) {
        this.mode = mode;
        this.activity = activity;
        this.helper = helper;
    }

    @Override
    public Unit invoke(NewsArticle article) {
        return Unit.INSTANCE;
    }
}
