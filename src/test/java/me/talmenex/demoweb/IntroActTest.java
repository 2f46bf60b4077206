/*
 * Robolectric tests check that the app's launch intent opens IntroAct, which pages through two
 * picture screens in a ViewPager. Tapping the last picture must finish the activity and store the
 * flag that SharedParametersService.getLaun reports. Every test starts through launch() and finds
 * pages with page(), which matches a page by the drawable its background came from.
 */
package me.talmenex.demoweb;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import me.talmenex.demoweb.service.SharedParametersService;

@RunWith(RobolectricTestRunner.class)
public class IntroActTest {
    private final Context app = RuntimeEnvironment.getApplication();

    private IntroAct launch() {
        Intent start = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Fails early if the launcher no longer points at IntroAct, so the tests exercise the real
        // entry screen.
        assertEquals(IntroAct.class.getName(), start.getComponent().getClassName());
        // setup() runs the activity through its start lifecycle, so the ViewPager and its pages
        // exist before lookup.
        return Robolectric.buildActivity(IntroAct.class, start).setup().get();
    }

    /**
     * Returns null when no attached child has that background, so callers fail on the missing
     * page.
     */
    private static View page(IntroAct act, int picture) {
        ViewPager vp = act.findViewById(R.id.vpSplash);
        for (int i = 0; i < vp.getChildCount(); i++) {
            View v = vp.getChildAt(i);
            if (shadowOf(v.getBackground()).getCreatedFromResId() == picture) return v;
        }
        return null;
    }

    @Test
    public void startShowsTwoPicturePagesToSwipeThrough() {
        IntroAct act = launch();
        ViewPager vp = act.findViewById(R.id.vpSplash);
        assertEquals(2, vp.getAdapter().getCount());
        // Moving to an item makes the ViewPager create that page, so page() can find it among its
        // children.
        vp.setCurrentItem(1);
        assertNotNull(page(act, R.mipmap.intro2));
        vp.setCurrentItem(0);
        assertNotNull(page(act, R.mipmap.intro1));
    }

    @Test
    public void tappingLastPageStoresFlagAndCloses() {
        IntroAct act = launch();
        page(act, R.mipmap.intro1).performClick();
        assertFalse(act.isFinishing());
        // Checks contains rather than the value, so even a stored false from the first tap would
        // fail.
        assertFalse(app.getSharedPreferences("example_demoweb", 0).contains("isLunch"));
        page(act, R.mipmap.intro2).performClick();
        assertTrue(act.isFinishing());
        assertTrue(app.getSharedPreferences("example_demoweb", 0).getBoolean("isLunch", false));
    }

    @Test
    public void introSeenOnlyAfterLastPageAndOnNextLaunch() {
        IntroAct act = launch();
        assertFalse(SharedParametersService.getLaun(act));
        page(act, R.mipmap.intro2).performClick();
        assertTrue(SharedParametersService.getLaun(act));
        // A fresh launch still reads true, so the flag outlives the activity that wrote it.
        assertTrue(SharedParametersService.getLaun(launch()));
    }
}
