/*
 * Holds one device record for import or export. It is parcelable, so it can travel between Android
 * components, and Gson can map it to JSON. The eight device fields go both to JSON and to the
 * Parcel, while the checked flag goes only to the Parcel. The flag is an ObservableBoolean that
 * list UI can bind to.
 */
package com.dallatia.camviewplus.serverlist;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableBoolean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeviceImportBean extends BaseObservable implements Parcelable {

    /**
     * Parcelable requires this creator. It rebuilds an instance through the protected Parcel
     * constructor.
     */
    public static final Creator<DeviceImportBean> CREATOR = new Creator<DeviceImportBean>() {
        @Override
        public DeviceImportBean createFromParcel(Parcel source) {
            return new DeviceImportBean(source);
        }

        @Override
        public DeviceImportBean[] newArray(int size) {
            return new DeviceImportBean[size];
        }
    };
    @SerializedName("mVersion")
    @Expose(serialize = true)
    private String mVersion;// device version
    @SerializedName("mDeviceName")
    @Expose(serialize = true)
    private String mDeviceName;// device name
    @SerializedName("mDeviceType")
    @Expose(serialize = true)
    private String mDeviceType;// device type
    /**
     * The JSON key here is mAddress, not the field name, and mDevicePort below uses the key mPort
     * in the same way.
     */
    @SerializedName("mAddress")
    @Expose(serialize = true)
    private String mDeviceAddress; // device address
    @SerializedName("mDeviceP2PID")
    @Expose(serialize = true)
    private String mDeviceP2PID; // device p2p id
    @SerializedName("mPort")
    @Expose(serialize = true)
    private int mDevicePort;// device port
    @SerializedName("mUserName")
    @Expose(serialize = true)
    private String mUserName;// device logic user name
    @SerializedName("mPassword")
    @Expose(serialize = true)
    private String mPassword;// device logic user password
    @Expose(deserialize = false, serialize = false)
    private ObservableBoolean mChecked = new ObservableBoolean(false); // device check item

    public DeviceImportBean() {
    }

    /**
     * Fields are read back in the exact order writeToParcel writes them: version, name, type, P2P
     * id, address, port, user, password, then the checked byte. Note that the P2P id comes before
     * the address. Reordering either side alone would shift every later value.
     */
    protected DeviceImportBean(Parcel in) {
        this.mVersion = in.readString();
        this.mDeviceName = in.readString();
        this.mDeviceType = in.readString();
        this.mDeviceP2PID = in.readString();
        this.mDeviceAddress = in.readString();
        this.mDevicePort = in.readInt();
        this.mUserName = in.readString();
        this.mPassword = in.readString();
        this.mChecked.set(in.readByte() != 0);
    }

    /**
     * The checked state is not a parameter, so it stays at its initial false.
     */
    public DeviceImportBean(String version, String name, String type, String p2pId, String address, int port,
                            String userName, String password) {
        this.mVersion = version;
        this.mDeviceName = name;
        this.mDeviceType = type;
        this.mDeviceP2PID = p2pId;
        this.mDeviceAddress = address;
        this.mDevicePort = port;
        this.mUserName = userName;
        this.mPassword = password;
    }

    /**
     * Returns 0, meaning no file descriptors are written to the Parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getDeviceAddress() {
        return mDeviceAddress;
    }

    public String getDeviceName() {
        return mDeviceName;
    }

    public String getDeviceP2PID() {
        return mDeviceP2PID;
    }

    public int getDevicePort() {
        return mDevicePort;
    }

    public String getDeviceType() {
        return mDeviceType;
    }

    public String getPassword() {
        return mPassword;
    }

    /**
     * This reads through to the ObservableBoolean. A checked value of true round-trips through a
     * Parcel as the byte 1.
     */
    @Bindable
    public boolean isChecked() {
        return mChecked.get();
    }

    public void setChecked(boolean checked) {
        this.mChecked.set(checked);
    }

    public void setDeviceAddress(String deviceAddress) {
        this.mDeviceAddress = deviceAddress;
    }

    public void setDeviceName(String deviceName) {
        this.mDeviceName = deviceName;
    }

    public void setDeviceP2PID(String deviceID) {
        this.mDeviceP2PID = deviceID;
    }

    public void setDevicePort(int devicePort) {
        this.mDevicePort = devicePort;
    }

    public void setDeviceType(String deviceType) {
        this.mDeviceType = deviceType;
    }

    public void setPassword(String userPassword) {
        this.mPassword = userPassword;
    }

    public String getUserName() {
        return mUserName;
    }

    public void setUserName(String userName) {
        this.mUserName = userName;
    }

    public String getVersion() {
        return mVersion;
    }

    public void setVersion(String version) {
        this.mVersion = version;
    }

    @Override
    public String toString() {
        return "DeviceImportBean{" +
                "mVersion='" + mVersion + '\'' +
                ", mDeviceName='" + mDeviceName + '\'' +
                ", mDeviceType='" + mDeviceType + '\'' +
                ", mDeviceAddress='" + mDeviceAddress + '\'' +
                ", mDeviceP2PID='" + mDeviceP2PID + '\'' +
                ", mDevicePort=" + mDevicePort +
                ", mUserName='" + mUserName + '\'' +
                ", mPassword='" + mPassword + '\'' +
                '}';
    }

    /**
     * This must stay in step with the Parcel constructor's read order. Checked is written as one
     * byte, 1 for true and 0 for false.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.mVersion);
        dest.writeString(this.mDeviceName);
        dest.writeString(this.mDeviceType);
        dest.writeString(this.mDeviceP2PID);
        dest.writeString(this.mDeviceAddress);
        dest.writeInt(this.mDevicePort);
        dest.writeString(this.mUserName);
        dest.writeString(this.mPassword);
        dest.writeByte(this.mChecked.get() ? (byte) 1 : (byte) 0);
    }
}
