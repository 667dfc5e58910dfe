/*
 * Keeps app settings and login state in SharedPreferences behind a process-wide singleton. init or
 * ConfigProvider builds it through ConfigBuilder, which first sets the store's file-name prefix
 * and then, on first run, records the install time and a random UUID. getInstance throws until
 * that build has happened. Typed getters and setters forward to SharedPrefsHelper, the setters
 * refuse three reserved keys, and one pair passes strings through the cipher from CipherFactory.
 */
package com.dallatia.config;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.dallatia.common.log.LogUtil;
import com.dallatia.common.security.CipherFactory;
import com.dallatia.common.security.exception.AesCryptoException;

import java.util.Arrays;
import java.util.List;
import java.util.UUID;

@SuppressWarnings("unused")
public class AppConfig {
    private static final String tag = "Configuration";
    private static AppConfig instance;
    private static final String appUuidKey = "app_uuid";
    private static final String firstInstallFlagKey = "first_install_flag";
    private static final String appInstallTimeKey = "app_install_time";
    private Context context;
    /**
     * These keys belong to the builder and to dedicated methods; every generic setter checks this
     * list and silently does nothing for them.
     */
    private static final List<String> reservedKeys =
            Arrays.asList(appUuidKey, firstInstallFlagKey, appInstallTimeKey);

    private AppConfig(Context context) {
        this.context = context;
    }

    public static AppConfig getInstance() {
        if(instance == null) {
            throw new IllegalStateException("Not initialized");
        }
        return instance;
    }

    /**
     * Does nothing once an instance exists, including one built by ConfigProvider.onCreate. In
     * that case configLableName is never applied and the store stays on the file name the earlier
     * builder set.
     */
    public static void init(Context context, String configLableName) {
        if(instance == null) {
            Log.i(tag, "init");
            // Passes the application context, so the singleton never keeps the caller's Context.
            ConfigBuilder builder = new ConfigBuilder(context.getApplicationContext(), configLableName);
            builder.setFirstTimeInstallFlag()
                   .setInstallTime()
                   .createUuid()
                   .build();
        }
    }

    private boolean isReservedKey(String key) {
        if(reservedKeys.contains(key)) {
            LogUtil.e(tag, "key:[%s] is Reserved key, change it or use the specific api", key);
            return true;
        }
        return false;
    }

    /**
     * Creating a builder changes the global file-name prefix at once, before any step runs, so
     * every later read and write through AppConfig resolves to the new file.
     */
    static class ConfigBuilder {
        private Context context;

        public ConfigBuilder(Context context, String configLableName) {
            this.context = context;
            SharedPrefsHelper.setNamePrefix(configLableName);
        }

        public void build() {
            // The null check repeats inside the lock so that two threads racing here create only
            // one instance; any later build keeps the first instance.
            if(instance == null) {
                synchronized (AppConfig.class) {
                    if(instance == null) {
                        instance = new AppConfig(context);
                    }
                }
            }
        }

        /**
         * The UUID is generated once; a non-empty stored UUID comes back unchanged on every later
         * start until the file is cleared.
         */
        public ConfigBuilder createUuid() {
            String uuid = SharedPrefsHelper.getString(context, appUuidKey, "");
            if(TextUtils.isEmpty(uuid)) {
                uuid = UUID.randomUUID().toString();
                SharedPrefsHelper.setString(context, appUuidKey, uuid);
            }
            return this;
        }

        public ConfigBuilder setFirstTimeInstallFlag() {
            // Nothing is stored here; the flag reads as true until set explicitly
            return this;
        }

        /**
         * Zero means not yet recorded, so only the first run stores the current time and later
         * runs leave it unchanged.
         */
        public ConfigBuilder setInstallTime() {
            long nCurrTime = SharedPrefsHelper.getLong(context, appInstallTimeKey, 0);
            if (nCurrTime == 0) {
                SharedPrefsHelper.setLong(context, appInstallTimeKey, System.currentTimeMillis());
            }
            return this;
        }
    }

    public String getAppUuid() {
        return SharedPrefsHelper.getString(context, appUuidKey, "");
    }

    /**
     * The default's type picks the overload, and that type must match the one the key was stored
     * with, because SharedPreferences throws ClassCastException on a mismatch.
     */
    public int getConfigValue(String key, int defaultValue) {
        return SharedPrefsHelper.getInt(context, key, defaultValue);
    }

