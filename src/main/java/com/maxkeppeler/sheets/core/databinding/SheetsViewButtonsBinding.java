/*
 * Binds the sheets_view_buttons layout, a ConstraintLayout holding two SheetButtonContainer
 * children and a SheetsDivider. It can be inflated on its own, and SheetsBaseBinding also calls
 * bind on the included view it finds under R.id.buttons. So bind must accept any ConstraintLayout
 * that contains these IDs. Lookups run negative container, then positive container, then divider,
 * and the first absent one ends bind with a NullPointerException naming it.
 */
package com.maxkeppeler.sheets.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.maxkeppeler.sheets.core.R;
import com.maxkeppeler.sheets.core.views.SheetButtonContainer;
import com.maxkeppeler.sheets.core.views.SheetsDivider;

public final class SheetsViewButtonsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SheetButtonContainer btnNegativeContainer;

  @NonNull
  public final SheetButtonContainer btnPositiveContainer;

  /**
   * Same object as the root returned by getRoot, since bind fills both from rootView.
   */
  @NonNull
  public final ConstraintLayout buttons;

  @NonNull
  public final SheetsDivider divider;

  private SheetsViewButtonsBinding(@NonNull ConstraintLayout rootView,
      @NonNull SheetButtonContainer btnNegativeContainer,
      @NonNull SheetButtonContainer btnPositiveContainer, @NonNull ConstraintLayout buttons,
      @NonNull SheetsDivider divider) {
    this.rootView = rootView;
    this.btnNegativeContainer = btnNegativeContainer;
    this.btnPositiveContainer = btnPositiveContainer;
    this.buttons = buttons;
    this.divider = divider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetsViewButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetsViewButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching yields the layout's own root, with layout params
    // taken from parent when one is given.
    View root = inflater.inflate(R.layout.sheets_view_buttons, parent, false);
    // A null parent with attachToParent true throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetsViewButtonsBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.btnNegativeContainer;
      SheetButtonContainer btnNegativeContainer = ViewBindings.findChildViewById(rootView, id);
      if (btnNegativeContainer == null) {
        break missingId;
      }

      id = R.id.btnPositiveContainer;
      SheetButtonContainer btnPositiveContainer = ViewBindings.findChildViewById(rootView, id);
      if (btnPositiveContainer == null) {
        break missingId;
      }

      // This is a cast, not a lookup, so it can never be the reported missing ID. A root that is
      // not a ConstraintLayout fails here with ClassCastException, before divider is checked.
      ConstraintLayout buttons = (ConstraintLayout) rootView;

      id = R.id.divider;
      SheetsDivider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      return new SheetsViewButtonsBinding((ConstraintLayout) rootView, btnNegativeContainer,
          btnPositiveContainer, buttons, divider);
    }
    // id is the ID whose lookup returned null; for example, divider when both containers were
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
