/*
 * Holds per-channel rule settings for IPC and NVR replies as plain beans. Like FaceInfoBean, an
 * empty outer class groups two BaseBean subclasses that share a generic Channel type and a
 * RuleLine type. Channel's type parameters are R for RecordChannel_EX and A for AlarmOutManager.
 * The IPC form binds R to Integer and A to List<Integer>, and the NVR form binds both to
 * List<Integer>. Field names match the sample keys letter for letter, and every method reads or
 * writes one field.
 */
package com.dallatia.camviewplus.customwidget.faceintelligence.faceintelligenceview.gsonbean;

import java.util.List;

/**
 * Declares no fields or methods and only scopes the nested classes. Other beans in this package
 * also declare Channel and RuleLine, so references must say which outer class they mean.
 */
public class PedestrianInfo {
    /**
     * Channel<Integer,List<Integer>> gives R = Integer for RecordChannel_EX and A = List<Integer>
     * for AlarmOutManager. That pairing differs from FaceInfoBean's IPC form, where both are
     * Integer.
     */
    public static class IPCPedestrianInfo extends BaseBean<IPCPedestrianInfo.DataBean> {
        public static class DataBean {
            private List<Channel<Integer,List<Integer>>> Channel;

            public List<Channel<Integer,List<Integer>>> getChannel() {
                return Channel;
            }

            public void setChannel(List<Channel<Integer,List<Integer>>> Channel) {
                this.Channel = Channel;
            }
        }
    }

    /**
     * NVR form: both R and A are List<Integer>, so RecordChannel_EX and AlarmOutManager are lists.
     */
    public static class NVRPedestrianInfo extends BaseBean<NVRPedestrianInfo.DataBean> {
        public static class DataBean {
            private List<Channel<List<Integer>,List<Integer>>> Channel;

            public List<Channel<List<Integer>,List<Integer>>> getChannel() {
                return Channel;
            }

            public void setChannel(List<Channel<List<Integer>,List<Integer>>> Channel) {
                this.Channel = Channel;
            }
        }
    }

    /**
     * Compared with FaceInfoBean.ChannelInfo, it has no blur or angle-range fields but adds
     * DetectType, MotionDet and PushSwitch. Any field that nothing sets stays 0, or null for R, A
     * and RuleLine.
     */
    public static class Channel<R,A> {
        /**
         * AIChannel : 1
         * AlarmOutManager : 2
         * AlarmOutTime : 2
         * BuzzerMooTime : 1
         * Channel : 1
         * ChnSwitch : 0
         * FtpLink : 0
         * FullScreen : 1
         * IVALines : 1
         * MinPixel : 50
         * NewRuleType : 1
         * Record : 0
         * RuleSwitch : 0
         * SendEmail : 0
         * Sensitive : 3
         * ShowMessage : 1
         * SnapFrameNum : 2
         * SnapInterval : 3000
         * SnapModel : 1
         * RecordChannel_EX : [1,2]
         * RuleLine : [{"x1":0,"x2":10000,"y1":0,"y2":10000}]
         * FtpVideoLink : 1
         * DetectType : 1
         * MotionDet : 0
         * RecordChannel : 1
         * RecordDelayTime : 0
         * PushSwitch : 0
         * CloudPicUpload : 0
         * CloudVideoUpload : 0
         */

        private int AIChannel;
        /**
         * Typed by A, which both forms in this class bind to List<Integer>.
         */
        private A AlarmOutManager;
        private int AlarmOutTime;
        private int BuzzerMooTime;
        private int Channel;
        private int ChnSwitch;
        private int FtpLink;
        private int FullScreen;
        private int IVALines;
        private int MinPixel;
        private int NewRuleType;
        private int Record;
        private int RuleSwitch;
        private int SendEmail;
        private int Sensitive;
        private int ShowMessage;
        private int SnapFrameNum;
        private int SnapInterval;
        private int SnapModel;
        /**
         * Typed by R: a single Integer in the IPC form and a List<Integer> in the NVR form.
         */
        private R RecordChannel_EX;
        private int FtpVideoLink;
        private int DetectType;
        private int MotionDet;
        private int RecordDelayTime;
        private int RecordChannel;
        private int PushSwitch;
        private int CloudPicUpload;
        private int CloudVideoUpload;
        /**
         * RuleScene is not among the sample keys, so on input without it it stays 0.
         */
        private int RuleScene;

