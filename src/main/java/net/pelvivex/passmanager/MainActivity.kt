/*
 * Gates the entry list behind an unlock step and keeps the entries in SharedPreferences as one
 * JSON string. onCreate reads the stored unlock method and then opens the passcode dialog, the
 * biometric prompt or the method chooser. Each successful path ends in unlock(), which sets the
 * unlocked flag, reloads the list from storage and shows it. The activity owns the passwords list
 * that the adapter reads, so each change here is followed by a notify call and by savePasswords,
 * which rewrites the whole list. The unlocked flag also decides whether dialogs can be cancelled
 * and whether settings responds.
 */
package net.pelvivex.passmanager

import android.app.Activity
import android.app.AlertDialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.SharedPreferences
import android.hardware.biometrics.BiometricManager
import android.hardware.biometrics.BiometricPrompt
import android.os.Bundle
import android.os.CancellationSignal
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import net.pelvivex.passmanager.databinding.ActivityMainBinding
import net.pelvivex.passmanager.databinding.DialogAddPasswordBinding
import net.pelvivex.passmanager.databinding.DialogChooseAuthMethodBinding
import net.pelvivex.passmanager.databinding.DialogPasscodeEntryBinding
import net.pelvivex.passmanager.databinding.DialogPasscodeSetupBinding
import java.security.SecureRandom

/**
 * The launcher activity: asks for the stored unlock method, then lists, adds, edits, deletes and copies the entries.
 */
class MainActivity : Activity()
{
	private lateinit var binding: ActivityMainBinding
	private lateinit var preferences: SharedPreferences
	private lateinit var adapter: PasswordAdapter
	/**
	 * The adapter reads this same list object; it stays empty until unlock() loads it.
	 */
	private val passwords = mutableListOf<PasswordEntry>()
	private val gson = Gson()
	/**
	 * Set only by unlock() and never cleared while the activity lives.
	 */
	private var unlocked = false

	override fun onCreate(savedInstanceState: Bundle?)
	{
		super.onCreate(savedInstanceState)
		binding = ActivityMainBinding.inflate(layoutInflater)
		setContentView(binding.root)
		preferences = getSharedPreferences(PREFERENCES, MODE_PRIVATE)
		adapter = PasswordAdapter(passwords, EditPasswordReference(this), DeletePasswordReference(this), CopyPasswordReference(this))
		binding.recyclerView.layoutManager = LinearLayoutManager(this)
		binding.recyclerView.adapter = adapter
		binding.fabAdd.setOnClickListener { showPasswordDialog(null) }
		// No stored value, or any other string, leads to the chooser, as on a first start.
		when (preferences.getString(KEY_AUTH_METHOD, null))
		{
			METHOD_PASSCODE -> showPasscodeEntryDialog()
			METHOD_BIOMETRICS -> authenticateWithBiometrics { unlock() }
			else -> showChooseAuthMethodDialog()
		}
	}

	override fun onCreateOptionsMenu(menu: Menu): Boolean
	{
		menuInflater.inflate(R.menu.menu_main, menu)
		return true
	}

	override fun onOptionsItemSelected(item: MenuItem): Boolean
	{
		// Only an unlocked app may change its unlock method
		if (item.itemId != R.id.action_settings || !unlocked)
		{
			return super.onOptionsItemSelected(item)
		}
		showChooseAuthMethodDialog()
		return true
	}

	fun copyPassword(position: Int)
	{
		val clipboard = getSystemService(ClipboardManager::class.java)!!
		clipboard.setPrimaryClip(ClipData.newPlainText("password", passwords[position].password))
		Toast.makeText(this, "Password copied", Toast.LENGTH_SHORT).show()
	}

	/**
	 * Removal shifts each later entry down by one; notifyItemRemoved tells the list this before
	 * the shortened list is saved.
	 */
	fun deletePassword(position: Int)
	{
		passwords.removeAt(position)
		adapter.notifyItemRemoved(position)
		savePasswords()
	}

	fun editPassword(position: Int)
	{
		showPasswordDialog(position)
	}

