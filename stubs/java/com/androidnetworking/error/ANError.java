package com.androidnetworking.error;

/**
 * Stand-in for Fast Android Networking's request error: the cause of a failed request.
 */
public class ANError extends Exception {

    public ANError(Throwable cause) {
        super(cause);
    }
}
