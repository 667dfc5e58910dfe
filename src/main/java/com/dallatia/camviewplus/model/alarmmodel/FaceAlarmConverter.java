/*
 * Lets greenDAO keep a FaceAlarmInfo in a single text column: it is turned into a JSON string on
 * write and back into an object on read, both through JsonUtils.
 */
package com.dallatia.camviewplus.model.alarmmodel;

import android.text.TextUtils;

import com.dallatia.camviewplus.utils.JsonUtils;

import org.greenrobot.greendao.converter.PropertyConverter;

public class FaceAlarmConverter implements PropertyConverter<FaceAlarmInfo, String> {
    @Override
    public FaceAlarmInfo convertToEntityProperty(String databaseValue) {
        // A null or empty column reads back as null, which matches the null written below for a
        // null property.
        if (TextUtils.isEmpty(databaseValue))
            return null;

        return JsonUtils.fromJson(databaseValue, FaceAlarmInfo.class);
    }

    @Override
    public String convertToDatabaseValue(FaceAlarmInfo entityProperty) {
        if (entityProperty == null)
            return null;

        return JsonUtils.toJson(entityProperty);
    }

}
