/*
 * Binds file_fragment, a LinearLayout root with an ImageView under img_create and a RecyclerView
 * under recycler_view. Both inflate overloads inflate the layout and hand its root to bind, which
 * looks up the two ids and builds the binding only when both exist.
 */
package com.privania.ticiqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.privania.ticiqi.R;

public final class FileFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCreate;

  @NonNull
  public final RecyclerView recyclerView;

  private FileFragmentBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgCreate,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.imgCreate = imgCreate;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FileFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the returned view the layout root that bind needs, while parent
    // still supplies layout params; attaching, when requested, happens after with addView.
    View root = inflater.inflate(R.layout.file_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FileFragmentBinding bind(@NonNull View rootView) {
    // Jumps to the error below as soon as a required view is missing.
    int id;
    missingId: {
      id = R.id.img_create;
      ImageView imgCreate = rootView.findViewById(id);
      if (imgCreate == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // The lookup is cast to RecyclerView at this assignment, so the recycler_view id must belong
      // to that class or a subclass.
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FileFragmentBinding((LinearLayout) rootView, imgCreate, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
