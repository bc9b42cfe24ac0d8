package com.tv.drama.base.view.dialog

/**
 * The dialogs currently showing, in the order they were shown.
 */
class DialogManager private constructor() {
    private val dialogs = mutableListOf<BaseDialog<*>>()

    fun addDialog(dialog: BaseDialog<*>) {
        if (!dialogs.contains(dialog)) dialogs.add(dialog)
    }

    fun removeDialog(dialog: BaseDialog<*>) {
        dialogs.remove(dialog)
    }

    companion object {
        private val manager by lazy { DialogManager() }

        fun getInstance(): DialogManager = manager
    }
}
