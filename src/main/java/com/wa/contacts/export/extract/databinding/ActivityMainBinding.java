/*
 * Gives typed access to the activity_main layout: a RelativeLayout root with a TextInputLayout, a
 * TextInputEditText, an ImageView, two LinearLayouts and two Buttons. inflate passes the new tree
 * to bind, which resolves all seven children by id. bind throws NullPointerException naming the
 * first one absent, so a returned binding has every field set.
 */
package com.wa.contacts.export.extract.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.wa.contacts.export.extract.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The field name is camelCased from the layout id email_lyt; bind looks it up under that id,
   * which is the name to search for in the layout.
   */
  @NonNull
  public final TextInputLayout emailLyt;

  @NonNull
  public final TextInputEditText etUrl;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final Button tvContinue;

  @NonNull
  public final Button tvTwitter;

  private ActivityMainBinding(@NonNull RelativeLayout rootView,
      @NonNull TextInputLayout emailLyt, @NonNull TextInputEditText etUrl,
      @NonNull ImageView ivLogo, @NonNull LinearLayout linearLayout2, @NonNull LinearLayout llMain,
      @NonNull Button tvContinue, @NonNull Button tvTwitter) {
    this.rootView = rootView;
    this.emailLyt = emailLyt;
    this.etUrl = etUrl;
    this.ivLogo = ivLogo;
    this.linearLayout2 = linearLayout2;
    this.llMain = llMain;
    this.tvContinue = tvContinue;
    this.tvTwitter = tvTwitter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, leaving the caller to attach getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false here so the inflater returns this layout's root, not the parent; parent
    // only contributes layout params.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // parent is dereferenced without a check, so it must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Only a break leaves this block, with id set to the view that was missing. When all seven
    // lookups succeed, the return inside ends the method.
    missingId: {
      id = R.id.email_lyt;
      TextInputLayout emailLyt = ViewBindings.findChildViewById(rootView, id);
      if (emailLyt == null) {
        break missingId;
      }

      id = R.id.etUrl;
      TextInputEditText etUrl = ViewBindings.findChildViewById(rootView, id);
      if (etUrl == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.llMain;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.tvContinue;
      Button tvContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tvTwitter;
      Button tvTwitter = ViewBindings.findChildViewById(rootView, id);
      if (tvTwitter == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a RelativeLayout. Argument order must match
      // the constructor, and the two Buttons or the two LinearLayouts could be swapped without a
      // compile error.
      return new ActivityMainBinding((RelativeLayout) rootView, emailLyt, etUrl, ivLogo,
          linearLayout2, llMain, tvContinue, tvTwitter);
    }
    // Turns the int id into package:type/name, e.g. com.wa.contacts.export.extract:id/etUrl, for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
