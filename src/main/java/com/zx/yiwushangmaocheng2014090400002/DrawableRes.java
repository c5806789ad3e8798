/*
 * Gives app code the drawable ids under fixed names. It holds only public static final ints, each
 * set from the field of the same name.
 */
package com.zx.yiwushangmaocheng2014090400002;

/**
 * Drawable resource ids of the app. Each field mirrors the R.drawable id of the same name.
 */
@SuppressWarnings("ALL")
public final class DrawableRes {

    /**
     * The letter suffixes run a to d, f to j, o to z, then aa to ae and ag. There is no e, no k to
     * n and no af, so code that builds these names from a letter must skip those.
     */
    public static final int more_icon_a = R.drawable.more_icon_a;
    public static final int more_icon_b = R.drawable.more_icon_b;
    public static final int more_icon_c = R.drawable.more_icon_c;
    public static final int more_icon_d = R.drawable.more_icon_d;
    public static final int more_icon_f = R.drawable.more_icon_f;
    public static final int more_icon_g = R.drawable.more_icon_g;
    public static final int more_icon_h = R.drawable.more_icon_h;
    public static final int more_icon_i = R.drawable.more_icon_i;
    public static final int more_icon_j = R.drawable.more_icon_j;
    public static final int more_icon_o = R.drawable.more_icon_o;
    public static final int more_icon_p = R.drawable.more_icon_p;
    public static final int more_icon_q = R.drawable.more_icon_q;
    public static final int more_icon_r = R.drawable.more_icon_r;
    public static final int more_icon_s = R.drawable.more_icon_s;
    public static final int more_icon_t = R.drawable.more_icon_t;
    public static final int more_icon_u = R.drawable.more_icon_u;
    public static final int more_icon_v = R.drawable.more_icon_v;
    public static final int more_icon_w = R.drawable.more_icon_w;
    public static final int more_icon_x = R.drawable.more_icon_x;
    public static final int more_icon_y = R.drawable.more_icon_y;
    public static final int more_icon_z = R.drawable.more_icon_z;
    public static final int more_icon_aa = R.drawable.more_icon_aa;
    public static final int more_icon_ab = R.drawable.more_icon_ab;
    public static final int more_icon_ac = R.drawable.more_icon_ac;
    public static final int more_icon_ad = R.drawable.more_icon_ad;
    public static final int more_icon_ae = R.drawable.more_icon_ae;
    public static final int more_icon_ag = R.drawable.more_icon_ag;
    /**
     * MoreNearbyActivity uses this drawable as the marker for every merchant it puts on the map.
     */
    public static final int icon_default = R.drawable.icon_default;
}
