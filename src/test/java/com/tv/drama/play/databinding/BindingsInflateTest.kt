/*
 * Inflates every layout in R.layout under the app theme through its generated binding where one
 * exists, so a view whose id or class no longer matches its binding fails here. Layouts with no
 * binding class are still inflated plainly and their names collected, and the test pins that set
 * to two.
 */
package com.tv.drama.play.databinding

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.viewbinding.ViewBinding
import com.tv.drama.play.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BindingsInflateTest {

    /** Every layout of R inflates through its binding, so each bound view is there with the class the binding casts to. */
    @Test
    fun everyLayoutInflatesThroughItsBinding() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val inflater = LayoutInflater.from(context)
        val withoutBinding = mutableListOf<String>()
        for (field in R.layout::class.java.fields) {
            // The binding name comes from the layout name: item_random_user gives
            // ItemRandomUserBinding, each underscore part capitalised and joined.
            val name = field.name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) } + "Binding"
            val binding = try {
                Class.forName("com.tv.drama.play.databinding.$name")
            } catch (e: ClassNotFoundException) {
                withoutBinding += field.name
                // Inflated anyway, so an error in a layout without a binding still fails the test.
                inflater.inflate(field.getInt(null), FrameLayout(context), false)
                continue
            }
            val inflate = binding.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
            try {
                inflate.invoke(null, inflater, FrameLayout(context), false) as ViewBinding
            } catch (e: java.lang.reflect.InvocationTargetException) {
                // Reflection wraps inflation errors; the real cause is rethrown with the layout
                // and binding names.
                throw AssertionError("${field.name} does not inflate through $name", e.cause)
            }
        }
        // the two layouts the code inflates without a binding (SplashActivity, PermissionDialog)
        assertEquals(listOf("activity_splash", "permission_guide_layout"), withoutBinding.sorted())

        // CommonHeaderBar reads its attributes through the hand-kept styleable
        val rank = ActivityDramaRankBinding.inflate(inflater)
        // The header bar's title must show the drama_rank_title string, read from its attributes.
        assertEquals(context.getString(R.string.drama_rank_title), rank.titleBar.mBinding.tvTitle.text.toString())
    }
}
