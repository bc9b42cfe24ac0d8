/*
 * Shows a bottom sheet for one drama with its cover, title, episode count, type, a collect toggle
 * and a grid of every episode split into tabs of 30. initView builds the tabs and one entry per
 * episode, gives the list to the adapter, and wires the listeners. Picking an episode dismisses
 * the sheet and passes the entry to mCallBack. Tabs and grid stay in step both ways: a tab tap
 * scrolls the grid through jumpToTab. A finger drag, flagged in userScrolling by onListTouch,
 * moves the tab indicator from the first visible position. Far jumps run in two passes through
 * pendingScroll and pendingTabIndex.
 */
package com.tv.drama.play.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.sdk.dp.DPDrama
import com.google.android.material.tabs.TabLayout
import com.tv.drama.base.R
import com.tv.drama.base.view.dialog.BaseScaleDialog
import com.tv.drama.common.data.account.AccountManager
import com.tv.drama.common.utils.UIUtils
import com.tv.drama.common.utils.clickNoRepeat
import com.tv.drama.play.databinding.DialogDramaSelectionBinding
import com.tv.drama.play.ui.adapter.SelectionIndexAdapter
import com.tv.drama.play.ui.adapter.data.DramaSelectEntity
import app.pay.DramaManager
import app.pay.ImageLoader
import app.pay.ToastUtils

