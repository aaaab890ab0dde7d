// Stand-in for the ad service: the initialisation listener.
package r0;

public interface c_2 {
    void a(b_2 status);
}
