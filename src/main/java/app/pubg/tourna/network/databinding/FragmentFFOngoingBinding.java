/*
 * Binds the fragment_f_f_ongoing layout: a ConstraintLayout root, the ffMatchRecy list and a
 * SwipeRefreshLayout. Every inflate path ends in bind, which resolves the list and then the
 * refresh layout. It returns a binding only when both are present; otherwise it throws with the
 * first missing ID.
 */
package app.pubg.tourna.network.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.pubg.tourna.network.R;

public final class FragmentFFOngoingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView ffMatchRecy;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private FragmentFFOngoingBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView ffMatchRecy, @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.ffMatchRecy = ffMatchRecy;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFFOngoingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root carries no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFFOngoingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached below rather than by the inflater; attachToParent true with a null
    // parent fails there with a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_f_f_ongoing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFFOngoingBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view so that its ID can be reported.
    int id;
    missingId: {
      // The list is checked before the refresh layout, so when both are absent the list's ID is
      // the one reported.
      id = R.id.ffMatchRecy;
      RecyclerView ffMatchRecy = ViewBindings.findChildViewById(rootView, id);
      if (ffMatchRecy == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // Throws a ClassCastException here if rootView is not a ConstraintLayout.
      return new FragmentFFOngoingBinding((ConstraintLayout) rootView, ffMatchRecy, swipeRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