	private fun showChooseAuthMethodDialog()
	{
		val dialogBinding = DialogChooseAuthMethodBinding.inflate(layoutInflater)
		// While locked, back or a tap outside cannot close the chooser before a method is set;
		// when opened from settings after unlocking, it can be dismissed.
		val dialog = AlertDialog.Builder(this).setView(dialogBinding.root).setCancelable(unlocked).show()
		dialogBinding.buttonSetupPasscode.setOnClickListener {
			dialog.dismiss()
			showPasscodeSetupDialog()
		}
		dialogBinding.buttonSetupBiometrics.setOnClickListener {
			val biometricManager = getSystemService(BiometricManager::class.java)!!
			// When no weak or strong biometric can authenticate, the message is shown, the chooser
			// stays open and no prompt starts.
			if (biometricManager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK) != BiometricManager.BIOMETRIC_SUCCESS)
			{
				dialogBinding.textAuthSetupMessage.text = "Biometric unlock is not available on this device"
			}
			else
			{
				// The method is stored only after a successful prompt, so an error or a cancel
				// leaves the chooser open and nothing saved.
				authenticateWithBiometrics {
					dialog.dismiss()
					preferences.edit().putString(KEY_AUTH_METHOD, METHOD_BIOMETRICS).apply()
					unlock()
				}
			}
		}
	}

	private fun showPasscodeSetupDialog()
	{
		val dialogBinding = DialogPasscodeSetupBinding.inflate(layoutInflater)
		showDialog(dialogBinding.root, "Save") {
			val passcode = dialogBinding.editPasscode.text.toString()
			// Empty is checked first, so two empty fields give "Enter a passcode"; "1234" with
			// "1243" gives "The passcodes do not match".
			val refusal = when
			{
				passcode.isEmpty() -> "Enter a passcode"
				passcode != dialogBinding.editPasscodeConfirm.text.toString() -> "The passcodes do not match"
				else -> null
			}
			dialogBinding.textPasscodeMessage.text = refusal
			if (refusal == null)
			{
				// Method and passcode go in one edit, so a later start finds the passcode that the
				// entry dialog compares with; this also replaces a biometric method chosen before.
				preferences.edit().putString(KEY_AUTH_METHOD, METHOD_PASSCODE).putString(KEY_PASSCODE, passcode).apply()
				unlock()
			}
			refusal == null
		}
	}

	private fun showPasscodeEntryDialog()
	{
		val dialogBinding = DialogPasscodeEntryBinding.inflate(layoutInflater)
		showDialog(dialogBinding.root, "Unlock") {
			val correct = dialogBinding.editPasscodeEntry.text.toString() == preferences.getString(KEY_PASSCODE, null)
			if (correct)
			{
				unlock()
			}
			else
			{
				dialogBinding.textPasscodeEntryMessage.text = "Wrong passcode"
			}
			correct
		}
	}

	/**
	 * Callbacks run on mainExecutor; only success calls onSuccess, while an error or Cancel writes
	 * text under the list and leaves the app locked.
	 */
	private fun authenticateWithBiometrics(onSuccess: () -> Unit)
	{
		val callback = object : BiometricPrompt.AuthenticationCallback()
		{
			override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult)
			{
				onSuccess()
			}

			override fun onAuthenticationError(errorCode: Int, errString: CharSequence)
			{
				binding.textBiometricsError.text = errString
			}
		}
		BiometricPrompt.Builder(this)
			.setTitle(getString(R.string.app_name))
			.setNegativeButton("Cancel", mainExecutor) { _, _ -> binding.textBiometricsError.text = "Authentication canceled" }
			.build()
			.authenticate(CancellationSignal(), mainExecutor, callback)
	}

	private fun unlock()
	{
		unlocked = true
		binding.textBiometricsError.text = ""
		// Clearing first makes unlock() repeatable: after a method change from settings, it
		// reloads the stored list instead of appending a second copy.
		passwords.clear()
		preferences.getString(KEY_PASSWORDS, null)?.let { passwords.addAll(gson.fromJson(it, PasswordListTypeToken())) }
		adapter.notifyDataSetChanged()
		binding.recyclerView.visibility = View.VISIBLE
		binding.fabAdd.visibility = View.VISIBLE
	}

	// Opens dialog_add_password, empty for a new entry or filled with the entry at position
	private fun showPasswordDialog(position: Int?)
	{
		val dialogBinding = DialogAddPasswordBinding.inflate(layoutInflater)
		position?.let {
			dialogBinding.editSite.setText(passwords[it].site)
			dialogBinding.editUsername.setText(passwords[it].username)
			dialogBinding.editPassword.setText(passwords[it].password)
		}
		dialogBinding.btnGeneratePassword.setOnClickListener { dialogBinding.editPassword.setText(generatePassword()) }
		showDialog(dialogBinding.root, "Save") {
			val entry = PasswordEntry(dialogBinding.editSite.text.toString(), dialogBinding.editUsername.text.toString(), dialogBinding.editPassword.text.toString())
			val valid = entry.site.isNotEmpty() && entry.password.isNotEmpty()
			if (!valid)
			{
				Toast.makeText(this, "Site and password are required", Toast.LENGTH_SHORT).show()
			}
			else if (position == null)
			{
				passwords.add(entry)
				// The entry is appended, so with two entries already stored it is inserted at
				// position 2.
				adapter.notifyItemInserted(passwords.size - 1)
				savePasswords()
			}
			else
			{
				passwords[position] = entry
				adapter.notifyItemChanged(position)
				savePasswords()
			}
			valid
		}
	}

	// Shows a dialog whose positive button runs onPositive, and closes it only when that returns true
	private fun showDialog(view: View, positive: String, onPositive: () -> Boolean)
	{
		// The positive listener is null here and is set on the button after show(), because
		// getButton gives the button only once the dialog is shown and AlertDialog's own handling
		// dismisses on every press; this way a false from onPositive keeps the dialog open.
		val dialog = AlertDialog.Builder(this).setView(view).setPositiveButton(positive, null).setCancelable(unlocked).show()
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
			if (onPositive())
			{
				dialog.dismiss()
			}
		}
	}

	private fun savePasswords()
	{
		// The whole list is written as one JSON string under KEY_PASSWORDS, replacing the previous
		// one.
		preferences.edit().putString(KEY_PASSWORDS, gson.toJson(passwords, PasswordListTypeToken().type)).apply()
	}

	private fun generatePassword(): String
	{
		val random = SecureRandom()
		// Each of the 16 characters is drawn uniformly from the 74-character alphabet (26 upper,
		// 26 lower, 10 digits, 12 symbols), with repeats allowed.
		return (1..PASSWORD_LENGTH).map { PASSWORD_CHARACTERS[random.nextInt(PASSWORD_CHARACTERS.length)] }.joinToString("")
	}

	companion object
	{
		private const val PREFERENCES = "passmanager"
		private const val KEY_AUTH_METHOD = "auth_method"
		private const val KEY_PASSCODE = "passcode"
		private const val KEY_PASSWORDS = "passwords"
		private const val METHOD_PASSCODE = "passcode"
		private const val METHOD_BIOMETRICS = "biometrics"
		private const val PASSWORD_LENGTH = 16
		private const val PASSWORD_CHARACTERS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789!@#$%^&*-_=+"
	}
}
