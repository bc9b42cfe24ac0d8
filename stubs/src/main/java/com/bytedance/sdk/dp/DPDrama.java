// Stand-in for the content SDK's drama record: plain public fields, stored by the app as JSON.
package com.bytedance.sdk.dp;

public class DPDrama {
    public long id;
    public String title;
    public String coverImage;
    public int status;
    public int total;
    /** Episode the user is on (1-based). */
    public int index;
    public String type;
    public String desc;
    public String scriptName;
    public String scriptAuthor;
}
