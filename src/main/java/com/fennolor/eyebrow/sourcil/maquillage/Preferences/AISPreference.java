/*
 * Keeps a folder under the app's external files directory and offers bitmap-to-PNG conversion plus
 * deletion of the files kept there. One instance is shared through getInstance, while the context
 * and folder are static and are reset on every getInstance call, so the last caller's context
 * decides where the folder lives. Entries are files named after a key with a ".txt" suffix; remove
 * deletes chosen keys and clear empties the folder.
 */
package com.fennolor.eyebrow.sourcil.maquillage.Preferences;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;

public class AISPreference {

    /**
     * Static, so every instance and the static helpers see whichever context was stored last.
     */
    private static Context context;
    static File prefFile;
    static AISPreference aisPreference;

    public AISPreference(Context context) {
        this.context = context;
        prefFile = new File(context.getExternalFilesDir(null), "aisPreferece");
        prefFile.mkdirs();

    }
    public static AISPreference getInstance(Context mcontext) {
        context = mcontext;

        if (aisPreference == null) {
            aisPreference = new AISPreference(context);
        }
        // Recomputed and recreated on each call, not only on first creation, so the folder exists
        // even if it was deleted after the instance was built.
        prefFile = new File(context.getExternalFilesDir(null), "aisPreferece");
        prefFile.mkdirs();
        return aisPreference;
    }

    public byte[] serializeBitmap(Bitmap bm) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value of 100 has no effect on the output.
        bm.compress(Bitmap.CompressFormat.PNG, 100, baos);
        return baos.toByteArray();
    }

    /**
     * Null input yields null; bytes that BitmapFactory cannot decode also come back as null from
     * decodeByteArray.
     */
    public Bitmap deserializeBitmap(byte[] array) {
        if(array != null)
            return BitmapFactory.decodeByteArray(array, 0, array.length);
        else
            return null;
    }

    public void remove(String... keys) {
        for (String key : keys) {
            // Keys map to files named key plus ".txt"; keys with no file are skipped.
            File f = new File(prefFile,key + ".txt");
            if (f.exists())
                f.delete();
        }
    }

    public void clear() {
        // Deletes every file directly inside the folder; an empty folder leaves the loop with
        // nothing to do.
        for (File f : prefFile.listFiles())
            f.delete();
    }
 }
