// Stand-in for the B4A Phone library: the device settings and the device id.
package anywheresoftware.b4a.phone;

import android.content.Context;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import anywheresoftware.b4a.BA;

public class Phone {
    public String GetSettings(String setting) {
        return Settings.Secure.getString(BA.applicationContext.getContentResolver(), setting);
    }

    public static class PhoneId {
        /** Throws SecurityException without the phone-state permission. */
        @SuppressWarnings("deprecation")
        public String GetDeviceId() {
            TelephonyManager tm = (TelephonyManager) BA.applicationContext.getSystemService(Context.TELEPHONY_SERVICE);
            return tm.getDeviceId();
        }
    }
}
