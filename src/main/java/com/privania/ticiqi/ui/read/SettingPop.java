/*
 * Builds a reading-settings panel whose values live in MainUtil: text size, speed and alpha come
 * from three seek bars, and text and background colors come from two horizontal color lists. The
 * constructor reads the stored values, using defaults when none exist, and shows them. It then
 * attaches listeners. Each change writes the new value back under the same key and calls
 * ChoseListener.chose() so the owner can reapply the settings.
 */
package com.privania.ticiqi.ui.read;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.privania.ticiqi.R;
import com.privania.ticiqi.databinding.SettingPopBinding;
import com.privania.ticiqi.util.MainUtil;
import com.lzf.easyfloat.EasyFloat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SettingPop extends LinearLayout {

    /**
     * Created in the constructor right after setting_pop is inflated into this view, and every
     * other member reaches its views through it.
     */
    SettingPopBinding binding;
    /**
     * Called after every stored change without a null check, so setListener must run before the
     * user touches any control.
     */
    private ChoseListener listener;

    public void setListener(ChoseListener listener) {
        this.listener = listener;
    }

    public interface ChoseListener {
        void chose();
    }

    public void setShowAlpha(boolean show) {
        binding.llAlpha.setVisibility(show ? VISIBLE : GONE);
    }

    protected void onViewClicked() {
        // Closes the floating window that PopUtil.settingPop shows this panel in.
        binding.imgChose.setOnClickListener(v -> EasyFloat.dismiss(PopUtil.TAG_SETTING));
    }

    public SettingPop(Context context) {
        super(context);
        inflate(context, R.layout.setting_pop, this);
        binding = SettingPopBinding.bind(this);

        onViewClicked();

        // When nothing is stored yet, size is 25, speed is 16 and alpha is 255.
        int size = MainUtil.getInstance().getInt("size", 25);
        int speed = MainUtil.getInstance().getInt("speed", 16);
        int alpha = MainUtil.getInstance().getInt("alpha", 255);
        binding.tvSize.setText(size + "");
        binding.tvSpeed.setText(speed + "");
        binding.tvAlpha.setText(alpha + "");
        // Progress is set before the change listeners below are attached, so these calls neither
        // rewrite the stored values nor call the listener. A stored value beyond a bar's range is
        // clamped on screen but left unchanged in storage.
        binding.sbSize.setProgress(size);
        binding.sbSpeed.setProgress(speed);
        binding.sbAlpha.setProgress(alpha);

        // Each list needs its own layout manager, because one manager can be attached to only one
        // RecyclerView.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.recyclerViewText.setLayoutManager(linearLayoutManager);
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(context);
        linearLayoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.recyclerViewBg.setLayoutManager(linearLayoutManager1);

        // Each palette holds eight ARGB colors. The click handlers index these same lists, so a
        // tap at position 2 in the text list stores 0xfffdd70f.
        List<Integer> colorsText = new ArrayList<>(Arrays.asList(0xffffffff, 0xff74c4fe, 0xfffdd70f, 0xfffea9aa, 0xfffe377e,
                0xfffe2020, 0xff1a893f, 0xff413599));
        List<Integer> colorsBg = new ArrayList<>(Arrays.asList(0xffffffff, 0xff057afb, 0xff413599, 0xff2d5094, 0xff1a893f,
                0xffc2cd46, 0xff6c7777, 0xff010101));
        ColorAdapter colorAdapterText = new ColorAdapter(R.layout.color_item, colorsText);
        binding.recyclerViewText.setAdapter(colorAdapterText);
        colorAdapterText.setOnItemClickListener((adapter, view, position) -> {
            // The full ARGB int is stored under colorText, and the background list below does the
            // same under colorBg.
            MainUtil.getInstance().putInt("colorText", colorsText.get(position));
            listener.chose();
        });
        ColorAdapter colorAdapterBg = new ColorAdapter(R.layout.color_item, colorsBg);
        binding.recyclerViewBg.setAdapter(colorAdapterBg);
        colorAdapterBg.setOnItemClickListener((adapter, view, position) -> {
            MainUtil.getInstance().putInt("colorBg", colorsBg.get(position));
            listener.chose();
        });
        binding.sbSize.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // This runs on every progress step of a drag, so each step is saved and chose() is
                // called each time. fromUser is not checked.
                MainUtil.getInstance().putInt("size", progress);
                binding.tvSize.setText(progress + "");
                listener.chose();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        binding.sbSpeed.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                MainUtil.getInstance().putInt("speed", progress);
                binding.tvSpeed.setText(progress + "");
                listener.chose();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        binding.sbAlpha.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                MainUtil.getInstance().putInt("alpha", progress);
                binding.tvAlpha.setText(progress + "");
                listener.chose();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });


    }

}
