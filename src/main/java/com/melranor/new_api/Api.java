/*
 * Sends requests to the shop API and unwraps its JSON envelope, returning only the data part as a
 * typed object. configure must run before placeOrder or getOrderFields is even called, because
 * both read baseUrl, and placeOrder also reads gson, at call time. The actual request and the
 * answer parsing run in call, lazily on the io scheduler, where HTTP failures and non-ok statuses
 * become errors.
 */
package com.melranor.new_api;

import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.melranor.new_api.models.feedback.Field;
import com.melranor.new_api.models.order.OrderPayment;
import com.melranor.new_api.models.order.OrderResponse;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.schedulers.Schedulers;

/** Client of the shop API: order fields and order placing; an error answer becomes an error with the server's message. */
public class Api {
    private static final Api INSTANCE = new Api();
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    private final OkHttpClient client = new OkHttpClient();
    private volatile String baseUrl;
    /**
     * volatile because configure writes these fields on one thread and call reads them on io
     * threads.
     */
    private volatile Gson gson;

    public static Api getInstance() {
        return INSTANCE;
    }

    public void configure(String baseUrl, Gson gson) {
        this.baseUrl = baseUrl;
        this.gson = gson;
    }

    public Observable<List<Field>> getOrderFields() {
        // The anonymous TypeToken subclass keeps the List<Field> element type, so each entry is
        // bound as a Field.
        return call(new Request.Builder().url(baseUrl + "order/fields"), new TypeToken<List<Field>>() {}.getType());
    }

    public Observable<OrderResponse> placeOrder(Map<String, String> values, OrderPayment payment, @Nullable String accessToken) {
        JsonObject body = new JsonObject();
        body.add("fields", gson.toJsonTree(values));
        body.add("payment", gson.toJsonTree(payment, OrderPayment.class));
        // The body is serialized here when placeOrder runs, not at subscription. It looks like
        // {"fields":{"name":"A"},"payment":{...}}, and the token header is added only when one is
        // given.
        Request.Builder request = new Request.Builder().url(baseUrl + "order")
                .post(RequestBody.create(JSON, gson.toJson(body)));
        if (accessToken != null) {
            request.header("X-Access-Token", accessToken);
        }
        return call(request, OrderResponse.class);
    }

    private <T> Observable<T> call(Request.Builder request, Type dataType) {
        return Observable.fromCallable(() -> {
            Response response = client.newCall(request.build()).execute();
            // A non-2xx code closes the body to release the connection and fails with the status
            // code.
            if (!response.isSuccessful()) {
                response.body().close();
                throw new IOException("HTTP " + response.code());
            }
            // The envelope is parsed as a generic JsonObject first, so status can be checked
            // before data is bound to the target type.
            JsonObject answer = gson.fromJson(response.body().string(), JsonObject.class);
            JsonElement status = answer.get("status");
            // A missing status or any value other than "ok" fails. {"status":"error","error":"Out
            // of stock"} ends in an Exception reading Out of stock, and {"status":"error"} in one
            // reading Server error.
            if (status == null || !"ok".equals(status.getAsString())) {
                JsonElement error = answer.get("error");
                throw new Exception(error == null || error.isJsonNull() ? "Server error" : error.getAsString());
            }
            // A missing data member makes fromJson return null, which is emitted as the item.
            T data = gson.fromJson(answer.get("data"), dataType);
            return data;
        }).subscribeOn(Schedulers.io());
    }
}
