package util

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

/** Own helper named by CommunityScreens.8.kt: whether the device has a network that reaches the internet. */
object Connectivity {
    // A missing service, no active network or a network without the internet capability reads as
    // offline.
    @JvmStatic
    fun isOnline(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork ?: return false) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }
}
