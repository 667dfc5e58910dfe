package com.dallatia.camviewplus.utils.brand;

/**
 * The brand this build is made for: the redlinecloud client (ClientPackageIds.PACKAGE_ID_85,
 * whose Baidu push proxy action DallaTiaApplication listens to), whose settings are
 * CustomerCardDeviceProfile's.
 */
public class CurrentProductProfile extends CustomerCardDeviceProfile {
}
