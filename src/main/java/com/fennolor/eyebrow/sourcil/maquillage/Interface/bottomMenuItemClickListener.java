/*
 * Callback for taps on a bottom-menu item, giving the tapped view and its position.
 */
package com.fennolor.eyebrow.sourcil.maquillage.Interface;

import android.view.View;

public interface bottomMenuItemClickListener {
    void onItemClick(View v, int position);
}
