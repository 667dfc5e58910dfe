/*
 * Runs Intent-producing sources on the io scheduler and delivers their Intents to one fixed
 * consumer on the main thread. With a null consumer neither method subscribes, so the source never
 * executes.
 */
package com.dallatia.camviewplus.faceintelligence.data;

import android.content.Intent;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class RXHandler {
    private final Consumer<Intent> recevier;

    public RXHandler(Consumer<Intent> recevier) {
        this.recevier = recevier;
    }

    /**
     * Returns the Disposable so callers can cancel, or null when there is no receiver. subscribeOn
     * still moves the source onto io even though it comes after observeOn.
     */
    public Disposable subscribe(ObservableOnSubscribe<Intent> intentObservableOnSubscribe) {
        if (recevier == null) {
            return null;
        }
        return Observable.create(intentObservableOnSubscribe)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(recevier);
    }

    /**
     * Emits a single Intent with only the given action set; the subscription's Disposable is not
     * kept.
     */
    public void subscribeAction(final String action) {
        if (recevier == null) {
            return;
        }
        Observable.create(new ObservableOnSubscribe<Intent>() {
            @Override
            public void subscribe(ObservableEmitter<Intent> observableEmitter) throws Exception {
                Intent intent = new Intent();
                intent.setAction(action);
                observableEmitter.onNext(intent);
            }
        })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(recevier);
    }
}
