package valvadex.ai_fadibark1959.lbp_to_USD.adapters;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.e1;
import androidx.recyclerview.widget.g0;

import valvadex.ai_fadibark1959.lbp_to_USD.LayoutRes;
import valvadex.ai_fadibark1959.lbp_to_USD.models.NewsArticle;

import java.util.List;

/**
 * ArticleAdapter class responsible for managing and displaying a list of articles.
 *
 * This adapter interacts with ArticleViewHolder to populate the RecyclerView with article data.
 */
public final class ArticleAdapter extends g0 {

    /**
     * The list passed to the constructor is kept by reference. a() and c() read it on each call.
     */
    public final List<NewsArticle> articles;

    // Called when RecyclerView needs a new ViewHolder
    @NonNull
    @Override
    public e1 d(@NonNull RecyclerView parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutRes.article_design, parent,
                false);
        return new ArticleViewHolder(view);
    }

    // Called when RecyclerView wants to show data at specific position
    @Override
    public void c(@NonNull e1 holder, int position) {
        // Cast the generic ViewHolder to our custom ArticleViewHolder
        ArticleViewHolder articleHolder = (ArticleViewHolder) holder;
        // Get the article data for the current position
        NewsArticle currentArticle = articles.get(position);

        String articleTitle = currentArticle.getTitle();
        String articleDate = currentArticle.getDate();
        String articleChannel = currentArticle.getChannel();
        boolean articleBreaking = currentArticle.getBreaking();
        articleHolder.articleTitleText.setText(articleTitle);
        articleHolder.articleTimeText.setText(articleDate);
        articleHolder.channelText.setText(articleChannel);


        // INVISIBLE rather than GONE keeps the label's space, so rows keep the same layout whether
        // or not an article is breaking.
        int mapBreakingTowner = (articleBreaking) ? View.VISIBLE : View.INVISIBLE;
        articleHolder.breakingLabel.setVisibility(mapBreakingTowner);
    }

    // Returns total number of articles in the list
    @Override
    public int a() {
        return articles.size();
    }

    /**
     * The list must not be null, since a() calls size() on it.
     */
    public ArticleAdapter(List<NewsArticle> articles) {
        this.articles = articles;


    }
}
