/*
 * Inflates the settings popup layout and looks up its icon, alpha row, two RecyclerViews, three
 * SeekBars and three value labels by ID into final fields. bind throws a NullPointerException
 * naming the first view it cannot find. Each SeekBar sits beside a TextView field with the same
 * suffix (alpha, size, speed), and the two RecyclerViews are kept apart by their bg and text
 * suffixes.
 */
package com.privania.ticiqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.privania.ticiqi.R;

/**
 * A view binding for the layout file {@code R.layout.setting_pop}.
 */
public final class SettingPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgChose;

  @NonNull
  public final LinearLayout llAlpha;

  @NonNull
  public final RecyclerView recyclerViewBg;

  @NonNull
  public final RecyclerView recyclerViewText;

  @NonNull
  public final SeekBar sbAlpha;

  @NonNull
  public final SeekBar sbSize;

  @NonNull
  public final SeekBar sbSpeed;

  @NonNull
  public final TextView tvAlpha;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvSpeed;

  private SettingPopBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgChose,
      @NonNull LinearLayout llAlpha, @NonNull RecyclerView recyclerViewBg,
      @NonNull RecyclerView recyclerViewText, @NonNull SeekBar sbAlpha, @NonNull SeekBar sbSize,
      @NonNull SeekBar sbSpeed, @NonNull TextView tvAlpha, @NonNull TextView tvSize,
      @NonNull TextView tvSpeed) {
    this.rootView = rootView;
    this.imgChose = imgChose;
    this.llAlpha = llAlpha;
    this.recyclerViewBg = recyclerViewBg;
    this.recyclerViewText = recyclerViewText;
    this.sbAlpha = sbAlpha;
    this.sbSize = sbSize;
    this.sbSpeed = sbSpeed;
    this.tvAlpha = tvAlpha;
    this.tvSize = tvSize;
    this.tvSpeed = tvSpeed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; a true attachToParent adds the root afterwards and so needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.setting_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingPopBinding bind(@NonNull View rootView) {
    // Holds the ID being searched so the failure path can report it.
    int id;
    // The ten lookups run in the order written; the first null breaks out, so only that view is
    // named and later ones are not checked.
    missingId: {
      id = R.id.img_chose;
      ImageView imgChose = rootView.findViewById(id);
      if (imgChose == null) {
        break missingId;
      }

      id = R.id.ll_alpha;
      // A LinearLayout is looked up here besides the root, so the view with this ID must be a
      // LinearLayout.
      LinearLayout llAlpha = rootView.findViewById(id);
      if (llAlpha == null) {
        break missingId;
      }

      id = R.id.recycler_view_bg;
      // Each RecyclerView lookup needs the view with that ID to be a RecyclerView, since
      // findViewById casts to the declared type.
      RecyclerView recyclerViewBg = rootView.findViewById(id);
      if (recyclerViewBg == null) {
        break missingId;
      }

      id = R.id.recycler_view_text;
      RecyclerView recyclerViewText = rootView.findViewById(id);
      if (recyclerViewText == null) {
        break missingId;
      }

      id = R.id.sb_alpha;
      SeekBar sbAlpha = rootView.findViewById(id);
      if (sbAlpha == null) {
        break missingId;
      }

      id = R.id.sb_size;
      SeekBar sbSize = rootView.findViewById(id);
      if (sbSize == null) {
        break missingId;
      }

      id = R.id.sb_speed;
      SeekBar sbSpeed = rootView.findViewById(id);
      if (sbSpeed == null) {
        break missingId;
      }

      id = R.id.tv_alpha;
      TextView tvAlpha = rootView.findViewById(id);
      if (tvAlpha == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = rootView.findViewById(id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tv_speed;
      TextView tvSpeed = rootView.findViewById(id);
      if (tvSpeed == null) {
        break missingId;
      }

      // Reached only after all ten views were found; the cast requires the layout root to be a
      // LinearLayout.
      return new SettingPopBinding((LinearLayout) rootView, imgChose, llAlpha, recyclerViewBg,
          recyclerViewText, sbAlpha, sbSize, sbSpeed, tvAlpha, tvSize, tvSpeed);
    }
    // Maps the failing ID to its resource name so the exception text shows which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
