/*
 * Holds the four views of the bulk-send layout, found once so the activity can read them as
 * fields. inflate builds the layout and hands it to bind, which looks up each view by id in a
 * fixed order and fails at the first one absent.
 */
package com.wa.contacts.export.extract.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wa.contacts.export.extract.R;

public final class ActivityBulkSenderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Pressed to check the input and open the first chat.
   */
  @NonNull
  public final Button btnSend;

  @NonNull
  public final EditText etMessage;

  /**
   * Closes the bulk-send screen.
   */
  @NonNull
  public final ImageView ivBack;

  /**
   * Lists the placeholder and the saved groups.
   */
  @NonNull
  public final Spinner spGroup;

  private ActivityBulkSenderBinding(@NonNull LinearLayout rootView, @NonNull Button btnSend,
      @NonNull EditText etMessage, @NonNull ImageView ivBack, @NonNull Spinner spGroup) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.etMessage = etMessage;
    this.ivBack = ivBack;
    this.spGroup = spGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBulkSenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBulkSenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added afterwards. So when attachToParent is true,
    // parent must be non-null, or parent.addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_bulk_sender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBulkSenderBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnSend;
      Button btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.etMessage;
      EditText etMessage = ViewBindings.findChildViewById(rootView, id);
      if (etMessage == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.spGroup;
      Spinner spGroup = ViewBindings.findChildViewById(rootView, id);
      if (spGroup == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new ActivityBulkSenderBinding((LinearLayout) rootView, btnSend, etMessage, ivBack,
          spGroup);
    }
    // getResourceName turns the int id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
