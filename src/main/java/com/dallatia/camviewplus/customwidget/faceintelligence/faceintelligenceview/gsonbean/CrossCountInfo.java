/*
 * Typed holders for cross-count rule configuration messages. The NVR and IPC variants share the
 * BaseBean envelope and the Channel record, and differ only in the type arguments given to
 * Channel. Both use List<Integer> for the alarm-output field, while the extra record-channel field
 * is a List<Integer> for NVR and a single Integer for IPC. Each Channel carries its own list of
 * RuleLine coordinate pairs. Fields keep their capitalised spellings; a field-name-based JSON
 * mapper such as Gson would match keys with exactly these spellings, so renaming a field would
 * change which key it reads.
 */
package com.dallatia.camviewplus.customwidget.faceintelligence.faceintelligenceview.gsonbean;

import java.util.List;

public class CrossCountInfo {
    /**
     * In the NVR variant both type arguments of Channel are List<Integer>, so getRecordChannel_EX
     * and getAlarmOutManager each return a list.
     */
    public static class NVRCrossCountInfo extends BaseBean<NVRCrossCountInfo.DataBean> {

        public static class DataBean {
            /**
             * The field is named Channel like the nested class. Java keeps type and variable names
             * apart, so the type argument still resolves to the class. The list is null until set.
             */
            private List<Channel<List<Integer>, List<Integer>>> Channel;

            public List<Channel<List<Integer>, List<Integer>>> getChannel() {
                return Channel;
            }

            public void setChannel(List<Channel<List<Integer>, List<Integer>>> channel) {
                Channel = channel;
            }
        }


    }

    public static class IPCCrossCountInfo extends BaseBean<IPCCrossCountInfo.DataBean> {
        public static class DataBean {
            /**
             * Here RecordChannel_EX is a boxed Integer, so getRecordChannel_EX can return null
             * when no value was set, unlike the primitive int fields.
             */
            private List<Channel<Integer, List<Integer>>> Channel;

            public List<Channel<Integer, List<Integer>>> getChannel() {
                return Channel;
            }

            public void setChannel(List<Channel<Integer, List<Integer>>> channel) {
                Channel = channel;
            }
        }

    }

    /**
     * RecordChannel_EX and AlarmOutManager are type parameters. Inside this class those names mean
     * whatever types the caller supplies, not any class of the same name. The int fields default
     * to 0 when unset, so an absent value reads as 0, while the two generic fields and RuleLine
     * default to null.
     */
    public static class Channel<RecordChannel_EX, AlarmOutManager> {
        private int AIChannel;
        private AlarmOutManager AlarmOutManager;
        private int AlarmOutTime;
        private int BuzzerMooTime;
        /**
         * This int shares its name with the enclosing class; getChannel returns this number, not a
         * Channel object.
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
        private RecordChannel_EX RecordChannel_EX;
        private int RecordDelayTime;
        /**
         * Null until set, so callers that iterate the rule lines must check for null first.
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

        public AlarmOutManager getAlarmOutManager() {
            return AlarmOutManager;
        }

        public int getAlarmOutTime() {
            return AlarmOutTime;
        }

        public int getBuzzerMooTime() {
            return BuzzerMooTime;
        }

        public int getChannel() {
            return Channel;
        }

        public int getChnSwitch() {
            return ChnSwitch;
        }

        public int getCloudPicUpload() {
            return CloudPicUpload;
        }

        public int getCloudVideoUpload() {
            return CloudVideoUpload;
        }

        public int getFtpLink() {
            return FtpLink;
        }

        public int getFtpVideoLink() {
            return FtpVideoLink;
        }

        public int getFullScreen() {
            return FullScreen;
        }

        public int getIVALines() {
            return IVALines;
        }

        public int getNewRuleType() {
            return NewRuleType;
        }

        public int getPushSwitch() {
            return PushSwitch;
        }

        public int getRecord() {
            return Record;
        }

        public int getRecordChannel() {
            return RecordChannel;
        }

        public RecordChannel_EX getRecordChannel_EX() {
            return RecordChannel_EX;
        }

        public int getRecordDelayTime() {
            return RecordDelayTime;
        }

        public List<RuleLine> getRuleLine() {
            return RuleLine;
        }

        public int getRuleScene() {
            return RuleScene;
        }

        public int getRuleSwitch() {
            return RuleSwitch;
        }

        public int getSendEmail() {
            return SendEmail;
        }

        public int getSensitive() {
            return Sensitive;
        }

        public int getShowMessage() {
            return ShowMessage;
        }

        /**
         * The parameter has the same name as the field, so this. is required. Without it the
         * parameter would be assigned to itself and the field would stay 0. The same applies to
         * the setters for AlarmOutManager, IVALines, RecordChannel_EX and RuleLine.
         */
        public void setAIChannel(int AIChannel) {
            this.AIChannel = AIChannel;
        }

