/*
 * Holds one storage-configuration message: a message type string plus an HddSettings payload that
 * carries the global overwrite options and a list of HddInfo entries, one per disk. All three
 * classes are plain holders with getters and setters that read and write their fields directly,
 * with no checks or conversions. None of the fields carry serialization annotations, so if the
 * message is mapped by field reflection, the field names as written are the keys. Renaming any
 * field would therefore change which key it matches.
 */
package com.dallatia.camviewplus.remotesetting.storage;

import java.util.List;

/**
 * Outer wrapper. It pairs msgType with the data payload and passes both through unchanged.
 */
public class HddConfigMessage {
    /**
     * This is a free-form string, and nothing in this class checks or limits its value.
     */
    private String msgType;
    private HddSettings data;

    /**
     * Describes a single disk entry inside HddSettings.hddInfos, with its numeric attributes and
     * its serial.
     */
    public static class HddInfo {
        private int hddType;
        private int hddIndex;
        private int hddState;
        /**
         * Sizes and record times are plain int, so each one is capped at Integer.MAX_VALUE, and
         * this class does not state their units.
         */
        private int hddTotalSize;
        private int hddFreeSize;
        private int hddGroup;
        private int hddTotalRecordTime;
        private int hddFreeRecordTime;
        /**
         * canFormat, canDelete and canEdit are ints rather than booleans, and nothing here gives
         * their values a meaning.
         */
        private int canFormat;
        private int canDelete;
        private int canEdit;
        private int hddRole;
        /**
         * This is the only reference-typed field in HddInfo, and it stays null until it is set.
         */
        private String hddSerial;

        public int getCanDelete() {
            return canDelete;
        }

        public int getCanEdit() {
            return canEdit;
        }

        public int getCanFormat() {
            return canFormat;
        }

        public int getHddFreeRecordTime() {
            return hddFreeRecordTime;
        }

        public int getHddFreeSize() {
            return hddFreeSize;
        }

        public int getHddGroup() {
            return hddGroup;
        }

        public int getHddIndex() {
            return hddIndex;
        }

        public int getHddRole() {
            return hddRole;
        }

        public String getHddSerial() {
            return hddSerial;
        }

        public int getHddState() {
            return hddState;
        }

        public int getHddTotalRecordTime() {
            return hddTotalRecordTime;
        }

        public int getHddTotalSize() {
            return hddTotalSize;
        }

        public int getHddType() {
            return hddType;
        }

        public void setCanDelete(int canDelete) {
            this.canDelete = canDelete;
        }

        public void setCanEdit(int canEdit) {
            this.canEdit = canEdit;
        }

        public void setCanFormat(int canFormat) {
            this.canFormat = canFormat;
        }

        public void setHddFreeRecordTime(int hddFreeRecordTime) {
            this.hddFreeRecordTime = hddFreeRecordTime;
        }

        public void setHddFreeSize(int hddFreeSize) {
            this.hddFreeSize = hddFreeSize;
        }

        public void setHddGroup(int hddGroup) {
            this.hddGroup = hddGroup;
        }

        public void setHddIndex(int hddIndex) {
            this.hddIndex = hddIndex;
        }

        public void setHddRole(int hddRole) {
            this.hddRole = hddRole;
        }

        public void setHddSerial(String hddSerial) {
            this.hddSerial = hddSerial;
        }

        public void setHddState(int hddState) {
            this.hddState = hddState;
        }

        public void setHddTotalRecordTime(int hddTotalRecordTime) {
            this.hddTotalRecordTime = hddTotalRecordTime;
        }

        public void setHddTotalSize(int hddTotalSize) {
            this.hddTotalSize = hddTotalSize;
        }

        public void setHddType(int hddType) {
            this.hddType = hddType;
        }
    }

    /**
     * Payload of the message. It holds the overwrite settings that apply to all disks, plus the
     * per-disk list.
     */
    public static class HddSettings {
        private int overWrite;
        private int eSataRecEnable;
        private int overWritePeriod;
        /**
         * The list is stored by reference and stays null until setHddInfos is called, so callers
         * must handle a null list.
         */
        private List<HddInfo> hddInfos;

        /**
         * Because of the lower-case leading e in the field name, the accessor pair is spelled
         * getESataRecEnable/setESataRecEnable.
         */
        public int getESataRecEnable() {
            return eSataRecEnable;
        }

        /**
         * This returns the stored list itself rather than a copy, so any change a caller makes
         * shows up in this object.
         */
        public List<HddInfo> getHddInfos() {
            return hddInfos;
        }

        public int getOverWrite() {
            return overWrite;
        }

        public int getOverWritePeriod() {
            return overWritePeriod;
        }

        public void setESataRecEnable(int eSataRecEnable) {
            this.eSataRecEnable = eSataRecEnable;
        }

        public void setHddInfos(List<HddInfo> hddInfos) {
            this.hddInfos = hddInfos;
        }

        public void setOverWrite(int overWrite) {
            this.overWrite = overWrite;
        }

        public void setOverWritePeriod(int overWritePeriod) {
            this.overWritePeriod = overWritePeriod;
        }
    }

    public HddSettings getData() {
        return data;
    }

    public String getMsgType() {
        return msgType;
    }

    public void setData(HddSettings data) {
        this.data = data;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }
}
