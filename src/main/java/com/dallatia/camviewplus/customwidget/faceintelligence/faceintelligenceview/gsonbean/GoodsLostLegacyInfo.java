/*
 * Holds per-channel rule settings as plain beans in one non-generic shape, where AlarmOutManager
 * and RecordChannel_EX are lists of Integer, as the [1,2] sample values show. GoodsLostLegacyInfo
 * extends BaseBean with DataBean as its payload. DataBean holds the list of Channel entries, and
 * each entry holds a list of RuleLine coordinates. Field names match the sample keys letter for
 * letter, and every method reads or writes one field.
 */
package com.dallatia.camviewplus.customwidget.faceintelligence.faceintelligenceview.gsonbean;

import java.util.List;

public class GoodsLostLegacyInfo extends BaseBean<GoodsLostLegacyInfo.DataBean>{

    /**
     * The only field is the entry list; null and an empty list are different states, so callers
     * should check for null before iterating.
     */
    public static class DataBean {
        private List<Channel> Channel;

        public List<Channel> getChannel() {
            return Channel;
        }

        public void setChannel(List<Channel> Channel) {
            this.Channel = Channel;
        }
    }


    /**
     * Compared with FaceInfoBean.ChannelInfo, it has no type parameters and none of the blur,
     * pixel, angle or snapshot fields, but it adds PushSwitch.
     */
    public static class Channel {
        /**
         * AIChannel : 1
         * AlarmOutManager : [1,2]
         * AlarmOutTime : 2
         * BuzzerMooTime : 1
         * Channel : 1
         * ChnSwitch : 0
         * FtpLink : 0
         * FullScreen : 1
         * IVALines : 1
         * NewRuleType : 1
         * Record : 0
         * RecordChannel : 1
         * RecordChannel_EX : [1,2]
         * RecordDelayTime : 0
         * RuleLine : [{"x1":30,"x2":262143,"y1":30,"y2":262143}]
         * RuleSwitch : 0
         * SendEmail : 0
         * Sensitive : 3
         * ShowMessage : 1
         * FtpVideoLink : 0
         * CloudPicUpload : 0
         * CloudVideoUpload : 0
         */

        private int AIChannel;
        /**
         * Always declared as a list, even when it holds a single value; the sample shows [1,2].
         */
        private List<Integer> AlarmOutManager;
        private int AlarmOutTime;
        private int BuzzerMooTime;
        /**
         * Inside this class the name Channel means this int field where a value is expected and
         * the enclosing class where a type is expected.
         */
        private int Channel;
        private int ChnSwitch;
        private int FtpLink;
        private int FullScreen;
        private int IVALines;
        private int NewRuleType;
        private int Record;
        private int RecordChannel;
        /**
         * A separate key from the int RecordChannel above; setting one does not change the other.
         */
        private List<Integer> RecordChannel_EX;
        private int RecordDelayTime;
        /**
         * Refers to GoodsLostLegacyInfo.RuleLine. It has the same four fields as the RuleLine
         * classes in the other beans but is a distinct type, so lists of one cannot be assigned to
         * the other.
         */
        private List<RuleLine> RuleLine;
        private int RuleSwitch;
        private int SendEmail;
        private int Sensitive;
        private int ShowMessage;
        private int FtpVideoLink;
        private int CloudPicUpload;
        private int CloudVideoUpload;
        /**
         * PushSwitch and RuleScene are missing from the sample keys, so on input without them they
         * stay 0.
         */
        private int PushSwitch;
        private int RuleScene;


        public int getAIChannel() {
            return AIChannel;
        }

        public void setAIChannel(int AIChannel) {
            this.AIChannel = AIChannel;
        }

        public List<Integer> getAlarmOutManager() {
            return AlarmOutManager;
        }

        public void setAlarmOutManager(List<Integer> AlarmOutManager) {
            this.AlarmOutManager = AlarmOutManager;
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

        public int getFtpLink() {
            return FtpLink;
        }

        public void setFtpLink(int FtpLink) {
            this.FtpLink = FtpLink;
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

        public List<Integer> getRecordChannel_EX() {
            return RecordChannel_EX;
        }

        public void setRecordChannel_EX(List<Integer> RecordChannel_EX) {
            this.RecordChannel_EX = RecordChannel_EX;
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

        public int getFtpVideoLink() {
            return FtpVideoLink;
        }

        public void setFtpVideoLink(int FtpVideoLink) {
            this.FtpVideoLink = FtpVideoLink;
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

        public int getPushSwitch() {
            return PushSwitch;
        }

        /**
         * The parameter is lower-case, so the assignment without this still reaches the field;
         * giving the parameter the field's name would make it assign to itself.
         */
        public void setPushSwitch(int pushSwitch) {
            PushSwitch = pushSwitch;
        }

        public int getRuleScene() {
            return RuleScene;
        }

        public void setRuleScene(int ruleScene) {
            RuleScene = ruleScene;
        }

    }

    /**
     * Holds two x and two y ints; the setters accept any int, with no order imposed between the
     * pairs.
     */
    public static class RuleLine {
        /**
         * x1 : 30
         * x2 : 262143
         * y1 : 30
         * y2 : 262143
         */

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
}
