/*
 * Sends the cabinet requests and turns each JSON answer into a CabinetResponse around a typed data
 * object. Each public method builds an optional JSON body and hands it, with a relative path and
 * the expected data class, to call, which returns a lazy Observable run on the io scheduler.
 * setBaseUrl must run before any request is subscribed, because call joins baseUrl and path only
 * then, and the shared token holder is read at that same moment.
 */
package com.melranor.cabinet_api;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.melranor.cabinet_api.models.response.CabinetResponse;
import com.melranor.cabinet_api.models.response.CabinetTokenResponse;
import com.melranor.cabinet_api.models.response.RegistrationResponse;
import com.melranor.cabinet_api.models.response.SignUpFieldsResponse;
import com.melranor.cabinet_api.models.response.UserOrdersResponse;
import com.melranor.cabinet_api.models.response.UserProfileResponse;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;

import java.io.IOException;
import java.util.Map;

import rx.Observable;
import rx.schedulers.Schedulers;

/** Client of the customer cabinet server; the access token goes in the X-Access-Token header. */
public class CabinetApi {
    /**
     * Created eagerly when the class loads, and callers share it through getInstance.
     */
    private static final CabinetApi INSTANCE = new CabinetApi();
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    private final OkHttpClient client = new OkHttpClient();
    private final Gson gson = new Gson();
    private final AccessTokenHolder accessTokenHolder = new AccessTokenHolder();
    /**
     * volatile because it is written on the caller's thread and read on an io-scheduler thread
     * inside call. It is joined to paths with no separator, so a base ending in /api/ and the path
     * orders give …/api/orders.
     */
    private volatile String baseUrl;

    public static CabinetApi getInstance() {
        return INSTANCE;
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public AccessTokenHolder getAccessTokenHolder() {
        return accessTokenHolder;
    }

    /**
     * Sends the device fields plus login and password. The token in the answer is not copied into
     * accessTokenHolder here.
     */
    public Observable<CabinetResponse<CabinetTokenResponse>> logInCabinet(String login, String password, String pushToken, String regionId, String phone, String email) {
        JsonObject body = deviceData(pushToken, regionId, phone, email);
        body.addProperty("login", login);
        body.addProperty("password", password);
        return call("login", body, CabinetTokenResponse.class);
    }

    /**
     * A null body makes call send a GET.
     */
    public Observable<CabinetResponse<SignUpFieldsResponse>> getRegistrationFields() {
        return call("fields", null, SignUpFieldsResponse.class);
    }

    public Observable<CabinetResponse<RegistrationResponse>> registerInCabinet(Map<String, String> params, String pushToken, String regionId, String phone, String email) {
        JsonObject body = deviceData(pushToken, regionId, phone, email);
        // The map becomes a nested object: {"name":"A"} is sent as "params":{"name":"A"} beside
        // the device fields.
        body.add("params", gson.toJsonTree(params));
        return call("register", body, RegistrationResponse.class);
    }

    public Observable<CabinetResponse<UserProfileResponse>> getUserProfile() {
        return call("profile", null, UserProfileResponse.class);
    }

    public Observable<CabinetResponse<UserOrdersResponse>> getUserOrders() {
        return call("orders", null, UserOrdersResponse.class);
    }

    private JsonObject deviceData(String pushToken, String regionId, String phone, String email) {
        JsonObject body = new JsonObject();
        body.addProperty("pushToken", pushToken);
        body.addProperty("regionId", regionId);
        body.addProperty("phone", phone);
        body.addProperty("email", email);
        return body;
    }

    /** GETs (body null) or POSTs the path with the access token, parsing the answer's data as dataClass. */
    private <T> Observable<CabinetResponse<T>> call(String path, JsonObject body, Class<T> dataClass) {
        // fromCallable defers the request until subscription, so nothing is sent without a
        // subscriber, and each subscription sends it again.
        return Observable.fromCallable(() -> {
            Request.Builder request = new Request.Builder().url(baseUrl + path);
            String token = accessTokenHolder.getAccessToken();
            if (token != null) {
                request.header("X-Access-Token", token);
            }
            if (body != null) {
                request.post(RequestBody.create(JSON, gson.toJson(body)));
            }
            Response response = client.newCall(request.build()).execute();
            // On a non-2xx code the body is closed to release the connection before the
            // IOException, with code and path, reaches onError.
            if (!response.isSuccessful()) {
                response.body().close();
                throw new IOException("HTTP " + response.code() + " from " + path);
            }
            // The parameterized type, e.g. CabinetResponse<UserProfileResponse>, lets Gson build
            // data as that class. A 2xx answer whose status is error is still returned normally,
            // so callers must check hasError.
            CabinetResponse<T> result = gson.fromJson(response.body().string(),
                    TypeToken.getParameterized(CabinetResponse.class, dataClass).getType());
            return result;
        }).subscribeOn(Schedulers.io());
    }
}
