package com.dz.listeners;

/**
 * The callback presenters hand to RxUtility.async: onSuccess and onError are theirs, start and finish optional.
 */
public abstract class ApiCallback<T> implements IApiCallback<T> {
    @Override
    public void onStart() {
    }

    @Override
    public void onFinish() {
    }
}
