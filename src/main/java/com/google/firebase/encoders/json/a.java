package com.google.firebase.encoders.json;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class a implements ObjectEncoder {

    public static final a a = new a();

    private a() {}

    @Override
    public final void encode(Object obj, Object ctx) {
        try {
            JsonDataEncoderBuilder.access$7100(obj, (ObjectEncoderContext) ctx);
            throw null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
