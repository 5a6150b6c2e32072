/*
 * Receives either the successful value or an ApiError describing why a request failed.
 */
package app.net.rx;

public interface ResultCallback<T> {
    void onSuccess(T user);

    void onFailure(ApiError status);
}
