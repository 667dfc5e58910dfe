/*
 * Holds per-channel stream encoding settings decoded from JSON through Gson field annotations,
 * keyed by the channel_info map keys. The outer bean only wraps that map, and its equality and
 * hash code delegate to the map. The map in turn calls ChannelInfoBean.equals and hashCode on each
 * value, so two responses are equal when they have the same keys and each channel matches on the
 * fields ChannelInfoBean compares. Both classes are Serializable, and every setting is a boxed or
 * String field that stays null when the JSON omits it.
 */
package com.dallatia.network.dallatia.bean.remotesetting.record.encode;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Map;
import java.util.Objects;

public class StreamResponseBean implements Serializable {

    /**
     * Fixed serial version so Java-serialized instances stay readable while the field layout stays
     * compatible. Changing it makes earlier serialized forms fail with InvalidClassException.
     */
    private static final long serialVersionUID = 5435765629390582090L;

    /**
     * Maps a channel key string to that channel's settings, and is null when channel_info is
     * absent. It is declared as the Map interface, so Java serialization succeeds only if the
     * runtime map and all its values are serializable.
     */
    @SerializedName("channel_info")
    private Map<String, ChannelInfoBean> channelInfo;

    /**
     * Uses instanceof rather than a class comparison, so a subclass instance can compare equal.
     * Objects.equals treats two null maps as equal. Non-null maps are compared entry by entry
     * under the Map contract, which calls ChannelInfoBean.equals on the values.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof StreamResponseBean)) return false;
        StreamResponseBean that = (StreamResponseBean) o;
        return Objects.equals(channelInfo, that.channelInfo);
    }

    /**
     * Returns the stored map itself, so changes made through it alter this bean and its equality
     * and hash code.
     */
    public Map<String, ChannelInfoBean> getChannelInfo() {
        return channelInfo;
    }

    /**
     * Objects.hash wraps the single field in a one-element array, so the result is 31 plus the
     * map's hash code, or 31 when the map is null. This matches equals because both use only
     * channelInfo.
     */
    @Override
    public int hashCode() {
        return Objects.hash(channelInfo);
    }

    /**
     * Stores the given map by reference, null included, with no copy or check.
     */
    public void setChannelInfo(Map<String, ChannelInfoBean> channelInfo) {
        this.channelInfo = channelInfo;
    }

    /**
     * One channel's settings. Fields are boxed, so an absent JSON key gives null rather than a
     * zero or false default. A caller that unboxes a getter result into int or boolean gets a
     * NullPointerException when the key was missing.
     */
    public static class ChannelInfoBean implements Serializable{

        /**
         * Separate serial version for the nested class, which is serialized with the outer map's
         * values.
         */
        private static final long serialVersionUID = 371104582054722089L;

        @SerializedName("audio")
        private Boolean audio;

        @SerializedName("bitrate")
        private Integer bitrate;

        @SerializedName("bitrate_control")
        private String bitrateControl;

        @SerializedName("bitrate_mode")
        private String bitrateMode;

        @SerializedName("channel_type")
        private String channelType;

        @SerializedName("copy_ch")
        private String copyCh;

        @SerializedName("custom_bitrate")
        private Integer customBitrate;

        @SerializedName("enable_stream")
        private Boolean enableStream;

        /**
         * The etr fields from here through etrVideoQuality repeat the plain stream settings one
         * for one under an etr prefix, and equals and hashCode include each of them.
         */
        @SerializedName("etr")
        private Boolean etr;

        @SerializedName("etr_audio")
        private Boolean etrAudio;

        @SerializedName("etr_bitrate")
        private Integer etrBitrate;

        @SerializedName("etr_bitrate_control")
        private String etrBitrateControl;

        @SerializedName("etr_bitrate_mode")
        private String etrBitrateMode;

        @SerializedName("etr_custom_bitrate")
        private Integer etrCustomBitrate;

        @SerializedName("etr_fps")
        private Integer etrFps;

        @SerializedName("etr_resolution")
        private String etrResolution;

        @SerializedName("etr_stream_type")
        private String etrStreamType;

        @SerializedName("etr_video_encode_type")
        private String etrVideoEncodeType;

        @SerializedName("etr_video_quality")
        private String etrVideoQuality;

        @SerializedName("fps")
        private Integer fps;

        /**
         * The only field whose accessors drop part of its name: getFrameInterval and
         * setFrameInterval read and write it. Gson maps it through the annotation, so the accessor
         * names do not affect the JSON. It is also left out of equals and hashCode.
         */
        @SerializedName("i_frame_interval")
        private Integer iFrameInterval;

