package com.androidnetworking.interfaces;

import com.androidnetworking.error.ANError;

/**
 * Stand-in for Fast Android Networking's listener of a parsed reply.
 */
public interface ParsedRequestListener<T> {

    void onResponse(T response);

    void onError(ANError anError);
}
