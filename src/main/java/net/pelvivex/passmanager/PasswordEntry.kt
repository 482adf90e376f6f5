package net.pelvivex.passmanager

// One stored password, as the add dialog fills it in
data class PasswordEntry(val site: String, val username: String, val password: String)
