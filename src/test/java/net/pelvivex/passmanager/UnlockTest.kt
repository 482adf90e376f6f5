/*
 * Drives each unlock path of MainActivity: the chooser on a first start, passcode setup and entry,
 * biometric setup, later biometric starts, and the settings item. Several tests start the activity
 * more than once. The stored method persists between those starts within a test, so a later
 * startApp() takes the path that setup chose. Robolectric's ShadowBiometricManager and
 * ShadowBiometricPrompt take the device's place, and idle() delivers the prompt callbacks that the
 * activity receives on its main executor.
 */
package net.pelvivex.passmanager

import android.content.Context
import android.hardware.biometrics.BiometricManager
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class UnlockTest
{
	// Reads auth_method directly; null means no method has been stored yet.
	private fun storedMethod() = RuntimeEnvironment.getApplication()
		.getSharedPreferences("passmanager", Context.MODE_PRIVATE).getString("auth_method", null)

	private fun MainActivity.biometricsError() = requireViewById<TextView>(R.id.text_biometrics_error).text.toString()

	@Test
	fun firstStartOpensTheChooseUnlockDialog()
	{
		val activity = startApp()
		assertTrue(latestDialog().isShowing)
		// The activity writes this message only when biometrics are unavailable, so this is the
		// dialog's initial text.
		assertEquals("Choose how to unlock the app", latestDialog().text(R.id.text_auth_setup_message))
		assertFalse(activity.isUnlocked())
	}

	@Test
	fun passcodeSetupRefusesEmptyAndDifferingPasscodesThenStoresEqualOnes()
	{
		val activity = startApp()
		latestDialog().click(R.id.button_setup_passcode)
		val dialog = latestDialog()
		// Both fields are still empty, so the empty check answers before the match check.
		dialog.clickPositive()
		assertEquals("Enter a passcode", dialog.text(R.id.text_passcode_message))
		dialog.type(R.id.edit_passcode, "1234")
		dialog.type(R.id.edit_passcode_confirm, "1243")
		dialog.clickPositive()
		assertEquals("The passcodes do not match", dialog.text(R.id.text_passcode_message))
		assertTrue(dialog.isShowing)
		assertNull(storedMethod())
		assertFalse(activity.isUnlocked())

		dialog.type(R.id.edit_passcode_confirm, "1234")
		dialog.clickPositive()
		assertFalse(dialog.isShowing)
		assertEquals("passcode", storedMethod())
		assertTrue(activity.isUnlocked())
	}

	@Test
	fun passcodeUnlocksALaterStartAndAWrongOneDoesNot()
	{
		setUpPasscode("1234")
		// A second start in the same test finds the stored passcode method and opens the entry
		// dialog rather than the chooser.
		val activity = startApp()
		val dialog = latestDialog()
		dialog.type(R.id.edit_passcode_entry, "4321")
		dialog.clickPositive()
		assertEquals("Wrong passcode", dialog.text(R.id.text_passcode_entry_message))
		assertTrue(dialog.isShowing)
		assertFalse(activity.isUnlocked())

		dialog.type(R.id.edit_passcode_entry, "1234")
		dialog.clickPositive()
		assertFalse(dialog.isShowing)
		assertTrue(activity.isUnlocked())
	}

	@Test
	fun biometricsSetupNeedsADeviceThatCanAuthenticateAndStoresTheMethodOnSuccess()
	{
		val activity = startApp()
		val dialog = latestDialog()
		val biometricManager = Shadow.extract<ShadowBiometricManager>(activity.getSystemService(BiometricManager::class.java))
		biometricManager.setCanAuthenticate(false)
		dialog.click(R.id.button_setup_biometrics)
		assertEquals("Biometric unlock is not available on this device", dialog.text(R.id.text_auth_setup_message))
		// No prompt was built, because the availability check returns before
		// authenticateWithBiometrics.
		assertNull(ShadowBiometricPrompt.getCurrentPrompt())
		assertTrue(dialog.isShowing)

		biometricManager.setCanAuthenticate(true)
		dialog.click(R.id.button_setup_biometrics)
		// The error goes to the activity's own text, not the chooser, which stays open with no
		// method stored.
		ShadowBiometricPrompt.authenticateCurrentSessionWithError(BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED, "No fingerprint")
		idle()
		assertEquals("No fingerprint", activity.biometricsError())
		assertNull(storedMethod())

		// Each press starts a new prompt; this one succeeds, which stores the method and closes
		// the chooser.
		dialog.click(R.id.button_setup_biometrics)
		ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
		idle()
		assertEquals("biometrics", storedMethod())
		assertFalse(dialog.isShowing)
		assertTrue(activity.isUnlocked())
	}

	@Test
	fun biometricsUnlockALaterStartAndACancelLeavesItLocked()
	{
		startApp()
		latestDialog().click(R.id.button_setup_biometrics)
		ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
		idle()

		// Each start after setup prompts straight from onCreate; "Authentication canceled" is the
		// text that the Cancel button's listener writes.
		val cancelled = startApp()
		ShadowBiometricPrompt.cancelCurrentSession()
		idle()
		assertEquals("Authentication canceled", cancelled.biometricsError())
		assertFalse(cancelled.isUnlocked())

		val unlocked = startApp()
		ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
		idle()
		assertTrue(unlocked.isUnlocked())
	}

	@Test
	fun settingsOpensTheChooseUnlockDialogOnlyOnceUnlocked()
	{
		setUpPasscode("1234")
		val locked = startApp()
		val entryDialog = latestDialog()
		shadowOf(locked).clickMenuItem(R.id.action_settings)
		// While locked, the item falls to super, so no new dialog appears and the entry dialog
		// stays the latest.
		assertSame(entryDialog, ShadowDialog.getLatestDialog())

		val activity = unlockWithPasscode("1234")
		val before = latestDialog()
		shadowOf(activity).clickMenuItem(R.id.action_settings)
		assertNotSame(before, latestDialog())
		assertEquals("Choose how to unlock the app", latestDialog().text(R.id.text_auth_setup_message))
	}
}
