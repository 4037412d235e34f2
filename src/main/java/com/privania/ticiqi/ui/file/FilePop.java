/*
 * Popup listing every active script; picking one starts playback in the mode chosen by type and
 * closes the popup. The constructor sizes the window, queries ContentUtil once and wires the
 * adapter, so the list reflects the data at creation time.
 */
package com.privania.ticiqi.ui.file;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.privania.ticiqi.R;
import com.privania.ticiqi.base.BasePop;
import com.privania.ticiqi.databinding.FilePopBinding;
import com.privania.ticiqi.db.ContentInfo;
import com.privania.ticiqi.db.ContentUtil;
import com.privania.ticiqi.ui.read.FileHelper;
import com.privania.ticiqi.util.ScreenUtil;

import java.util.List;

public class FilePop extends BasePop {
    /**
     * Field initializers run after super(context) returns, so the binding exists by the time the
     * constructor body calls onViewClicked.
     */
    FilePopBinding binding = FilePopBinding.bind(getContentView());

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.file_pop);
    }

    @Override
    protected void onViewClicked() {
        binding.imgClose.setOnClickListener((view) -> {
            dismiss();
        });
    }

    /**
     * @param type 0 弹窗播放，其他值全屏播放
     */
    public FilePop(Context context, int type) {
        super(context);

        onViewClicked();

        setPopupGravity(Gravity.CENTER);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Width is 90% of the screen and height follows content up to 70%; a 1080×2340 screen
        // gives 972 px wide and at most 1638 px tall.
        setWidth((int) (ScreenUtil.getScreenWidth(context) * 0.9));
        setMaxHeight((int) (ScreenUtil.getScreenHeight(context) * 0.7));
        setBackground(R.color.black_t50);
        List<ContentInfo> list = ContentUtil.getInstance().queryContents();

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        FileAdapter adapter = new FileAdapter(R.layout.file_item_pop, list);
        binding.recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener((adapter1, view, position) -> {
            if (type == 0) {
                FileHelper.getInstance().playPop(context, list.get(position));
            } else {
                FileHelper.getInstance().playFull(context, list.get(position));
            }
            dismiss();
        });
    }
}
