/*
 * Feeds a TextBanner from a fixed list of RandomUser rows: the banner asks getCount for the row
 * count, has onCreateView inflate a row view, then has onBindViewData fill it by position. The
 * click listener is read when a row is tapped, so it can be set before or after rows are bound.
 */
package support

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.tv.drama.common.data.model.RandomUser
import com.tv.drama.play.databinding.ItemRandomUserBinding
import me.haowen.textbanner.TextBanner

/** The welfare banner's rows: each user's avatar, name and cash; a tap reports the row. */
class TextBannerAdapter(private val context: Context, private val users: List<RandomUser>) : TextBanner.Adapter() {
    private var itemClickListener: OnItemClickListener? = null

    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }

    fun setItemClickListener(listener: OnItemClickListener) {
        itemClickListener = listener
    }

    override fun getCount(): Int = users.size

    override fun onCreateView(parent: ViewGroup): View =
        ItemRandomUserBinding.inflate(LayoutInflater.from(context), parent, false).root

    /**
     * Rebinding a reused row view replaces its click handler, so a tap always reports the position
     * bound last.
     */
    override fun onBindViewData(convertView: View, position: Int) {
        val user = users[position]
        ItemRandomUserBinding.bind(convertView).apply {
            userIcon.setImageResource(user.avatar)
            userName.text = user.name
            userCash.text = user.cash
        }
        convertView.setOnClickListener { itemClickListener?.onItemClick(position) }
    }
}
