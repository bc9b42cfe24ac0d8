/*
 * Single-method callback that receives a JSONObject result.
 */
package cn.zaldario.evih.adapter;

import org.json.JSONObject;

public interface JsonCallback {
    void onResult(final JSONObject obj);
}
