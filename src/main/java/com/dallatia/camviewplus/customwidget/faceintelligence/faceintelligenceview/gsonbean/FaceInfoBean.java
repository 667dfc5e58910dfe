/*
 * Holds per-channel rule settings as plain getter and setter beans: on/off switches, angle ranges,
 * snapshot and alarm options, and rule lines. FaceInfoBean has no fields of its own; it groups an
 * IPC bean and an NVR bean, both BaseBean subclasses, which share the generic ChannelInfo type and
 * the RuleLine type. The two forms differ only in the type arguments given to ChannelInfo. Those
 * arguments decide whether AlarmOutManager and RecordChannel_EX hold one Integer or a List of
 * Integer. Field names match the keys of the sample in the comments letter for letter, leading
 * capital included, and every method only reads or writes one field.
 */
package com.dallatia.camviewplus.customwidget.faceintelligence.faceintelligenceview.gsonbean;

import java.util.List;

/**
 * Declares no fields or methods; it only scopes the nested classes, which callers name as
 * FaceInfoBean.IPCFaceInfoBean, FaceInfoBean.ChannelInfo and so on.
 */
public class FaceInfoBean {
    /**
     * IPC form: DataBean is the BaseBean payload, and its entries use
     * ChannelInfo<Integer,Integer>, so AlarmOutManager and RecordChannel_EX each hold one Integer,
     * like the single numbers 2 and 6 in the sample below.
     */
    public static class IPCFaceInfoBean extends BaseBean<IPCFaceInfoBean.DataBean> {

        /**
         * The long sample below lists the keys of one list entry (a ChannelInfo), not of DataBean
         * itself, whose only field is the Channel list.
         */
        public static class DataBean {

            /**
             * AIChannel : 1
             * AlarmOutManager : 2
             * AlarmOutTime : 2
             * BlurStage : 3
             * BuzzerMooTime : 1
             * Channel : 1
             * ChnSwitch : 0
             * FaceType : 0
             * FtpLink : 0
             * FullScreen : 1
             * IVALines : 1
             * MinPixel : 50
             * NewRuleType : 1
             * PitchRange : 30
             * Record : 0
             * RuleSwitch : 0
             * SendEmail : 0
             * Sensitive : 3
             * ShowMessage : 1
             * SnapFrameNum : 2
             * SnapInterval : 3000
             * SnapModel : 1
             * YawRange : 30
             * FtpVideoLink : 1
             * MultiBlurStage : 1
             * MultiMinPixel : 331
             * MultiPitchRange : 180
             * MultiRollRange : 180
             * MultiYawRange : 180
             * RecordChannel : 1
             * RecordChannel_EX : 6
             * RecordDelayTime : 0
             * RollRange : 30
             * RuleLine : [{"x1":30,"x2":262143,"y1":30,"y2":262143}]
             * FrontalBlurStage : 4
             * FrontalMinPixel : 120
             * FrontalPitchRange : 10
             * FrontalRollRange : 45
             * FrontalYawRange : 45
             */

            private List<ChannelInfo<Integer,Integer>> Channel;

            /**
             * Returns the stored list itself, not a copy, so a caller that adds or removes entries
             * changes this bean; it is null until setChannel or a mapper assigns it.
             */
            public List<ChannelInfo<Integer,Integer>> getChannel() {
                return Channel;
            }

            /**
             * Keeps the caller's list by reference, so caller and bean share it afterwards;
             * passing null makes getChannel return null.
             */
            public void setChannel(List<ChannelInfo<Integer,Integer>> Channel) {
                this.Channel = Channel;
            }
        }
    }

    /**
     * NVR form: the same structure, but entries use ChannelInfo<List<Integer>,List<Integer>>, so
     * AlarmOutManager and RecordChannel_EX are lists of Integer. The sample below is the same as
     * the IPC one.
     */
    public static class NVRFaceInfoBean extends BaseBean<NVRFaceInfoBean.DataBean> {

        /**
         * Same key set as the IPC DataBean, but the list's element type differs, so the two
         * DataBean classes are not interchangeable even though FaceInfoBean.ChannelInfo backs
         * both.
         */
        public static class DataBean {

