/*
 * Stand-in for the EasyFloat library's SidePattern (com.lzf.easyfloat), which is not served.
 * Only the value this app uses.
 */
package com.lzf.easyfloat.enums;

/**
 * Where a dragged window settles. RESULT_SIDE snaps it to the nearer left or right edge on release.
 */
public enum SidePattern {
    RESULT_SIDE
}
