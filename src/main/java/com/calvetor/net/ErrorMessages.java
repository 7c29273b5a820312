package com.calvetor.net;

import android.content.Context;
import android.text.TextUtils;

import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.calvetor.R;

import org.json.JSONObject;

/**
 * The text a failed request shows to the user.
 */
public class ErrorMessages {

    /**
     * No connection gives no_internet, a timeout or broken transfer network_error, a reply that is
     * not the expected JSON json_parse_error, and anything else (an HTTP error status) generic_error.
     */
    public static String getErrorMessage(VolleyError error, Context context) {
        if (error instanceof NoConnectionError) {
            return context.getString(R.string.no_internet);
        }
        if (error instanceof TimeoutError || error instanceof NetworkError) {
            return context.getString(R.string.network_error);
        }
        if (error instanceof ParseError) {
            return context.getString(R.string.json_parse_error);
        }
        return context.getString(R.string.generic_error);
    }

    /**
     * A raw JSON reply: its msg when it has one, else generic_error.
     */
    public static String getErrorMessage(JSONObject reply, Context context) {
        String msg = reply == null ? null : reply.optString("msg");
        return TextUtils.isEmpty(msg) ? context.getString(R.string.generic_error) : msg;
    }
}
