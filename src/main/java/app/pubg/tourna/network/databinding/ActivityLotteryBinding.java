/*
 * Binds the activity_lottery layout, giving typed fields for its TabLayout lotteryTab and
 * ViewPager lotteryViewPagers under a LinearLayout root. inflate builds the tree and passes it to
 * bind. bind requires both children in order, tab first, and throws NullPointerException naming
 * the first one absent. LotteryTest reaches the same ids through findViewById.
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
import androidx.viewpager.widget.ViewPager;

import app.pubg.tourna.network.R;

import com.google.android.material.tabs.TabLayout;

public final class ActivityLotteryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout lotteryTab;

  @NonNull
  public final ViewPager lotteryViewPagers;

  private ActivityLotteryBinding(@NonNull LinearLayout rootView, @NonNull TabLayout lotteryTab,
      @NonNull ViewPager lotteryViewPagers) {
    this.rootView = rootView;
    this.lotteryTab = lotteryTab;
    this.lotteryViewPagers = lotteryViewPagers;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLotteryBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): there is no parent and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLotteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_lottery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLotteryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If the tab is missing, the pager is never looked up, so the message names only lotteryTab.
      id = R.id.lotteryTab;
      TabLayout lotteryTab = ViewBindings.findChildViewById(rootView, id);
      if (lotteryTab == null) {
        break missingId;
      }

      id = R.id.lotteryViewPagers;
      ViewPager lotteryViewPagers = ViewBindings.findChildViewById(rootView, id);
      if (lotteryViewPagers == null) {
        break missingId;
      }

      return new ActivityLotteryBinding((LinearLayout) rootView, lotteryTab, lotteryViewPagers);
    }
    // id here is the lookup that failed; for example, it is R.id.lotteryViewPagers when only the
    // pager is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
