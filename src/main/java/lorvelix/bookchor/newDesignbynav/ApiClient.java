/*
 * getretrofit builds a new Retrofit instance on every call, pointed at Constants.BASE_URL and
 * converting JSON bodies with Gson.
 */
package lorvelix.bookchor.newDesignbynav;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {


   static String BASE_URL = lorvelix.bookchor.utilities.Constants.BASE_URL;

    public static Retrofit getretrofit(){
        return new Retrofit.Builder().baseUrl(BASE_URL).
                addConverterFactory(GsonConverterFactory.create()).build();
    }

}