    public long getConfigValue(String key, long defaultValue) {
        return SharedPrefsHelper.getLong(context, key, defaultValue);
    }

    public String getConfigValue(String key, String defaultValue) {
        return SharedPrefsHelper.getString(context, key, defaultValue);
    }

    public boolean getConfigValue(String key, boolean defaultValue) {
        return SharedPrefsHelper.getBoolean(context, key, defaultValue);
    }

    /**
     * Returns the default when the stored string is empty, missing or equal to the default, so a
     * default is never decrypted. A decrypt failure is logged and also yields the default.
     */
    public String getConfigValueWithDecrypt(String key, String defaultValue) {
        String tmpString = SharedPrefsHelper.getString(context, key, defaultValue);
        if (!TextUtils.isEmpty(tmpString)) {
            if (tmpString.equals(defaultValue)){
                return defaultValue;
            }else{
                try {
                    tmpString = CipherFactory.getCipher(context).decrypt(tmpString);
                } catch (AesCryptoException e) {
                    e.printStackTrace();
                    LogUtil.e(tag, "getConfigValueWithDecrypt Failed, key: %s", key);
                    return defaultValue;
                }
                return tmpString;
            }
        } else {
            return defaultValue;
        }
    }

    public String getLoginTiken() {
        return getConfigValue("tiken", "");
    }

    public int getLoginTikenExpiresTime() {
        return getConfigValue("tiken_expire_time", 0);
    }

    public String getLoginToken() {
        return getConfigValue("token", "");
    }

    public int getLoginTokenExpiresTime() {
        return getConfigValue("token_expire_time", 0);
    }

    /**
     * 0L selects the long overload; a plain 0 would call getInt on a key saved with setLong and
     * throw.
     */
    public long getLoginTokenTime() {
        return getConfigValue("token_time", 0L);
    }

    public boolean isFirstTimeInstallFlag() {
        return SharedPrefsHelper.getBoolean(context, firstInstallFlagKey, true);
    }

    public boolean isLogin() {
        return getConfigValue("login", false);
    }

    /**
     * With nothing stored, isLogin reads false and isLogout reads true.
     */
    public boolean isLogout() {
        return getConfigValue("logout", true);
    }

    public void saveLoginTiken(String strTiken) {
        setConfigValue("tiken", strTiken);
    }

    public void saveLoginTikenExpiresTime(int timestamp) {
        setConfigValue("tiken_expire_time", timestamp);
    }

    public void saveLoginToken(String strToken) {
        setConfigValue("token", strToken);
    }

    public void saveLoginTokenExpiresTime(int timestamp) {
        setConfigValue("token_expire_time", timestamp);
    }

    public void saveLoginTokenTime(long time) {
        setConfigValue("token_time", time);
    }

    public void setConfigValue(String key, int value) {
        if(isReservedKey(key)) {
            return;
        }
        SharedPrefsHelper.setInt(context, key, value);
    }

    public void setConfigValue(String key, long value) {
        if(isReservedKey(key)) {
            return;
        }

        SharedPrefsHelper.setLong(context, key, value);
    }

    public void setConfigValue(String key, String value) {
        if(isReservedKey(key)) {
            return;
        }

        SharedPrefsHelper.setString(context, key, value);
    }

    public void setConfigValue(String key, boolean value) {
        if(isReservedKey(key)) {
            return;
        }

        SharedPrefsHelper.setBoolean(context, key, value);
    }

    /**
     * On failure nothing is written, so any earlier value for the key stays; the error is only
     * logged, not thrown.
     */
    public void setConfigValueWithEncrypt(String key, String value) {
        if(isReservedKey(key)) {
            return;
        }

        try {
            String encryValue = CipherFactory.getCipher(context).encrypt(value);
            SharedPrefsHelper.setString(context, key, encryValue);
        } catch (AesCryptoException e) {
            e.printStackTrace();
            LogUtil.e(tag, "setConfigValueWithEncrypt Failed, key: %s", key);
        }
    }

    /**
     * Writes the reserved key directly, skipping the isReservedKey check that the generic setters
     * apply.
     */
    public void setFirstTimeInstallFlag(boolean bFirstAppStart) {
        SharedPrefsHelper.setBoolean(context, firstInstallFlagKey, bFirstAppStart);
    }

    public void setLogin(boolean login) {
        setConfigValue("login", login);
    }

    public void setLogout(boolean logout) {
        setConfigValue("logout", logout);
    }
}
