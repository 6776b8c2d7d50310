/*
 * Maps an integer index to a newly created network service, dialog helper or preferences object,
 * so callers can hold a plain no-argument factory. The Retrofit services come from shared holder
 * objects through getRetrofit, except the notification service, which builds its own client. The
 * companion exposes fixed factory instances and two news helpers, and each one relies on a fixed
 * index in invoke. Renumbering any branch changes what those callers get.
 */
package valvadex.ai_fadibark1959.lbp_to_USD.activities

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import valvadex.ai_fadibark1959.lbp_to_USD.networking.AuthService
import valvadex.ai_fadibark1959.lbp_to_USD.networking.NetworkDefaults
import valvadex.ai_fadibark1959.lbp_to_USD.networking.NotificationService
import valvadex.ai_fadibark1959.lbp_to_USD.networking.PostService
import valvadex.ai_fadibark1959.lbp_to_USD.networking.NewsService
import valvadex.ai_fadibark1959.lbp_to_USD.networking.UserSettingsService
import valvadex.ai_fadibark1959.lbp_to_USD.networking.ApiRetrofit
import valvadex.ai_fadibark1959.lbp_to_USD.networking.AuthRetrofit
import valvadex.ai_fadibark1959.lbp_to_USD.networking.MarketplaceRetrofit
import valvadex.ai_fadibark1959.lbp_to_USD.networking.UsersRetrofit
import valvadex.ai_fadibark1959.lbp_to_USD.dialogs.ChangeEmailDialogHelper
import valvadex.ai_fadibark1959.lbp_to_USD.dialogs.ChangePasswordDialogHelper
import valvadex.ai_fadibark1959.lbp_to_USD.dialogs.DialogHolder
import valvadex.ai_fadibark1959.lbp_to_USD.dialogs.DigitFieldsHolder
import valvadex.ai_fadibark1959.lbp_to_USD.dialogs.EmailDialogState
import valvadex.ai_fadibark1959.lbp_to_USD.dialogs.PasswordDialogHelper
import valvadex.ai_fadibark1959.lbp_to_USD.utils.UserPreferences

// index selects which service, dialog helper or preferences object is produced.
class ServiceFactory(val index: Int) : () -> Any {
    fun createAuthApi(): AuthService {
        val service = AuthRetrofit.getRetrofit()
            .create(AuthService::class.java)
        return service
    }
    fun createNotificationsApi(): NotificationService {
        // Each call builds a new OkHttp client whose requests pass through
        // NetworkDefaults.authInterceptor.
        val okHttpClient = OkHttpClient.Builder()
            .addInterceptor(NetworkDefaults.authInterceptor)
            .build()
        // The base URL goes through NetworkDefaults.url, and JSON is parsed with the shared
        // NetworkDefaults.gson, matching the converter that the other services get from their
        // holders.
        val retrofit = Retrofit.Builder()
            .baseUrl(NetworkDefaults.url("https://api.example/api/notifications/"))
            .addConverterFactory(GsonConverterFactory.create(NetworkDefaults.gson))
            .client(okHttpClient)
            .build()
        return retrofit.create(NotificationService::class.java)
    }
    fun createPostsApi(): PostService {
        val service = MarketplaceRetrofit.getRetrofit()
            .create(PostService::class.java)
        return service
    }
    fun createNewsApi(): NewsService {
        val service = ApiRetrofit.getRetrofit()
            .create(NewsService::class.java)
        return service
    }
    fun createUsersApi(): UserSettingsService {
        val service = UsersRetrofit.getRetrofit()
            .create(UserSettingsService::class.java)
        return service
    }
    /**
     * Several indexes give the same type: 0, 5, 6 and 15 give PostService; 1 and 12 give
     * AuthService; 11 and 16 give UserSettingsService; 13, 14 and 18 give NewsService. Every call
     * creates a new object, so for example ServiceFactory(5)() called twice yields two separate
     * PostService instances.
     */
    override fun invoke(): Any {
        return when (this.index) {
            0 -> createPostsApi()
            1 -> createAuthApi()
            2 -> EmailDialogState()
            3 -> DigitFieldsHolder()
            4 -> PasswordDialogHelper()
            5 -> createPostsApi()
            6 -> createPostsApi()
            7 -> createNotificationsApi()
            8 -> ChangeEmailDialogHelper()
            9 -> ChangePasswordDialogHelper()
            10 -> DialogHolder()
            11 -> createUsersApi()
            12 -> createAuthApi()
            13 -> createNewsApi()
            14 -> createNewsApi()
            15 -> createPostsApi()
            16 -> createUsersApi()
            // This branch returns whatever the accessor's get() gives, instead of constructing a
            // new UserPreferences as the else branch does.
            17 -> com.google.firebase.perf.logging.UserPreferencesAccessor.get()
            18 -> createNewsApi()
            else -> UserPreferences()
        }
    }

    /**
     * The factories the Java screens hand to lazy {}, each the index of what it produces.
     */
    companion object {
        @JvmField val authApiFactory = ServiceFactory(1)
        @JvmField val emailDialogFactory = ServiceFactory(2)
        @JvmField val digitFieldsFactory = ServiceFactory(3)
        @JvmField val passwordDialogFactory = ServiceFactory(4)
        @JvmField val postsApiFactory = ServiceFactory(5)
        @JvmField val notificationsServiceFactory = ServiceFactory(7)
        /**
         * Index 17 hands back the accessor's object, while index 19 (below) has no branch of its
         * own and falls to else, so each invoke of that factory constructs a new UserPreferences.
         */
        @JvmField val userPreferencesInstanceFactory = ServiceFactory(17)
        @JvmField val userPreferencesFactory = ServiceFactory(19)

        /** Each gives a new NewsService (indexes 13 and 14); the second serves the full news list. */
        @JvmStatic fun createNewsService() = ServiceFactory(13).invoke() as NewsService
        /**
         * The cast follows from index 14 mapping to createNewsApi; pointing either helper at an
         * index with another type throws ClassCastException.
         */
        @JvmStatic fun createAllNewsService() = ServiceFactory(14).invoke() as NewsService
    }
}
