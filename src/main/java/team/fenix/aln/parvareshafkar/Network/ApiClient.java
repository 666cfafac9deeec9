/*
 * Builds and caches one Retrofit instance that parses JSON with Gson, running over an OkHttp
 * client with 20-second connect and write timeouts and a 30-second read timeout.
 */
package team.fenix.aln.parvareshafkar.Network;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/*Est_Retrofit-------------------------------------------------------------------------------------------------------------------------------*/
public class ApiClient {
    private static Retrofit retrofit = null;

    public static Retrofit getClient(String baseUrl) {
        // Only the first call builds anything, so its baseUrl wins; later calls return the cached
        // instance and ignore the URL they pass.
        if (retrofit == null) {

            OkHttpClient okHttpClient = new OkHttpClient.Builder()
                    .connectTimeout(20, TimeUnit.SECONDS)
                    .writeTimeout(20, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .build();
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(okHttpClient)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit;
    }
}
