/*
 * Checks that onCreate has set the binding's root as content, a ConstraintLayout at the top of the
 * content view, and has attached a PasswordAdapter to recycler_view.
 */
package net.pelvivex.passmanager

import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest
{
	@Test
	fun startsWithItsBindingsAndAdapterJoined()
	{
		val activity = startApp()
		assertTrue(activity.requireViewById<ViewGroup>(android.R.id.content).getChildAt(0) is ConstraintLayout)
		assertTrue(activity.requireViewById<RecyclerView>(R.id.recycler_view).adapter is PasswordAdapter)
	}
}
