/*
 * Declares the endpoints for posts, cities and comments: listing, fetching, creating and deleting
 * posts, listing cities, and creating, editing and liking comments.
 */
package valvadex.ai_fadibark1959.lbp_to_USD.networking;

import valvadex.ai_fadibark1959.lbp_to_USD.models.Comment;
import valvadex.ai_fadibark1959.lbp_to_USD.models.Post;
import valvadex.ai_fadibark1959.lbp_to_USD.models.api.City;
import valvadex.ai_fadibark1959.lbp_to_USD.models.api.CommentAction;
import valvadex.ai_fadibark1959.lbp_to_USD.models.api.GetPostsResponse;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

public interface PostService {
    /**
     * Each map entry becomes one query parameter, so callers can change filters and paging without
     * changing this signature.
     */
    @GET("posts/")
    Call<GetPostsResponse> getPosts(@QueryMap Map<String, String> queryParams);

    @GET("posts/{id}")
    Call<Post> getPost(@Path("id") String id);

    @POST("posts/")
    Call<Post> createPost(@Body Post body);

    /**
     * The delete and comment paths end with a slash and getPost's path does not, and Retrofit
     * sends each path exactly as written.
     */
    @DELETE("posts/{id}/")
    Call<Void> deletePost(@Path("id") int id);

    @GET("cities/")
    Call<List<City>> getCities();

    @POST("comment/")
    Call<Comment> createComment(@Body Comment data);

    @PUT("comment/{id}/")
    Call<Comment> updateComment(@Path("id") int id, @Body Comment data);

    @POST("comment/{id}/like/")
    Call<Void> likeComment(@Path("id") int id, @Body CommentAction data);
}
