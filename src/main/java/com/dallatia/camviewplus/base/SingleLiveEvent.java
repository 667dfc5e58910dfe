/*
 * LiveData that delivers each set value once: setValue raises a pending flag, and the wrapped
 * observer forwards a change only if it can clear that flag. An observer that subscribes again,
 * for example after its view is rebuilt, does not get the old value replayed, and with several
 * observers only the first to run receives it.
 */
package com.dallatia.camviewplus.base;

import android.util.Log;

import androidx.annotation.MainThread;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

/** * 具有单个生命周期事件 */
public class SingleLiveEvent<T> extends MutableLiveData<T>{
    private static final String TAG = "SingleLiveEvent";
    private final AtomicBoolean pending = new AtomicBoolean(false);
    @MainThread
    public void call() { setValue(null); }
    @MainThread
    @Override
    public void observe(LifecycleOwner owner, final Observer<? super T> observer) {
        // Observe the internal MutableLiveData
        if (hasActiveObservers()) {
            Log.w(TAG, "Multiple observers registered but only one will be notified of changes.");
        }
        super.observe(owner, new Observer<T>() {
            @Override
            public void onChanged(@Nullable T t) {
                // compareAndSet clears the flag atomically, so of several wrapped observers only
                // one is called for each value.
                if (pending.compareAndSet(true, false)) {
                    observer.onChanged(t);
                }
            }
        });
    }
    @MainThread
    @Override
    public void setValue(@Nullable T t) {
        pending.set(true);super.setValue(t);
    }
}
