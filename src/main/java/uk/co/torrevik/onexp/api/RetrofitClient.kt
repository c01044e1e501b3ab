/*
 * Builds one Retrofit instance for the app's REST calls and caches it. The first getClient call
 * assembles an OkHttp client with interceptors that add auth, timezone and content-type headers,
 * sign the user out on a 401 response, log headers, and run Cooper's interceptor. It also sets up
 * a Gson instance that reads LocalDateTime fields through LocalDateTimeAdapter. Later calls return
 * the cached instance, so their context and baseUrl arguments are ignored.
 */
package uk.co.torrevik.onexp.api

import android.content.Context
import com.danielceinos.cooper.CooperInterceptor
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.time.LocalDateTime
import java.util.Date
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import timber.log.Timber
import uk.co.torrevik.onexp.app.OneXpApplication
import uk.co.torrevik.onexp.app.signOut

object RetrofitClient {
    /**
     * Null until the first getClient call; after that, it is returned as is on every call.
     */
    private var retrofit: Retrofit? = null
    /**
     * Counts consecutive 401 responses; any other status code resets it to 0.
     */
    var counter = 0

    fun getClient(
        context: Context,
        baseUrl: String
    ): Retrofit {

        val gson: Gson
        if (retrofit == null) {
            //Log request and response headers
            val logging =
                HttpLoggingInterceptor()
            logging.level =
                HttpLoggingInterceptor.Level.HEADERS

            //Handles all REST requests
            val httpClient =
                OkHttpClient.Builder()
                    .connectTimeout(
                        90L,
                        TimeUnit.SECONDS
                    )
                    .writeTimeout(
                        90L,
                        TimeUnit.SECONDS
                    )
                    .readTimeout(
                        90L,
                        TimeUnit.SECONDS
                    )
            // OkHttp runs application interceptors in the order they are added. Because the
            // logging interceptor is added after this one, the logged headers include the ones
            // added here.
            httpClient.addInterceptor(
                object : Interceptor {
                    override fun intercept(chain: Interceptor.Chain): Response {
                        val originalRequest = chain.request()
                        //Used to add token
                        val requestBuilder =
                            originalRequest.newBuilder()
                        // The token is read on every request, so a token that is set or cleared
                        // after the client is built takes effect on the next call.
                        if (OneXpApplication.secureStore.token != null) {
                            Timber.d("Adding access token!")
                            //Add header
                            requestBuilder.header(
                                "Authorization",
                                "Bearer " + OneXpApplication.secureStore.token!!
                            )
                        } else {
                            Timber.w("No access token present!")
                        }

                        // A stored timezone preference takes priority over the device default.
                        // TimeZone.getTimeZone returns GMT for an ID it does not recognise.
                        val timezoneId = OneXpApplication.sharedPrefs.timezone ?: TimeZone.getDefault().id

                        val timezone = TimeZone.getTimeZone(timezoneId)

                        // The offset is taken at the current instant, so it includes daylight
                        // saving. For example, Europe/London in summer gives 3600000 ms / 1000 =
                        // 3600.
                        requestBuilder.header(
                            "X-Timezone-Offset-Seconds",
                            (timezone.getOffset(Date().time) / 1000).toString()
                        )

                        requestBuilder.header(
                            "X-Timezone",
                            timezone.id
                        )

                        requestBuilder.header(
                            "Content-Type",
                            "application/json"
                        )
                            .method(
                                originalRequest.method,
                                originalRequest.body
                            )
                        return chain.proceed(requestBuilder.build())
                    }
                })

            httpClient.addInterceptor(
                object : Interceptor {
                    override fun intercept(chain: Interceptor.Chain): Response {
                        val response: Response = chain.proceed(chain.request())

                        // Sign out only on the first of consecutive 401 responses
                        if (response.code == 401) {
                            Timber.d("401: $counter")
                            // Example: three 401 responses in a row. The first sees counter 0 and
                            // signs out, then counter becomes 1; the next two skip the sign-out. A
                            // later 200 response resets the counter to 0.
                            if (counter < 1)
                                context.signOut()
                            counter++

                        } else {
                            counter = 0
                        }
                        return response
                    }
                })
            httpClient.addInterceptor(logging)
            httpClient.addInterceptor(
                CooperInterceptor(context)
            )

            // setLenient lets Gson accept slightly malformed JSON. The date format applies only to
            // java.util.Date fields, while LocalDateTime fields go through the adapter registered
            // above.
            gson = GsonBuilder()
                .setLenient()
                .registerTypeAdapter(
                    LocalDateTime::class.java,
                    LocalDateTimeAdapter()
                )
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ss.Z")
                .create()

            val retrofit =
                Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .client(httpClient.build())
                    .build()
            this.retrofit = retrofit
        }
        // This is non-null here because the branch above assigns it whenever it was still null.
        return retrofit!!
    }

    class LocalDateTimeAdapter : TypeAdapter<LocalDateTime>() {
        override fun write(
            writer: JsonWriter?,
            time: LocalDateTime?
        ) {
            // Writes the ISO text from toString. A null time writes JSON null, and a null writer
            // writes nothing.
            writer?.value(time?.toString())
        }

        override fun read(reader: JsonReader): LocalDateTime? {
            return try {
                // The null token has to be consumed so the reader moves past it before the method
                // returns.
                if (reader.peek() == JsonToken.NULL) {
                    reader.nextNull()
                    return null
                }
                val theTime = reader.nextString()
                // Only the first 19 characters (yyyy-MM-ddTHH:mm:ss) are parsed
                LocalDateTime.parse(theTime?.take(19))
            } catch (e: Exception) {
                // Any parse failure yields null for this field instead of failing the whole
                // response.
                e.printStackTrace()
                null
            }
        }
    }
}
