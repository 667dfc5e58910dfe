/*
 * Parses the image-control range response with the shared Gson, then resolves each channel's gain
 * range into one of two typed forms. For each channel key, the raw tree under
 * data.channel_info.items is consulted. The gain schema's type field decides whether the range
 * becomes a GainString or a GainInteger, which is then stored on the parsed channel's items.
 */
package com.dallatia.network.json;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.dallatia.network.response.BaseResponse;
import com.dallatia.network.util.GsonProvider;
import com.dallatia.network.dallatia.bean.remotesetting.channel.imagecontrol.ImageControlRange;

import java.lang.reflect.Type;
import java.util.Map;

public class ImageControlRangeDeserializer implements JsonDeserializer<BaseResponse<ImageControlRange>> {
    @Override
    public BaseResponse<ImageControlRange> deserialize(JsonElement json, Type typeOfT,
                                                       JsonDeserializationContext context) throws JsonParseException {
        BaseResponse<ImageControlRange> model = GsonProvider.getGson().fromJson(json, typeOfT);
        JsonObject dataJobj = json.getAsJsonObject().getAsJsonObject("data");
        JsonObject channelInfoJobj = null;
        // Without data or channel_info the model is returned unchanged. A missing items object
        // also leaves channelInfoJobj null, with the same result.
        if (dataJobj != null && dataJobj.getAsJsonObject("channel_info") != null) {
            channelInfoJobj = dataJobj.getAsJsonObject("channel_info").getAsJsonObject("items");
        }
        if (channelInfoJobj == null) {
            return model;
        }

        for (Map.Entry<String, ImageControlRange.ChannelInfoObj> entry : model.getData().getChannelInfo().getItems().entrySet()) {
            String key = entry.getKey();
            // Keys come from the parsed map, so the raw tree must hold each key with a nested
            // items object. A channel with no gain entry is skipped.
            JsonObject rangeObj = channelInfoJobj.getAsJsonObject(key).getAsJsonObject("items").getAsJsonObject("gain");
            if (rangeObj == null) {
                continue;
            }

            // type must be present. Only the exact value "string" selects GainString; every other
            // value is parsed as an integer range.
            String typeStr = rangeObj.get("type").getAsString();
            if ("string".equals(typeStr)) {
                ImageControlRange.ChannelInfoObj.RangeItems.GainString gainString = GsonProvider.getGson().fromJson(rangeObj, ImageControlRange.ChannelInfoObj.RangeItems.GainString.class);
                model.getData().getChannelInfo().getItems().get(key).getItems().setGainStringType(gainString);
            } else {
                ImageControlRange.ChannelInfoObj.RangeItems.GainInteger gainInteger = GsonProvider.getGson().fromJson(rangeObj, ImageControlRange.ChannelInfoObj.RangeItems.GainInteger.class);
                model.getData().getChannelInfo().getItems().get(key).getItems().setGainIntType(gainInteger);
            }
        }

        return model;
    }
}
