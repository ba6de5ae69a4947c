package com.fennolor.eyebrow.sourcil.maquillage.constants;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

public class Constants {
    // Options the picture to crop is loaded with.
    public static DisplayImageOptions options = DisplayImageOptions.createSimple();
}
