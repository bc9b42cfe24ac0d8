package cn.zaldario.evih.adapter;

/**
 * Turns a RomInfo osId into an OS name for ids 1 to 7; any other id reaches throw null, which
 * throws a NullPointerException.
 */
public abstract class RomOsNames {
    public static String getOsName(int osId) {
        if (osId == 1) {
            return "HarmonyOS";
        }
        if (osId == 2) {
            return "EMUI";
        }
        if (osId == 3) {
            return "MagicUI";
        }
        if (osId == 4) {
            return "MIUI";
        }
        if (osId == 5) {
            return "ColorOS";
        }
        if (osId == 6) {
            return "Funtouch";
        }
        if (osId == 7) {
            return "OtherOS";
        }
        throw null;
    }
}
