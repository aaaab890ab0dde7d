// Stand-in for the ad service: the interstitial, which loads at once and is closed as soon as it is shown.
package w0;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import l0.f_2;
import l0.l_2;

public class a_2 {
    private final String adUnitId;
    private l_2 callback;

    private a_2(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void b(Context context, String adUnitId, f_2 request, b_2 loadCallback) {
        Log.i("Ads", "interstitial load " + adUnitId);
        loadCallback.b(new a_2(adUnitId));
    }

    public void c(l_2 callback) {
        this.callback = callback;
    }

    public void e(Activity activity) {
        Log.i("Ads", "interstitial show " + adUnitId);
        callback.e();
        callback.b();
    }
}
