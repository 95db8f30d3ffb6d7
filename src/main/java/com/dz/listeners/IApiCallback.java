package com.dz.listeners;

/**
 * What RxUtility.async reports of one call: start, the data or the error text, finish.
 * Java, so that overrides may take the error as String or String?.
 */
public interface IApiCallback<T> {
    void onStart();

    void onSuccess(T t);

    void onError(String error);

    void onFinish();
}
