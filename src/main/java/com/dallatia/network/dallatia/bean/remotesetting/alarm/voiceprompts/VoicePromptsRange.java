/*
 * Gson mapping for a descriptor in which each of fourteen keys gets its own node object. The nodes
 * come in a few shapes: a type string with a list of string items (command, control_type,
 * convert_mode, download_mode, and language, which adds hide_items), a type with integer min and
 * max (file_count, index, package_size, packet_index), a type with min_len and max_len (file_data,
 * file_name, text, url), and audio_list, which has min_size, max_size and items. Nothing here
 * checks any bound; the class only exposes what was parsed.
 */
package com.dallatia.network.dallatia.bean.remotesetting.alarm.voiceprompts;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Several keys reappear elsewhere with plain values: command, control_type, download_mode and
 * index in VoicePromptsOperation, control_type and download_mode in VoicePromptsRequest,
 * audio_list, language and url in VoicePromptsBean; here each is an object, so the classes are not
 * interchangeable for parsing.
 */
public class VoicePromptsRange {

    @SerializedName("audio_list")
    private AudioList audioList;
    @SerializedName("command")
    private Command command;
    @SerializedName("control_type")
    private ControlType controlType;
    /**
     * convert_mode, file_count, file_data, file_name, package_size, packet_index and text have no
     * field in VoicePromptsOperation or VoicePromptsRequest.
     */
    @SerializedName("convert_mode")
    private ConvertMode convertMode;
    @SerializedName("download_mode")
    private DownloadMode downloadMode;
    @SerializedName("file_count")
    private FileCount fileCount;
    @SerializedName("file_data")
    private FileData fileData;
    @SerializedName("file_name")
    private FileName fileName;
    /**
     * Typed as the Index node, not as the int that VoicePromptsOperation sends under the same key.
     */
    @SerializedName("index")
    private Index index;
    @SerializedName("language")
    private Language language;
    @SerializedName("package_size")
    private PackageSize packageSize;
    @SerializedName("packet_index")
    private PacketIndex packetIndex;
    @SerializedName("text")
    private Text text;
    @SerializedName("url")
    private Url url;

    public AudioList getAudioList() {
        return audioList;
    }

    public Command getCommand() {
        return command;
    }

    public ControlType getControlType() {
        return controlType;
    }

    public ConvertMode getConvertMode() {
        return convertMode;
    }

    public DownloadMode getDownloadMode() {
        return downloadMode;
    }

    public FileCount getFileCount() {
        return fileCount;
    }

    public FileData getFileData() {
        return fileData;
    }

    public FileName getFileName() {
        return fileName;
    }

    public Index getIndex() {
        return index;
    }

    public Language getLanguage() {
        return language;
    }

    public PackageSize getPackageSize() {
        return packageSize;
    }

    public PacketIndex getPacketIndex() {
        return packetIndex;
    }

    public Text getText() {
        return text;
    }

    public Url getUrl() {
        return url;
    }

    /**
     * Each setter swaps in the given node object without copying, so the caller and this
     * descriptor then share it.
     */
    public void setAudioList(AudioList audioList) {
        this.audioList = audioList;
    }

    public void setCommand(Command command) {
        this.command = command;
    }

    public void setControlType(ControlType controlType) {
        this.controlType = controlType;
    }

    public void setConvertMode(ConvertMode convertMode) {
        this.convertMode = convertMode;
    }

    public void setDownloadMode(DownloadMode downloadMode) {
        this.downloadMode = downloadMode;
    }

    public void setFileCount(FileCount fileCount) {
        this.fileCount = fileCount;
    }

    public void setFileData(FileData fileData) {
        this.fileData = fileData;
    }

    public void setFileName(FileName fileName) {
        this.fileName = fileName;
    }

    public void setIndex(Index index) {
        this.index = index;
    }

    public void setLanguage(Language language) {
        this.language = language;
    }

    public void setPackageSize(PackageSize packageSize) {
        this.packageSize = packageSize;
    }

