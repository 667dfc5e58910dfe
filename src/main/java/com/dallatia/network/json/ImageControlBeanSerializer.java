/*
 * Builds the request JSON for an ImageControlBean. The shared Gson turns the whole BaseRequest
 * into a tree. Each channel's Daylight and Night objects then get one gain property, taken from
 * whichever typed gain field is set, so an int gain is written as a JSON number and a string gain
 * as JSON text.
 */
package com.dallatia.network.json;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.dallatia.network.response.BaseRequest;
import com.dallatia.network.util.GsonProvider;
import com.dallatia.network.dallatia.bean.remotesetting.channel.imagecontrol.ImageControlBean;

import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.Map;

public class ImageControlBeanSerializer implements JsonSerializer<BaseRequest<ImageControlBean>> {

    @Override
    public JsonElement serialize(BaseRequest<ImageControlBean> src, Type typeOfSrc,
                                 JsonSerializationContext context) {
        JsonElement model = GsonProvider.getGson().toJsonTree(src, typeOfSrc);
        // Requires data.channel_info in the tree; if either was not serialized, this chain throws.
        JsonObject channelInfoJobj = model.getAsJsonObject().getAsJsonObject("data").getAsJsonObject("channel_info");
        LinkedHashMap<String, ImageControlBean.ChannelInfo> channels = src.getData().getChannelInfo();
        for (Map.Entry<String, ImageControlBean.ChannelInfo> entry : channels.entrySet()) {
            ImageControlBean.ChannelInfo channelInfo = channels.get(entry.getKey());

            ImageControlBean.ChannelInfo.CameraParam daylight = channelInfo.getDaylight();
            if (daylight != null) {
                // Null when the tree has no Daylight object for this key, in which case the
                // addProperty calls below would throw.
                JsonObject daylightObj = channelInfoJobj.getAsJsonObject(entry.getKey()).getAsJsonObject("Daylight");
                // The int value wins when both are set. When neither is set, no gain is added and
                // the object stays as toJsonTree produced it.
                if (daylight.getGainIntType() != null) {
                    daylightObj.addProperty("gain", daylight.getGainIntType());
                } else if (daylight.getGainStringType() != null) {
                    daylightObj.addProperty("gain", daylight.getGainStringType());
                }
            }

            // Same int-over-string choice for the Night parameters.
            ImageControlBean.ChannelInfo.CameraParam night = channels.get(entry.getKey()).getNight();
            if (night != null) {
                JsonObject nightObj = channelInfoJobj.getAsJsonObject(entry.getKey()).getAsJsonObject("Night");
                if (night.getGainIntType() != null) {
                    nightObj.addProperty("gain", night.getGainIntType());
                } else if (night.getGainStringType() != null) {
                    nightObj.addProperty("gain", night.getGainStringType());
                }
            }
        }
        return model;
    }
}