            /**
             * AIChannel : 1
             * AlarmOutManager : 2
             * AlarmOutTime : 2
             * BlurStage : 3
             * BuzzerMooTime : 1
             * Channel : 1
             * ChnSwitch : 0
             * FaceType : 0
             * FtpLink : 0
             * FullScreen : 1
             * IVALines : 1
             * MinPixel : 50
             * NewRuleType : 1
             * PitchRange : 30
             * Record : 0
             * RuleSwitch : 0
             * SendEmail : 0
             * Sensitive : 3
             * ShowMessage : 1
             * SnapFrameNum : 2
             * SnapInterval : 3000
             * SnapModel : 1
             * YawRange : 30
             * FtpVideoLink : 1
             * MultiBlurStage : 1
             * MultiMinPixel : 331
             * MultiPitchRange : 180
             * MultiRollRange : 180
             * MultiYawRange : 180
             * RecordChannel : 1
             * RecordChannel_EX : 6
             * RecordDelayTime : 0
             * RollRange : 30
             * RuleLine : [{"x1":30,"x2":262143,"y1":30,"y2":262143}]
             * FrontalBlurStage : 4
             * FrontalMinPixel : 120
             * FrontalPitchRange : 10
             * FrontalRollRange : 45
             * FrontalYawRange : 45
             */

            private List<ChannelInfo<List<Integer>,List<Integer>>> Channel;

            /**
             * Entries read through this list yield List<Integer> for AlarmOutManager and
             * RecordChannel_EX, so callers loop over them and allow for null rather than compare a
             * single int.
             */
            public List<ChannelInfo<List<Integer>,List<Integer>>> getChannel() {
                return Channel;
            }

            public void setChannel(List<ChannelInfo<List<Integer>,List<Integer>>> Channel) {
                this.Channel = Channel;
            }
        }
    }

    /**
     * Settings of one channel. R is the type of RecordChannel_EX and A is the type of
     * AlarmOutManager; every other scalar field is a fixed int. A field that nothing sets keeps 0,
     * or null for R, A and RuleLine, and that reads the same as a real 0.
     */
    public static class ChannelInfo<R,A> {
        private int AIChannel;
        private A AlarmOutManager;
        private int AlarmOutTime;
        private int BlurStage;
        private int BuzzerMooTime;
        /**
         * This int is the per-entry key Channel (1 in the sample). It is not the DataBean field of
         * the same name, which is the list of entries.
         */
        private int Channel;
        private int ChnSwitch;
        private int FaceType;
        private int FtpLink;
        private int FullScreen;
        private int IVALines;
        private int MinPixel;
        private int NewRuleType;
        private int PitchRange;
        private int Record;
        private int RuleSwitch;
        private int SendEmail;
        private int Sensitive;
        private int ShowMessage;
        private int SnapFrameNum;
        private int SnapInterval;
        private int SnapModel;
        private int YawRange;
        private int FtpVideoLink;
        private int MultiBlurStage;
        private int MultiMinPixel;
        private int MultiPitchRange;
        private int MultiRollRange;
        private int MultiYawRange;
        /**
         * Typed by R: Integer in the IPC form, List<Integer> in the NVR form. The plain int
         * RecordChannel further down is a separate key with its own value.
         */
        private R RecordChannel_EX;
        private int RollRange;
        /**
         * The field shares its name with the nested RuleLine class; Java keeps type names and
         * field names apart, so this compiles. In the sample the list holds one entry with x1 30,
         * x2 262143, y1 30 and y2 262143.
         */
        private List<RuleLine> RuleLine;
        private int FrontalBlurStage;
        private int FrontalMinPixel;
        private int FrontalPitchRange;
        private int FrontalRollRange;
        private int FrontalYawRange;
        private int RecordDelayTime;
        private int RecordChannel;
        /**
         * CloudPicUpload, CloudVideoUpload and RuleScene are not in the sample keys above, so on
         * input without them they stay 0.
         */
        private int CloudPicUpload;
        private int CloudVideoUpload;
        private int RuleScene;

        public int getAIChannel() {
            return AIChannel;
        }

        public void setAIChannel(int AIChannel) {
            this.AIChannel = AIChannel;
        }

