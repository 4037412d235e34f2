/*
 * Method-less Retrofit interface that RetrofitUtil.getRequest turns into a proxy.
 */
package com.privania.ticiqi.request;

public interface Request {
}
