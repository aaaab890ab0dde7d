// Stand-in for the ad service: an ad request and its builder.
package l0;

public class f_2 {
    public static class a_2 {
        public f_2 c() {
            return new f_2();
        }
    }
}
