/*
 * Checks ErrorMessages.getErrorMessage against the app's string resources, both for each Volley
 * error class and for a JSON reply whose success is false.
 */
package com.calvetor.net;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.calvetor.R;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The text a failed request shows for each kind of error.
 */
@RunWith(RobolectricTestRunner.class)
public class ErrorMessagesTest {

    /**
     * The Robolectric application supplies the resources the expected texts are read from.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void eachVolleyErrorKindHasItsText() {
        // A lost connection has its own text. Timeout and network errors share network_error, a
        // parse error gets json_parse_error, and server and auth failures fall back to
        // generic_error.
        assertEquals(context.getString(R.string.no_internet), ErrorMessages.getErrorMessage(new NoConnectionError(), context));
        assertEquals(context.getString(R.string.network_error), ErrorMessages.getErrorMessage(new TimeoutError(), context));
        assertEquals(context.getString(R.string.network_error), ErrorMessages.getErrorMessage(new NetworkError(), context));
        assertEquals(context.getString(R.string.json_parse_error), ErrorMessages.getErrorMessage(new ParseError(), context));
        assertEquals(context.getString(R.string.generic_error), ErrorMessages.getErrorMessage(new ServerError(), context));
        assertEquals(context.getString(R.string.generic_error), ErrorMessages.getErrorMessage(new AuthFailureError(), context));
    }

    @Test
    public void aRawReplyShowsItsMessageElseTheGenericText() throws Exception {
        // A reply's msg field is shown as given, and a reply without msg gets the generic text.
        assertEquals("Code expired", ErrorMessages.getErrorMessage(new JSONObject("{\"success\":false,\"msg\":\"Code expired\"}"), context));
        assertEquals(context.getString(R.string.generic_error), ErrorMessages.getErrorMessage(new JSONObject("{\"success\":false}"), context));
    }
}
