// Stand-in for the ad service: the banner view, which shows nothing and logs each call.
package l0;

import android.content.Context;
import android.util.Log;
import android.view.View;

public class i_2 extends View {
    private String adUnitId;

    public i_2(Context context) {
        super(context);
    }

    public void setAdSize(g_2 size) {}

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void b(f_2 request) {
        Log.i("Ads", "banner load " + adUnitId);
    }

    public void a() {
        Log.i("Ads", "banner destroy");
    }

    public void c() {
        Log.i("Ads", "banner pause");
    }

    public void d() {
        Log.i("Ads", "banner resume");
    }
}
