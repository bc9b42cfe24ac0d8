/*
 * Immutable detection result: a brand id, an osId for RomOsNames, and the version property read.
 */
package cn.zaldario.evih.adapter;

public final class RomInfo {
    public RomInfo(int romId, int osId, String versionName) {
        this.romId = romId;
        this.osId = osId;
        this.versionName = versionName;
    }

    public final int romId;
    public final int osId;
    public final String versionName;
}
