/*
 * Starts MainActivity under Robolectric and prints the visible text of its window and, when one is
 * showing, of the latest dialog. The result is a plain text dump of the first screen.
 */
package net.pelvivex.passmanager

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * The app's start: Robolectric hosts MainActivity, and this prints what its screen shows.
 * Run it with `mvn -q test -Dtest=AppStart`; the default test run skips it by its name.
 */
@RunWith(RobolectricTestRunner::class)
class AppStart
{
	@Test
	fun start()
	{
		val activity = startApp()
		println("== MainActivity")
		printTexts(activity.window.decorView)
		ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let {
			println("== open dialog")
			printTexts(it.window!!.decorView)
		}
	}

	private fun printTexts(view: View)
	{
		// An invisible view is skipped along with its whole subtree, so the hidden list and add
		// button print nothing while locked.
		if (view.visibility != View.VISIBLE)
		{
			return
		}
		// EditText is tested first because it is also a TextView.
		if (view is EditText)
		{
			println("[${view.hint ?: ""}: ${view.text}]")
		}
		else if (view is TextView && view.text.isNotEmpty())
		{
			println(view.text)
		}
		if (view is ViewGroup)
		{
			(0 until view.childCount).forEach { printTexts(view.getChildAt(it)) }
		}
	}
}