        /**
         * Returns A as declared, with no conversion: an Integer in the IPC form and a
         * List<Integer> in the NVR form.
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

        public int getBlurStage() {
            return BlurStage;
        }

        public void setBlurStage(int BlurStage) {
            this.BlurStage = BlurStage;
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

        public int getFaceType() {
            return FaceType;
        }

        public void setFaceType(int FaceType) {
            this.FaceType = FaceType;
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

        public int getPitchRange() {
            return PitchRange;
        }

        public void setPitchRange(int PitchRange) {
            this.PitchRange = PitchRange;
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

        public int getYawRange() {
            return YawRange;
        }

        public void setYawRange(int YawRange) {
            this.YawRange = YawRange;
        }

        public int getFtpVideoLink() {
            return FtpVideoLink;
        }

        public void setFtpVideoLink(int FtpVideoLink) {
            this.FtpVideoLink = FtpVideoLink;
        }

        public int getMultiBlurStage() {
            return MultiBlurStage;
        }

        public void setMultiBlurStage(int MultiBlurStage) {
            this.MultiBlurStage = MultiBlurStage;
        }

        public int getMultiMinPixel() {
            return MultiMinPixel;
        }

        public void setMultiMinPixel(int MultiMinPixel) {
            this.MultiMinPixel = MultiMinPixel;
        }

        public int getMultiPitchRange() {
            return MultiPitchRange;
        }

        public void setMultiPitchRange(int MultiPitchRange) {
            this.MultiPitchRange = MultiPitchRange;
        }

        public int getMultiRollRange() {
            return MultiRollRange;
        }

        public void setMultiRollRange(int MultiRollRange) {
            this.MultiRollRange = MultiRollRange;
        }

        public int getMultiYawRange() {
            return MultiYawRange;
        }

        public void setMultiYawRange(int MultiYawRange) {
            this.MultiYawRange = MultiYawRange;
        }

        /**
         * In the IPC form this is a boxed Integer, so it can be null rather than 0 when unset;
         * assigning a null result to an int throws NullPointerException.
         */
        public R getRecordChannel_EX() {
            return RecordChannel_EX;
        }

        public void setRecordChannel_EX(R RecordChannel_EX) {
            this.RecordChannel_EX = RecordChannel_EX;
        }

        public int getRollRange() {
            return RollRange;
        }

        public void setRollRange(int RollRange) {
            this.RollRange = RollRange;
        }

        /**
         * Returns the stored list, not a copy, or null if none was set; callers that iterate it
         * need to handle null.
         */
        public List<RuleLine> getRuleLine() {
            return RuleLine;
        }

        public void setRuleLine(List<RuleLine> RuleLine) {
            this.RuleLine = RuleLine;
        }

        public int getFrontalBlurStage() {
            return FrontalBlurStage;
        }

        public void setFrontalBlurStage(int FrontalBlurStage) {
            this.FrontalBlurStage = FrontalBlurStage;
        }

        public int getFrontalMinPixel() {
            return FrontalMinPixel;
        }

        public void setFrontalMinPixel(int FrontalMinPixel) {
            this.FrontalMinPixel = FrontalMinPixel;
        }

        public int getFrontalPitchRange() {
            return FrontalPitchRange;
        }

        public void setFrontalPitchRange(int FrontalPitchRange) {
            this.FrontalPitchRange = FrontalPitchRange;
        }

        public int getFrontalRollRange() {
            return FrontalRollRange;
        }

        public void setFrontalRollRange(int FrontalRollRange) {
            this.FrontalRollRange = FrontalRollRange;
        }

        public int getFrontalYawRange() {
            return FrontalYawRange;
        }

        public void setFrontalYawRange(int FrontalYawRange) {
            this.FrontalYawRange = FrontalYawRange;
        }

        public int getRecordDelayTime() {
            return RecordDelayTime;
        }

        public void setRecordDelayTime(int RecordDelayTime) {
            this.RecordDelayTime = RecordDelayTime;
        }

        public int getRecordChannel() {
            return RecordChannel;
        }

        /**
         * The parameter is lower-case, so the unqualified assignment reaches the field. Renaming
         * the parameter to RecordChannel would turn this into a self-assignment that leaves the
         * field unchanged.
         */
        public void setRecordChannel(int recordChannel) {
            RecordChannel = recordChannel;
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
     * Holds two x and two y ints for one rule line entry. The setters store any int as given and
     * impose no order or range between x1 and x2 or between y1 and y2.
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

        /**
         * Like the other three accessors, it returns the value exactly as stored, with no scaling,
         * in whatever units the input used.
         */
        public int getY2() {
            return y2;
        }

        public void setY2(int y2) {
            this.y2 = y2;
        }
    }
}
