/*
 * Reports whether a location can be obtained by asking LocationManager about the GPS and network
 * providers separately, so a failing query for one does not hide the other; it returns true when
 * either is enabled.
 */
package solnoria.ir.taxi

import android.content.Context
import android.location.LocationManager

object Utility {
    fun checkMyLocationEnable(context: Context): Boolean {
        val locationManager: LocationManager =
            context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        var gps_enabled = false
        var network_enabled = false
        try {
            gps_enabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        try {
            network_enabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        return gps_enabled || network_enabled
    }
}
