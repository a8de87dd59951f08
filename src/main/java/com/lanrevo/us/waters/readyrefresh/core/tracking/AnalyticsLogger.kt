package com.lanrevo.us.waters.readyrefresh.core.tracking

import android.util.Log
import com.google.gson.Gson
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import java.io.IOException

/**
 * Sends each analytics event as JSON, {"name", "params", "user"}, in a POST to
 * [apiUrl] + "analytics/events". Until AnalyticsTracker.initialize sets [instance] with the
 * API base URL, events are dropped. The user properties are sent with every event.
 */
class AnalyticsLogger(private val apiUrl: String?, private val client: OkHttpClient = OkHttpClient()) {

    private val userProperties = LinkedHashMap<String, String?>()

    fun setUserProperty(name: String, value: String?) {
        userProperties[name] = value
    }

    fun logEvent(name: String, params: Map<String, Any?>) {
        val url = apiUrl ?: return
        val body = Gson().toJson(mapOf("name" to name, "params" to params, "user" to userProperties))
        val request = Request.Builder()
            .url(url.trimEnd('/') + "/analytics/events")
            .post(body.toRequestBody("application/json".toMediaType()))
            .build()
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                Log.w("AnalyticsLogger", "event $name not sent", e)
            }

            override fun onResponse(call: Call, response: Response) {
                response.close()
            }
        })
    }

    companion object {
        @JvmStatic
        var instance = AnalyticsLogger(null)
    }
}