        /**
         * Refers to PedestrianInfo.RuleLine, a type distinct from the RuleLine classes in
         * FaceInfoBean and GoodsLostLegacyInfo even though all have the same four fields.
         */
        private List<RuleLine> RuleLine;

        public int getAIChannel() {
            return AIChannel;
        }

        public void setAIChannel(int AIChannel) {
            this.AIChannel = AIChannel;
        }

        /**
         * Both forms declared here bind A to List<Integer>, so through them this returns a list or
         * null, never a single Integer.
         */
        public A getAlarmOutManager() {
            return AlarmOutManager;
        }

        public void setAlarmOutManager(A AlarmOutManager) {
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

        public int getMinPixel() {
            return MinPixel;
        }

        public void setMinPixel(int MinPixel) {
            this.MinPixel = MinPixel;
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

        public int getSnapFrameNum() {
            return SnapFrameNum;
        }

        public void setSnapFrameNum(int SnapFrameNum) {
            this.SnapFrameNum = SnapFrameNum;
        }

        public int getSnapInterval() {
            return SnapInterval;
        }

        public void setSnapInterval(int SnapInterval) {
            this.SnapInterval = SnapInterval;
        }

        public int getSnapModel() {
            return SnapModel;
        }

        public void setSnapModel(int SnapModel) {
            this.SnapModel = SnapModel;
        }

        /**
         * In the IPC form this is a boxed Integer that is null until set; assigning a null result
         * to an int throws NullPointerException. In the NVR form it is a List<Integer>.
         */
        public R getRecordChannel_EX() {
            return RecordChannel_EX;
        }

        public void setRecordChannel_EX(R RecordChannel_EX) {
            this.RecordChannel_EX = RecordChannel_EX;
        }

        public int getFtpVideoLink() {
            return FtpVideoLink;
        }

        public void setFtpVideoLink(int FtpVideoLink) {
            this.FtpVideoLink = FtpVideoLink;
        }

        public int getDetectType() {
            return DetectType;
        }

        /**
         * The parameter is lower-case, so the assignment without this reaches the field. The other
         * setters below that use lower-case names depend on the same rule.
         */
        public void setDetectType(int detectType) {
            DetectType = detectType;
        }

        public int getMotionDet() {
            return MotionDet;
        }

        public void setMotionDet(int motionDet) {
            MotionDet = motionDet;
        }

        public int getRecordDelayTime() {
            return RecordDelayTime;
        }

        public void setRecordDelayTime(int recordDelayTime) {
            RecordDelayTime = recordDelayTime;
        }

        public int getRecordChannel() {
            return RecordChannel;
        }

        public void setRecordChannel(int recordChannel) {
            RecordChannel = recordChannel;
        }

        public List<RuleLine> getRuleLine() {
            return RuleLine;
        }

        /**
         * Keeps the caller's list by reference, without copying; later changes to that list show
         * up through getRuleLine.
         */
        public void setRuleLine(List<RuleLine> ruleLine) {
            RuleLine = ruleLine;
        }

        public int getPushSwitch() {
            return PushSwitch;
        }

        public void setPushSwitch(int pushSwitch) {
            PushSwitch = pushSwitch;
        }

        public int getCloudPicUpload() {
            return CloudPicUpload;
        }

        public void setCloudPicUpload(int cloudPicUpload) {
            CloudPicUpload = cloudPicUpload;
        }

        public int getCloudVideoUpload() {
            return CloudVideoUpload;
        }

        public void setCloudVideoUpload(int cloudVideoUpload) {
            CloudVideoUpload = cloudVideoUpload;
        }

        public int getRuleScene() {
            return RuleScene;
        }

        public void setRuleScene(int ruleScene) {
            RuleScene = ruleScene;
        }

    }

    /**
     * Same four-int shape as the other RuleLine classes; the sample here is x1 0, x2 10000, y1 0,
     * y2 10000, and the setters accept any int.
     */
    public static class RuleLine {
        /**
         * x1 : 0
         * x2 : 10000
         * y1 : 0
         * y2 : 10000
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

        /**
         * Returns y2 as stored, with no conversion and no check against y1.
         */
        public int getY2() {
            return y2;
        }

        public void setY2(int y2) {
            this.y2 = y2;
        }
    }
}
