/*
 * Holds perimeter line rule settings as plain mutable data objects: an outer wrapper whose payload
 * type is DataBean, a DataBean carrying a list of per-channel records, and each record carrying
 * switches, timings and a list of RuleLine segments. A second wrapper, IPCPerimeterLineInfo,
 * repeats that shape with its own DataBean and Channel. In that variant AlarmOutManager and
 * RecordChannel_EX are single ints, a nested-list AlarmOutManagerEx is added, and the outer
 * RuleLine is reused. No method computes anything: every getter returns the stored field and every
 * setter overwrites it.
 */
package com.dallatia.camviewplus.customwidget.faceintelligence.faceintelligenceview.gsonbean;

import java.util.List;

/**
 * The type argument given to BaseBean is this outer DataBean, not IPCPerimeterLineInfo.DataBean,
 * which has the same simple name but holds a different Channel type.
 */
public class PerimeterLineInfo extends BaseBean<PerimeterLineInfo.DataBean> {

    /**
     * Wraps only the channel list. A fresh instance has Channel set to null rather than an empty
     * list, so callers must check before iterating.
     */
    public static class DataBean {
        /**
         * The field and its element type share the name Channel. Java keeps type names and
         * variable names apart, so this compiles, and the element type here is
         * PerimeterLineInfo.Channel.
         */
        private List<Channel> Channel;

        public List<Channel> getChannel() {
            return Channel;
        }

        /**
         * Stores the caller's list reference as is, so later changes to that list show up through
         * getChannel.
         */
        public void setChannel(List<Channel> Channel) {
            this.Channel = Channel;
        }

    }

    /**
     * One channel's rule configuration. All int fields start at 0 and the three List fields start
     * at null until set, and no setter checks ranges or rejects null.
     */
    public static class Channel {

        private int AIChannel;
        /**
         * A list in this variant, while IPCPerimeterLineInfo.Channel keeps a single int under the
         * same name and adds a separate list-of-lists field.
         */
        private List<Integer> AlarmOutManager;
        private int AlarmOutTime;
        private int BuzzerMooTime;
        /**
         * An int field named like its own class. getChannel here returns this number, unlike
         * DataBean.getChannel, which returns the list of records.
         */
        private int Channel;
        private int ChnSwitch;
        private int CloudPicUpload;
        private int CloudVideoUpload;
        private int FtpLink;
        private int FtpVideoLink;
        private int FullScreen;
        private int IVALines;
        private int NewRuleType;
        private int PushSwitch;
        private int Record;
        private int RecordChannel;
        /**
         * List-valued here, but IPCPerimeterLineInfo.Channel declares the same name as a single
         * int, so code that reads both must branch on which wrapper it holds.
         */
        private List<Integer> RecordChannel_EX;
        private int RecordDelayTime;
        /**
         * The element type resolves to PerimeterLineInfo.RuleLine, and the IPC variant below
         * reuses that same class.
         */
        private List<RuleLine> RuleLine;
        private int RuleScene;
        private int RuleSwitch;
        private int SendEmail;
        private int Sensitive;
        private int ShowMessage;

        public int getAIChannel() {
            return AIChannel;
        }

        public void setAIChannel(int AIChannel) {
            this.AIChannel = AIChannel;
        }


        public int getAlarmOutTime() {
            return AlarmOutTime;
        }

        public void setAlarmOutTime(int AlarmOutTime) {
            this.AlarmOutTime = AlarmOutTime;
        }

        public int getBuzzerMooTime() {
            return BuzzerMooTime;
        }

        public void setBuzzerMooTime(int BuzzerMooTime) {
            this.BuzzerMooTime = BuzzerMooTime;
        }

        public int getChannel() {
            return Channel;
        }

        public void setChannel(int Channel) {
            this.Channel = Channel;
        }

        public int getChnSwitch() {
            return ChnSwitch;
        }

        public void setChnSwitch(int ChnSwitch) {
            this.ChnSwitch = ChnSwitch;
        }

        public int getCloudPicUpload() {
            return CloudPicUpload;
        }

        public void setCloudPicUpload(int CloudPicUpload) {
            this.CloudPicUpload = CloudPicUpload;
        }

        public int getCloudVideoUpload() {
            return CloudVideoUpload;
        }

        public void setCloudVideoUpload(int CloudVideoUpload) {
            this.CloudVideoUpload = CloudVideoUpload;
        }

        public int getFtpLink() {
            return FtpLink;
        }

        public void setFtpLink(int FtpLink) {
            this.FtpLink = FtpLink;
        }

        public int getFtpVideoLink() {
            return FtpVideoLink;
        }

        public void setFtpVideoLink(int FtpVideoLink) {
            this.FtpVideoLink = FtpVideoLink;
        }

        public int getFullScreen() {
            return FullScreen;
        }

        public void setFullScreen(int FullScreen) {
            this.FullScreen = FullScreen;
        }

        public int getIVALines() {
            return IVALines;
        }

        public void setIVALines(int IVALines) {
            this.IVALines = IVALines;
        }

        public int getNewRuleType() {
            return NewRuleType;
        }

