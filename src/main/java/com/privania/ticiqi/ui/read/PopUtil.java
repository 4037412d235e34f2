/*
 * Builds and shows the floating windows through EasyFloat, one per tag: the reader, its settings
 * sheet, the script picker and a restore icon. Views close, hide or resize these windows by tag
 * rather than by reference. The reader hides TAG_READ and calls iconPop, and the icon's tap shows
 * TAG_READ again. All of them use ShowPattern.ALL_TIME, so they stay up beyond the current
 * activity.
 */
package com.privania.ticiqi.ui.read;

import android.content.Context;
import android.view.Gravity;
import android.widget.ImageView;

import com.privania.ticiqi.R;
import com.privania.ticiqi.db.ContentInfo;
import com.privania.ticiqi.util.ScreenUtil;
import com.lzf.easyfloat.EasyFloat;
import com.lzf.easyfloat.enums.ShowPattern;
import com.lzf.easyfloat.enums.SidePattern;

public class PopUtil {

    /**
     * Each tag keys one window inside EasyFloat. ChangePop and ReadPop use the same constants to
     * dismiss, hide or resize those windows.
     */
    public static final String TAG_READ = "read";
    public static final String TAG_SETTING = "setting";
    public static final String TAG_FILE = "file";
    public static final String TAG_ICON = "icon";

    private static PopUtil instance;

    public static synchronized PopUtil getInstance() {
        if (instance == null) {
            instance = new PopUtil();
        }
        return instance;
    }

    public interface SettingListener {
        void chose();
    }

    /**
     * isPop goes to the panel's setShowAlpha; the floating reader passes true and ReadActivity
     * passes false. The panel's callback is forwarded so the caller can reapply its settings.
     */
    public void settingPop(Context context, boolean isPop, SettingListener listener) {
        SettingPop pop = new SettingPop(context);
        pop.setShowAlpha(isPop);
        pop.setListener(() -> listener.chose());
        // Pinned to the bottom at full width and not draggable.
        EasyFloat.with(context)
                //tag，重要参数，对应浮窗对象
                .setTag(TAG_SETTING)
                //选填，设置显示位置，默认y轴居中，可以不设置
                .setLocation(0, ScreenUtil.getScreenHeight(context))
                .setGravity(Gravity.BOTTOM)
                //设置浮窗显示类型，默认只在当前Activity显示，可选一直显示、仅前台显示、仅后台显示
                .setShowPattern(ShowPattern.ALL_TIME)
                .setMatchParent(true, false)
                .setAnimator(null)
                //设置是否允许拖拽，默认为允许
                .setDragEnable(false)
                //设置浮窗布局文件
                .setLayout(pop)
                //启动已配置浮窗
                .show();
    }

    public interface ChangeListener {
        void chose(ContentInfo info);
    }

    /**
     * Shown centered at full width. After a choice, the picker calls the listener with the chosen
     * script and then dismisses TAG_FILE itself.
     */
    public void changePop(Context context, ContentInfo info, ChangeListener listener) {
        ChangePop pop = new ChangePop(context);
        pop.setInfo(info);
        pop.setListener(info1 -> listener.chose(info1));
        EasyFloat.with(context)
                //tag，重要参数，对应浮窗对象
                .setTag(TAG_FILE)
                //选填，设置显示位置，默认y轴居中，可以不设置
                .setGravity(Gravity.CENTER)
                //设置浮窗显示类型，默认只在当前Activity显示，可选一直显示、仅前台显示、仅后台显示
                .setShowPattern(ShowPattern.ALL_TIME)
                .setMatchParent(true, false)
                //设置是否允许拖拽，默认为允许
                .setDragEnable(false)
                .setAnimator(null)
                //设置浮窗布局文件
                .setLayout(pop
                )
                //启动已配置浮窗
                .show();
    }

    /**
     * setInfo runs before show, so the text and settings are in place when the window appears.
     * ReadPop resizes this window through updateFloat on TAG_READ.
     */
    public void readPop(Context context, ContentInfo info) {
        ReadPop pop = new ReadPop(context);
        pop.setInfo(info);
        EasyFloat.with(context)
                //tag，重要参数，对应浮窗对象
                .setTag(TAG_READ)
                //选填，设置显示位置，默认y轴居中，可以不设置
                .setLocation(ScreenUtil.dp2px(context, 10), 0)
                .setGravity(Gravity.CENTER_HORIZONTAL)
                //设置浮窗显示类型，默认只在当前Activity显示，可选一直显示、仅前台显示、仅后台显示
                .setShowPattern(ShowPattern.ALL_TIME)
                .setImmersionStatusBar(true)
                .setAnimator(null)
                //设置浮窗布局文件
                .setLayout(pop)
                .show();
    }

    /**
     * Starts 60dp in from the right edge at half the screen height, e.g. x = 1080 - 180 = 900 px
     * on a 1080 px screen at 3x density.
     */
    public void iconPop(Context context) {
        EasyFloat.with(context)
                //tag，重要参数，对应浮窗对象
                .setTag(TAG_ICON)
                    //选填，设置显示位置，默认y轴居中，可以不设置
                .setLocation(ScreenUtil.getScreenWidth(context) - ScreenUtil.dp2px(context, 60),
                        ScreenUtil.getScreenHeight(context) / 2
                )
                .setSidePattern(SidePattern.RESULT_SIDE)
                .setShowPattern(ShowPattern.ALL_TIME)
                .setImmersionStatusBar(true)
                .setAnimator(null)
                .setLayout(R.layout.read_icon, view -> {
                    // TAG_READ was only hidden, so showing it brings back the same reader with its
                    // text and scroll position; the icon then removes itself.
                    ImageView img = view.findViewById(R.id.img_icon);
                    img.setOnClickListener(v -> {
                        EasyFloat.show(TAG_READ);
                        EasyFloat.dismiss(TAG_ICON);
                    });
                })
                //启动已配置浮窗
                .show();
    }
}
