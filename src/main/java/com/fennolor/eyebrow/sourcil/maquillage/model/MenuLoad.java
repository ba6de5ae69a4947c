/*
 * Builds the crop-ratio menu items from a string array resource, one item per entry, in the
 * array's order.
 */
package com.fennolor.eyebrow.sourcil.maquillage.model;

import android.content.Context;

import com.fennolor.eyebrow.sourcil.maquillage.R;

import java.util.ArrayList;
import java.util.List;

public class MenuLoad {
    private Context context;

    public MenuLoad(Context context) {
        this.context = context;
    }

    /**
     * The crop ratio items; ids start at 1 and follow the order of R.array.crop_ratios.
     */
    public List<BottomMenuModel> getBottomMenuCropList() {
        List<BottomMenuModel> list = new ArrayList<>();
        String[] names = context.getResources().getStringArray(R.array.crop_ratios);
        for (int i = 0; i < names.length; i++) {
            // Ids are one-based: the first name gets id 1, the second ("1:1" in the tests) gets id
            // 2.
            list.add(new BottomMenuModel(i + 1, names[i]));
        }
        return list;
    }
}
