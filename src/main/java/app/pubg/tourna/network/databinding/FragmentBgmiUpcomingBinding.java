/*
 * Gives typed access to the root and four child views of the fragment_bgmi__upcoming_ layout. Both
 * inflate overloads end in bind, and a view inflated elsewhere can go to bind directly. bind finds
 * every child before calling the private constructor, so a returned binding never holds a null
 * field.
 */
package app.pubg.tourna.network.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.pubg.tourna.network.R;

public final class FragmentBgmiUpcomingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView bgmiMatchRecy;

  @NonNull
  public final LinearLayout shimmerContainer;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvNoData;

  /**
   * Only bind calls this, after every view has been found.
   */
  private FragmentBgmiUpcomingBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView bgmiMatchRecy, @NonNull LinearLayout shimmerContainer,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.bgmiMatchRecy = bgmiMatchRecy;
    this.shimmerContainer = shimmerContainer;
    this.swipeRefresh = swipeRefresh;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBgmiUpcomingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBgmiUpcomingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, so the root only gets the parent's layout
    // params here. Attaching happens below, and with true and a null parent, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_bgmi__upcoming_, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBgmiUpcomingBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view so that its ID can be reported.
    int id;
    // Lookups run in field order, so if bgmiMatchRecy and tvNoData are both missing, only
    // bgmiMatchRecy's ID is reported.
    missingId: {
      id = R.id.bgmiMatchRecy;
      RecyclerView bgmiMatchRecy = ViewBindings.findChildViewById(rootView, id);
      if (bgmiMatchRecy == null) {
        break missingId;
      }

      id = R.id.shimmerContainer;
      LinearLayout shimmerContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerContainer == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      // The cast throws a ClassCastException when the view passed in is not a ConstraintLayout.
      return new FragmentBgmiUpcomingBinding((ConstraintLayout) rootView, bgmiMatchRecy,
          shimmerContainer, swipeRefresh, tvNoData);
    }
    // id still holds the failing ID, which getResourceName turns into its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
