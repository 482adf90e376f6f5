/*
 * Checks the entry list end to end through the screen helpers. Each test sets up a passcode on a
 * fresh start, adds entries through the add dialog, then reads back the cards, the stored JSON or
 * the clipboard. A second activity started with unlockWithPasscode reloads from SharedPreferences,
 * which shows that a change was saved.
 */
package net.pelvivex.passmanager

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.EditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class EntriesTest
{
	// Reads the same preferences file and key the activity writes, by their literal names; null
	// means nothing was ever saved.
	private fun storedJson() = RuntimeEnvironment.getApplication()
		.getSharedPreferences("passmanager", Context.MODE_PRIVATE).getString("passwords", null)

	@Test
	fun listShowsOneCardPerStoredEntry()
	{
		val activity = setUpPasscode("1234")
		activity.addEntry("mail.example", "ann", "secret1")
		activity.addEntry("bank.example", "bob", "secret2")
		assertEquals(listOf("mail.example ann", "bank.example bob"), activity.cards())
	}

	@Test
	fun addRefusesAnEmptySiteOrPasswordAndStoresAFullEntry()
	{
		val activity = setUpPasscode("1234")
		activity.addEntry("", "ann", "secret1")
		assertEquals("Site and password are required", ShadowToast.getTextOfLatestToast())
		assertTrue(latestDialog().isShowing)
		// Each addEntry presses the add button again, so this empty password goes into a second
		// dialog while the refused first one stays open beneath it.
		activity.addEntry("mail.example", "ann", "")
		assertTrue(latestDialog().isShowing)
		assertNull(storedJson())
		assertEquals(emptyList<String>(), activity.cards())

		activity.addEntry("mail.example", "ann", "secret1")
		assertEquals(listOf("mail.example ann"), activity.cards())
		// The stored JSON holds the password field as well, not only what the cards show.
		assertTrue(storedJson()!!.contains("secret1"))
	}

	@Test
	fun generateFillsANewRandomPasswordAtEachPress()
	{
		val activity = setUpPasscode("1234")
		activity.requireViewById<View>(R.id.fab_add).performClick()
		val dialog = latestDialog()
		dialog.click(R.id.btn_generate_password)
		val first = dialog.requireViewById<EditText>(R.id.edit_password).text.toString()
		dialog.click(R.id.btn_generate_password)
		val second = dialog.requireViewById<EditText>(R.id.edit_password).text.toString()
		// 16 is PASSWORD_LENGTH; two draws over 74 characters agree with odds of 1 in 74^16, so
		// the inequality is not expected to fail by chance.
		assertEquals(16, first.length)
		assertNotEquals(first, second)
	}

	@Test
	fun editOpensTheEntryAndReplacesItInPlace()
	{
		val activity = setUpPasscode("1234")
		activity.addEntry("mail.example", "ann", "secret1")
		activity.addEntry("bank.example", "bob", "secret2")
		activity.clickOnCard(0, R.id.btn_edit)
		val dialog = latestDialog()
		// The card shows only site and username, so the password check confirms the dialog was
		// filled from the entry itself.
		assertEquals("secret1", dialog.requireViewById<EditText>(R.id.edit_password).text.toString())
		dialog.type(R.id.edit_username, "anna")
		dialog.clickPositive()
		assertEquals(listOf("mail.example anna", "bank.example bob"), activity.cards())
		// A new activity reloads from storage, so this second check shows the edit was saved, not
		// only displayed.
		assertEquals(listOf("mail.example anna", "bank.example bob"), unlockWithPasscode("1234").cards())
	}

	@Test
	fun deleteRemovesTheEntryFromTheListAndTheStore()
	{
		val activity = setUpPasscode("1234")
		activity.addEntry("mail.example", "ann", "secret1")
		activity.addEntry("bank.example", "bob", "secret2")
		// Card 1 is the second entry, bank.example, since cards follow insertion order.
		activity.clickOnCard(1, R.id.btn_delete)
		assertEquals(listOf("mail.example ann"), activity.cards())
		assertEquals(listOf("mail.example ann"), unlockWithPasscode("1234").cards())
	}

	@Test
	fun copyPutsThePasswordOnTheClipboard()
	{
		val activity = setUpPasscode("1234")
		activity.addEntry("mail.example", "ann", "secret1")
		activity.addEntry("bank.example", "bob", "secret2")
		activity.clickOnCard(1, R.id.btn_copy)
		val clipboard = activity.getSystemService(ClipboardManager::class.java)!!
		assertEquals("secret2", clipboard.primaryClip!!.getItemAt(0).text.toString())
		assertEquals("Password copied", ShadowToast.getTextOfLatestToast())
	}

	@Test
	fun entriesAreAllBackInOrderAfterARestart()
	{
		val activity = setUpPasscode("1234")
		activity.addEntry("mail.example", "ann", "secret1")
		activity.addEntry("bank.example", "bob", "secret2")
		activity.addEntry("shop.example", "cid", "secret3")
		assertEquals(listOf("mail.example ann", "bank.example bob", "shop.example cid"), unlockWithPasscode("1234").cards())
	}
}
