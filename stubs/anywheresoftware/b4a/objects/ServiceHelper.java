// Stand-in for the B4A core library: there is no starter service, so an activity goes on at once.
package anywheresoftware.b4a.objects;

import android.app.Activity;

import anywheresoftware.b4a.BA;

public class ServiceHelper {
    public static class StarterHelper {
        /** True: the caller posts its own layout wait. */
        public static boolean startFromActivity(Activity activity, BA processBA, Runnable waitForLayout,
                boolean background) {
            return true;
        }
    }
}
