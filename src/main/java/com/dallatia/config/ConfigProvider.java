/*
 * Content provider used only to set up AppConfig when the app process starts. Android creates
 * registered providers before Application.onCreate, so the configuration exists before app code
 * runs. It serves no data: all five other overrides throw UnsupportedOperationException.
 */
package com.dallatia.config;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ConfigProvider extends ContentProvider {

    @Override
    public boolean onCreate() {
        Log.e("ConfigProvider", "onCreate, to init Configuration");
        // init Config
        AppConfig.ConfigBuilder builder = new AppConfig.ConfigBuilder(getContext(), "");
        // Builds with an empty label, so the store uses the unprefixed file; a later
        // AppConfig.init finds the instance already set and leaves that choice in place.
        builder.setFirstTimeInstallFlag()
               .setInstallTime()
               .createUuid()
               .build();
        // Returning true tells Android the provider loaded.
        return true;
    }

    @Override
    public int delete(@NonNull Uri uri, @Nullable String selection, @Nullable String[] selectionArgs) {
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Nullable
    @Override
    public String getType(@NonNull Uri uri) {
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Nullable
    @Override
    public Uri insert(@NonNull Uri uri, @Nullable ContentValues values) {
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Nullable
    @Override
    public Cursor query(@NonNull Uri uri, @Nullable String[] projection, @Nullable String selection,
                        @Nullable String[] selectionArgs, @Nullable String sortOrder) {
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public int update(@NonNull Uri uri,  @Nullable ContentValues values,  @Nullable String selection,
                      @Nullable String[] selectionArgs) {
        throw new UnsupportedOperationException("Not yet implemented");
    }
}
