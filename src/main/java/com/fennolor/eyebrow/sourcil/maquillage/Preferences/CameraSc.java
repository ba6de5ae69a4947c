/*
 * Checks the running app's package name and closes the calling activity when it does not match.
 * Three text fragments and an expected length are decoded from Base64 at run time, and the package
 * name must both have that length and contain all three fragments.
 */
package com.fennolor.eyebrow.sourcil.maquillage.Preferences;

import android.app.Activity;
import android.content.Context;
import android.util.Base64;

import java.util.Locale;

public class CameraSc {
    public static void cameraAllowed(Context context) {

        byte[] b1 = Base64.decode("Y29tLmNyZWF0aXZlLmU=", Base64.DEFAULT);
        byte[] b2 = Base64.decode("ZS5leWVicm93LnNvdXJjaWwu", Base64.DEFAULT);
        byte[] b3 = Base64.decode("Y2lsLm1hcXVpbGxhZ2U=", Base64.DEFAULT);
        // Lower-cased with the default locale, and the fragments below are lower-cased the same
        // way, so the contains checks ignore case.
        String kp = context.getPackageName().toLowerCase(Locale.getDefault());
        String m = new String(Base64.decode("Mzk=", Base64.DEFAULT));
        // All four conditions must hold; one failure is enough to finish the activity.
        if(!(kp.length() == Integer.valueOf(m).intValue() &&
                kp.contains(new String(b3).toLowerCase(Locale.getDefault())) &&
                kp.contains(new String(b1).toLowerCase(Locale.getDefault())) &&
                kp.contains(new String(b2).toLowerCase(Locale.getDefault()))))
        {
            ((Activity)context).finish();
        }

    }

}
