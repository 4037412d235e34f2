/*
 * Inflates the main layout and looks up its frame container and three tab labels by ID. If a view
 * is missing, it throws a NullPointerException naming the first one not found. MainActivity calls
 * inflate, uses getRoot as its content view and adds its tab fragments into container through the
 * container's ID.
 */
package com.privania.ticiqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.privania.ticiqi.R;

/**
 * A view binding for the layout file {@code R.layout.main_activity}.
 */
public final class MainActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView tvFile;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvMy;

  private MainActivityBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout container,
      @NonNull TextView tvFile, @NonNull TextView tvHome, @NonNull TextView tvMy) {
    this.rootView = rootView;
    this.container = container;
    this.tvFile = tvFile;
    this.tvHome = tvHome;
    this.tvMy = tvMy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled after inflating, so passing true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.main_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out here with id still set to it, so the throw below reports that view
    // and not a later one.
    missingId: {
      id = R.id.container;
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.tv_file;
      TextView tvFile = rootView.findViewById(id);
      if (tvFile == null) {
        break missingId;
      }

      id = R.id.tv_home;
      TextView tvHome = rootView.findViewById(id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tv_my;
      TextView tvMy = rootView.findViewById(id);
      if (tvMy == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout for this cast to succeed.
      return new MainActivityBinding((LinearLayout) rootView, container, tvFile, tvHome, tvMy);
    }
    // getResourceName turns the ID into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
