/*
 * Gives typed handles to the read_pop layout, a CardView root with fifteen fields besides the
 * root. These include a ScaleImage and a MyScrollView. inflate creates the tree and hands the root
 * to bind. bind looks up fourteen children by id, in the order the fields are declared, and throws
 * on the first one missing. cardView is not a lookup but the root view itself, so it and getRoot
 * refer to the same CardView.
 */
package com.privania.ticiqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.privania.ticiqi.R;
import com.privania.ticiqi.ui.read.ScaleImage;
import com.privania.ticiqi.widget.MyScrollView;

public final class ReadPopBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final View bg;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final ImageView imgList;

  /**
   * Declared as ScaleImage rather than ImageView, so bind requires the view with the img_location
   * id to be of that class.
   */
  @NonNull
  public final ScaleImage imgLocation;

  @NonNull
  public final ImageView imgSetting;

  @NonNull
  public final ImageView imgStart;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llContent;

  /**
   * Likewise typed as MyScrollView rather than a framework scroll view, so the scroll_view lookup
   * must yield that class.
   */
  @NonNull
  public final MyScrollView scrollView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  private ReadPopBinding(@NonNull CardView rootView, @NonNull View bg, @NonNull CardView cardView,
      @NonNull FrameLayout flTitle, @NonNull ImageView imgClose, @NonNull ImageView imgIcon,
      @NonNull ImageView imgList, @NonNull ScaleImage imgLocation, @NonNull ImageView imgSetting,
      @NonNull ImageView imgStart, @NonNull View line, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llContent, @NonNull MyScrollView scrollView,
      @NonNull TextView tvContent, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.bg = bg;
    this.cardView = cardView;
    this.flTitle = flTitle;
    this.imgClose = imgClose;
    this.imgIcon = imgIcon;
    this.imgList = imgList;
    this.imgLocation = imgLocation;
    this.imgSetting = imgSetting;
    this.imgStart = imgStart;
    this.line = line;
    this.llBottom = llBottom;
    this.llContent = llContent;
    this.scrollView = scrollView;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ReadPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReadPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only contributes layout params here. Attaching, if asked, happens on the next lines
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.read_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReadPopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bg;
      View bg = rootView.findViewById(id);
      if (bg == null) {
        break missingId;
      }

      // The root cast comes after the bg check, so a missing bg is reported as missing even when
      // the root is not a CardView. Every later lookup runs only once this cast has passed.
      CardView cardView = (CardView) rootView;

      id = R.id.fl_title;
      FrameLayout flTitle = rootView.findViewById(id);
      if (flTitle == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_icon;
      ImageView imgIcon = rootView.findViewById(id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.img_list;
      ImageView imgList = rootView.findViewById(id);
      if (imgList == null) {
        break missingId;
      }

      id = R.id.img_location;
      // The generic findViewById result is cast on assignment. A view with this id of a different
      // class therefore raises ClassCastException rather than the missing-view
      // NullPointerException.
      ScaleImage imgLocation = rootView.findViewById(id);
      if (imgLocation == null) {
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

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      MyScrollView scrollView = rootView.findViewById(id);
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

      return new ReadPopBinding((CardView) rootView, bg, cardView, flTitle, imgClose, imgIcon,
          imgList, imgLocation, imgSetting, imgStart, line, llBottom, llContent, scrollView, tvContent,
          tvTime);
    }
    // id still holds the last lookup attempted. For example, it is R.id.ll_bottom when ll_bottom
    // is absent but every view before it was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
