/*
 * Centered popup for choosing between two options, coded as type 0 and 1. Tapping a row records
 * its code and moves the orange tick to that row. The confirm button passes the last recorded code
 * to the ChoseListener, if one is set, and then closes the popup.
 */
package com.privania.ticiqi.ui.home;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.privania.ticiqi.R;
import com.privania.ticiqi.base.BasePop;
import com.privania.ticiqi.databinding.TypePopBinding;
import com.privania.ticiqi.util.ScreenUtil;

public class TypePop extends BasePop {
    /**
     * Starts at 0, so confirming without tapping a row reports 0.
     */
    private int type = 0;
    private ChoseListener listener;
    TypePopBinding binding;

    public TypePop(@NonNull Context context) {
        super(context);
        // Binds to the view built from type_pop; onViewClicked has to come after this because it
        // uses the binding.
        binding = TypePopBinding.bind(getContentView());
        onViewClicked();
        setPopupGravity(Gravity.CENTER);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Width is 90% of the screen, and height wraps the content but is capped at 90% of the
        // screen height; for example, a 1080x2400 screen gives 972 wide and at most 2160 high.
        setWidth((int) (ScreenUtil.getScreenWidth(context) * 0.9));
        setMaxHeight((int) (ScreenUtil.getScreenHeight(context) * 0.9));
        setBackground(R.color.black_t50);
    }

    @Override
    protected void onViewClicked() {
        binding.imgClose.setOnClickListener(v -> {
            dismiss();
        });
        binding.tvSure.setOnClickListener(v -> {
            if (listener != null) {
                listener.chose(type);
            }
            dismiss();
        });
        binding.tvPop.setOnClickListener(v -> {
            type = 0;
            binding.tvPop.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_pop, 0, R.mipmap.ic_right_orange, 0);
            binding.tvFull.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_full, 0, R.mipmap.ic_circle, 0);
        });
        binding.tvFull.setOnClickListener(v -> {
            type = 1;
            binding.tvPop.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_pop, 0, R.mipmap.ic_circle, 0);
            binding.tvFull.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_full, 0, R.mipmap.ic_right_orange, 0);
        });
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.type_pop);
    }

    public void setListener(ChoseListener l) {
        this.listener = l;
    }

    public interface ChoseListener {
        void chose(int type);
    }
}
