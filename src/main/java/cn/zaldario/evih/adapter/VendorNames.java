/*
 * Maps vendor codes 1 to 8 to phone brand display names, with 8 giving the generic "other" name.
 */
package cn.zaldario.evih.adapter;

public abstract class VendorNames {
    public static String getVendorName(int vendor) {
        switch (vendor) {
        case 1:
            return "华为";
        case 2:
            return "荣耀";
        case 3:
            return "小米";
        case 4:
            return "红米";
        case 5:
            return "Realme";
        case 6:
            return "OPPO";
        case 7:
            return "VIVO";
        case 8:
            return "其它";
        }
        // Any code outside 1 to 8 throws a NullPointerException through throw null.
        throw null;
    }
}
