package com.google.android.gms.internal.stats;

import javax.annotation.Nullable;

public final class zzi extends RuntimeException {
    public zzi() {
    }

    public zzi(@Nullable String message) {
        super(message);
    }
}
