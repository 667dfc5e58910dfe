package com.google.firebase.components;

public final class a implements ComponentFactory {
    public final Object a;

    public a(Object target) {
        a = target;
    }

    @Override
    public final Object create(ComponentContainer container) {
        Object target = a;
        Component.access$7100(target, container);
        return target;
    }
}
