// Stand-in for the ad service: a banner size.
package l0;

public class g_2 {
    public static final g_2 i = new g_2();
}
