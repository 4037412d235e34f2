/*
 * Builds a plain Dialog in code: a white vertical column with a title, a message and a row of two
 * equal buttons, at least three quarters of the screen wide. builder() must run first, because it
 * makes the views that setTitle, setMsg and the button setters fill; calling those setters earlier
 * throws NullPointerException. The setters return this for chaining.
 */
package com.privania.ticiqi.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.privania.ticiqi.R;
import com.privania.ticiqi.util.ScreenUtil;

/**
 * Confirm dialog: builder() makes it, then title, message and the two buttons are set before
 * show(). A button does only what its listener does; the listener dismisses the dialog itself.
 */
public class AlertDialog {
    private final Context context;
    private Dialog dialog;
    private TextView tvTitle;
    private TextView tvMsg;
    private TextView tvNeg;
    private TextView tvPos;

    public AlertDialog(Context context) {
        this.context = context;
    }

    /**
     * Each call makes fresh views and a new Dialog, replacing the ones the fields held.
     */
    public AlertDialog builder() {
        int padding = ScreenUtil.dp2px(context, 16);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(padding, padding, padding, padding);
        // The cast truncates: a 1080 px screen gives 810 px.
        root.setMinimumWidth((int) (ScreenUtil.getScreenWidth(context) * 0.75));

        tvTitle = addText(root, 18, Color.BLACK);
        tvMsg = addText(root, 15, Color.DKGRAY);
        // Vertical padding alone separates the message from the title and the buttons.
        tvMsg.setPadding(0, padding, 0, padding);

        LinearLayout buttons = new LinearLayout(context);
        root.addView(buttons);
        tvNeg = addText(buttons, 16, Color.GRAY);
        tvPos = addText(buttons, 16, context.getResources().getColor(R.color.background, null));
        // These replace the default params from addText: width 0 with weight 1 splits the row in
        // half, and each button is 44 dp tall.
        tvNeg.setLayoutParams(new LinearLayout.LayoutParams(0, ScreenUtil.dp2px(context, 44), 1));
        tvPos.setLayoutParams(new LinearLayout.LayoutParams(0, ScreenUtil.dp2px(context, 44), 1));

        dialog = new Dialog(context);
        dialog.setContentView(root);
        return this;
    }

    private TextView addText(LinearLayout parent, int sp, int color) {
        TextView textView = new TextView(context);
        // The one-argument setTextSize takes sp.
        textView.setTextSize(sp);
        textView.setTextColor(color);
        textView.setGravity(Gravity.CENTER);
        // Added with the parent's default params; only the buttons override them.
        parent.addView(textView);
        return textView;
    }

    public AlertDialog setTitle(String title) {
        tvTitle.setText(title);
        return this;
    }

    public AlertDialog setMsg(String msg) {
        tvMsg.setText(msg);
        return this;
    }

    public AlertDialog setNegativeButton(String text, View.OnClickListener listener) {
        tvNeg.setText(text);
        tvNeg.setOnClickListener(listener);
        return this;
    }

    public AlertDialog setPositiveButton(String text, View.OnClickListener listener) {
        tvPos.setText(text);
        tvPos.setOnClickListener(listener);
        return this;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