        public void setNewRuleType(int NewRuleType) {
            this.NewRuleType = NewRuleType;
        }

        public int getPushSwitch() {
            return PushSwitch;
        }

        public void setPushSwitch(int PushSwitch) {
            this.PushSwitch = PushSwitch;
        }

        public int getRecord() {
            return Record;
        }

        public void setRecord(int Record) {
            this.Record = Record;
        }

        public int getRecordChannel() {
            return RecordChannel;
        }

        public void setRecordChannel(int RecordChannel) {
            this.RecordChannel = RecordChannel;
        }

        /**
         * Returns the live list reference, not a copy, and null if it was never set.
         */
        public List<Integer> getRecordChannel_EX() {
            return RecordChannel_EX;
        }

        /**
         * The parameter is named recordChannelEX, but it is stored into RecordChannel_EX as is,
         * without copying.
         */
        public void setRecordChannel_EX(List<Integer> recordChannelEX) {
            this.RecordChannel_EX = recordChannelEX;
        }

        public int getRecordDelayTime() {
            return RecordDelayTime;
        }

        public void setRecordDelayTime(int RecordDelayTime) {
            this.RecordDelayTime = RecordDelayTime;
        }

        /**
         * Returns the stored segment list directly. Nothing in this class limits how many segments
         * a channel carries or ties the list size to any count field.
         */
        public List<RuleLine> getRuleLine() {
            return RuleLine;
        }

        public void setRuleLine(List<RuleLine> RuleLine) {
            this.RuleLine = RuleLine;
        }

        public int getRuleScene() {
            return RuleScene;
        }

        public void setRuleScene(int RuleScene) {
            this.RuleScene = RuleScene;
        }

        public int getRuleSwitch() {
            return RuleSwitch;
        }

        public void setRuleSwitch(int RuleSwitch) {
            this.RuleSwitch = RuleSwitch;
        }

        public int getSendEmail() {
            return SendEmail;
        }

        public void setSendEmail(int SendEmail) {
            this.SendEmail = SendEmail;
        }

        public int getSensitive() {
            return Sensitive;
        }

        public void setSensitive(int Sensitive) {
            this.Sensitive = Sensitive;
        }

        public int getShowMessage() {
            return ShowMessage;
        }

        public void setShowMessage(int ShowMessage) {
            this.ShowMessage = ShowMessage;
        }

        /**
         * Returns the stored list itself, so changing its elements changes this channel's value.
         */
        public List<Integer> getAlarmOutManager() {
            return AlarmOutManager;
        }

        /**
         * Assigns without this. because the lower-case parameter name already differs from the
         * field name.
         */
        public void setAlarmOutManager(List<Integer> alarmOutManager) {
            AlarmOutManager = alarmOutManager;
        }
    }

    /**
     * One segment from (x1, y1) to (x2, y2). The four ints are stored as given, with no reordering
     * of endpoints or range check, so (10, 20) to (10, 20) is kept as a zero-length line.
     */
    public static class RuleLine {
        private int x1;
        private int x2;
        private int y1;
        private int y2;

        public int getX1() {
            return x1;
        }

        public void setX1(int x1) {
            this.x1 = x1;
        }

        public int getX2() {
            return x2;
        }

        public void setX2(int x2) {
            this.x2 = x2;
        }

        public int getY1() {
            return y1;
        }

        public void setY1(int y1) {
            this.y1 = y1;
        }

        public int getY2() {
            return y2;
        }

        public void setY2(int y2) {
            this.y2 = y2;
        }
    }

    /**
     * Nested wrapper with the same outline as the outer class. Inside it, its own DataBean and
     * Channel shadow the outer ones, so the simple name Channel means
     * IPCPerimeterLineInfo.Channel.
     */
    public static class IPCPerimeterLineInfo extends BaseBean<IPCPerimeterLineInfo.DataBean> {

        public static class DataBean {
            /**
             * Here Channel resolves to the nearest enclosing member type,
             * IPCPerimeterLineInfo.Channel, so this list cannot hold outer
             * PerimeterLineInfo.Channel objects.
             */
            private List<Channel> Channel;

            public List<Channel> getChannel() {
                return Channel;
            }

            public void setChannel(List<Channel> Channel) {
                this.Channel = Channel;
            }

        }

        /**
         * Same field set as the outer Channel, except for the types of AlarmOutManager,
         * AlarmOutManagerEx and RecordChannel_EX. Ints default to 0 and lists to null.
         */
        public static class Channel {
            private int AIChannel;
            /**
             * A single int here; the list-shaped data lives in AlarmOutManagerEx instead.
             */
            private int AlarmOutManager;
            /**
             * A list of lists, where each outer element is itself a list of integers. The getter
             * and setter pass the structure by reference at both levels.
             */
            private List<List<Integer>> AlarmOutManagerEx;
            private int AlarmOutTime;
            private int BuzzerMooTime;
            private int Channel;
            private int ChnSwitch;
            private int CloudPicUpload;
            private int CloudVideoUpload;
            private int FtpLink;
            private int FtpVideoLink;
            private int FullScreen;
            private int IVALines;
            private int NewRuleType;
            private int PushSwitch;
            private int Record;
            private int RecordChannel;
            /**
             * An int in this variant, so an unset value reads as 0 and cannot be told apart from
             * an explicit 0.
             */
            private int RecordChannel_EX;
            private int RecordDelayTime;
            /**
             * IPCPerimeterLineInfo declares no RuleLine class, so this element type is the outer
             * PerimeterLineInfo.RuleLine.
             */
            private List<RuleLine> RuleLine;
            private int RuleScene;
            private int RuleSwitch;
            private int SendEmail;
            private int Sensitive;
            private int ShowMessage;

