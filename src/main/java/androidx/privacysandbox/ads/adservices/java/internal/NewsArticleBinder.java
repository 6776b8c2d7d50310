/*
 * Acts as the result handler of an article fetch. invoke gets the article or null, fills the
 * article screen's four text views and wires the website button. It then returns Unit, as Kotlin
 * function types require. The activity and helper are fixed at construction, so one binder serves
 * a single screen instance.
 */
package androidx.privacysandbox.ads.adservices.java.internal;

import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import valvadex.ai_fadibark1959.lbp_to_USD.IdRes;
import valvadex.ai_fadibark1959.lbp_to_USD.activities.ClickActionListener;
import valvadex.ai_fadibark1959.lbp_to_USD.models.NewsArticle;
import valvadex.ai_fadibark1959.lbp_to_USD.utils.NavigationHelper;
import valvadex.ai_fadibark1959.lbp_to_USD.utils.ReadNewsArticleActivity;

/**
 * Binds a fetched news article into the article screen (mode 3): title, channel, date and text,
 * and the website button opens the article's link.
 */
public final class NewsArticleBinder implements Function1<NewsArticle, Unit> {
    public final int mode;
    public final ReadNewsArticleActivity activity;
    public final NavigationHelper helper;

    public NewsArticleBinder(int mode, ReadNewsArticleActivity activity, NavigationHelper helper) {
        this.mode = mode;
        this.activity = activity;
        this.helper = helper;
    }

    @Override
    public Unit invoke(NewsArticle article) {
        // A null article (an error reply or no connection) leaves the screen as it was.
        if (article != null) {
            ((TextView) activity.findViewById(IdRes.articleTitle)).setText(article.getTitle());
            ((TextView) activity.findViewById(IdRes.channelTV)).setText(article.getChannel());
            ((TextView) activity.findViewById(IdRes.articleTime)).setText(article.getDate());
            ((TextView) activity.findViewById(IdRes.NewsTV)).setText(article.getDescription());
            // setOnClickListener replaces any earlier listener, and the new one carries this
            // article, so the button follows the latest article bound.
            activity.findViewById(IdRes.readOnWebsiteBT)
                    .setOnClickListener(new ClickActionListener(4, helper, article));
        }
        // Unit is returned even when nothing was bound.
        return Unit.INSTANCE;
    }
}
