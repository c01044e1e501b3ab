// Stand-in for android-video-trimmer's TrimmerUtils (not served by any registry): only getColor.
package com.gowtham.library.utils;

import android.content.Context;

import androidx.core.content.ContextCompat;

public class TrimmerUtils {
    private TrimmerUtils() {
    }

    public static int getColor(Context context, int color) {
        return ContextCompat.getColor(context, color);
    }
}
