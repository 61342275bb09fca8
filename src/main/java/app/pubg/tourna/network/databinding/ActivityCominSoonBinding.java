/*
 * Binds the activity_comin_soon layout, whose LinearLayout root must contain an ImageView with id
 * backArrow. inflate creates the tree without attaching it, optionally adds it to a parent, then
 * defers to bind for the lookup. A missing view, or a root of another type, ends in an exception
 * instead of a half-built binding.
 */
package app.pubg.tourna.network.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.pubg.tourna.network.R;

public final class ActivityCominSoonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backArrow;

  private ActivityCominSoonBinding(@NonNull LinearLayout rootView, @NonNull ImageView backArrow) {
    this.rootView = rootView;
    this.backArrow = backArrow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCominSoonBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the inflated root takes no layout params from any
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCominSoonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_comin_soon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCominSoonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.backArrow;
      ImageView backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a LinearLayout.
      return new ActivityCominSoonBinding((LinearLayout) rootView, backArrow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
