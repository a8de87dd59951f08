/*
 * Passes network availability to a caller-supplied callback whenever a broadcast arrives.
 * onReceive ignores every action except the connectivity-change action. For that action,
 * isConnected asks the ConnectivityManager and uses the capabilities check on API 29 and above or
 * the older active-network-info check below it.
 */
package com.lanrevo.us.waters.readyrefresh.business.network.api.base

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build

class ConnectivityReceiver(private val callback: (isConnected: Boolean) -> Unit) :
    BroadcastReceiver() {

    private fun isConnected(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        return when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> {
                // Only cellular, Wi-Fi or Ethernet transports count as connected, and a missing
                // active network or missing capabilities gives false.
                manager.getNetworkCapabilities(manager.activeNetwork)?.let { capabilities ->
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                } ?: false
            }
            else -> {
                manager.activeNetworkInfo?.let {
                    return@let it.isConnected
                } ?: false
            }
        }
    }

    override fun onReceive(context: Context, intent: Intent) {
        when (intent.action) {
            ConnectivityManager.CONNECTIVITY_ACTION -> callback(isConnected(context))
        }
    }
}