    public void setPacketIndex(PacketIndex packetIndex) {
        this.packetIndex = packetIndex;
    }

    public void setText(Text text) {
        this.text = text;
    }

    public void setUrl(Url url) {
        this.url = url;
    }

    /**
     * Only node with both size bounds and items; nothing ties items.size() to min_size or
     * max_size, so for example three items with max_size 2 parse without complaint.
     */
    public static class AudioList {

        /**
         * Boxed bound: stays null when max_size is absent, and unboxing it then throws
         * NullPointerException.
         */
        @SerializedName("max_size")
        private Integer maxSize;
        @SerializedName("type")
        private String type;
        @SerializedName("min_size")
        private Integer minSize;
        @SerializedName("items")
        private List<String> items;

        public Integer getMaxSize() {
            return maxSize;
        }

        public String getType() {
            return type;
        }

        public Integer getMinSize() {
            return minSize;
        }

        public List<String> getItems() {
            return items;
        }

        public void setMaxSize(Integer maxSize) {
            this.maxSize = maxSize;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setMinSize(Integer minSize) {
            this.minSize = minSize;
        }

        public void setItems(List<String> items) {
            this.items = items;
        }
    }

    /**
     * Command, ControlType, ConvertMode and DownloadMode have identical fields but are separate
     * classes, so Gson binds each key by its declared field type and a field added to one does not
     * appear in the others.
     */
    public static class Command {

        @SerializedName("type")
        private String type;
        /**
         * Kept in JSON array order; an absent key gives null, not an empty list.
         */
        @SerializedName("items")
        private List<String> items;

        public String getType() {
            return type;
        }

        public List<String> getItems() {
            return items;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setItems(List<String> items) {
            this.items = items;
        }
    }

    public static class ControlType {

        @SerializedName("type")
        private String type;
        @SerializedName("items")
        private List<String> items;

        public String getType() {
            return type;
        }

        public List<String> getItems() {
            return items;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setItems(List<String> items) {
            this.items = items;
        }
    }

    public static class ConvertMode {

        @SerializedName("type")
        private String type;
        @SerializedName("items")
        private List<String> items;

        public String getType() {
            return type;
        }

        public List<String> getItems() {
            return items;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setItems(List<String> items) {
            this.items = items;
        }
    }

    /**
     * Its key download_mode is also sent as a plain string by VoicePromptsOperation and
     * VoicePromptsRequest.
     */
    public static class DownloadMode {

        @SerializedName("type")
        private String type;
        @SerializedName("items")
        private List<String> items;

        public String getType() {
            return type;
        }

        public List<String> getItems() {
            return items;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setItems(List<String> items) {
            this.items = items;
        }
    }

    /**
     * min and max are boxed Integers; given JSON with min 1 and no max key, getMax() returns null
     * and assigning it to an int throws NullPointerException, so check each bound before
     * comparing.
     */
    public static class FileCount {

        @SerializedName("max")
        private Integer max;
        @SerializedName("type")
        private String type;
        @SerializedName("min")
        private Integer min;

        public Integer getMax() {
            return max;
        }

        public String getType() {
            return type;
        }

        public Integer getMin() {
            return min;
        }

        public void setMax(Integer max) {
            this.max = max;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setMin(Integer min) {
            this.min = min;
        }
    }

    /**
     * Uses min_len and max_len, not min and max like FileCount; Gson matches only the
     * SerializedName keys, so JSON carrying min and max here leaves both fields null.
     */
    public static class FileData {

        @SerializedName("max_len")
        private Integer maxLen;
        @SerializedName("type")
        private String type;
        @SerializedName("min_len")
        private Integer minLen;

        public Integer getMaxLen() {
            return maxLen;
        }

        public String getType() {
            return type;
        }

        public Integer getMinLen() {
            return minLen;
        }

        public void setMaxLen(Integer maxLen) {
            this.maxLen = maxLen;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setMinLen(Integer minLen) {
            this.minLen = minLen;
        }
    }

    public static class FileName {

        @SerializedName("max_len")
        private Integer maxLen;
        @SerializedName("type")
        private String type;
        @SerializedName("min_len")
        private Integer minLen;

