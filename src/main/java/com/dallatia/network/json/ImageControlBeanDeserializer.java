/*
 * Converts a response JSON tree into a BaseResponse holding an ImageControlBean. The shared Gson
 * first builds the object. The raw tree under data.channel_info is then read again to set the gain
 * of each channel's Daylight and Night parameters through either the int setter or the string
 * setter.
 */
package com.dallatia.network.json;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.dallatia.network.response.BaseResponse;
import com.dallatia.network.util.GsonProvider;
import com.dallatia.network.dallatia.bean.remotesetting.channel.imagecontrol.ImageControlBean;

import java.lang.reflect.Type;
import java.util.Map;

public class ImageControlBeanDeserializer implements JsonDeserializer<BaseResponse<ImageControlBean>> {
    @Override
    public BaseResponse<ImageControlBean> deserialize(JsonElement json, Type typeOfT,
                                                      JsonDeserializationContext context) throws JsonParseException {

        // Generic conversion comes first; the gain fields are then overwritten below from the raw
        // tree.
        BaseResponse<ImageControlBean> model = GsonProvider.getGson().fromJson(json, typeOfT);
        //解析 json
        JsonElement dataJel = json.getAsJsonObject().get("data");
        // A missing or non-object data, or a missing channel_info, gives null, and the model is
        // returned as Gson built it.
        JsonObject channelInfoJobj = dataJel != null && dataJel.isJsonObject() ? dataJel.getAsJsonObject().getAsJsonObject("channel_info") : null;
        if (channelInfoJobj == null) {
            //如果此处为空，直接返回
            return model;
        }

        // Channels are walked by the keys of the parsed map, so getData() and its channel map must
        // be non-null whenever channel_info is present.
        for (Map.Entry<String, ImageControlBean.ChannelInfo> entry : model.getData().getChannelInfo().entrySet()) {
            String key = entry.getKey();
            ImageControlBean.ChannelInfo.CameraParam daylight = model.getData().getChannelInfo().get(key).getDaylight();
            if (daylight != null) {
                // Each parsed key must exist in the raw channel_info with a Daylight object;
                // otherwise getAsJsonObject returns null and this chain throws.
                JsonElement gainJsonElement = channelInfoJobj.getAsJsonObject(key).getAsJsonObject("Daylight").get("gain");
                if (gainJsonElement != null) {
                    try {
                        // getAsInt accepts numbers and numeric strings, e.g. 5 or "5". Any other
                        // primitive text throws NumberFormatException and is stored through the
                        // string setter. If both conversions throw, the gain is left as Gson set
                        // it.
                        daylight.setGainIntType(gainJsonElement.getAsInt());
                    } catch (Exception e) {
                        try {
                            daylight.setGainStringType(gainJsonElement.getAsString());
                        } catch (Exception e1) {
                        }
                    }
                }
            }

            ImageControlBean.ChannelInfo.CameraParam night = model.getData().getChannelInfo().get(key).getNight();
            if (night != null) {
                // Same int-then-string fallback as the daylight branch, read from the raw Night
                // object.
                JsonElement gainJsonElement = channelInfoJobj.getAsJsonObject(key).getAsJsonObject("Night").get("gain");
                if (gainJsonElement != null) {
                    try {
                        night.setGainIntType(gainJsonElement.getAsInt());
                    } catch (Exception e) {
                        try {
                            night.setGainStringType(gainJsonElement.getAsString());
                        } catch (Exception e1) {
                        }
                    }
                }
            }
        }
        return model;
    }
}
