/*
 * Shows a centered confirmation popup for deleting the account: the user must type the exact
 * phrase highlighted in the title before the positive button sends the cancel request. A
 * successful response clears the stored token, calls the optional OnClose handler and dismisses
 * the popup. dismiss also hides the soft keyboard opened for the input field.
 */
package com.privania.ticiqi.ui.setting;

import android.content.Context;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import com.google.gson.JsonSyntaxException;
import com.privania.ticiqi.R;
import com.privania.ticiqi.base.BasePop;
import com.privania.ticiqi.base.ResultEntity;
import com.privania.ticiqi.databinding.CancelPopBinding;
import com.privania.ticiqi.request.RetrofitUtil;
import com.privania.ticiqi.util.LogUtil;
import com.privania.ticiqi.util.MainUtil;
import com.privania.ticiqi.util.PackageUtil;
import com.privania.ticiqi.util.ScreenUtil;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CancelPop extends BasePop {
    public CancelPop(Context context) {
        super(context);
        onViewClicked();
        setPopupGravity(Gravity.CENTER);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        setWidth((int) (0.9 * ScreenUtil.getScreenWidth(context)));
        setBackground(R.color.black_t50);
        binding.tvTitle.setText(Html.fromHtml("请在输入框中输入<font color='#7B68EE'>注销账户</font>完成注销"));
    }

    /**
     * This is assigned after super(context) and before the constructor body, so the
     * onViewClicked() call in the constructor already sees it.
     */
    CancelPopBinding binding = CancelPopBinding.bind(getContentView());

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.cancel_pop);
    }

    @Override
    protected void onViewClicked() {
        binding.tvNeg.setOnClickListener(v -> dismiss());
        binding.tvPos.setOnClickListener(v -> {
            // The comparison is exact with no trimming, so the phrase with a trailing space is
            // rejected with the hint toast.
            if (binding.etSure.getText().toString().equals("注销账户")) {
                logout();
            } else {
                showShortToast("请在输入框中输入“注销账户”~");
            }

        });
    }

    public interface OnClose {
        void cancel();
    }

    public OnClose onClose;

    public void setOnClose(OnClose onClose) {
        this.onClose = onClose;
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public boolean onOutSideTouch() {
        return false;
    }


    /**
     * Sends the cancel request with the action string zhuxiao, the package name and the stored
     * token. The callback arrives later, possibly after the popup has already been closed with the
     * negative button.
     */
    private void logout() {
        RetrofitUtil.getUserRequest()
                .cancel("zhuxiao", PackageUtil.getPackageName(getContext()),
                        MainUtil.getInstance().getString("token"))
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        try {
                            // A missing body or a null parse result throws here. Such errors, like
                            // bad JSON, end in the catch below with the load-failure message, and
                            // the popup stays open.
                            String value = response.body().string();
                            LogUtil.e(value);
                            ResultEntity resultEntity = parseResult(value);
                            if (resultEntity.isSuccess()) {
                                showShortToast("账户已注销~");
                                // The token is cleared to an empty string rather than removed, and
                                // this happens before onClose, so the handler already sees the
                                // signed-out state.
                                MainUtil.getInstance().putString("token", "");
                                if (onClose != null) {
                                    onClose.cancel();
                                }
                                dismiss();
                            } else {
                                resultEntity.getError();
                            }
                        } catch (IOException | NullPointerException | JsonSyntaxException e) {
                            e.printStackTrace();
                            showShortToast(R.string.load_result_fail);
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        // A network failure only shows a toast, and the popup stays open so the
                        // user can try again.
                        showShortToast(R.string.load_result_fail);
                    }
                });
    }


    @Override
    public void dismiss() {
        // The keyboard is hidden after the base dismiss, using the input field's window token. The
        // hide request is sent only when the input method reports itself active.
        super.dismiss();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm.isActive()){
            //隐藏键盘
            imm.hideSoftInputFromWindow(binding.etSure.getWindowToken(),0);
        }
    }
}
