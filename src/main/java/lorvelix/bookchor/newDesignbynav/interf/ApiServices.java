/*
 * Retrofit service that GETs search_page.php and returns the raw response body.
 */
package lorvelix.bookchor.newDesignbynav.interf;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;

public interface ApiServices {


    @GET("search_page.php")
    Call<ResponseBody> getlist();
}
