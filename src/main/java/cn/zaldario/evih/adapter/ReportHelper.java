/*
 * Writes the config's count, as a string, into the given report field.
 */
package cn.zaldario.evih.adapter;

public abstract class ReportHelper {
    public static void reportParam(AdMaterialSet config, EventReporter reporter, int idx) {
        reporter.setField(idx, Integer.toString(config.getCount()));
    }
}
