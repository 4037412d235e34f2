/*
 * Binds home_fragment: a LinearLayout root holding a Banner from com.youth.banner, four image
 * views, an inner LinearLayout under ll_info and a RecyclerView. bind resolves the seven ids in
 * declaration order and fails at the first missing one. The constructor is private and called only
 * from bind after every check, so an instance always has all seven fields set to views within this
 * root. The inflate overloads add nothing beyond choosing the parent and whether to attach to it.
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
import com.youth.banner.Banner;

public final class HomeFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgCreate;

  @NonNull
  public final ImageView imgFull;

  @NonNull
  public final ImageView imgPop;

  /**
   * A child LinearLayout found by id, separate from rootView, which is the layout's own root and
   * is reached through getRoot.
   */
  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final RecyclerView recyclerView;

  private HomeFragmentBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull ImageView imgClose, @NonNull ImageView imgCreate, @NonNull ImageView imgFull,
      @NonNull ImageView imgPop, @NonNull LinearLayout llInfo, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.banner = banner;
    this.imgClose = imgClose;
    this.imgCreate = imgCreate;
    this.imgFull = imgFull;
    this.imgPop = imgPop;
    this.llInfo = llInfo;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentBinding bind(@NonNull View rootView) {
    // Jumps to the error below as soon as a required view is missing.
    int id;
    missingId: {
      id = R.id.banner;
      // The lookup is cast to Banner at this assignment, so the banner id must belong to that
      // class or a subclass.
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_create;
      ImageView imgCreate = rootView.findViewById(id);
      if (imgCreate == null) {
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

      id = R.id.ll_info;
      LinearLayout llInfo = rootView.findViewById(id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; another type throws ClassCastException even though
      // all seven lookups passed.
      return new HomeFragmentBinding((LinearLayout) rootView, banner, imgClose, imgCreate, imgFull,
          imgPop, llInfo, recyclerView);
    }
    // If ll_info is the first absent id, the six lookups before it pass, and the message names
    // com.privania.ticiqi:id/ll_info.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
