package com.dallatia.config;

public final class R {
    private R() {

    }

    public static final class string {
        public static final int app_name = 0x7f120694;

        private string() {

        }
    }

}
