package com.dallatia.camviewplus.faceintelligence.data;

import android.content.Intent;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.a.d.a;
import io.reactivex.c.c_2;
import io.reactivex.f.g_2;
import io.reactivex.m.b_2;

public class RXHandler {
    private final g_2<Intent> recevier;

    public RXHandler(g_2<Intent> recevier) {
        this.recevier = recevier;
    }

    public c_2 subscribe(ObservableOnSubscribe<Intent> intentObservableOnSubscribe) {
        if (recevier == null) {
            return null;
        }
        return Observable.create(intentObservableOnSubscribe)
                .observeOn(a.c())
                .subscribeOn(b_2.d())
                .subscribe(recevier);
    }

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
                .observeOn(a.c())
                .subscribeOn(b_2.d())
                .subscribe(recevier);
    }
}
