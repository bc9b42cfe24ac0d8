package support

/**
 * The steps a dialog goes through: prepared before its content exists, then started, ready and
 * shown on every start.
 */
interface DialogLifecycle {
    fun onPrepare()

    fun onStarted()

    fun onReady()

    fun onShown()
}
