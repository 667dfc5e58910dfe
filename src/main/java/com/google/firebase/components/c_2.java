package com.google.firebase.components;

public final class c_2 implements ComponentFactory {

    public final Object a;

    public c_2(Object target) {
        this.a = target;
    }

    @Override
    public final Object create(ComponentContainer container) {
        Object target = this.a;
        Component.access$8600(target, container);
        return target;
    }
}
