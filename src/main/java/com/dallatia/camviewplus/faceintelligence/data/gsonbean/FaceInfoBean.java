/*
 * Gson-mapped record for one face entry, with each field bound to a capitalised JSON key. It
 * carries personal details, up to four image strings, a feature string with its version, group and
 * snapshot ids, and match scores. Identity is reduced to the id field alone: equals and hashCode
 * both read only id, so beans parsed from different responses compare equal whenever their ids
 * match. Every other member is a plain getter or setter with no checks.
 */
package com.dallatia.camviewplus.faceintelligence.data.gsonbean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FaceInfoBean {
    @SerializedName("Age")
    private int age;
    @SerializedName("Chn")
    private int chn;
    @SerializedName("Country")
    private String country;
    @SerializedName("Domicile")
    private String domicile;
    @SerializedName("Email")
    private String email;
    @SerializedName("EnableChnAlarm")
    private List<Integer> enableChnAlarm;
    @SerializedName("Feature")
    private String feature;
    @SerializedName("FtVersion")
    private int ftVersion;
    /**
     * GrpId, Id and SnapId are declared long, so id values beyond the int range parse without
     * loss.
     */
    @SerializedName("GrpId")
    private long grpId;
    @SerializedName("Id")
    private long id;
    @SerializedName("IdCode")
    private String idCode;
    @SerializedName("Image1")
    private String image1;
    @SerializedName("Image2")
    private String image2;
    @SerializedName("Image3")
    private String image3;
    @SerializedName("Image4")
    private String image4;
    @SerializedName("Job")
    private String job;
    @SerializedName("ModifyCnt")
    private int modifyCnt;
    @SerializedName("Name")
    private String name;
    @SerializedName("Nation")
    private String nation;
    @SerializedName("NativePlace")
    private String nativePlace;
    @SerializedName("Phone")
    private String phone;
    @SerializedName("Remark")
    private String remark;
    @SerializedName("Score")
    private int score;
    @SerializedName("Sex")
    private int sex;
    /**
     * Similarity keeps fractional values as a double, unlike the int Score above.
     */
    @SerializedName("Similarity")
    private double similarity;
    @SerializedName("SnapId")
    private long snapId;

    /**
     * Two beans are equal only if they are the same class and share the same id. Name, images and
     * scores are ignored, so a HashSet or a list contains check treats a changed copy of a face as
     * the one already stored. Because getClass is compared, a subclass instance never equals a
     * plain FaceInfoBean.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o)
        {
            return true;
        }
        // Null and any other runtime class return false here, before the cast, so the cast below
        // cannot throw.
        if (o == null || getClass() != o.getClass())
        {
            return false;
        }
        FaceInfoBean bean = (FaceInfoBean) o;
        return id == bean.id;
    }

    public int getAge() {
        return age;
    }

    public int getChn() {
        return chn;
    }

    public String getCountry() {
        return country;
    }

    public String getDomicile() {
        return domicile;
    }

    public String getEmail() {
        return email;
    }

    /**
     * Returns the list Gson built, not a copy, so edits made through this getter change the bean.
     */
    public List<Integer> getEnableChnAlarm() {
        return enableChnAlarm;
    }

    public String getFeature() {
        return feature;
    }

    public int getFtVersion() {
        return ftVersion;
    }

    public long getGrpId() {
        return grpId;
    }

    public long getId() {
        return id;
    }

    public String getIdCode() {
        return idCode;
    }

    public String getImage1() {
        return image1;
    }

    public String getImage2() {
        return image2;
    }

    public String getImage3() {
        return image3;
    }

    public String getImage4() {
        return image4;
    }

    public String getJob() {
        return job;
    }

    public int getModifyCnt() {
        return modifyCnt;
    }

    public String getName() {
        return name;
    }

    public String getNation() {
        return nation;
    }

    public String getNativePlace() {
        return nativePlace;
    }

    public String getPhone() {
        return phone;
    }

    public String getRemark() {
        return remark;
    }

    public int getScore() {
        return score;
    }

    public int getSex() {
        return sex;
    }

    public double getSimilarity() {
        return similarity;
    }

    public long getSnapId() {
        return snapId;
    }

    /**
     * Folds the 64-bit id into 32 bits by XORing its high half into its low half, the same mix
     * Long.hashCode uses. This stays consistent with equals because both depend only on id. For
     * example, id 4294967298 (2^32 + 2) has high half 1, and 2^32 + 2 XOR 1 is 2^32 + 3, which the
     * int cast truncates to 3.
     */
    @Override
    public int hashCode() {
        return (int) (id ^ (id >>> 32));
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setChn(int chn) {
        this.chn = chn;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setDomicile(String domicile) {
        this.domicile = domicile;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setEnableChnAlarm(List<Integer> enableChnAlarm) {
        this.enableChnAlarm = enableChnAlarm;
    }

    public void setFeature(String feature) {
        this.feature = feature;
    }

    public void setFtVersion(int ftVersion) {
        this.ftVersion = ftVersion;
    }

    public void setGrpId(long grpId) {
        this.grpId = grpId;
    }

    /**
     * Changing the id changes both equals and hashCode, so a bean already held in a hash-based
     * set, or used as a map key, can no longer be found under its old hash.
     */
    public void setId(long id) {
        this.id = id;
    }

    public void setIdCode(String idCode) {
        this.idCode = idCode;
    }

    public void setImage1(String image1) {
        this.image1 = image1;
    }

    public void setImage2(String image2) {
        this.image2 = image2;
    }

    public void setImage3(String image3) {
        this.image3 = image3;
    }

    public void setImage4(String image4) {
        this.image4 = image4;
    }

    public void setJob(String job) {
        this.job = job;
    }

    public void setModifyCnt(int modifyCnt) {
        this.modifyCnt = modifyCnt;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNation(String nation) {
        this.nation = nation;
    }

    public void setNativePlace(String nativePlace) {
        this.nativePlace = nativePlace;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setSimilarity(double similarity) {
        this.similarity = similarity;
    }

    public void setSnapId(long snapId) {
        this.snapId = snapId;
    }
}
