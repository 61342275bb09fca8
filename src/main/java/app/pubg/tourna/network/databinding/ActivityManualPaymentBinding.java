/*
 * Binds the activity_manual_payment layout and exposes its seven required children as typed
 * fields: two Buttons, two EditTexts, an ImageView and two TextViews. bind searches for them in
 * declaration order and constructs the binding only once every one is found. A caller holding an
 * instance can therefore use each field without null checks. getRoot returns the LinearLayout root
 * for the screen to display.
 */
package app.pubg.tourna.network.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.pubg.tourna.network.R;

public final class ActivityManualPaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCopy;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final EditText etUtr;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final TextView tvInstructions;

  @NonNull
  public final TextView tvUpiId;

  private ActivityManualPaymentBinding(@NonNull LinearLayout rootView, @NonNull Button btnCopy,
      @NonNull Button btnSubmit, @NonNull EditText etAmount, @NonNull EditText etUtr,
      @NonNull ImageView ivQrCode, @NonNull TextView tvInstructions, @NonNull TextView tvUpiId) {
    this.rootView = rootView;
    this.btnCopy = btnCopy;
    this.btnSubmit = btnSubmit;
    this.etAmount = etAmount;
    this.etUtr = etUtr;
    this.ivQrCode = ivQrCode;
    this.tvInstructions = tvInstructions;
    this.tvUpiId = tvUpiId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityManualPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManualPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps inflate from adding the tree itself; with attachToParent true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_manual_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityManualPaymentBinding bind(@NonNull View rootView) {
    int id;
    // All seven lookups share one id variable. If only etUtr is absent, the first three succeed,
    // id is left at R.id.etUtr, and the break skips the rest.
    missingId: {
      id = R.id.btnCopy;
      Button btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etAmount;
      EditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.etUtr;
      EditText etUtr = ViewBindings.findChildViewById(rootView, id);
      if (etUtr == null) {
        break missingId;
      }

      id = R.id.ivQrCode;
      ImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.tvInstructions;
      TextView tvInstructions = ViewBindings.findChildViewById(rootView, id);
      if (tvInstructions == null) {
        break missingId;
      }

      id = R.id.tvUpiId;
      TextView tvUpiId = ViewBindings.findChildViewById(rootView, id);
      if (tvUpiId == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which matches the field order.
      return new ActivityManualPaymentBinding((LinearLayout) rootView, btnCopy, btnSubmit, etAmount,
          etUtr, ivQrCode, tvInstructions, tvUpiId);
    }
    // Turns the failed id into its resource name in package:type/name form, so the message ends
    // with the name of that view, such as the etUtr entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