class SelectionDialog(
  context: Context,
  private val drama: DPDrama,
  private val lastIndex: Int,
  private val mInitUnlockIndex: Int,
  private val mCallBack: ((DramaSelectEntity) -> Unit)? = null,
) : BaseScaleDialog<DialogDramaSelectionBinding>(context) {

  override fun getGravity(): Int {
    return Gravity.BOTTOM
  }

  override fun getAnimationStyle(): Int {
    return R.style.ActionSheetDialogAnimation
  }

  @SuppressLint("SetTextI18n", "ClickableViewAccessibility")
  override fun initView() {
    // 加载封面
    if (DramaManager.instance.getFreeVagueIds().contains(drama.id)) {
      val url = "http://cdn.example/images/drama/covers/" + drama.id + ".jpg"
      ImageLoader.getInstance().loadImage(binding.selectImg, url)
    } else {
      ImageLoader.getInstance().loadImage(binding.selectImg, drama.coverImage)
    }
    binding.selectTitle.text = drama.title
    binding.selectNum.text = "共" + drama.total + "集"
    binding.selectType.text = drama.type

    // 收藏显示
    if (DramaManager.instance.getCollectIds().contains(drama.id)) {
      UIUtils.beGone(binding.selectCollect)
      UIUtils.beVisible(binding.selectUnCollect)
    } else {
      UIUtils.beGone(binding.selectUnCollect)
      UIUtils.beVisible(binding.selectCollect)
    }
    indexAdapter = SelectionIndexAdapter()
    binding.selectList.adapter = indexAdapter
    tabLayout = binding.selectTab
    tabLayout?.removeAllTabs()

    // Rounds up to whole tabs: a total of 65 gives 2 with remainder 5, so 3 tabs; 60 gives exactly
    // 2; 0 gives none.
    var pageNum = drama.total / 30
    val remainder = drama.total - pageNum * 30
    if (remainder != 0) {
      pageNum = pageNum + 1
    }
    var sNum = 1
    var eNum = 30
    for (i in 0 until pageNum) {
      // Clamps the last tab's end, so 65 episodes are labelled 1-30, 31-60 and 61-65.
      if (eNum >= drama.total) {
        eNum = drama.total
      }
      val tab: TabLayout.Tab? = tabLayout?.newTab()
      tab?.setText("$sNum-$eNum")
      // Selects only the first tab. The selection listener is added further down, so this does not
      // trigger a jump.
      tabLayout?.addTab(tab!!, i == 0)
      sNum = sNum + 30
      eNum = eNum + 30
    }

    // 生成数据
    for (i in 1 until drama.total + 1) {
      if (AccountManager.instance.isVip) {
        if (i == lastIndex) {
          entities?.add(DramaSelectEntity(i, "", 1))
        } else {
          entities?.add(DramaSelectEntity(i, "", 0))
        }
      } else {
        if (i == lastIndex) {
          entities?.add(DramaSelectEntity(i, "", 1))
        } else {
          if (i > mInitUnlockIndex) {
            entities?.add(DramaSelectEntity(i, "", 2))
          } else {
            entities?.add(DramaSelectEntity(i, "", 0))
          }
        }
      }
    }
    indexAdapter?.replaceData(entities)

    // Dismisses before calling back, so the caller acts after the sheet starts closing.
    indexAdapter?.setOnItemClickAction { _, dramaSelectEntity ->
      dismiss()
      mCallBack?.invoke(dramaSelectEntity)
    }

    tabLayout?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
      override fun onTabSelected(tab: TabLayout.Tab?) {
        val position = tab?.position
        if (position != null) {
          // A tab-started jump leaves the indicator where it is until the next drag.
          userScrolling = false
          jumpToTab(position)
        }
      }

      override fun onTabUnselected(tab: TabLayout.Tab?) {

      }

      // Tapping the current tab repeats the jump, which brings its first episode back to the top.
      override fun onTabReselected(tab: TabLayout.Tab?) {
        onTabSelected(tab)
      }
    })

    // onListTouch always returns false, so the grid still receives and scrolls with every touch.
    binding.selectList.setOnTouchListener { view, event ->
      onListTouch(view, event)
    }
    binding.selectList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
      override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        // Any scroll state change after a far jump reruns jumpToTab with the saved tab. The target
        // is then in or near view, so the second pass can align it to the top.
        if (pendingScroll) {
          pendingScroll = false
          jumpToTab(pendingTabIndex)
        }
      }

      override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (userScrolling) {
          val gridManager = recyclerView.layoutManager as GridLayoutManager
          // Integer division maps an adapter position to its tab: position 45 gives tab 1.
          val firstItem = gridManager.findFirstVisibleItemPosition() / 30
          val isBottom = !recyclerView.canScrollVertically(1)

          // At the bottom the last tab wins, because a short final group may never reach the top
          // row.
          val position = if (isBottom) {
            tabLayout!!.tabCount - 1
          } else {
            firstItem
          }
          // setScrollPosition moves only the indicator without selecting the tab, so onTabSelected
          // and jumpToTab do not run. currentTabIndex avoids repeating the move for the same tab.
          if (currentTabIndex != position) {
            tabLayout?.setScrollPosition(position, 0f, true)
          }
          currentTabIndex = position
        }
      }
    })

    // 收藏点击
    binding.selectCollect.clickNoRepeat {
      UIUtils.beGone(binding.selectCollect)
      UIUtils.beVisible(binding.selectUnCollect)
      // The views are swapped before the stored collection changes, so the toggle updates at once.
      DramaManager.instance.addCollect(drama, 1)
      ToastUtils.show("收藏成功！")
    }
    // 取消收藏点击
    binding.selectUnCollect.clickNoRepeat {
      UIUtils.beGone(binding.selectUnCollect)
      UIUtils.beVisible(binding.selectCollect)
      DramaManager.instance.removeCollect(drama.id)
      ToastUtils.show("已取消收藏！")
    }
  }

  private var indexAdapter: SelectionIndexAdapter? = null
  private var tabLayout: TabLayout? = null
  /**
   * Set only by jumpToTab when the target lies below the visible rows. Cleared on the next scroll
   * state change.
   */
  private var pendingScroll = false
  private var pendingTabIndex = 0
  /**
   * True after a finger move and false once a tab starts a jump. While it is false, scrolling
   * leaves the tab indicator alone.
   */
  private var userScrolling = false
  private var currentTabIndex = 0

  private var entities: MutableList<DramaSelectEntity>? = ArrayList()

  private fun onListTouch(view: View, event: MotionEvent): Boolean {
    when (event.action) {
      MotionEvent.ACTION_MOVE -> {
        userScrolling = true
      }
    }
    return false
  }

  /**
   * Aims at the tab's first episode, index times 30, so tab 2 targets position 60. Above or at the
   * top, smoothScrollToPosition already lands it at the top. Inside the visible range, scrolling
   * by its view's top puts that row at the top. Below the visible range, the scroll stops with the
   * target at the bottom edge, so a second pass is queued.
   */
  private fun jumpToTab(index: Int) {
    val recyclerView = binding.selectList
    val layoutManager = recyclerView.layoutManager as GridLayoutManager
    val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
    val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
    val targetPosition = index * 30

    if (targetPosition <= firstVisibleItemPosition) {
      recyclerView.smoothScrollToPosition(targetPosition)
    } else if (targetPosition <= lastVisibleItemPosition) {
      val targetChild: View = recyclerView.layoutManager!!.findViewByPosition(targetPosition)!!
      val scrollTop = targetChild.top
      recyclerView.smoothScrollBy(0, scrollTop)
    } else {
      recyclerView.smoothScrollToPosition(targetPosition)
      pendingTabIndex = index
      pendingScroll = true
    }
  }

  override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): DialogDramaSelectionBinding {
    return DialogDramaSelectionBinding.inflate(layoutInflater)
  }
}
