/*
 * Inflates the Mine tab layout and looks up its avatar, VIP icon, login row and text entries by ID
 * into final fields. bind throws a NullPointerException naming the first ID it cannot find.
 * inflate without a parent suits a fragment that returns the root from onCreateView, and bind
 * wraps a view that was inflated elsewhere.
 */
package com.privania.ticiqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.privania.ticiqi.R;

/**
 * A view binding for the layout file {@code R.layout.my_fragment}.
 */
public final class MyFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgUserHead;

  @NonNull
  public final ImageView imgVip;

  @NonNull
  public final RelativeLayout rlLogin;

  @NonNull
  public final TextView tvAbout;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvMyFile;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNoAd;

  @NonNull
  public final TextView tvRecycle;

  private MyFragmentBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgUserHead,
      @NonNull ImageView imgVip, @NonNull RelativeLayout rlLogin, @NonNull TextView tvAbout,
      @NonNull TextView tvFeedback, @NonNull TextView tvMyFile, @NonNull TextView tvName,
      @NonNull TextView tvNoAd, @NonNull TextView tvRecycle) {
    this.rootView = rootView;
    this.imgUserHead = imgUserHead;
    this.imgVip = imgVip;
    this.rlLogin = rlLogin;
    this.tvAbout = tvAbout;
    this.tvFeedback = tvFeedback;
    this.tvMyFile = tvMyFile;
    this.tvName = tvName;
    this.tvNoAd = tvNoAd;
    this.tvRecycle = tvRecycle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached; when attachToParent is true it is added to parent afterwards,
    // so parent must not be null in that case.
    View root = inflater.inflate(R.layout.my_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyFragmentBinding bind(@NonNull View rootView) {
    // Keeps the ID of the current lookup so the error path after the block can name it.
    int id;
    // The nine lookups run in the order written, and the first null breaks out of the block, so
    // later views are never searched once one is missing.
    missingId: {
      id = R.id.img_user_head;
      ImageView imgUserHead = rootView.findViewById(id);
      if (imgUserHead == null) {
        break missingId;
      }

      id = R.id.img_vip;
      ImageView imgVip = rootView.findViewById(id);
      if (imgVip == null) {
        break missingId;
      }

      id = R.id.rl_login;
      // The login row is typed as a RelativeLayout, so the view with this ID must be one;
      // findViewById casts to the declared type.
      RelativeLayout rlLogin = rootView.findViewById(id);
      if (rlLogin == null) {
        break missingId;
      }

      id = R.id.tv_about;
      TextView tvAbout = rootView.findViewById(id);
      if (tvAbout == null) {
        break missingId;
      }

      id = R.id.tv_feedback;
      TextView tvFeedback = rootView.findViewById(id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.tv_my_file;
      TextView tvMyFile = rootView.findViewById(id);
      if (tvMyFile == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_no_ad;
      TextView tvNoAd = rootView.findViewById(id);
      if (tvNoAd == null) {
        break missingId;
      }

      id = R.id.tv_recycle;
      TextView tvRecycle = rootView.findViewById(id);
      if (tvRecycle == null) {
        break missingId;
      }

      // Reached only when all nine views were found. The cast requires the layout root to be a
      // LinearLayout.
      return new MyFragmentBinding((LinearLayout) rootView, imgUserHead, imgVip, rlLogin, tvAbout,
          tvFeedback, tvMyFile, tvName, tvNoAd, tvRecycle);
    }
    // Converts the failing numeric ID into its resource name so the exception text shows which
    // view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
