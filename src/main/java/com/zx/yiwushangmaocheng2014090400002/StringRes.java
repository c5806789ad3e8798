/*
 * Gives app code the string ids under fixed names, each set from the string of the same name. They
 * are public static final ints and never change.
 */
package com.zx.yiwushangmaocheng2014090400002;

/**
 * String resource ids of the app. Each field mirrors the R.string id of the same name.
 */
@SuppressWarnings("ALL")
public final class StringRes {

    /**
     * The letter suffixes run A to J, O to Z, then AA to AE and AG. K to N and AF are absent, so
     * any code that walks these by letter must allow for the gaps.
     */
    public static final int nav_indexA = R.string.nav_indexA;
    public static final int nav_indexB = R.string.nav_indexB;
    public static final int nav_indexC = R.string.nav_indexC;
    public static final int nav_indexD = R.string.nav_indexD;
    public static final int nav_indexE = R.string.nav_indexE;
    public static final int nav_indexF = R.string.nav_indexF;
    public static final int nav_indexG = R.string.nav_indexG;
    public static final int nav_indexH = R.string.nav_indexH;
    public static final int nav_indexI = R.string.nav_indexI;
    public static final int nav_indexJ = R.string.nav_indexJ;
    public static final int nav_indexO = R.string.nav_indexO;
    public static final int nav_indexP = R.string.nav_indexP;
    public static final int nav_indexQ = R.string.nav_indexQ;
    public static final int nav_indexR = R.string.nav_indexR;
    public static final int nav_indexS = R.string.nav_indexS;
    public static final int nav_indexT = R.string.nav_indexT;
    public static final int nav_indexU = R.string.nav_indexU;
    public static final int nav_indexV = R.string.nav_indexV;
    public static final int nav_indexW = R.string.nav_indexW;
    public static final int nav_indexX = R.string.nav_indexX;
    public static final int nav_indexY = R.string.nav_indexY;
    public static final int nav_indexZ = R.string.nav_indexZ;
    public static final int nav_indexAA = R.string.nav_indexAA;
    public static final int nav_indexAB = R.string.nav_indexAB;
    public static final int nav_indexAC = R.string.nav_indexAC;
    public static final int nav_indexAD = R.string.nav_indexAD;
    public static final int nav_indexAE = R.string.nav_indexAE;
    /**
     * AG follows AE directly. These are twenty-eight fields in all, one more than the more_icon
     * drawables, which have no e.
     */
    public static final int nav_indexAG = R.string.nav_indexAG;
}
