package com.dallatia.camviewplus.base.unpeeklivedata;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * A MutableLiveData that does not replay: an observer gets only the values set after it started
 * observing, not the one already held. getValue() still reads the current value.
 */
public class UnPeekLiveData<T> extends MutableLiveData<T> {

    private final AtomicInteger version = new AtomicInteger(0);

    @Override
    public void setValue(T value) {
        version.incrementAndGet();
        super.setValue(value);
    }

    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
        final int startVersion = version.get();
        super.observe(owner, value -> {
            if (version.get() > startVersion) {
                observer.onChanged(value);
            }
        });
    }

    @Override
    public void observeForever(@NonNull Observer<? super T> observer) {
        final int startVersion = version.get();
        super.observeForever(value -> {
            if (version.get() > startVersion) {
                observer.onChanged(value);
            }
        });
    }
}
