package com.dallatia.camviewplus.utils.brand;

/**
 * <pre>
 * 产品注册表
 * </pre>
 */
public class ProductRegistry {
    public static ProductProfile product;
    // the same profile under the other names its readers use
    public static ProductProfile INSTANCE;
    public static ProductProfile profile;
    public static ProductProfile currentProfile;
    public static ProductProfile currentProduct;

    public static void initProduct() {
        if (product == null) {
            product = new CurrentProductProfile();
        }
        INSTANCE = profile = currentProfile = currentProduct = product;

    }
}
