/*
 * Binds the user_info_activity layout. bind finds the head image, the included toolbar and four
 * text views by id and keeps them with the LinearLayout root. The included toolbar is found as a
 * plain view and then wrapped by ToolbarIncludeBinding.bind, so its title bar is reached through
 * includeToolbar. A missing view stops the lookups and raises a NullPointerException naming its
 * id.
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
import androidx.viewbinding.ViewBinding;

import com.privania.ticiqi.R;

/**
 * A view binding for the layout file {@code R.layout.user_info_activity}.
 */
public final class UserInfoActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgUserHead;

  /**
   * This is a nested binding for the included toolbar, not a single view, so screens reach its
   * title bar as includeToolbar.titleBar.
   */
  @NonNull
  public final ToolbarIncludeBinding includeToolbar;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvUid;

  private UserInfoActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgUserHead,
      @NonNull ToolbarIncludeBinding includeToolbar, @NonNull TextView tvCancel,
      @NonNull TextView tvLogout, @NonNull TextView tvName, @NonNull TextView tvUid) {
    this.rootView = rootView;
    this.imgUserHead = imgUserHead;
    this.includeToolbar = includeToolbar;
    this.tvCancel = tvCancel;
    this.tvLogout = tvLogout;
    this.tvName = tvName;
    this.tvUid = tvUid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserInfoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_info_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserInfoActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_user_head;
      ImageView imgUserHead = rootView.findViewById(id);
      if (imgUserHead == null) {
        break missingId;
      }

      id = R.id.include_toolbar;
      // The include's id is looked up on the outer root. The view found is the root of the toolbar
      // layout, which the nested bind casts to FrameLayout.
      View includeToolbar = rootView.findViewById(id);
      if (includeToolbar == null) {
        break missingId;
      }
      // The nested bind has its own missing-view check. A toolbar without its title bar throws
      // from there, naming title_bar rather than an id of this layout.
      ToolbarIncludeBinding binding_includeToolbar = ToolbarIncludeBinding.bind(includeToolbar);

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      TextView tvLogout = rootView.findViewById(id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_uid;
      TextView tvUid = rootView.findViewById(id);
      if (tvUid == null) {
        break missingId;
      }

      return new UserInfoActivityBinding((LinearLayout) rootView, imgUserHead,
          binding_includeToolbar, tvCancel, tvLogout, tvName, tvUid);
    }
    // This line is reached only through a break, with id holding the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
