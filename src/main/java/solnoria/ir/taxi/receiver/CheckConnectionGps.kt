/*
 * Runs the supplied callback on every broadcast it receives, ignoring the context and intent.
 */
package solnoria.ir.taxi.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class CheckConnectionGps(private val onCheckEnable: () -> Unit) : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        onCheckEnable.invoke()
    }
}
