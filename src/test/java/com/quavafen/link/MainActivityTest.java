/*
 * Robolectric checks of the four-tab screen that MainActivity shows: each test launches the
 * activity, takes its fragment from the content area, drives it by clicking tab labels, toggling
 * the visible hint or detaching and reattaching, then uses assertChosen to confirm that only the
 * chosen tab's page is visible and that backgrounds, title, label colours and bottom drawables all
 * match that tab.
 */
package com.quavafen.link;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * These arrays are indexed by tab number, so all five must keep the same order.
     */
    private static final int[] SWITCHES = {R.id.chengyu, R.id.pinyin, R.id.shuxue, R.id.yingyu};
    private static final int[] GROUPS = {R.id.chenyu_layout, R.id.pinyin_layout, R.id.shuxue_layout, R.id.yingyu_layout};
    private static final String[] BACKGROUNDS = {"#F2E5BE", "#FED8E3", "#BEDCF2", "#D7F2BE"};
    private static final String[] TEXT_COLORS = {"#783C08", "#621A1A", "#245981", "#3A6116"};
    private static final String[] TITLES = {"成语", "拼音", "数学", "英语"};

    /**
     * JUnit builds a new instance for each test, so every test starts with a freshly set-up
     * activity.
     */
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    private final FragmentManager manager = activity.getSupportFragmentManager();
    private final InventedFragment2 fragment = (InventedFragment2) manager.findFragmentById(android.R.id.content);

    private View view(int id) {
        return fragment.getView().findViewById(id);
    }

    /** Checks that tab is the chosen one and the screen shows it alone. */
    private void assertChosen(int tab) {
        assertEquals(Color.parseColor(BACKGROUNDS[tab]), ((ColorDrawable) fragment.getView().getBackground()).getColor());
        InventedViewGroup group = (InventedViewGroup) view(GROUPS[tab]);
        assertEquals(Color.parseColor(BACKGROUNDS[tab]), ((ColorDrawable) group.getBackground()).getColor());
        assertEquals(TITLES[tab], ((TextView) group.getChildAt(0)).getText().toString());
        for (int i = 0; i < SWITCHES.length; i++) {
            TextView label = (TextView) view(SWITCHES[i]);
            assertEquals(Color.parseColor(TEXT_COLORS[tab]), label.getCurrentTextColor());
            // Index 3 is the bottom compound drawable, and only the chosen label may have one.
            assertEquals(i == tab, label.getCompoundDrawables()[3] != null);
            assertEquals(i == tab ? View.VISIBLE : View.INVISIBLE, view(GROUPS[i]).getVisibility());
        }
    }

    @Test
    public void launchShowsChengYuBelowTheActionBar() {
        assertNotNull(activity.getActionBar());
        assertChosen(0);
    }

    @Test
    public void eachSwitchChoosesItsTab() {
        // Ending on tab 0 also clicks the launch tab, after another tab has been chosen.
        for (int tab : new int[] {1, 2, 3, 0}) {
            view(SWITCHES[tab]).performClick();
            assertChosen(tab);
            Rect bounds = ((TextView) view(SWITCHES[tab])).getCompoundDrawables()[3].getBounds();
            // getDimension returns a float, which is truncated here to compare with the integer
            // bounds.
            assertEquals((int) activity.getResources().getDimension(R.dimen.dp_8), bounds.width());
            assertEquals((int) activity.getResources().getDimension(R.dimen.dp_4), bounds.height());
        }
    }

    @Test
    public void visibleHintHidesAndShowsTheChosenGroup() {
        // A never-attached instance receives the hint, and the test only needs this not to throw.
        InventedFragment2.newInstance().setUserVisibleHint(false);
        view(R.id.shuxue).performClick();
        fragment.setUserVisibleHint(false);
        for (int group : GROUPS) {
            assertEquals(View.INVISIBLE, view(group).getVisibility());
        }
        // Restoring the hint must bring back tab 2, the one clicked before hiding.
        fragment.setUserVisibleHint(true);
        assertChosen(2);
    }

    @Test
    public void viewIsKeptAcrossDetachAndAttach() {
        view(R.id.yingyu).performClick();
        View kept = fragment.getView();
        // commitNow runs the transaction at once, so getView reflects the detach immediately.
        manager.beginTransaction().detach(fragment).commitNow();
        assertNull(fragment.getView());
        manager.beginTransaction().attach(fragment).commitNow();
        // The same view object must return, with tab 3 still chosen.
        assertSame(kept, fragment.getView());
        assertChosen(3);
    }
}
