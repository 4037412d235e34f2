/*
 * Keeps the host context from onAttach and the root view from onCreateView so subclasses can use
 * both. It also gives the tabs toast and start-activity helpers that work through that context.
 */
package com.privania.ticiqi.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.privania.ticiqi.util.StringUtil;

/**
 * Base of the tabs. onCreateView keeps the root view, then calls initStateBar, initHeaderView and
 * onViewClicked; each tab loads its data in its own onResume.
 */
public abstract class BaseFragment extends Fragment {
    /**
     * Set in onAttach; the toast and startActivity helpers read it, so they work only once the
     * fragment is attached.
     */
    protected Context mContext;
    protected View mRootView;

    protected abstract View getLayoutRes(LayoutInflater inflater, ViewGroup container);

    protected abstract void initView();

    protected abstract void initHeaderView();

    protected abstract void initStateBar();

    protected abstract void loadData(View rootView);

    protected abstract void setData();

    protected abstract void onViewClicked();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Stored before the init hooks run, so initStateBar, initHeaderView and onViewClicked can
        // look up views in mRootView.
        mRootView = getLayoutRes(inflater, container);
        initStateBar();
        initHeaderView();
        onViewClicked();
        return mRootView;
    }

    protected boolean isEmpty(String str) {
        return StringUtil.isEmpty(str);
    }

    protected void showShortToast(String msg) {
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
    }

    protected void showShortToast(int resId) {
        Toast.makeText(mContext, resId, Toast.LENGTH_SHORT).show();
    }

    /**
     * Builds an explicit intent from mContext and passes it to Fragment.startActivity(Intent).
     */
    protected void startActivity(Class<?> cls) {
        startActivity(new Intent(mContext, cls));
    }
}
