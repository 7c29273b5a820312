/*
 * Wraps Gson serialization and parsing so that null input, blank text, a null result and any
 * exception all surface as an AppException built by AppException.json.
 */
package com.calvetor.utils;

import com.google.gson.Gson;
import com.calvetor.net.AppException;

public class JsonUtils {

    public static boolean isBlank(String value) {
        // Whitespace-only strings count as blank, so "  " is rejected by fromJson before Gson sees
        // it.
        return null == value || value.trim().equals("");
    }

    public static String toJson(Object object) throws AppException {
        if (null == object) {
            throw AppException.json(new NullPointerException("toJson null"));
        }
        try {
            String response = null;
            Gson gson = new Gson();
            response = gson.toJson(object);
            if (null == response) {
                throw AppException.json(new NullPointerException("toJson null"));
            }
            return response;
        } catch (Exception e) {
            throw AppException.json(e);
        }
    }

    public static <T> T fromJson(String response, Class<T> classes) throws AppException {
        if (JsonUtils.isBlank(response)) {
            throw AppException.json(new NullPointerException("response null"));
        }
        try {
            Object object = null;
            Gson gson = new Gson();
            object = gson.fromJson(response, classes);
            // Gson can yield null instead of throwing, so a null result is reported as an error as
            // well.
            if (null == object) {
                throw AppException.json(new NullPointerException("response null"));
            }
            // The cast is unchecked; Gson has already produced an instance of classes.
            return (T) object;
        } catch (Exception e) {
            throw AppException.json(e);
        }
    }

}
