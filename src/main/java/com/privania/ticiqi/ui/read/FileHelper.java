/*
 * Shared entry point for the actions on one script: changing its stored state and saving it,
 * opening the editor, or playing it full screen or in a floating window. State changes are written
 * through ContentUtil before the caller's listener fires, so the listener sees the saved value.
 */
package com.privania.ticiqi.ui.read;

import android.content.Context;
import android.content.Intent;

import com.privania.ticiqi.db.ContentInfo;
import com.privania.ticiqi.db.ContentUtil;
import com.privania.ticiqi.ui.file.DetailActivity;
import com.privania.ticiqi.ui.home.TypePop;
import com.privania.ticiqi.widget.dialog.AlertDialog;

public class FileHelper {

    private static FileHelper instance;

    /**
     * Lazily creates one shared instance; synchronized so two threads cannot each build one.
     */
    public static synchronized FileHelper getInstance() {
        if (instance == null) {
            instance = new FileHelper();
        }
        return instance;
    }

    public interface recoverListener {
        void recover();
    }

    /**
     * Sets state 0 and saves without asking, then calls back.
     */
    public void recover(Context context, ContentInfo info, recoverListener listener) {
        info.setState(0);
        ContentUtil.getInstance().updateContent(info);
        listener.recover();
    }

    public void playFull(Context context, ContentInfo info) {
        Intent intent = new Intent(context, ReadActivity.class);
        intent.putExtra("data", info);
        context.startActivity(intent);
    }

    public void playPop(Context context, ContentInfo info) {
        //全局提词器悬浮窗
        PopUtil.getInstance().readPop(context, info);
    }

    /**
     * Asks through TypePop how to play: choice 0 opens the floating window, and any other value
     * opens the full-screen ReadActivity.
     */
    public void playType(Context context, ContentInfo info) {
        TypePop pop = new TypePop(context);
        pop.setListener(choice -> {
            if (choice == 0) {
                playPop(context, info);
            } else {
                playFull(context, info);
            }
        });
        pop.showPopupWindow();
    }

    public interface delListener {
        void del();
    }

    /**
     * State 1 is written only when the positive button is pressed. Cancelling just closes the
     * dialog, and the listener is not called.
     */
    public void del(Context context, ContentInfo info, delListener listener) {
        AlertDialog dialog = new AlertDialog(context);
        dialog.builder();
        dialog.setTitle("温馨提示");
        dialog.setMsg("是否确定删除台本？");
        dialog.setNegativeButton("取消", v -> {
            dialog.dismiss();
        });
        dialog.setPositiveButton("确认", v -> {
            dialog.dismiss();
            info.setState(1);
            ContentUtil.getInstance().updateContent(info);
            listener.del();
        });
        dialog.show();
    }

    /**
     * Unlike del, writes state 2 at once with no dialog.
     */
    public void delForever(Context context, ContentInfo info, delListener listener) {
        info.setState(2);
        ContentUtil.getInstance().updateContent(info);
        listener.del();
    }

    public void edit(Context context, ContentInfo info) {
        Intent intent = new Intent(context, DetailActivity.class);
        intent.putExtra("data", info);
        context.startActivity(intent);
    }
}
