/*
 * Binds the detail_activity layout: a LinearLayout root holding two edit fields, a title frame,
 * three image views and two text views. bind checks the eight ids in declaration order and returns
 * a binding only if every one resolves, so code holding an instance can use each field without
 * null checks. Both inflate overloads build the tree and then call bind, so inflating fails the
 * same way as binding when the layout lacks a view.
 */
package com.privania.ticiqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.privania.ticiqi.R;

public final class DetailActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgFull;

  @NonNull
  public final ImageView imgPop;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvNum;

  private DetailActivityBinding(@NonNull LinearLayout rootView, @NonNull EditText etContent,
      @NonNull EditText etTitle, @NonNull FrameLayout flTitle, @NonNull ImageView imgBack,
      @NonNull ImageView imgFull, @NonNull ImageView imgPop, @NonNull TextView tvEdit,
      @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.etTitle = etTitle;
    this.flTitle = flTitle;
    this.imgBack = imgBack;
    this.imgFull = imgFull;
    this.imgPop = imgPop;
    this.tvEdit = tvEdit;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root gets no layout params from a container, and the
    // caller decides where to add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false makes inflate return the layout's own root rather than parent, which is
    // the view bind must receive; when attaching, it is added to parent by hand afterwards.
    View root = inflater.inflate(R.layout.detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailActivityBinding bind(@NonNull View rootView) {
    // Jumps to the error below as soon as a required view is missing.
    int id;
    missingId: {
      id = R.id.et_content;
      // findViewById is generic, so the result is cast to EditText at this assignment; a view of
      // another type under et_content throws ClassCastException here instead of reaching the null
      // check.
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_title;
      EditText etTitle = rootView.findViewById(id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.fl_title;
      FrameLayout flTitle = rootView.findViewById(id);
      if (flTitle == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_full;
      ImageView imgFull = rootView.findViewById(id);
      if (imgFull == null) {
        break missingId;
      }

      id = R.id.img_pop;
      ImageView imgPop = rootView.findViewById(id);
      if (imgPop == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = rootView.findViewById(id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      return new DetailActivityBinding((LinearLayout) rootView, etContent, etTitle, flTitle, imgBack,
          imgFull, imgPop, tvEdit, tvNum);
    }
    // If, say, img_pop is absent, the lookups before it pass, id holds its value, and the message
    // ends with com.privania.ticiqi:id/img_pop.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
