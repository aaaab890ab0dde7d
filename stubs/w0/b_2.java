// Stand-in for the ad service: the interstitial's load callback.
package w0;

import l0.m_2;

public interface b_2 {
    void a(m_2 loadAdError);

    void b(a_2 interstitialAd);
}
