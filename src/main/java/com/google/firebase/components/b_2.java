package com.google.firebase.components;

public final class b_2 implements ComponentFactory {
    public final Object a;

    public b_2(Object target) {
        this.a = target;
    }

    @Override
    public final Object create(ComponentContainer container) {
        Object target = this.a;
        Component.access$8300(target, container);
        return target;
    }
}
