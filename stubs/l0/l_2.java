// Stand-in for the ad service: the full-screen callback (b dismissed, c failed to show, d impression, e shown).
package l0;

public interface l_2 {
    void b();

    void c(a_2 adError);

    void d();

    void e();
}
