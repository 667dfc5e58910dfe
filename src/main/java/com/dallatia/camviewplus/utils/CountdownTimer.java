package com.dallatia.camviewplus.utils;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * Timers whose callbacks run on the main thread. timer, interval and countdownTimer share one
 * running timer: starting one replaces the previous, and cancel stops it. time gives its own
 * Disposable to the caller instead.
 */
public class CountdownTimer {

    private static Disposable sDisposable;

    private CountdownTimer() {
    }

    public interface TimerCallback {
        void doNext(long number);
    }

    public interface CountdownListener {
        /** Seconds left. */
        void doNext(long time);

        void onComplete();
    }

    /** Calls back once after the delay. */
    public static synchronized void timer(long delayMillis, TimerCallback callback) {
        cancel();
        sDisposable = Observable.timer(delayMillis, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback::doNext);
    }

    /** Calls back every period, first after one period, with the tick count. */
    public static synchronized void interval(long periodMillis, TimerCallback callback) {
        cancel();
        sDisposable = Observable.interval(periodMillis, periodMillis, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback::doNext);
    }

    /** Calls back each second with the seconds left (seconds down to 0), then completes. */
    public static synchronized void countdownTimer(int seconds, CountdownListener listener) {
        cancel();
        sDisposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(seconds + 1L)
                .map(passed -> seconds - passed)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener::doNext, Throwable::printStackTrace, listener::onComplete);
    }

    /** Calls back once after the delay; the caller disposes the result to stop it. */
    public static Disposable time(long delayMillis, TimerCallback callback) {
        return Observable.timer(delayMillis, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback::doNext);
    }

    public static synchronized void cancel() {
        if (sDisposable != null && !sDisposable.isDisposed()) {
            sDisposable.dispose();
        }
        sDisposable = null;
    }
}