        /**
         * Like iFrameInterval, reason, status and videoEncodeLevel are left out of equals and
         * hashCode, so changing only these four does not change equality.
         */
        @SerializedName("reason")
        private String reason;

        @SerializedName("resolution")
        private String resolution;

        @SerializedName("resolution_mode")
        private String resolutionMode;

        @SerializedName("rtsp_enable")
        private Boolean rtspEnable;

        @SerializedName("status")
        private String status;

        @SerializedName("stream_type")
        private String streamType;

        @SerializedName("video_encode_level")
        private String videoEncodeLevel;

        @SerializedName("video_encode_type")
        private String videoEncodeType;

        @SerializedName("video_quality")
        private String videoQuality;



        /**
         * Compares 26 of the 30 fields with null-safe Objects.equals and skips iFrameInterval,
         * reason, status and videoEncodeLevel. For example, two beans that are identical except
         * for different status strings are equal, and a HashSet keeps only one of them. Any field
         * hashed in hashCode must also be compared here, or equal beans could hash differently.
         */
        @Override
        public boolean equals(Object o) {
            if(this == o) {
                return true;
            }
            if(!(o instanceof ChannelInfoBean)) {
                return false;
            }
            ChannelInfoBean that = (ChannelInfoBean) o;
            return Objects.equals(streamType, that.streamType) && Objects.equals(videoEncodeType, that.videoEncodeType) && Objects
                    .equals(resolution, that.resolution) && Objects.equals(bitrateControl, that.bitrateControl)
                    && Objects.equals(videoQuality, that.videoQuality) && Objects.equals(audio, that.audio) && Objects
                    .equals(rtspEnable, that.rtspEnable) && Objects.equals(fps, that.fps) && Objects
                    .equals(bitrateMode, that.bitrateMode) && Objects.equals(bitrate, that.bitrate) && Objects
                    .equals(customBitrate, that.customBitrate) && Objects.equals(resolutionMode, that.resolutionMode) && Objects
                    .equals(etr, that.etr) && Objects.equals(etrStreamType, that.etrStreamType) && Objects.equals(etrResolution, that.etrResolution)
                    && Objects.equals(etrFps, that.etrFps) && Objects.equals(etrVideoEncodeType, that.etrVideoEncodeType) && Objects
                    .equals(etrBitrateControl, that.etrBitrateControl) && Objects.equals(etrVideoQuality, that.etrVideoQuality) && Objects
                    .equals(etrBitrateMode, that.etrBitrateMode) && Objects.equals(etrBitrate, that.etrBitrate) && Objects
                    .equals(etrCustomBitrate, that.etrCustomBitrate) && Objects.equals(etrAudio, that.etrAudio) && Objects.equals(copyCh, that.copyCh)
                    && Objects.equals(channelType, that.channelType) && Objects.equals(enableStream, that.enableStream);
        }



        public Boolean getAudio() {
            return audio;
        }

        public Integer getBitrate() {
            return bitrate;
        }

        public String getBitrateControl() {
            return bitrateControl;
        }

        public String getBitrateMode() {
            return bitrateMode;
        }

        public String getChannelType() {
            return channelType;
        }

        public String getCopyCh() {
            return copyCh;
        }

        public Integer getCustomBitrate() {
            return customBitrate;
        }

        public Boolean getEnableStream() {
            return enableStream;
        }

        public Boolean getEtr() {
            return etr;
        }

        public Boolean getEtrAudio() {
            return etrAudio;
        }

        public Integer getEtrBitrate() {
            return etrBitrate;
        }

        public String getEtrBitrateControl() {
            return etrBitrateControl;
        }

        public String getEtrBitrateMode() {
            return etrBitrateMode;
        }

        public Integer getEtrCustomBitrate() {
            return etrCustomBitrate;
        }

        public Integer getEtrFps() {
            return etrFps;
        }

        public String getEtrResolution() {
            return etrResolution;
        }

        public String getEtrStreamType() {
            return etrStreamType;
        }

        public String getEtrVideoEncodeType() {
            return etrVideoEncodeType;
        }

        public String getEtrVideoQuality() {
            return etrVideoQuality;
        }

        public Integer getFps() {
            return fps;
        }

        /**
         * Returns iFrameInterval; the getter name leaves out the field's leading i.
         */
        public Integer getFrameInterval() {
            return iFrameInterval;
        }

