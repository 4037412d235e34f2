/*
 * Edits a script's title and text, creating a new record when the launching Intent has no "data"
 * extra and updating the passed ContentInfo when it has one. initHeaderView reads that extra into
 * info and fills the fields, a text watcher keeps the character counter in step with the body, and
 * the save button writes through ContentUtil. On the edit path save also returns the updated
 * object as a RESULT_OK result, which is what lets the caller refresh its own view.
 */
package com.privania.ticiqi.ui.file;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.privania.ticiqi.base.BaseActivity;
import com.privania.ticiqi.databinding.AddActivityBinding;
import com.privania.ticiqi.db.ContentInfo;
import com.privania.ticiqi.db.ContentUtil;
import com.privania.ticiqi.util.ScreenUtil;

public class AddActivity extends BaseActivity {
    AddActivityBinding binding;

    protected View getLayoutRes() {
        // ADJUST_PAN shifts the window up so the focused field stays above the keyboard instead of
        // resizing the layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        binding = AddActivityBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    protected void initView() {
    }

    private ContentInfo info;

    protected void initHeaderView(Bundle savedInstanceState) {
        setBackgroundStatusBar();
        ScreenUtil.setMargins(binding.includeToolbar.titleBar, 0, ScreenUtil.getStatusHeight(this), 0, 0);
        binding.includeToolbar.titleBar.setTitleText("编辑台本");
        binding.includeToolbar.titleBar.isShowBackImageView(true);
        binding.includeToolbar.titleBar.setOnLeftClickListener(v -> finish());
        // Registered before the early return below, so the counter also works when writing a new
        // script; s.length() counts UTF-16 units, so typing "你好" shows 共2字 while a single emoji
        // counts as 2.
        binding.etContent.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void afterTextChanged(Editable s) {
                binding.tvNum.setText("共" + s.length() + "字");
            }
        });

        // A null extra selects create mode, and info then stays null until save runs.
        info = (ContentInfo) getIntent().getSerializableExtra("data");
        if (info == null) {
            return;
        }

        binding.tvNum.setText("共" + info.getContent().length() + "字");
        binding.etTitle.setText(info.getTitle());
        // The watcher is already attached, so this setText also runs afterTextChanged and keeps
        // the counter right.
        binding.etContent.setText(info.getContent());
    }

    protected void loadData() {
    }

    @Override
    protected void setData() {

    }

    protected void onViewClicked() {
        binding.tvCopy.setOnClickListener(v -> {
            paste();
        });

        binding.tvSave.setOnClickListener(v -> {
            save();
        });
    }

    private void save() {
        String title = binding.etTitle.getText().toString();
        String content = binding.etContent.getText().toString();
        if (isEmpty(title)) {
            showShortToast("请输入标题~");
            return;
        }
        if (isEmpty(content)) {
            showShortToast("请输入文本内容~");
            return;
        }
        // New records get the current time and the same null and 0 arguments every time; only the
        // edit branch sets a result, so a caller sees RESULT_OK only after an edit.
        if (info == null) {
            ContentInfo newInfo = new ContentInfo(null, System.currentTimeMillis(), title, content, 0);
            ContentUtil.getInstance().addContent(newInfo);
        } else {
            info.setTitle(title);
            info.setContent(content);
            info.setTime(System.currentTimeMillis());
            ContentUtil.getInstance().updateContent(info);
            Intent intent = new Intent();
            intent.putExtra("data", info);
            setResult(RESULT_OK, intent);
        }

        showShortToast("台本已保存~");
        finish();
    }

    private void paste() {
        ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        ClipData clipData = clipboardManager.getPrimaryClip();
        if (clipData == null) {
            return;
        }
        // Only the first clip item is read.
        ClipData.Item item = clipData.getItemAt(0);
        if (item == null) {
            return;
        }
        // 剪贴板内容可能不是文本（如图片、URI）
        CharSequence pasteText = item.getText();
        if (pasteText == null) {
            return;
        }
        String pasteStr = pasteText.toString();
        if (isEmpty(pasteStr)) {
            return;
        }

        // setText替换式赋值  append追加式赋值
        binding.etContent.setText(pasteStr);

        // 获取焦点
        binding.etContent.requestFocus();
        // 设置光标到末尾
        binding.etContent.setSelection(pasteStr.length());
    }

    public void showInput(EditText editText) {
        // Focus comes first because the soft keyboard is shown for the view that currently holds
        // input focus.
        editText.requestFocus();
        InputMethodManager inputManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }
}
