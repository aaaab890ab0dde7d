/*
 * Robolectric tests that run the Nonogram2 activity through its lifecycle and check the ad calls
 * it makes by reading the lines logged under the "Ads" tag, along with the banner's placement and
 * visibility, URL opening, and the early stop of a second instance. Each test builds a new
 * controller. Reading the log also clears it, so tests read it once to drop the setup lines before
 * acting.
 */
package com.brinetec.nonogram2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class Nonogram2Test {
    /**
     * Expected log lines for an interstitial load and show; they must match the text the
     * interstitial logs, ad unit id included.
     */
    private static final String LOAD = "interstitial load YOUR_INTERSTITIAL_AD_UNIT_ID";
    private static final String SHOW = "interstitial show YOUR_INTERSTITIAL_AD_UNIT_ID";

    private final ActivityController<Nonogram2> controller = Robolectric.buildActivity(Nonogram2.class);

    @Before
    public void clearBannerOfEarlierTests() throws Exception {
        // Setting the field with a null target works only for a static field, so the banner
        // outlives each activity; clearing it keeps one test's banner out of the next.
        Field banner = Nonogram2.class.getDeclaredField("mAdView");
        banner.setAccessible(true);
        banner.set(null, null);
    }

    /**
     * Returns only the lines logged since the previous call, because it clears the log after
     * copying.
     */
    private static List<String> adLog() {
        List<String> lines = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Ads")) {
            lines.add(item.msg);
        }
        ShadowLog.clear();
        return lines;
    }

    private View banner() {
        ViewGroup content = controller.get().findViewById(android.R.id.content);
        // Takes the last child of the content view as the banner, which assumes the activity adds
        // it after its other views.
        return content.getChildAt(content.getChildCount() - 1);
    }

    @Test
    public void launch() {
        Nonogram2 activity = controller.setup().get();
        assertEquals(WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES,
                activity.getWindow().getAttributes().layoutInDisplayCutoutMode);
        assertEquals(List.of("initialize", "banner load YOUR_BANNER_AD_UNIT_ID", LOAD, "banner resume"),
                adLog());
        assertEquals(l0.i_2.class, banner().getClass());
        assertEquals(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL,
                ((FrameLayout.LayoutParams) banner().getLayoutParams()).gravity);
        // A colour of 0 means the banner background is fully transparent.
        assertEquals(0, ((ColorDrawable) banner().getBackground()).getColor());
    }

    @Test
    public void showAndHideBanner() {
        controller.setup();
        Nonogram2.hideAdmob();
        assertEquals(View.INVISIBLE, banner().getVisibility());
        Nonogram2.showAdmob();
        assertEquals(View.VISIBLE, banner().getVisibility());
    }

    @Test
    public void showFrontAdLoadsAnewOnceDismissed() {
        controller.setup();
        adLog();
        Nonogram2.showFrontAd();
        Nonogram2.showFrontAd();
        // The second show needs a fresh interstitial, so a load sits between the two shows, and
        // none follows the last one.
        assertEquals(List.of(SHOW, LOAD, SHOW), adLog());
    }

    @Test
    public void loadAdKeepsTheAdForTheNextShow() {
        controller.setup();
        Nonogram2.showFrontAd();
        adLog();
        Nonogram2.loadAd();
        Nonogram2.showFrontAd();
        // The ad loaded here is used by the next show with no second load.
        assertEquals(List.of(LOAD, SHOW), adLog());
    }

    @Test
    public void openURL() {
        controller.setup();
        Nonogram2.openURL("no url");
        Intent intent = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(Uri.parse("no url"), intent.getData());
    }

    @Test
    public void lifecycleReachesTheBanner() {
        controller.setup();
        adLog();
        controller.pause().resume().pause().stop().destroy();
        // Stop logs nothing, so four banner lines are expected for five lifecycle steps.
        assertEquals(List.of("banner pause", "banner resume", "banner pause", "banner destroy"), adLog());
    }

    @Test
    public void secondInstanceStopsEarly() {
        // When the activity is not the task root, it adds no banner and makes no ad calls, and the
        // banner show and hide calls log nothing.
        shadowOf(controller.get()).setIsTaskRoot(false);
        controller.setup();
        Nonogram2.showAdmob();
        Nonogram2.hideAdmob();
        controller.pause().stop().destroy();
        assertEquals(List.of(), adLog());
        assertEquals(0, ((ViewGroup) controller.get().findViewById(android.R.id.content)).getChildCount());
    }
}
