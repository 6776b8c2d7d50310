package valvadex.ai_fadibark1959.lbp_to_USD.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import valvadex.ai_fadibark1959.lbp_to_USD.LayoutRes;
import valvadex.ai_fadibark1959.lbp_to_USD.models.NewsArticle;

import java.util.List;

/**
 * ArticleAdapter class responsible for managing and displaying a list of articles.
 *
 * This adapter interacts with ArticleViewHolder to populate the RecyclerView with article data.
 */
public final class ArticleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The list passed to the constructor is kept by reference. getItemCount() and onBindViewHolder
     * read it on each call.
     */
    public final List<NewsArticle> articles;

    // Called when RecyclerView needs a new ViewHolder
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutRes.article_design, parent,
                false);
        return new ArticleViewHolder(view);
    }

    // Called when RecyclerView wants to show data at specific position
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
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
        int breakingVisibility = (articleBreaking) ? View.VISIBLE : View.INVISIBLE;
        articleHolder.breakingLabel.setVisibility(breakingVisibility);
    }

    // Returns total number of articles in the list
    @Override
    public int getItemCount() {
        return articles.size();
    }

    /**
     * The list must not be null, since getItemCount() calls size() on it.
     */
    public ArticleAdapter(List<NewsArticle> articles) {
        this.articles = articles;


    }
}
