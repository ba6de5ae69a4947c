/*
 * Checks that AISPreference turns a bitmap into bytes and back without losing its size or pixels,
 * and that remove and clear delete its per-key .txt files in the aisPreferece folder under the
 * external files directory.
 */
package com.fennolor.eyebrow.sourcil.maquillage.Preferences;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class AISPreferenceTest {

    private Context context = RuntimeEnvironment.getApplication();

    @Test
    public void bitmapSurvivesPngBytesAndNullGivesNull() {
        Bitmap bm = Bitmap.createBitmap(3, 2, Bitmap.Config.ARGB_8888);
        // Two pixels at opposite corners, so a flipped or shifted image would fail the pixel
        // checks.
        bm.setPixel(0, 0, Color.RED);
        bm.setPixel(2, 1, Color.BLUE);
        AISPreference pref = AISPreference.getInstance(context);

        Bitmap back = pref.deserializeBitmap(pref.serializeBitmap(bm));

        assertEquals(3, back.getWidth());
        assertEquals(2, back.getHeight());
        assertEquals(Color.RED, back.getPixel(0, 0));
        assertEquals(Color.BLUE, back.getPixel(2, 1));
        assertNull(pref.deserializeBitmap(null));
    }

    @Test
    public void removeDeletesNamedEntriesAndClearDeletesAll() throws Exception {
        AISPreference pref = AISPreference.getInstance(context);
        File folder = new File(context.getExternalFilesDir(null), "aisPreferece");
        for (String key : new String[]{"a", "b", "c"}) {
            new File(folder, key + ".txt").createNewFile();
        }

        // Takes several keys at once; each key maps to the file named key plus .txt, so only c.txt
        // is left.
        pref.remove("a", "b");
        assertArrayEquals(new String[]{"c.txt"}, folder.list());

        // clear must empty the folder without deleting it, since folder.list() returns null for a
        // missing folder and the length check would then throw.
        pref.clear();
        assertEquals(0, folder.list().length);
    }
}
