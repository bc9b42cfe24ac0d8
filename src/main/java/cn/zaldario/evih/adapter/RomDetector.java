/*
 * Identifies the device ROM from Build.BRAND and a vendor system property, returning a RomInfo
 * with two integer ids and a version string. getRomInfo caches the result process-wide, with a
 * lock so detection runs once. Brands are normalised by removing spaces and upper-casing, so "Red
 * mi" and "redmi" match the same case. Unknown or empty brands give ids 8 and 7 with version "_".
 */
package cn.zaldario.evih.adapter;

import android.os.Build;
import android.text.TextUtils;

import java.util.Locale;

public abstract class RomDetector {
    /**
     * Reads a property through reflection on android.os.SystemProperties.get; any failure,
     * including a missing class or method, is printed and gives null.
     */
    public static String readSystemProperty(String key) {
        try {
            Class<?> cls = Class.forName("android.os.SystemProperties");
            // get is static, so the receiver passed to invoke is ignored.
            return (String) cls.getDeclaredMethod("get", String.class).invoke(cls, key);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static final RomInfo detectRomInfo() {
        String brand = Build.BRAND;
        // An empty or null brand becomes "", so the string switch, which would throw on null,
        // falls to the default case.
        if (!TextUtils.isEmpty(brand)) {
            brand = brand.replaceAll(" ", "").toUpperCase(Locale.ROOT);
        } else {
            brand = "";
        }
        boolean harmony = false;
        // romId differs for each brand case, from 1 to 7, with 8 for any other brand; osId is the
        // id that RomOsNames turns into a name.
        switch (brand) {
            case "REALME":
                return new RomInfo(5, 5, readSystemProperty("ro.build.version.opporom"));
            case "XIAOMI":
                return new RomInfo(3, 4, readSystemProperty("ro.miui.ui.version.name"));
            case "OPPO":
                return new RomInfo(6, 5, readSystemProperty("ro.build.version.opporom"));
            case "VIVO":
                return new RomInfo(7, 6, readSystemProperty("ro.vivo.os.name"));
            case "HONOR":
                // Probes an OS brand method by reflection; any failure leaves harmony false, and
                // detection falls through to the property checks.
                try {
                    Class<?> cls = Class.forName("com.huawei.system.BuildEx");
                    harmony = "harmony".equalsIgnoreCase(cls.getMethod("getOsBrand").invoke(cls).toString());
                } catch (Throwable unused) {
                }
                if (harmony) {
                    return new RomInfo(2, 1, readSystemProperty("hw_sc.build.platform.version"));
                }
                // A non-empty magic version selects osId 3; otherwise the EMUI property is
                // returned with osId 2, even if it is null.
                if (!TextUtils.isEmpty(readSystemProperty("ro.build.version.magic"))) {
                    return new RomInfo(2, 3, readSystemProperty("ro.build.version.magic"));
                }
                return new RomInfo(2, 2, readSystemProperty("ro.build.version.emui"));
            case "REDMI":
                return new RomInfo(4, 4, readSystemProperty("ro.miui.ui.version.name"));
            case "HUAWEI":
                // Same probe as the case above; here a result other than harmony goes straight to
                // the EMUI property.
                try {
                    Class<?> cls = Class.forName("com.huawei.system.BuildEx");
                    harmony = "harmony".equalsIgnoreCase(cls.getMethod("getOsBrand").invoke(cls).toString());
                } catch (Throwable unused) {
                }
                if (harmony) {
                    return new RomInfo(1, 1, readSystemProperty("hw_sc.build.platform.version"));
                }
                return new RomInfo(1, 2, readSystemProperty("ro.build.version.emui"));
            default:
                return new RomInfo(8, 7, "_");
        }
    }

    public static final RomInfo getRomInfo() {
        // Fast path without the lock once a result is cached.
        RomInfo romInfo = cachedRomInfo;
        if (romInfo != null) {
            return romInfo;
        }
        synchronized (RomDetector.class) {
            // Checked again under the lock so concurrent first callers run detection only once.
            if (cachedRomInfo != null) {
                return cachedRomInfo;
            }
            RomInfo detected = detectRomInfo();
            cachedRomInfo = detected;
            return detected;
        }
    }

    /**
     * Null until the first getRomInfo call, and never reset after that.
     */
    public static RomInfo cachedRomInfo;
}
