/*
 * Shows one script read-only and hands it on to editing or playback. The ContentInfo arrives in
 * the "data" extra; the edit button sends it to AddActivity under EDIT_CODE, and onActivityResult
 * swaps in the returned object and redraws the count, title and body, so the screen shows the
 * saved edit without a database query.
 */
package com.privania.ticiqi.ui.file;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.privania.ticiqi.base.BaseActivity;
import com.privania.ticiqi.databinding.DetailActivityBinding;
import com.privania.ticiqi.db.ContentInfo;
import com.privania.ticiqi.ui.read.FileHelper;
import com.privania.ticiqi.util.ScreenUtil;

public class DetailActivity extends BaseActivity {
    DetailActivityBinding binding;
    private ContentInfo info;

    @Override
    protected View getLayoutRes() {
        binding = DetailActivityBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView() {

    }

    protected void initHeaderView(Bundle savedInstanceState) {
        setBackgroundStatusBar();
        ScreenUtil.setMargins(binding.flTitle, 0, ScreenUtil.getStatusHeight(this), 0, 0);

        info = (ContentInfo) getIntent().getSerializableExtra("data");
        if (info == null) {
            return;
        }

        binding.tvNum.setText("共" + info.getContent().length() + "字");
        binding.etTitle.setText(info.getTitle());
        binding.etContent.setText(info.getContent());
        // With focus turned off the EditTexts take no input, so this screen only displays text.
        binding.etTitle.setFocusable(false);
        binding.etContent.setFocusable(false);
    }

    protected void loadData() {
    }

    @Override
    protected void setData() {

    }

    @Override
    protected void onViewClicked() {
        binding.imgBack.setOnClickListener(v -> finish());

        binding.tvEdit.setOnClickListener(v -> {
            // Without a loaded script there is nothing to pass to the editor.
            if (info == null) {
                return;
            }

            Intent intent = new Intent(this, AddActivity.class);
            intent.putExtra("data", info);
            startActivityForResult(intent, EDIT_CODE);
        });

        binding.imgPop.setOnClickListener((v) -> {
            FileHelper.getInstance().playPop(this, info);
        });

        binding.imgFull.setOnClickListener((v) -> {
            FileHelper.getInstance().playFull(this, info);
        });
    }

    private static int EDIT_CODE = 100;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // AddActivity sets RESULT_OK only on its edit path; leaving it by back or the title bar
        // returns RESULT_CANCELED, so the old content stays.
        if (resultCode == RESULT_OK && requestCode == EDIT_CODE) {
            // Replacing the field means later edit, pop and full-screen clicks use the updated
            // script.
            info = (ContentInfo) data.getSerializableExtra("data");
            if (info == null) {
                return;
            }
            binding.tvNum.setText("共" + info.getContent().length() + "字");
            binding.etTitle.setText(info.getTitle());
            binding.etContent.setText(info.getContent());
        }
    }
}
