/*
 * Owns one native device handle and the login cycle around it, and sorts device addresses into the
 * connection types the native layer expects. getP2PType picks a type from the address form and
 * prefix. startLogin uses that type to build the JSON login parameters, creates the native device,
 * logs in and stores the handle in deviceId. resetP2PConnection and getLoginRsp act on that
 * handle, and startLogout logs out, destroys the device and sets deviceId back to 0. Throughout,
 * deviceId 0 means no device is held.
 */
package com.dallatia.camviewplus.functions;

import com.blankj.utilcode.util.RegexUtils;
import com.dallatia.camviewplus.DallaTiaApplication;
import com.dallatia.camviewplus.model.DeviceModel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.utils.LogUtils2;
import com.dallatia.camviewplus.utils.brand.ProductRegistry;
import com.dallatia.sdkwrapper.functions.JniHandler;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceConnection {

    private static final String TAG = "RSConnection";

    /**
     * Prefixes compared against the first two or three characters of an address in getP2PType. The
     * group comments name the type each group maps to.
     */
    public static class P2pPrefixes {

        public static final String CH_PREFIX = "CH";
        public static final String CHA_PREFIX = "CHA";
        public static final String QR_PREFIX = "QR";

        // vv
        public static final String BSC_PREFIX = "BSC";
        public static final String DYN_PREFIX = "DYN";
        public static final String HST_PREFIX = "HST";
        public static final String OPT_PREFIX = "OPT";
        public static final String RDS_PREFIX = "RDS";
        public static final String LUX_PREFIX = "LUX";
        public static final String SAT_PREFIX = "SAT";

        // rsvv
        public static final String RSV_PREFIX = "RSV";
        public static final String HGV_PREFIX = "HGV";
        public static final String LZV_PREFIX = "LZV";
        public static final String ZIP_PREFIX = "ZIP";

        // shangyun v2
        public static final String KMC_PREFIX = "KMC";
        public static final String KOC_PREFIX = "KOC";
    }

    private long deviceId;

    public DeviceConnection() {
        deviceId = 0;
    }

    public static String getP2PType(String addr) {

        if (addr.length() < 3) {
            return "ip";
        }

        if (addr.contains(".")) {
            return "ip";
        }

        String pre2Str = addr.substring(0, 2);
        String pre3Str = addr.substring(0, 3);
        // An address containing "sn" and shorter than 13 characters counts as an id. This is
        // checked before the length and prefix rules.
        if (addr.contains("sn") && addr.length() < 13) {
            return "id";
        } else if (addr.length() == 20) {
            return "tutk";
        } else if (P2pPrefixes.CH_PREFIX.equals(pre2Str)) {
            if (P2pPrefixes.CHA_PREFIX.equals(pre3Str)) {
                return "vv";
            } else {
                return "tutk";
            }
        } else if (P2pPrefixes.QR_PREFIX.equals(pre2Str)) {
            return "vv";
        } else if (P2pPrefixes.BSC_PREFIX.equals(pre3Str)
                || P2pPrefixes.DYN_PREFIX.equals(pre3Str)
                || P2pPrefixes.HST_PREFIX.equals(pre3Str)
                || P2pPrefixes.OPT_PREFIX.equals(pre3Str)
                || P2pPrefixes.RDS_PREFIX.equals(pre3Str)
                || P2pPrefixes.LUX_PREFIX.equals(pre3Str)
                || P2pPrefixes.SAT_PREFIX.equals(pre3Str)) {
            return "vv";
        } else if (P2pPrefixes.RSV_PREFIX.equals(pre3Str) || P2pPrefixes.HGV_PREFIX.equals(pre3Str)
                || P2pPrefixes.LZV_PREFIX.equals(pre3Str) || P2pPrefixes.ZIP_PREFIX.equals(pre3Str)) {
            return "rsvv";
        } else if (P2pPrefixes.KMC_PREFIX.equals(pre3Str) || P2pPrefixes.KOC_PREFIX.equals(pre3Str)) {
            return "shangyun v2";
        } else {
            // An address that matches no prefix and is not an 18-character Dallatia id falls
            // through to "tutk".
            if (isDallatiaP2p(addr)) {
                return "rs";
            }
        }
        return "tutk";
    }

    /**
     * Returns true at the first letter found. Strings of digits and punctuation, such as an IP
     * address, and the empty string give false.
     */
    public static boolean isUseDDNSLoginDev(String src) {
        for (int i = 0; i < src.length(); i++) {
            if (Character.isLetter(src.charAt(i))) {
                return true;
            }
        }
        return false;
    }

    public static boolean isDallatiaP2p(String uuid) {
        // Matches exactly 18 characters drawn from lowercase letters other than l and o, and the
        // digits 2 to 9.
        String regex = "^[a-km-np-z2-9]{18}$";
        return RegexUtils.isMatch(regex, uuid);
    }

    public long getDeviceId() {
        return deviceId;
    }

    public String getLoginRsp() {
        if (deviceId != 0) {
            return JniHandler.rs_get_login_rsp(deviceId);
        } else {
            return null;
        }
    }

    public void resetP2PConnection(RSDevice device) {
        // Does nothing before login or without a device. Only the listed types trigger a native
        // reset, so "ip", "id" and "shangyun v2" addresses are left alone.
        if (deviceId == 0 || device==null) {
            return;
        }

        String connType = getP2PType(device.getModel().getAddress());
        LogUtils2.i(TAG, "[%s] resetP2PConnection, p2p type: %s", device.getModel().getAddress(), connType);

        if (connType.equals("tutk") || connType.equals("lorex") || connType.equals("vv") || connType.equals("rs")
                || connType.equals("rsvv")) {
            JniHandler.rs_reset_connection(deviceId);
        }
    }

    public RSDefine.RSErrorCode startLogin(RSDevice device) throws JSONException {
        // A non-zero handle means a device already exists, so the call returns rs_success without
        // creating another one.
        if (deviceId != 0) {
            LogUtils2.i(TAG, "[%s] startLogin, device has login, device_id: %d", device.getModel().getAddress(), deviceId);
            return RSDefine.RSErrorCode.rs_success;
        }

        JSONObject connParams = new JSONObject();
        DeviceModel deviceModel = device.getModel();

        String p2pType = getP2PType(deviceModel.getAddress());
        connParams.put("ip or id", deviceModel.getAddress());
        connParams.put("media port", deviceModel.getPort());
        connParams.put("user", deviceModel.getUserName());
        connParams.put("password", device.getPassword());

        String svrAddr = "";
        // The DDNS server address is filled in only for "id" addresses; every other type sends an
        // empty string.
        if ("id".equals(p2pType)) {
            svrAddr = ProductRegistry.product.getDDNSServerAddress();
        }

        connParams.put("ddns id server addr", svrAddr);
        connParams.put("p2p type", p2pType);
        connParams.put("oem type", ProductRegistry.product.getOemType());
        connParams.put("protocol", "auto");
        connParams.put("enable_http_api_version_check", true);

        String remoteTerminalInfo = "android," + com.blankj.utilcode.util.DeviceUtils.getManufacturer();
        connParams.put("remote_terminal_info", remoteTerminalInfo);
        connParams.put("register_uid", DallaTiaApplication.getInstance().getPhoneUid());
        LogUtils2.d(TAG, "[%s] startLogin, p2p_type: %s", deviceModel.getAddress(), p2pType);

        String connParam = connParams.toString();

        try {
            deviceId = JniHandler.rs_create_device();
        } catch (Exception e) {
            LogUtils2.e(TAG, "rs_create_device error");
        }
        // The device object is passed to the native login along with the JSON string, and the
        // native code maps straight to the result.
        int ret_code = JniHandler.rs_device_login_ex(deviceId, connParam, device);

        return RSDefine.RSErrorCode.valueOf(ret_code);
    }

    public RSDefine.RSErrorCode startLogout() {
        int ret = JniHandler.rs_device_logout(deviceId);
        // The device is destroyed and the handle cleared only after a successful logout. On
        // failure deviceId is kept, so a later logout can try again. On success the destroy call's
        // code is returned.
        if (RSDefine.RSErrorCode.valueOf(ret) == RSDefine.RSErrorCode.rs_success) {
            ret = JniHandler.rs_destroy_device(deviceId);
            deviceId = 0;
        } else {
            return RSDefine.RSErrorCode.valueOf(ret);
        }
        return RSDefine.RSErrorCode.valueOf(ret);
    }

}
