package com.google.firebase.components;

import com.google.firebase.inject.Provider;

public final class f_2 implements Provider {
    public final ComponentRegistrar a;

    public f_2(ComponentRegistrar registrar) {
        this.a = registrar;
    }

    @Override
    public final Object get() {
        ComponentRegistrar registrar = this.a;
        ComponentRuntime.access$7100(registrar);
        return registrar;
    }
}
