/*
 * Robolectric checks the app's resources and the launched activity's window: title, icon and
 * fullscreen flag, a translucent theme, RecyclerView's spanCount attribute, and ItemTouchHelper
 * dimensions.
 */
package com.brivavan.stackball.smash.helixplatform;

import static org.junit.Assert.*;

import android.app.Activity;
import android.view.WindowManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * JUnit builds a new instance for each test, so every test gets its own activity, already
     * taken through its launch steps.
     */
    Activity a = Robolectric.setupActivity(Activity.class);

    @Test
    public void starts() {
        assertEquals("Program", a.getTitle());
        assertEquals(R.mipmap.app_icon, a.getApplicationInfo().icon);
        // The masked flags are nonzero only if the window has FLAG_FULLSCREEN set.
        assertNotEquals(0, a.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Test
    public void translucent() {
        var t = a.getResources().newTheme();
        t.applyStyle(R.style.UnityThemeSelector_Translucent, true);
        var v = t.obtainStyledAttributes(new int[] {android.R.attr.windowIsTranslucent, android.R.attr.windowFullscreen});
        // Indices follow the requested array order, and the false defaults make a missing
        // attribute fail.
        assertTrue(v.getBoolean(0, false) && v.getBoolean(1, false));
    }

    @Test
    public void recyclerView() {
        var v = a.obtainStyledAttributes(Robolectric.buildAttributeSet().addAttribute(R.attr.spanCount, "3").build(), R.styleable.RecyclerView);
        assertEquals(3, v.getInt(R.styleable.RecyclerView_spanCount, 0));
    }

    @Test
    public void itemTouchHelper() {
        var r = a.getResources();
        float d = r.getDisplayMetrics().density;
        // getDimension returns pixels, so each dp value is scaled by density, e.g. 20 at density 2
        // gives 40, and the zero delta needs exact equality.
        assertEquals(20 * d, r.getDimension(R.dimen.item_touch_helper_max_drag_scroll_per_frame), 0);
        assertEquals(800 * d, r.getDimension(R.dimen.item_touch_helper_swipe_escape_max_velocity), 0);
        assertEquals(120 * d, r.getDimension(R.dimen.item_touch_helper_swipe_escape_velocity), 0);
        assertEquals("id", r.getResourceTypeName(R.id.item_touch_helper_previous_elevation));
    }
}
