/*
 * An RxJava Observer whose callbacks are all empty, so subclasses override only the events they
 * need; an error is ignored unless onError is overridden.
 */
package com.selvelio.baselibrary2.base_model;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

public class SimpleObserver<T> implements Observer<T> {
    @Override
    public void onSubscribe(@NotNull Disposable d) {
        
    }

    @Override
    public void onNext(@NotNull T t) {

    }

    @Override
    public void onError(@NotNull Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
