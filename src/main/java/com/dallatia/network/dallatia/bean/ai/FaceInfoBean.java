/*
 * Carries one face record exchanged in JSON with capitalised keys such as Id, Name and Similarity;
 * GetByIdAddedFacesResponseBean uses it as the element type of its FaceInfo list. Gson fills the
 * fields by reflection, and absent keys stay null. Equality and hashing depend on Id alone, so
 * records with the same Id compare equal however their other fields differ, which lets hash sets
 * and maps collapse duplicates by Id.
 */
package com.dallatia.network.dallatia.bean.ai;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FaceInfoBean {

    @SerializedName("Age")
    private Integer age;
    @SerializedName("Chn")
    private Integer chn;
    @SerializedName("Country")
    private String country;
    @SerializedName("Domicile")
    private String domicile;
    @SerializedName("Email")
    private String email;
    /**
     * A JSON array of integers. It is null when the key is absent and an empty list for [].
     */
    @SerializedName("EnableChnAlarm")
    private List<Integer> enableChnAlarm;
    @SerializedName("Feature")
    private String feature;
    @SerializedName("FtVersion")
    private Integer ftVersion;
    /**
     * Held as Long so that values beyond the int range fit; the same applies to Id below.
     */
    @SerializedName("GrpId")
    private Long grpId;
    /**
     * Sole basis of equals and hashCode below.
     */
    @SerializedName("Id")
    private Long id;
    @SerializedName("IdCode")
    private String idCode;
    @SerializedName("Image1")
    private String image1;
    /**
     * Typed Object, so Gson picks the Java type from the JSON token: a string becomes String, a
     * number Double, an array a List and an object a Map. Callers must check the runtime type
     * before casting. The same holds for image3.
     */
    @SerializedName("Image2")
    private Object image2;
    @SerializedName("Image3")
    private Object image3;
    @SerializedName("Job")
    private String job;
    @SerializedName("ModifyCnt")
    private Integer modifyCnt;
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
    @SerializedName("Sex")
    private Integer sex;
    /**
     * Double, so fractional values are kept as sent; no range is enforced.
     */
    @SerializedName("Similarity")
    private Double similarity;
    @SerializedName("Time")
    private Long time;

    public Integer getAge() {
        return age;
    }

    public Integer getChn() {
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

    public List<Integer> getEnableChnAlarm() {
        return enableChnAlarm;
    }

    public String getFeature() {
        return feature;
    }

    public Integer getFtVersion() {
        return ftVersion;
    }

    public Long getGrpId() {
        return grpId;
    }

    public Long getId() {
        return id;
    }

    public String getIdCode() {
        return idCode;
    }

    public String getImage1() {
        return image1;
    }

    public Object getImage2() {
        return image2;
    }

    public Object getImage3() {
        return image3;
    }

    public String getJob() {
        return job;
    }

    public Integer getModifyCnt() {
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

    public Integer getSex() {
        return sex;
    }

    public Double getSimilarity() {
        return similarity;
    }

    public Long getTime() {
        return time;
    }

    public void setAge(Integer age) {
        this.age = age;
    }

    public void setChn(Integer chn) {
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

    public void setFtVersion(Integer ftVersion) {
        this.ftVersion = ftVersion;
    }

    public void setGrpId(Long grpId) {
        this.grpId = grpId;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIdCode(String idCode) {
        this.idCode = idCode;
    }

    public void setImage1(String image1) {
        this.image1 = image1;
    }

    public void setImage2(Object image2) {
        this.image2 = image2;
    }

    public void setImage3(Object image3) {
        this.image3 = image3;
    }

    public void setJob(String job) {
        this.job = job;
    }

    public void setModifyCnt(Integer modifyCnt) {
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

    public void setSex(Integer sex) {
        this.sex = sex;
    }

    public void setSimilarity(Double similarity) {
        this.similarity = similarity;
    }

    public void setTime(Long time) {
        this.time = time;
    }

    @Override
    public int hashCode() {
        // Mixes the high 32 bits into the low ones and truncates to int, matching Long.hashCode.
        // For example, id 5 gives 5 ^ 0 = 5, and id 4294967297 (2^32 + 1) gives 4294967297 ^ 1 =
        // 4294967296, whose low 32 bits are 0. A null id hashes to 0.
        return id == null ? 0 : (int) (id ^ (id >>> 32));
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison means an instance of a subclass never equals a plain
        // FaceInfoBean, even with the same id.
        if (o == null || getClass() != o.getClass()) return false;

        FaceInfoBean that = (FaceInfoBean) o;

        // A null id is never equal to anything but the same instance, which the first check
        // catches, even though all null-id beans hash to 0. Because setId can change the id,
        // changing it on a bean already held in a HashSet, or used as a HashMap key, leaves the
        // bean in the wrong bucket, where lookups miss it.
        return id != null && id.equals(that.id);

    }
}
