/*
 * Binds the add_activity layout and gives typed access to two EditText inputs, an included toolbar
 * and three TextViews under a LinearLayout root. Every path to an instance goes through bind.
 * Either inflate overload reaches it, or a caller passes an inflated root directly. bind checks
 * the children one at a time, stops at the first missing ID and throws with that ID's resource
 * name. Otherwise it wraps the toolbar include in a ToolbarIncludeBinding and builds the binding.
 */
package com.privania.ticiqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.privania.ticiqi.R;

/**
 * A view binding for the layout file {@code R.layout.add_activity}.
 */
public final class AddActivityBinding implements ViewBinding {
  /**
   * The view bind received, cast to LinearLayout; returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final ToolbarIncludeBinding includeToolbar;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvSave;

  private AddActivityBinding(@NonNull LinearLayout rootView, @NonNull EditText etContent,
      @NonNull EditText etTitle, @NonNull ToolbarIncludeBinding includeToolbar,
      @NonNull TextView tvCopy, @NonNull TextView tvNum, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.etTitle = etTitle;
    this.includeToolbar = includeToolbar;
    this.tvCopy = tvCopy;
    this.tvNum = tvNum;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent; parent, if
    // given, only supplies layout parameters.
    View root = inflater.inflate(R.layout.add_activity, parent, false);
    // With attachToParent true, parent must be non-null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddActivityBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to report the first missing view ID.
    int id;
    // Checked in order et_content, et_title, include_toolbar, tv_copy, tv_num, tv_save; if
    // et_title and tv_save are both missing, only et_title is reported.
    missingId: {
      id = R.id.et_content;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_title;
      EditText etTitle = rootView.findViewById(id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.include_toolbar;
      View includeToolbar = rootView.findViewById(id);
      if (includeToolbar == null) {
        break missingId;
      }
      // Built only after the include view was found, so it never receives null.
      ToolbarIncludeBinding binding_includeToolbar = ToolbarIncludeBinding.bind(includeToolbar);

      id = R.id.tv_copy;
      TextView tvCopy = rootView.findViewById(id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast assumes rootView is the LinearLayout
      // root.
      return new AddActivityBinding((LinearLayout) rootView, etContent, etTitle,
          binding_includeToolbar, tvCopy, tvNum, tvSave);
    }
    // id holds the last ID tried, which is the missing one, because each check assigns id before
    // its lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
