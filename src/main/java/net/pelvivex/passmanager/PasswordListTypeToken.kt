package net.pelvivex.passmanager

import com.google.gson.reflect.TypeToken

// Gson type of the stored password list
class PasswordListTypeToken : TypeToken<List<PasswordEntry>>() {}
