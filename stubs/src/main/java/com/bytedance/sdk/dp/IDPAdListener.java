// Stand-in for the content SDK's player ad listener: the app only hands one in; the stand-in player
// shows no ads of its own.
package com.bytedance.sdk.dp;

public interface IDPAdListener {
}