        public Integer getMaxLen() {
            return maxLen;
        }

        public String getType() {
            return type;
        }

        public Integer getMinLen() {
            return minLen;
        }

        public void setMaxLen(Integer maxLen) {
            this.maxLen = maxLen;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setMinLen(Integer minLen) {
            this.minLen = minLen;
        }
    }

    /**
     * Shares the key index with VoicePromptsOperation, whose field is a primitive int defaulting
     * to 0; a null min or max here is a separate case from 0.
     */
    public static class Index {

        @SerializedName("max")
        private Integer max;
        @SerializedName("type")
        private String type;
        @SerializedName("min")
        private Integer min;

        public Integer getMax() {
            return max;
        }

        public String getType() {
            return type;
        }

        public Integer getMin() {
            return min;
        }

        public void setMax(Integer max) {
            this.max = max;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setMin(Integer min) {
            this.min = min;
        }
    }

    /**
     * Adds hide_items beside items; the two lists are parsed independently and this class neither
     * merges them nor removes one from the other.
     */
    public static class Language {

        @SerializedName("type")
        private String type;
        @SerializedName("items")
        private List<String> items;
        @SerializedName("hide_items")
        private List<String> hideItems;

        public String getType() {
            return type;
        }

        public List<String> getItems() {
            return items;
        }

        /**
         * Returns the stored list itself, so edits made through it change this descriptor.
         */
        public List<String> getHideItems() {
            return hideItems;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setItems(List<String> items) {
            this.items = items;
        }

        public void setHideItems(List<String> hideItems) {
            this.hideItems = hideItems;
        }
    }

    /**
     * Same min and max shape as FileCount and Index, but a separate class, so the shapes can
     * diverge without affecting one another.
     */
    public static class PackageSize {

        @SerializedName("max")
        private Integer max;
        @SerializedName("type")
        private String type;
        @SerializedName("min")
        private Integer min;

        public Integer getMax() {
            return max;
        }

        public String getType() {
            return type;
        }

        public Integer getMin() {
            return min;
        }

        public void setMax(Integer max) {
            this.max = max;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setMin(Integer min) {
            this.min = min;
        }
    }

    /**
     * Another min and max node; as with the others, a missing key leaves its bound null and
     * neither bound is checked against the other.
     */
    public static class PacketIndex {

        @SerializedName("max")
        private Integer max;
        @SerializedName("type")
        private String type;
        @SerializedName("min")
        private Integer min;

        public Integer getMax() {
            return max;
        }

        public String getType() {
            return type;
        }

        public Integer getMin() {
            return min;
        }

        public void setMax(Integer max) {
            this.max = max;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setMin(Integer min) {
            this.min = min;
        }
    }

    /**
     * min_len and max_len are stored as given; a min_len larger than max_len parses without error.
     */
    public static class Text {

        @SerializedName("max_len")
        private Integer maxLen;
        @SerializedName("type")
        private String type;
        @SerializedName("min_len")
        private Integer minLen;

        public Integer getMaxLen() {
            return maxLen;
        }

        public String getType() {
            return type;
        }

        public Integer getMinLen() {
            return minLen;
        }

        public void setMaxLen(Integer maxLen) {
            this.maxLen = maxLen;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setMinLen(Integer minLen) {
            this.minLen = minLen;
        }
    }

    /**
     * Last of the four min_len and max_len nodes; like the others it only stores the parsed
     * bounds, any of which may be null.
     */
    public static class Url {

        @SerializedName("max_len")
        private Integer maxLen;
        @SerializedName("type")
        private String type;
        @SerializedName("min_len")
        private Integer minLen;

        public Integer getMaxLen() {
            return maxLen;
        }

        public String getType() {
            return type;
        }

        public Integer getMinLen() {
            return minLen;
        }

        public void setMaxLen(Integer maxLen) {
            this.maxLen = maxLen;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setMinLen(Integer minLen) {
            this.minLen = minLen;
        }
    }
}
