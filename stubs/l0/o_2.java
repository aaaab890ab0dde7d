// Stand-in for the ad service: initialisation, which answers at once.
package l0;

import android.content.Context;
import android.util.Log;

import r0.b_2;
import r0.c_2;

public class o_2 {
    public static void a(Context context, c_2 listener) {
        Log.i("Ads", "initialize");
        listener.a(new b_2());
    }
}
