/*
 * Pairs a DallatiaQueryResBean under the JSON key "data" with a msgType string; with no
 * annotations, Gson matches both keys by their exact field names.
 */
package com.dallatia.camviewplus.notification.gsonbean.raysharppush.resultbean.query;

import com.dallatia.network.dallatia.bean.pushtype.DallatiaQueryResBean;

import org.greenrobot.greendao.converter.PropertyConverter;

public class QueryBaseBean implements PropertyConverter {
    public DallatiaQueryResBean data;
    public String msgType;

    @Override
    public Object convertToDatabaseValue(Object o) {
        return null;
    }

    @Override
    public Object convertToEntityProperty(Object o) {
        return null;
    }
}
