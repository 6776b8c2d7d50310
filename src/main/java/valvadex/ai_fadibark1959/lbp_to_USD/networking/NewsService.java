/*
 * Declares the news endpoints, one for a paged article list and one for a single article fetched
 * by id.
 */
package valvadex.ai_fadibark1959.lbp_to_USD.networking;

import valvadex.ai_fadibark1959.lbp_to_USD.models.NewsArticle;
import valvadex.ai_fadibark1959.lbp_to_USD.models.api.GetNewsResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface NewsService {
    /**
     * encoded=true sends the breaking value without URL-encoding it, and Retrofit leaves out any
     * query parameter whose argument is null.
     */
    @GET("news/")
    Call<GetNewsResponse> getNews(
            @Query(value = "breaking", encoded = true) Boolean breaking,
            @Query("next") Integer next
    );

    @GET("news/{id}")
    Call<NewsArticle> getNewsArticle(@Path("id") String id);
}