            public int getAIChannel() {
                return AIChannel;
            }

            public void setAIChannel(int AIChannel) {
                this.AIChannel = AIChannel;
            }


            public int getAlarmOutTime() {
                return AlarmOutTime;
            }

            public void setAlarmOutTime(int AlarmOutTime) {
                this.AlarmOutTime = AlarmOutTime;
            }

            public int getBuzzerMooTime() {
                return BuzzerMooTime;
            }

            public void setBuzzerMooTime(int BuzzerMooTime) {
                this.BuzzerMooTime = BuzzerMooTime;
            }

            public int getChannel() {
                return Channel;
            }

            public void setChannel(int Channel) {
                this.Channel = Channel;
            }

            public int getChnSwitch() {
                return ChnSwitch;
            }

            public void setChnSwitch(int ChnSwitch) {
                this.ChnSwitch = ChnSwitch;
            }

            public int getCloudPicUpload() {
                return CloudPicUpload;
            }

            public void setCloudPicUpload(int CloudPicUpload) {
                this.CloudPicUpload = CloudPicUpload;
            }

            public int getCloudVideoUpload() {
                return CloudVideoUpload;
            }

            public void setCloudVideoUpload(int CloudVideoUpload) {
                this.CloudVideoUpload = CloudVideoUpload;
            }

            public int getFtpLink() {
                return FtpLink;
            }

            public void setFtpLink(int FtpLink) {
                this.FtpLink = FtpLink;
            }

            public int getFtpVideoLink() {
                return FtpVideoLink;
            }

            public void setFtpVideoLink(int FtpVideoLink) {
                this.FtpVideoLink = FtpVideoLink;
            }

            public int getFullScreen() {
                return FullScreen;
            }

            public void setFullScreen(int FullScreen) {
                this.FullScreen = FullScreen;
            }

            public int getIVALines() {
                return IVALines;
            }

            public void setIVALines(int IVALines) {
                this.IVALines = IVALines;
            }

            public int getNewRuleType() {
                return NewRuleType;
            }

            public void setNewRuleType(int NewRuleType) {
                this.NewRuleType = NewRuleType;
            }

            public int getPushSwitch() {
                return PushSwitch;
            }

            public void setPushSwitch(int PushSwitch) {
                this.PushSwitch = PushSwitch;
            }

            public int getRecord() {
                return Record;
            }

            public void setRecord(int Record) {
                this.Record = Record;
            }

            public int getRecordChannel() {
                return RecordChannel;
            }

            public void setRecordChannel(int RecordChannel) {
                this.RecordChannel = RecordChannel;
            }

            public int getRecordChannel_EX() {
                return RecordChannel_EX;
            }

            public void setRecordChannel_EX(int recordChannelEX) {
                this.RecordChannel_EX = recordChannelEX;
            }

            public int getRecordDelayTime() {
                return RecordDelayTime;
            }

            public void setRecordDelayTime(int RecordDelayTime) {
                this.RecordDelayTime = RecordDelayTime;
            }

            public List<RuleLine> getRuleLine() {
                return RuleLine;
            }

            public void setRuleLine(List<RuleLine> RuleLine) {
                this.RuleLine = RuleLine;
            }

            public int getRuleScene() {
                return RuleScene;
            }

            public void setRuleScene(int RuleScene) {
                this.RuleScene = RuleScene;
            }

            public int getRuleSwitch() {
                return RuleSwitch;
            }

            public void setRuleSwitch(int RuleSwitch) {
                this.RuleSwitch = RuleSwitch;
            }

            public int getSendEmail() {
                return SendEmail;
            }

            public void setSendEmail(int SendEmail) {
                this.SendEmail = SendEmail;
            }

            public int getSensitive() {
                return Sensitive;
            }

            public void setSensitive(int Sensitive) {
                this.Sensitive = Sensitive;
            }

            public int getShowMessage() {
                return ShowMessage;
            }

            public void setShowMessage(int ShowMessage) {
                this.ShowMessage = ShowMessage;
            }

            /**
             * Returns the outer list reference, and neither level is copied.
             */
            public List<List<Integer>> getAlarmOutManagerEx() {
                return AlarmOutManagerEx;
            }

            public void setAlarmOutManagerEx(List<List<Integer>> alarmOutManagerEx) {
                AlarmOutManagerEx = alarmOutManagerEx;
            }

            public int getAlarmOutManager() {
                return AlarmOutManager;
            }

            public void setAlarmOutManager(int alarmOutManager) {
                AlarmOutManager = alarmOutManager;
            }
        }

    }
}
