// Stand-in for the maker's library (not served), written from the app's calls.
package com.xinqidian.adcommon.util;

import android.content.Context;
import android.util.TypedValue;

public class DensityUtil {
    public static int dip2px(Context context, float dpValue) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * density + 0.5f);
    }

    public static int sp2px(Context context, float spValue) {
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, spValue,
                context.getResources().getDisplayMetrics());
        return (int) (px + 0.5f);
    }
}
