/*
 * Checks that under Robolectric the licence check in MainActivity finishes the launcher during
 * onCreate, so the image picker is never started.
 */
package com.fennolor.eyebrow.sourcil.maquillage.activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void licenceCheckStopsTheLauncher() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        assertTrue(activity.isFinishing());
        // startActivityForResult would be recorded here, so null means onCreate returned before
        // opening the picker.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
