/*
 * Gson type token for List<T>; because T stays a type variable, the element type is left
 * unresolved.
 */
package com.calvetor.utils;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class ListTypeToken<T> extends TypeToken<List<T>> {

    final SharedPrefsHelper preferences;

    ListTypeToken(SharedPrefsHelper preferences) {
        super();
        this.preferences = preferences;
    }
    
}
