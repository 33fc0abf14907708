/*
 * Uploads the push registration id to the backend with a single POST through Retrofit. upToken
 * wraps the id and a context in an UpdateDeviceToken body, gets the UpdateTokenApi client from
 * ApiClient and enqueues the call, so it returns before anything is sent. Either outcome ends in a
 * debug log under the class name, and the start-up harness waits for that log.
 */
package com.garmelin.woodyweeds.androidtablet.model.network.module;

import android.content.Context;
import android.util.Log;

import com.garmelin.woodyweeds.androidtablet.model.network.core.ApiClient;
import com.garmelin.woodyweeds.androidtablet.model.network.core.Path;
import com.garmelin.woodyweeds.androidtablet.model.network.objects.UpdateDeviceToken;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Sends this device's push registration id to the backend, in the background.
 */
public class UpDeviceToken {
    /**
     * The simple class name, "UpDeviceToken", which AppStart polls the log for.
     */
    private static final String TAG = UpDeviceToken.class.getSimpleName();

    public interface UpdateTokenApi {
        /**
         * The path comes from Path.URL_UPDATE_TOKEN. PushTest sees the request arrive as
         * /api/setDeviceToken/ with DeviceType and DeviceToken in a JSON body.
         */
        @POST(Path.URL_UPDATE_TOKEN)
        Call<ResponseBody> updateToken(@Body UpdateDeviceToken body);
    }

    /**
     * The outcome is only logged: a failed upload is tried again on the next start.
     */
    public static void upToken(String regId, Context context) {
        UpdateDeviceToken body = new UpdateDeviceToken(regId, context);
        // enqueue sends the request off the calling thread and calls back later, so a caller on
        // the main thread is not blocked.
        new ApiClient<UpdateTokenApi>(UpdateTokenApi.class).getApiSpecific().updateToken(body)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        // Every HTTP status arrives here, error codes included. Only transport or
                        // conversion failures reach onFailure.
                        Log.d(TAG, "Token upload answered " + response.code());
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        Log.d(TAG, "Token upload failed: " + t);
                    }
                });
    }
}