        public String getReason() {
            return reason;
        }

        public String getResolution() {
            return resolution;
        }

        public String getResolutionMode() {
            return resolutionMode;
        }

        public Boolean getRtspEnable() {
            return rtspEnable;
        }

        public String getStatus() {
            return status;
        }

        public String getStreamType() {
            return streamType;
        }

        public String getVideoEncodeLevel() {
            return videoEncodeLevel;
        }

        public String getVideoEncodeType() {
            return videoEncodeType;
        }

        public String getVideoQuality() {
            return videoQuality;
        }

        /**
         * Hashes the same 26 fields that equals compares, so equal beans always produce equal
         * hashes. Every field can change through a setter, so changing a compared field after the
         * bean sits in a hash-based collection, or inside a hashed StreamResponseBean, leaves it
         * under a stale hash.
         */
        @Override
        public int hashCode() {
            return Objects.hash(streamType, videoEncodeType, resolution, bitrateControl, videoQuality, audio, rtspEnable, fps, bitrateMode, bitrate,
                    customBitrate, resolutionMode, etr, etrStreamType, etrResolution, etrFps, etrVideoEncodeType, etrBitrateControl, etrVideoQuality,
                    etrBitrateMode, etrBitrate, etrCustomBitrate, etrAudio, copyCh, channelType, enableStream);
        }

        /**
         * Each setter stores the given value as it is, null included, without range or format
         * checks.
         */
        public void setAudio(Boolean audio) {
            this.audio = audio;
        }

        public void setBitrate(Integer bitrate) {
            this.bitrate = bitrate;
        }

        public void setBitrateControl(String bitrateControl) {
            this.bitrateControl = bitrateControl;
        }

        public void setBitrateMode(String bitrateMode) {
            this.bitrateMode = bitrateMode;
        }

        public void setChannelType(String channelType) {
            this.channelType = channelType;
        }

        public void setCopyCh(String copyCh) {
            this.copyCh = copyCh;
        }

        public void setCustomBitrate(Integer customBitrate) {
            this.customBitrate = customBitrate;
        }

        public void setEnableStream(Boolean enableStream) {
            this.enableStream = enableStream;
        }

        public void setEtr(Boolean etr) {
            this.etr = etr;
        }

        public void setEtrAudio(Boolean etrAudio) {
            this.etrAudio = etrAudio;
        }

        public void setEtrBitrate(Integer etrBitrate) {
            this.etrBitrate = etrBitrate;
        }

        public void setEtrBitrateControl(String etrBitrateControl) {
            this.etrBitrateControl = etrBitrateControl;
        }

        public void setEtrBitrateMode(String etrBitrateMode) {
            this.etrBitrateMode = etrBitrateMode;
        }

        public void setEtrCustomBitrate(Integer etrCustomBitrate) {
            this.etrCustomBitrate = etrCustomBitrate;
        }

        public void setEtrFps(Integer etrFps) {
            this.etrFps = etrFps;
        }

        public void setEtrResolution(String etrResolution) {
            this.etrResolution = etrResolution;
        }

        public void setEtrStreamType(String etrStreamType) {
            this.etrStreamType = etrStreamType;
        }

        public void setEtrVideoEncodeType(String etrVideoEncodeType) {
            this.etrVideoEncodeType = etrVideoEncodeType;
        }

        public void setEtrVideoQuality(String etrVideoQuality) {
            this.etrVideoQuality = etrVideoQuality;
        }

        public void setFps(Integer fps) {
            this.fps = fps;
        }

        /**
         * Writes iFrameInterval; the JSON key stays i_frame_interval from the field annotation.
         */
        public void setFrameInterval(Integer iFrameInterval) {
            this.iFrameInterval = iFrameInterval;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public void setResolution(String resolution) {
            this.resolution = resolution;
        }

        public void setResolutionMode(String resolutionMode) {
            this.resolutionMode = resolutionMode;
        }

        public void setRtspEnable(Boolean rtspEnable) {
            this.rtspEnable = rtspEnable;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setStreamType(String streamType) {
            this.streamType = streamType;
        }

        public void setVideoEncodeLevel(String videoEncodeLevel) {
            this.videoEncodeLevel = videoEncodeLevel;
        }

        public void setVideoEncodeType(String videoEncodeType) {
            this.videoEncodeType = videoEncodeType;
        }

        public void setVideoQuality(String videoQuality) {
            this.videoQuality = videoQuality;
        }
    }
}
