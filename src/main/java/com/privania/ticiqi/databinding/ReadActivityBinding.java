/*
 * Binds the read_activity layout, a LinearLayout root, to typed fields for two plain views, five
 * image views, a NestedScrollView and two text views. inflate creates the view tree and delegates
 * to bind, which resolves children by id in order and throws on the first one that is absent.
 * llContent is not looked up: it is the root view itself, so getRoot and llContent return the same
 * object.
 */
package com.privania.ticiqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.privania.ticiqi.R;

public final class ReadActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bg;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgList;

  @NonNull
  public final ImageView imgRotate;

  @NonNull
  public final ImageView imgSetting;

  @NonNull
  public final ImageView imgStart;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  /**
   * Only bind calls this, and it passes the root twice: once as rootView and once as llContent.
   */
  private ReadActivityBinding(@NonNull LinearLayout rootView, @NonNull View bg,
      @NonNull ImageView imgBack, @NonNull ImageView imgList, @NonNull ImageView imgRotate,
      @NonNull ImageView imgSetting, @NonNull ImageView imgStart, @NonNull View line,
      @NonNull LinearLayout llContent, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvContent, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.bg = bg;
    this.imgBack = imgBack;
    this.imgList = imgList;
    this.imgRotate = imgRotate;
    this.imgSetting = imgSetting;
    this.imgStart = imgStart;
    this.line = line;
    this.llContent = llContent;
    this.scrollView = scrollView;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The no-parent form; the result is unattached and its root carries no layout params from a
   * parent.
   */
  @NonNull
  public static ReadActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReadActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.read_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReadActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // bg and line are typed as plain View, so a view of any class with these ids passes the
      // lookup.
      id = R.id.bg;
      View bg = rootView.findViewById(id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_list;
      ImageView imgList = rootView.findViewById(id);
      if (imgList == null) {
        break missingId;
      }

      id = R.id.img_rotate;
      ImageView imgRotate = rootView.findViewById(id);
      if (imgRotate == null) {
        break missingId;
      }

      id = R.id.img_setting;
      ImageView imgSetting = rootView.findViewById(id);
      if (imgSetting == null) {
        break missingId;
      }

      id = R.id.img_start;
      ImageView imgStart = rootView.findViewById(id);
      if (imgStart == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      // The cast sits in the middle of the lookups. A root that is not a LinearLayout therefore
      // fails with ClassCastException once bg through line are found, before scroll_view or the
      // text views are checked.
      LinearLayout root0 = (LinearLayout) rootView;

      id = R.id.scroll_view;
      // findViewById is generic and the assignment casts its result, so a scroll_view of another
      // class throws ClassCastException instead of the missing-view error.
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new ReadActivityBinding((LinearLayout) rootView, bg, imgBack, imgList, imgRotate,
          imgSetting, imgStart, line, root0, scrollView, tvContent, tvTime);
    }
    // For example, com.privania.ticiqi:id/tv_time when tv_time is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