        public void setAlarmOutManager(AlarmOutManager AlarmOutManager) {
            this.AlarmOutManager = AlarmOutManager;
        }

        /**
         * The lower-case parameter differs from the field name, so the plain assignment reaches
         * the field without this.
         */
        public void setAlarmOutTime(int alarmOutTime) {
            AlarmOutTime = alarmOutTime;
        }

        public void setBuzzerMooTime(int buzzerMooTime) {
            BuzzerMooTime = buzzerMooTime;
        }

        public void setChannel(int channel) {
            Channel = channel;
        }

        public void setChnSwitch(int chnSwitch) {
            ChnSwitch = chnSwitch;
        }

        public void setCloudPicUpload(int cloudPicUpload) {
            CloudPicUpload = cloudPicUpload;
        }

        public void setCloudVideoUpload(int cloudVideoUpload) {
            CloudVideoUpload = cloudVideoUpload;
        }

        public void setFtpLink(int ftpLink) {
            FtpLink = ftpLink;
        }

        public void setFtpVideoLink(int ftpVideoLink) {
            FtpVideoLink = ftpVideoLink;
        }

        public void setFullScreen(int fullScreen) {
            FullScreen = fullScreen;
        }

        public void setIVALines(int IVALines) {
            this.IVALines = IVALines;
        }

        public void setNewRuleType(int newRuleType) {
            NewRuleType = newRuleType;
        }

        public void setPushSwitch(int pushSwitch) {
            PushSwitch = pushSwitch;
        }

        public void setRecord(int record) {
            Record = record;
        }

        public void setRecordChannel(int recordChannel) {
            RecordChannel = recordChannel;
        }

        public void setRecordChannel_EX(RecordChannel_EX RecordChannel_EX) {
            this.RecordChannel_EX = RecordChannel_EX;
        }

        public void setRecordDelayTime(int recordDelayTime) {
            RecordDelayTime = recordDelayTime;
        }

        public void setRuleLine(List<RuleLine> RuleLine) {
            this.RuleLine = RuleLine;
        }

        public void setRuleScene(int ruleScene) {
            RuleScene = ruleScene;
        }

        public void setRuleSwitch(int ruleSwitch) {
            RuleSwitch = ruleSwitch;
        }

        public void setSendEmail(int sendEmail) {
            SendEmail = sendEmail;
        }

        public void setSensitive(int sensitive) {
            Sensitive = sensitive;
        }

        public void setShowMessage(int showMessage) {
            ShowMessage = showMessage;
        }
    }

    /**
     * Holds two integer coordinate pairs, (x1, y1) and (x2, y2). There are no range checks: each
     * getter returns whatever was set, or 0 by default.
     */
    public static class RuleLine {
        private int x1;
        private int x2;
        private int y1;
        private int y2;

        public int getX1() {
            return x1;
        }

        public int getX2() {
            return x2;
        }

        public int getY1() {
            return y1;
        }

        public int getY2() {
            return y2;
        }

        public void setX1(int x1) {
            this.x1 = x1;
        }

        public void setX2(int x2) {
            this.x2 = x2;
        }

        public void setY1(int y1) {
            this.y1 = y1;
        }

        public void setY2(int y2) {
            this.y2 = y2;
        }
    }


}
