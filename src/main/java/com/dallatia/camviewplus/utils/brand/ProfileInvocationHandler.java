/*
 * Runs each intercepted method reflectively on the single ProductProfile given at construction and
 * hands back its return value; the proxy argument is not used.
 */
package com.dallatia.camviewplus.utils.brand;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

/**
 * Forwards every proxied call to the wrapped profile.
 */
public class ProfileInvocationHandler implements InvocationHandler {

    private ProductProfile profile;

    public ProfileInvocationHandler(ProductProfile profile) {
        this.profile = profile;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        return method.invoke(profile, args);
    }
}
