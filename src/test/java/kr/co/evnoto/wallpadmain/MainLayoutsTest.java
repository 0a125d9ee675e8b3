/*
 * Inflates the home layouts under Robolectric and checks the views they must hold. Each layout
 * must hold an empty ViewFlipper and a view_lcdkeeper image that starts invisible. Each
 * page-indicator image must change its drawable when selected. The four page-slide resources must
 * load as TranslateAnimations. assertCommon and assertIndicators are the shared checks that the
 * tests apply to each inflated root.
 */
package kr.co.evnoto.wallpadmain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.ViewFlipper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The home layouts hold the views MainActivity looks up, and its page slides load through R.layout. */
@RunWith(RobolectricTestRunner.class)
public class MainLayoutsTest {

    private final Context context = RuntimeEnvironment.getApplication();

    private View inflate(int layout) {
        // With a null parent the root is inflated on its own, with no layout params from a parent,
        // which is enough for findViewById checks.
        return LayoutInflater.from(context).inflate(layout, null);
    }

    private static void assertCommon(View root) {
        ViewFlipper flipper = (ViewFlipper) root.findViewById(R.id.viewFlipper);
        assertNotNull(flipper);
        // The flipper has no pages in the layout itself; the pages are added once the activity
        // runs.
        assertEquals(0, flipper.getChildCount());
        ImageView keeper = (ImageView) root.findViewById(R.id.view_lcdkeeper);
        assertNotNull(keeper);
        // INVISIBLE, not GONE, so the keeper image still takes its place in the layout while
        // hidden.
        assertEquals(View.INVISIBLE, keeper.getVisibility());
    }

    private static void assertIndicators(View root, int... ids) {
        for (int id : ids) {
            ImageView index = (ImageView) root.findViewById(id);
            assertNotNull(index);
            // Reading getCurrent() in both states shows whether the drawable has a distinct
            // selected state; a drawable with no such state returns the same object and the
            // assertNotSame fails.
            index.setSelected(false);
            Drawable unselected = index.getDrawable().getCurrent();
            index.setSelected(true);
            assertNotSame("the dot of the shown page looks different", unselected, index.getDrawable().getCurrent());
        }
    }

    @Test
    public void standardLayoutsHoldFlipperKeeperAndOnePageIndexEachPage() {
        View main = inflate(R.layout.main);
        assertCommon(main);
        assertIndicators(main, R.id.pageindex_main, R.id.pageindex_sub1, R.id.pageindex_sub2);

        View main2 = inflate(R.layout.main_2);
        assertCommon(main2);
        assertIndicators(main2, R.id.pageindex_main, R.id.pageindex_sub1);
        // main_2 has only two indicators, so the third id must be missing from it.
        assertNull(main2.findViewById(R.id.pageindex_sub2));

        View easy = inflate(R.layout.main_easy);
        assertCommon(easy);
        assertIndicators(easy, R.id.pageindex_main, R.id.pageindex_sub1, R.id.pageindex_sub2, R.id.pageindex_easymain);
    }

    @Test
    public void metroAndHyosungLayoutsHoldFlipperAndKeeper() {
        assertCommon(inflate(R.layout.main_metro));
        assertCommon(inflate(R.layout.main_hyosung));
    }

    @Test
    public void pageSlidesLoadAsTranslations() {
        // These resources are referenced through R.layout, but AnimationUtils must still parse
        // each one as a translate animation.
        int[] slides = {R.layout.appear_from_right, R.layout.disappear_to_left,
                R.layout.appear_from_left, R.layout.disappear_to_right};
        for (int slide : slides) {
            assertTrue(AnimationUtils.loadAnimation(context, slide) instanceof TranslateAnimation);
        }
    }
}
