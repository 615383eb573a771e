/*
 * Callback pair for asynchronous results: onSuccessful receives the typed response, and onError
 * receives the failure.
 */
package solnoria.ir.taxi.list;

public interface DelegateResponse<T> {
    void onSuccessful(T endPointResponse);

    void onError(Throwable err);


}
