package com.google.firebase.components;

import com.google.firebase.inject.Provider;

public final class g_2 implements Provider {
    public final ComponentRegistrar a;

    public g_2(ComponentRegistrar registrar) {
        this.a = registrar;
    }

    @Override
    public final Object get() {
        ComponentRegistrar registrar = this.a;
        ComponentRuntime.Builder.access$7100(registrar);
        return registrar;
    }
}
