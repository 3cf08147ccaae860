/*
 * Binds the sheets_base layout: a ConstraintLayout root holding a handle, a LinearLayout and two
 * included sub-layouts whose children are exposed through nested bindings rather than flat fields.
 * bind finds each include by ID as a plain View and hands it to SheetsViewButtonsBinding.bind or
 * SheetsViewTopBinding.bind, which treat that view as their own root. Inflation follows the same
 * path as in the other bindings and ends in bind.
 */
package com.maxkeppeler.sheets.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.maxkeppeler.sheets.core.R;
import com.maxkeppeler.sheets.core.views.SheetsHandle;

public final class SheetsBaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding rooted at the view found under R.id.buttons. Its divider is looked up only
   * inside that subtree, so it cannot be confused with the divider inside top.
   */
  @NonNull
  public final SheetsViewButtonsBinding buttons;

  @NonNull
  public final SheetsHandle handle;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final SheetsViewTopBinding top;

  private SheetsBaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull SheetsViewButtonsBinding buttons, @NonNull SheetsHandle handle,
      @NonNull LinearLayout layout, @NonNull SheetsViewTopBinding top) {
    this.rootView = rootView;
    this.buttons = buttons;
    this.handle = handle;
    this.layout = layout;
    this.top = top;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetsBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetsBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from parent but returns
    // the inflated root itself, which bind requires.
    View root = inflater.inflate(R.layout.sheets_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetsBaseBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.buttons;
      View buttons = ViewBindings.findChildViewById(rootView, id);
      if (buttons == null) {
        break missingId;
      }
      // If a child is absent inside the buttons subtree, the nested bind throws with that child's
      // ID before handle is checked, and this method's missingId path is never reached.
      SheetsViewButtonsBinding binding_buttons = SheetsViewButtonsBinding.bind(buttons);

      id = R.id.handle;
      SheetsHandle handle = ViewBindings.findChildViewById(rootView, id);
      if (handle == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      // As with buttons, an absent child inside the top subtree is reported by
      // SheetsViewTopBinding.bind, not here.
      SheetsViewTopBinding binding_top = SheetsViewTopBinding.bind(top);

      // The root cast runs only after every lookup and both nested binds have succeeded.
      return new SheetsBaseBinding((ConstraintLayout) rootView, binding_buttons, handle, layout,
          binding_top);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
