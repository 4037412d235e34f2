/*
 * Stand-in for the EasyFloat library's ShowPattern (com.lzf.easyfloat), which is not served.
 * Only the value this app uses.
 */
package com.lzf.easyfloat.enums;

/**
 * When a floating window is shown. ALL_TIME keeps it above every app as a system overlay.
 */
public enum ShowPattern {
    ALL_TIME
}
