/*
 * Callback for a response of type T, reporting success or failure.
 */
package com.app.supremeCourtNepal.handlers;

public interface APIListener<T> {
    void success(T response);

    void failure(T response);
}
