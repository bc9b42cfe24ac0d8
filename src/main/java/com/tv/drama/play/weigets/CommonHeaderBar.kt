/*
 * A header bar view that reads its title, size, right text and flags from CommonHeaderBar XML
 * attributes and applies them during construction. Its init runs after BaseCustomView has inflated
 * the binding, so loadAttributes can fill the fields and setData(Unit) can pass them to bindData.
 * bindData then sets padding, visibility, colors and click handlers. A back tap goes to
 * mOnLeftClickListener when one is set and otherwise finishes the hosting Activity. A right tap
 * only reaches mOnRightClickListener. After construction, setTitle changes only the title text.
 */
package com.tv.drama.play.weigets

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import com.tv.drama.common.utils.ResUtils
import com.tv.drama.common.utils.UIUtils
import com.tv.drama.play.R
import com.tv.drama.play.databinding.CommonLayoutHeaderBarBinding

class CommonHeaderBar(context: Context, attrs: AttributeSet? = null) : BaseCustomView<CommonLayoutHeaderBarBinding, Unit>(context, attrs) {
    private var title: String? = null
    private var titleSize: Float = UIUtils.getSp(18)
    private var rightText: String? = null
    private var showBack: Boolean = true
    private var showRight: Boolean = false
    private var fitStatusBar: Boolean = false
    private var showRightIcon: Boolean = false
    private var darkMode: Boolean = false
    private var titleShow: Boolean = true
    /**
     * When this is null, a back tap finishes the hosting Activity instead.
     */
    var mOnLeftClickListener: OnLeftClickListener? = null
    var mOnRightClickListener: OnRightClickListener? = null

    init {
        loadAttributes(attrs)
        // This must follow loadAttributes, because bindData reads the fields it fills.
        setData(Unit)
    }

    interface OnLeftClickListener {
        fun onClick(view: View)
    }

    interface OnRightClickListener {
        fun onClick(view: View)
    }


    override fun bindData(data: Unit) {
        if (this.fitStatusBar) {
            // The status bar height is added to the current top padding, so each bindData call
            // raises the padding by that height again.
            this.setPadding(
                this.paddingLeft,
                this.paddingTop + UIUtils.getStatusBarHeight(context),
                this.paddingRight,
                this.paddingBottom
            )
        }
        if (this.showBack) {
            UIUtils.beVisible(this.mBinding.ivLeft)
            this.mBinding.ivLeft.setOnClickListener { this.onLeftClick(it) }
        } else {
            this.mBinding.ivLeft.setOnClickListener(null)
            // INVISIBLE rather than GONE keeps the icon's layout space while hiding it.
            this.mBinding.ivLeft.visibility = View.INVISIBLE
        }
        // The handler is set whether or not the right text shows, and onRightClick does nothing
        // when no listener is set.
        this.mBinding.tvRight.setOnClickListener { this.onRightClick(it) }
        this.mBinding.tvTitle.text = this.title
        // titleSize is already in pixels, either from getDimension or from UIUtils.getSp.
        this.mBinding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.titleSize)
        UIUtils.beVisibleIf(this.mBinding.tvTitle, this.titleShow)
        if (this.darkMode) {
            // White for the icon tint and both texts.
            this.mBinding.ivLeft.imageTintList = ColorStateList.valueOf(Color.WHITE)
            this.mBinding.tvTitle.setTextColor(Color.WHITE)
            this.mBinding.tvRight.setTextColor(Color.WHITE)
        } else {
            this.mBinding.ivLeft.imageTintList =
                ColorStateList.valueOf(ResUtils.INSTANCE.getResColor(R.color.color_333333))
            this.mBinding.tvTitle.setTextColor(ResUtils.INSTANCE.getResColor(R.color.color_333333))
            this.mBinding.tvRight.setTextColor(ResUtils.INSTANCE.getResColor(R.color.color_333333))
        }

        // The right text shows only when it is enabled and non-empty. For example,
        // header_show_right set to true with no header_right leaves it GONE.
        if (showRight && !rightText.isNullOrEmpty()) {
            UIUtils.beVisible(this.mBinding.tvRight)
            this.mBinding.tvRight.text = rightText
        } else {
            UIUtils.beGone(this.mBinding.tvRight)
        }

    }

    fun setTitle(title: String) {
        this.mBinding.tvTitle.text = title
    }

    private fun onLeftClick(view: View?) {
        if (this.mOnLeftClickListener == null) {
            val context: Context = this@CommonHeaderBar.context
            // A view's context can be a ContextWrapper around the Activity, so one level of
            // baseContext is also checked.
            if (context is Activity) {
                context.finish()
            } else {
                // Only one level is unwrapped. If that base context is still not an Activity, the
                // tap does nothing.
                val activity = (context as ContextWrapper).baseContext
                if (activity is Activity) {
                    activity.finish()
                }
            }
        } else {
            this.mOnLeftClickListener!!.onClick(this.mBinding.ivLeft)
        }
    }

    private fun onRightClick(view: View?) {
        if (this.mOnRightClickListener != null) {
            this.mOnRightClickListener!!.onClick(this.mBinding.tvRight)
        }
    }

    private fun loadAttributes(attrs: AttributeSet?) {
        // With null attrs, as for a view built in code, every getter below returns the default it
        // is given, and the title stays null.
        val ta = context.obtainStyledAttributes(attrs, R.styleable.CommonHeaderBar, 0, 0)
        this.title = ta.getString(R.styleable.CommonHeaderBar_header_title)
        // getDimension converts the unit to pixels, so 20sp with a scaled density of 3 gives 60f.
        this.titleSize =
            ta.getDimension(R.styleable.CommonHeaderBar_header_title_size, this.titleSize)
        this.rightText = ta.getString(R.styleable.CommonHeaderBar_header_right)
        this.showBack = ta.getBoolean(R.styleable.CommonHeaderBar_header_show_back, this.showBack)
        this.showRightIcon = ta.getBoolean(
            R.styleable.CommonHeaderBar_header_show_right_icon,
            this.showRightIcon
        )
        this.showRight = ta.getBoolean(R.styleable.CommonHeaderBar_header_show_right, this.showRight)
        this.titleShow = ta.getBoolean(R.styleable.CommonHeaderBar_header_title_show, this.titleShow)
        this.fitStatusBar =
            ta.getBoolean(R.styleable.CommonHeaderBar_header_fit_status_bar, this.fitStatusBar)
        this.darkMode = ta.getBoolean(R.styleable.CommonHeaderBar_header_dark_mode, this.darkMode)
        // recycle must come after all reads, because the TypedArray cannot be used once it is
        // recycled.
        ta.recycle()
    }


    override fun getViewBinding(): CommonLayoutHeaderBarBinding {
        // Passing true for attachToParent adds the inflated layout as a child of this FrameLayout.
        return CommonLayoutHeaderBarBinding.inflate(this.getLayoutInflater(), this, true)
    }
}
