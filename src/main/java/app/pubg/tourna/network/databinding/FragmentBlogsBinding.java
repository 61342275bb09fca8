/*
 * Gives typed access to the fragment_blogs layout, a ConstraintLayout root with one bound
 * RecyclerView. The inflate overloads inflate the layout and pass its root to bind, which is also
 * the entry point for a view inflated elsewhere. bind throws rather than return a binding with its
 * list missing.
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

public final class FragmentBlogsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView blogRecy;

  private FragmentBlogsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView blogRecy) {
    this.rootView = rootView;
    this.blogRecy = blogRecy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBlogsBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates without a parent, so the root is neither given parent
    // layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBlogsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null or addView below throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_blogs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBlogsBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view so that its ID can be reported.
    int id;
    missingId: {
      id = R.id.blogRecy;
      RecyclerView blogRecy = ViewBindings.findChildViewById(rootView, id);
      if (blogRecy == null) {
        break missingId;
      }

      return new FragmentBlogsBinding((ConstraintLayout) rootView, blogRecy);
    }
    // Reached only when the lookup fails; the message names the missing ID by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
