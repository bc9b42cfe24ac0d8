/*
 * Shows one page of an episode picker by copying a slice of the shared episode list into its own
 * list and handing it to a DetailsSelectAdapter in the bound list view. Item clicks are forwarded
 * to the caller's callback. The slice bounds and the callback come through the constructor, so
 * they must be set before initViews runs.
 */
package com.tv.drama.play.ui.fragments

import android.view.LayoutInflater
import android.view.ViewGroup
import com.tv.drama.play.databinding.DetailsSelectListItemBinding
import com.tv.drama.play.ui.adapter.DetailsSelectAdapter
import com.tv.drama.play.ui.adapter.data.DramaSelectEntity

class DramaSelectFragment(
    var selects: List<DramaSelectEntity>?,
    var startIndex: Int,
    var endIndex: Int,
    var onSelectCallback: ((DramaSelectEntity) -> Unit)? = null
) : BaseFragment<DetailsSelectListItemBinding>() {
    // Android rebuilds a fragment through its empty constructor; the player fills its pages again
    // on the next episode.
    constructor() : this(null, 0, 0)
    private var selectedList: MutableList<DramaSelectEntity>? = ArrayList()
    private var selectAdapter: DetailsSelectAdapter? = null


    override fun getPageTag(): String = javaClass.simpleName

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): DetailsSelectListItemBinding {
        return DetailsSelectListItemBinding.inflate(inflater, container, false)
    }

    override fun initViews() {
        // endIndex is exclusive: with startIndex 30 and endIndex 60 this copies items 30 to 59,
        // thirty entries, so both bounds must lie within selects. A null list or a null entry is
        // skipped.
        for (i in startIndex until endIndex) {
            selects?.get(i)?.let { selectedList?.add(it) }
        }

        selectAdapter = DetailsSelectAdapter()
        binding.selectRev.setAdapter(selectAdapter!!)
        selectAdapter?.replaceData(selectedList)
        selectAdapter?.setOnItemClickAction { _, item ->
            onSelectCallback?.invoke(item)
        }
    }
}
