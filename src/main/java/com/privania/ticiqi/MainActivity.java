/*
 * Hosts three tab fragments in one container and switches between them by showing one and hiding
 * the other two, while coloring the matching tab label. initHeaderView creates or recovers the
 * fragments, hides them all, and applies that at once. It then shows tab 0, so showTab always
 * finds every slot filled. The scripts tab can also be opened from elsewhere through a FileEvent
 * posted on the EventBus. The activity registers for that event in initHeaderView and unregisters
 * in onDestroy.
 */
package com.privania.ticiqi;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.privania.ticiqi.base.BaseActivity;
import com.privania.ticiqi.databinding.MainActivityBinding;
import com.privania.ticiqi.ui.file.FileFragment;
import com.privania.ticiqi.ui.home.HomeFragment;
import com.privania.ticiqi.ui.my.FileEvent;
import com.privania.ticiqi.ui.my.MyFragment;
import com.privania.ticiqi.ui.setting.PrivatePop;
import com.privania.ticiqi.util.MainUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The start screen: Home, scripts and Mine tabs, switched by show/hide so each tab keeps its view.
 * The first launch asks for the privacy agreement.
 */
public class MainActivity extends BaseActivity {
    MainActivityBinding binding;
    /**
     * Slot i holds the fragment for tab i: 0 Home, 1 scripts, 2 Mine. The tabs array uses the same
     * index for its labels, and showTab walks both arrays together.
     */
    private final Fragment[] fragments = new Fragment[3];
    private TextView[] tabs;

    @Override
    protected View getLayoutRes() {
        binding = MainActivityBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initHeaderView(Bundle savedInstanceState) {
        tabs = new TextView[]{binding.tvHome, binding.tvFile, binding.tvMy};
        // One transaction covers all three tabs, so the adds and hides apply together and no
        // fragment is shown on its own before being hidden.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            // After a restart (rotation) the fragment manager already holds the tabs.
            fragments[i] = getSupportFragmentManager().findFragmentByTag("tab" + i);
            if (fragments[i] == null) {
                fragments[i] = i == 0 ? new HomeFragment() : i == 1 ? new FileFragment() : new MyFragment();
                // The "tab" + i tag is what findFragmentByTag matches above when the activity is
                // recreated, so the tag and the slot index must stay in step.
                transaction.add(binding.container.getId(), fragments[i], "tab" + i);
            }
            transaction.hide(fragments[i]);
        }
        // commitNow applies the adds before showTab builds its own transaction, which shows and
        // hides these same fragments.
        transaction.commitNow();
        showTab(0);
        EventBus.getDefault().register(this);

        // Any stored value other than "1", including no value at all, counts as not yet agreed, so
        // the popup comes back on every launch until "1" is saved.
        if (!"1".equals(MainUtil.getInstance().getString("private_agree"))) {
            new PrivatePop(this).showPopupWindow();
        }
    }

    private void showTab(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            if (i == index) {
                transaction.show(fragments[i]);
            } else {
                transaction.hide(fragments[i]);
            }
            // Example: showTab(1) shows fragments[1], hides fragments 0 and 2, colors tabs[1] with
            // R.color.background and turns tabs 0 and 2 gray.
            tabs[i].setTextColor(i == index ? ContextCompat.getColor(this, R.color.background) : Color.GRAY);
        }
        // commit is asynchronous, so the switch takes effect once the main thread runs the
        // transaction.
        transaction.commit();
    }

    /** "My scripts" in the Mine tab switches to the scripts tab. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFileEvent(FileEvent event) {
        // This runs on the main thread because of the subscription's thread mode, which the
        // fragment transaction in showTab needs.
        showTab(1);
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void onViewClicked() {
        binding.tvHome.setOnClickListener(v -> showTab(0));
        binding.tvFile.setOnClickListener(v -> showTab(1));
        binding.tvMy.setOnClickListener(v -> showTab(2));
    }

    @Override
    protected void loadData() {
    }

    @Override
    protected void setData() {
    }

    @Override
    protected void onDestroy() {
        // Unregistering here ends the registration made in initHeaderView, so the bus stops
        // delivering FileEvents to a destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
