/*
 * Volley request that sends form-encoded parameters with a fixed set of headers and turns the
 * response body into a responseClass object with Gson. The constructors pick GET with no params or
 * POST with params. Volley calls getHeaders and getParams while sending, then parseNetworkResponse
 * on its worker thread, then passes the parsed result to deliverResponse, which hands it to the
 * listener. The setters add headers or toggle cookie saving and logging, so they must run before
 * Volley sends the request.
 */
package com.calvetor.net;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.calvetor.PWalletApplication;
import com.calvetor.utils.LanguageUtils;
import com.calvetor.utils.Logger;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

public class GsonRequest<T> extends Request<T>
{
    /**
     * Shared by the setters and getHeaders. Headers added through setCookie, setSession or
     * setDeviceId stay in this map, and getHeaders writes its fixed entries into it, replacing any
     * entries with the same keys.
     */
    Map<String,String> headers = new HashMap<String,String>();
    private Gson gson = new Gson();
    private Class<T> responseClass;
    private final Response.Listener<T> listener;
    private String url;
    private Map<String, String> params;

    private boolean saveCookie;
    /**
     * When true, parseNetworkResponse logs the URL and the raw body through Logger.error.
     */
    private boolean debug = false;


    public GsonRequest(int method, String url, Map<String, String> params, Class<T> responseClass,
                       Response.Listener<T> listener,
                       Response.ErrorListener errorListener) {
        super(method, url, errorListener);
        this.responseClass = responseClass;
        this.listener = listener;
        this.url = url;
        this.params = params;
    }

    public GsonRequest(String url, Class<T> responseClass,
                       Response.Listener<T> listener,
                       Response.ErrorListener errorListener) {
        // The two shorter constructors fix the method: GET with null params here, and POST with
        // the given params below.
        this(Request.Method.GET, url, null, responseClass, listener, errorListener);
    }
    public GsonRequest(String url, Map<String, String> params, Class<T> responseClass,
                       Response.Listener<T> listener,
                       Response.ErrorListener errorListener){
        this(Request.Method.POST, url, params, responseClass, listener, errorListener);
    }

    @Override
    public Map<String,String> getHeaders() throws AuthFailureError {
        // Writes the fixed entries into the same map on every call, so a repeat call overwrites
        // them instead of adding duplicates. The pwallet-language value is read from LanguageUtils
        // at call time.
        headers.put("Charset", "UTF-8");
        headers.put("Connection","Keep-Alive");
        headers.put("pwallet-language", LanguageUtils.getLanguage());
        headers.put("Content-Type","application/x-www-form-urlencoded");

        return headers;
    }

    @Override
    protected Map<String, String> getParams() throws AuthFailureError {
        // A null params map is replaced by an empty one and stored back, so later calls return
        // that same map.
        if(params == null){
            params = new HashMap<>();
        }
        return  params;
    }

    @Override
    protected Response<T> parseNetworkResponse(NetworkResponse response){
        try{
            Map<String, String> headers = response.headers;
            // Decodes the body with the charset named in the response headers. An unsupported
            // charset falls into the first catch and becomes a ParseError.
            String data = new String(response.data, HttpHeaderParser.parseCharset(headers));
            if (saveCookie) {
                // Stores the Set-Cookie header under USER_COOKIE in the application's
                // cacheManager. If the response lacks that header, the value passed is null.
                String cookie = headers.get("Set-Cookie");
                PWalletApplication.getInstance().cacheManager.put("USER_COOKIE", cookie);
            }

            if (debug)
            Logger.error(url + "  " + data);

            // Gson maps the decoded text onto responseClass, and malformed JSON throws
            // JsonSyntaxException, which becomes a ParseError. The cache entry comes from the
            // response's caching headers.
            return Response.success(gson.fromJson(data, responseClass),
                    HttpHeaderParser.parseCacheHeaders(response));
        }catch (UnsupportedEncodingException e){
            return Response.error(new ParseError(e));
        }catch(JsonSyntaxException e){
            return Response.error(new ParseError(e));
        }
    }

    @Override
    protected void deliverResponse(T response){
        // Receives the object parsed in parseNetworkResponse. Failures go to the errorListener
        // given to the constructor instead.
        listener.onResponse(response);
    }
    public void setCookie(String cookie) {
        headers.put("Cookie", cookie);
    }

    public void setSession(String session) {
        headers.put("session", session);
    }

    public void setDeviceId(String deviceId) {
        headers.put("deviceId", deviceId);
    }

    /**
     * Cookies are cached only for responses parsed while this flag is true.
     */
    public void setSaveCookie(boolean isSaveCookie) {
        this.saveCookie = isSaveCookie;
    }

    public void setDebug(boolean isDebug) {
        this.debug = isDebug;
    }
}
