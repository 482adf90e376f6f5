/*
 * Shared top-level helpers that drive MainActivity and its dialogs through view ids and clicks.
 * Clicks are followed by idle(), so posted work, such as callbacks sent through the main executor,
 * has run before a test reads the screen. latestDialog() always means the most recently shown
 * dialog, so after a helper opens a new dialog, the next call reads that one.
 */
package net.pelvivex.passmanager

import android.app.AlertDialog
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

// What the tests do on the screen, as a person would

fun idle() = shadowOf(Looper.getMainLooper()).idle()

fun startApp(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

/**
 * Throws if no dialog has been shown or if the latest one is not an android.app.AlertDialog.
 */
fun latestDialog() = ShadowDialog.getLatestDialog() as AlertDialog

fun AlertDialog.text(id: Int) = requireViewById<TextView>(id).text.toString()

fun AlertDialog.type(id: Int, value: String) = requireViewById<EditText>(id).setText(value)

fun AlertDialog.click(id: Int)
{
	requireViewById<View>(id).performClick()
	idle()
}

fun AlertDialog.clickPositive()
{
	getButton(AlertDialog.BUTTON_POSITIVE).performClick()
	idle()
}

/**
 * Only unlock() makes the list visible, so its visibility stands for the unlocked state.
 */
fun MainActivity.isUnlocked() = requireViewById<View>(R.id.recycler_view).visibility == View.VISIBLE

// A first start that sets up the passcode and so unlocks
fun setUpPasscode(passcode: String): MainActivity
{
	val activity = startApp()
	latestDialog().click(R.id.button_setup_passcode)
	latestDialog().type(R.id.edit_passcode, passcode)
	latestDialog().type(R.id.edit_passcode_confirm, passcode)
	latestDialog().clickPositive()
	return activity
}

// A later start, unlocked with the passcode
fun unlockWithPasscode(passcode: String): MainActivity
{
	val activity = startApp()
	latestDialog().type(R.id.edit_passcode_entry, passcode)
	latestDialog().clickPositive()
	return activity
}

fun MainActivity.addEntry(site: String, username: String, password: String)
{
	requireViewById<View>(R.id.fab_add).performClick()
	latestDialog().type(R.id.edit_site, site)
	latestDialog().type(R.id.edit_username, username)
	latestDialog().type(R.id.edit_password, password)
	latestDialog().clickPositive()
}

// recycler_view, laid out so that it holds a card per entry
fun MainActivity.laidOutRecyclerView(): RecyclerView
{
	val recyclerView = requireViewById<RecyclerView>(R.id.recycler_view)
	// A RecyclerView creates child views only during layout; unspecified measure specs and a 1000
	// by 5000 box lay out as many cards as fit.
	recyclerView.measure(0, 0)
	recyclerView.layout(0, 0, 1000, 5000)
	return recyclerView
}

// The cards that recycler_view shows, each as its site and username
fun MainActivity.cards(): List<String>
{
	val recyclerView = laidOutRecyclerView()
	return (0 until recyclerView.childCount).map {
		val card = recyclerView.getChildAt(it)
		card.requireViewById<TextView>(R.id.text_site).text.toString() + " " + card.requireViewById<TextView>(R.id.text_username).text
	}
}

fun MainActivity.clickOnCard(position: Int, id: Int)
{
	// The child index matches the adapter position here because the list was just laid out from
	// its start without scrolling.
	laidOutRecyclerView().getChildAt(position).requireViewById<View>(id).performClick()
	idle()
}
