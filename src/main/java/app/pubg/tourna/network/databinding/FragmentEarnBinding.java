/*
 * Binds the fragment_earn layout, whose root is a LinearLayout, to four child LinearLayouts:
 * luckyDraw, playEarn, referEarn and watchEarn. Both inflate overloads inflate the layout and pass
 * its root to bind, which can also take a view inflated elsewhere. bind looks the four children up
 * in that order and builds the binding only once all are found.
 */
package app.pubg.tourna.network.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.pubg.tourna.network.R;

public final class FragmentEarnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout luckyDraw;

  @NonNull
  public final LinearLayout playEarn;

  @NonNull
  public final LinearLayout referEarn;

  @NonNull
  public final LinearLayout watchEarn;

  private FragmentEarnBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout luckyDraw,
      @NonNull LinearLayout playEarn, @NonNull LinearLayout referEarn,
      @NonNull LinearLayout watchEarn) {
    this.rootView = rootView;
    this.luckyDraw = luckyDraw;
    this.playEarn = playEarn;
    this.referEarn = referEarn;
    this.watchEarn = watchEarn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEarnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens in the next step, where a null
    // parent with attachToParent true throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_earn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEarnBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view so that its ID can be reported.
    int id;
    // Because the checks run in order, a layout missing both playEarn and watchEarn reports only
    // playEarn.
    missingId: {
      id = R.id.luckyDraw;
      LinearLayout luckyDraw = ViewBindings.findChildViewById(rootView, id);
      if (luckyDraw == null) {
        break missingId;
      }

      id = R.id.playEarn;
      LinearLayout playEarn = ViewBindings.findChildViewById(rootView, id);
      if (playEarn == null) {
        break missingId;
      }

      id = R.id.referEarn;
      LinearLayout referEarn = ViewBindings.findChildViewById(rootView, id);
      if (referEarn == null) {
        break missingId;
      }

      id = R.id.watchEarn;
      LinearLayout watchEarn = ViewBindings.findChildViewById(rootView, id);
      if (watchEarn == null) {
        break missingId;
      }

      // The root must be a LinearLayout here, or the cast throws a ClassCastException.
      return new FragmentEarnBinding((LinearLayout) rootView, luckyDraw, playEarn, referEarn,
          watchEarn);
    }
    // id holds whichever of the four IDs failed, and its resource name goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
