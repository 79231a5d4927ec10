/*
 * Single-method listener through which a request hands back its result.
 */
package app.panel.api;

public interface Callback<T> {
    void onResult(T result);
}
