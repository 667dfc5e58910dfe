package com.google.android.gms.internal.stats;

import d.a.a;

public final class zzi extends RuntimeException {
    public zzi() {
    }

    public zzi(@a String message) {
        super(message);
    }
}
