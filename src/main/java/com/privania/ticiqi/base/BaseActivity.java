package com.privania.ticiqi.base;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.privania.ticiqi.util.GsonUtil;
import com.privania.ticiqi.util.StringUtil;

import java.lang.reflect.Type;

/**
 * Base of every screen. onCreate sets the content view from getLayoutRes, then calls
 * initHeaderView, onViewClicked and loadData; initView and setData are left to the screens, which
 * call them once their data is there.
 */
public abstract class BaseActivity extends FragmentActivity {

    protected abstract View getLayoutRes();

    protected abstract void initHeaderView(Bundle savedInstanceState);

    protected abstract void initView();

    protected abstract void onViewClicked();

    protected abstract void loadData();

    protected abstract void setData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutRes());
        initHeaderView(savedInstanceState);
        onViewClicked();
        loadData();
    }

    /**
     * Content goes under a transparent status bar with dark icons; screens add the status bar
     * height as a top margin to their title bar.
     */
    protected void setBackgroundStatusBar() {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * Same as setBackgroundStatusBar with light icons, for dark screens such as the prompter.
     */
    protected void setTransparentStatusBar() {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
    }

    protected boolean isEmpty(String str) {
        return StringUtil.isEmpty(str);
    }

    protected void showShortToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    protected void showShortToast(int resId) {
        Toast.makeText(this, resId, Toast.LENGTH_SHORT).show();
    }

    protected void startActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    protected void startActivityForResult(Class<?> cls, int requestCode) {
        startActivityForResult(new Intent(this, cls), requestCode);
    }

    protected ResultEntity parseResult(String json) {
        return GsonUtil.getInstance().fromJson(json, ResultEntity.class);
    }

    protected Object parseData(String json, Type type) {
        return GsonUtil.getInstance().fromJson(json, type);
    }
}
