/*
 * Floating picker that lists every stored script. Tapping a row's button passes that script to the
 * listener and dismisses the TAG_FILE window, and the close icon dismisses it too. setInfo fills
 * the list and must run before the panel is shown, and the listener must be set before any row is
 * tapped.
 */
package com.privania.ticiqi.ui.read;

import android.content.Context;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.privania.ticiqi.R;
import com.privania.ticiqi.databinding.ChangePopBinding;
import com.privania.ticiqi.db.ContentInfo;
import com.privania.ticiqi.db.ContentUtil;
import com.lzf.easyfloat.EasyFloat;

import java.util.List;

public class ChangePop extends LinearLayout {

    ChangePopBinding binding;

    private ChoseListener listener;
    private Context context;

    public void setListener(ChoseListener listener) {
        this.listener = listener;
    }

    /**
     * Queries all scripts on each call. The click position i indexes the same list the adapter was
     * given, so the two stay in step.
     */
    public void setInfo(ContentInfo info) {
        List<ContentInfo> list = ContentUtil.getInstance().queryContents();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        ChangeAdapter adapter = new ChangeAdapter(R.layout.change_item_pop, list, info);
        binding.recyclerView.setAdapter(adapter);
        adapter.addChildClickViewIds(R.id.tv_change);
        adapter.setOnItemChildClickListener((baseQuickAdapter, view, i) -> {
            listener.chose(list.get(i));
            EasyFloat.dismiss(PopUtil.TAG_FILE);
        });
    }

    protected void onViewClicked() {
        binding.imgClose.setOnClickListener(
                view -> EasyFloat.dismiss(PopUtil.TAG_FILE));
    }

    /**
     * The binding must exist before onViewClicked wires the close icon, hence inflate, then bind,
     * then wire.
     */
    public ChangePop(Context context) {
        super(context);
        this.context = context;
        inflate(context, R.layout.change_pop, this);
        binding = ChangePopBinding.bind(this);
        onViewClicked();
    }

    public interface ChoseListener {
        void chose(ContentInfo info);
    }
}
