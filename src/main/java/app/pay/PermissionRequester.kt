package app.pay

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment

/** Runtime permission requests from any point of a page's life. */
object PermissionRequester {
    /** The callback gets whether all were granted, the granted ones and the denied ones. */
    fun request(
        fragment: Fragment,
        vararg permissions: String,
        callback: (allGranted: Boolean, granted: List<String>, denied: List<String>) -> Unit
    ) {
        var launcher: ActivityResultLauncher<Array<String>>? = null
        launcher = fragment.requireActivity().activityResultRegistry
            .register("permissions", ActivityResultContracts.RequestMultiplePermissions()) { result ->
                launcher?.unregister()
                val (granted, denied) = result.keys.partition { result[it] == true }
                callback(denied.isEmpty(), granted, denied)
            }
        launcher.launch(arrayOf(*permissions))
    }
}
