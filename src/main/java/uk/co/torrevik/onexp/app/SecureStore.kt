/*
 * Keeps auth values in the Hawk store: the constructor initialises Hawk, and every property and
 * operator reads or writes it directly, so an instance holds no state of its own. The token is
 * looked up through the stored currentUserId before falling back to the legacy key.
 */
package uk.co.torrevik.onexp.app

import android.content.Context

import com.orhanobut.hawk.Hawk

class SecureStore(context: Context) {
    init {
        Hawk.init(context).build()
    }

    var currentUserId: Int?
        get() = Hawk.get<Int?>(CURRENT_USER_ID)
        set(value) {
            Hawk.put(CURRENT_USER_ID, value)
        }

    /**
     * Reads the key "access" plus the user id, e.g. "access42" for user 42; if no user id is
     * stored or that key is empty, legacyToken is returned.
     */
    val token: String?
        get() = currentUserId?.let { userId ->
            Hawk.get<String?>("access$userId")
        } ?: legacyToken

    var legacyToken: String?
        get() = Hawk.get<String?>(TOKEN_KEY)
        set(value) {
            Hawk.put(TOKEN_KEY, value)
        }

    fun removeLegacyToken(): Boolean {
        return Hawk.delete(TOKEN_KEY)
    }

    var firebaseToken: String?
        get() = Hawk.get<String?>(FIREBASE_TOKEN_KEY)
        set(value) {
            Hawk.put(FIREBASE_TOKEN_KEY, value)
        }

    operator fun get(key: String): String? {
        return Hawk.get<String?>(key)
    }

    operator fun set(key: String, value: String): Boolean {
        return Hawk.put(key, value)
    }

    fun clear() {
        Hawk.deleteAll()
    }

    companion object {
        private const val TOKEN_KEY = "token"
        private const val FIREBASE_TOKEN_KEY = "firebaseToken"
        private const val CURRENT_USER_ID = "currentUserId"
        var currentConversation_ID = ""
    }
}
