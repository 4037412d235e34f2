/*
 * Stand-in for the EasyFloat library's OnInvokeView (com.lzf.easyfloat), which is not served.
 */
package com.lzf.easyfloat.interfaces;

import android.view.View;

/**
 * Receives the view inflated from a layout id, so the caller can bind its children.
 */
public interface OnInvokeView {
    void invoke(View view);
}
