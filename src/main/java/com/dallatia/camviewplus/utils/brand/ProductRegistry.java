package com.dallatia.camviewplus.utils.brand;

/**
 * <pre>
 * 产品注册表
 * </pre>
 */
public class ProductRegistry {
    public static ProductProfile product;

    public static void initProduct() {
        if (product == null) {
            product = new CurrentProductProfile();
        }

    }
}
