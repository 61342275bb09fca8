/*
 * Binds the fragment_clash_squad_ongoing layout, exposing its ConstraintLayout root through
 * getRoot and one RecyclerView, csMatchRecy. Inflation and binding are separate steps: both
 * inflate overloads build the view tree and then call bind, which resolves the list by ID and
 * fails fast if it is absent.
 */
package app.pubg.tourna.network.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.pubg.tourna.network.R;

public final class FragmentClashSquadOngoingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView csMatchRecy;

  private FragmentClashSquadOngoingBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView csMatchRecy) {
    this.rootView = rootView;
    this.csMatchRecy = csMatchRecy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClashSquadOngoingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClashSquadOngoingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. Adding the root to it is done below
    // when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_clash_squad_ongoing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClashSquadOngoingBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view so that its ID can be reported.
    int id;
    missingId: {
      id = R.id.csMatchRecy;
      RecyclerView csMatchRecy = ViewBindings.findChildViewById(rootView, id);
      if (csMatchRecy == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with a ClassCastException.
      return new FragmentClashSquadOngoingBinding((ConstraintLayout) rootView, csMatchRecy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
