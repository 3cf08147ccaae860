/*
 * Binds the views of the sheets_clock layout to typed, final fields so callers can reach them
 * without repeated lookups. Both inflate overloads turn the layout resource into a view tree and
 * pass its root to bind. bind finds each of the seven required descendants by ID, casts the root
 * to ConstraintLayout and builds the binding through the private constructor. A child that is
 * absent stops construction with a NullPointerException naming its ID, so every field of a
 * returned binding is non-null.
 */
package com.maxkeppeler.sheets.clock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.maxkeppeler.sheets.clock.R;
import com.maxkeppeler.sheets.core.views.SheetNumericalInput;
import com.maxkeppeler.sheets.core.views.SheetsContent;
import com.maxkeppeler.sheets.core.views.SheetsDivider;
import com.maxkeppeler.sheets.core.views.SheetsValue;

public final class SheetsClockBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; this is the very view passed to bind, not a copy.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SheetsContent amLabel;

  @NonNull
  public final SheetsDivider divider;

  @NonNull
  public final SheetsValue hoursInput;

  @NonNull
  public final SheetsContent minutesInput;

  @NonNull
  public final SheetNumericalInput numericalInput;

  @NonNull
  public final SheetsContent pmLabel;

  @NonNull
  public final SheetsContent separatorInput;

  private SheetsClockBinding(@NonNull ConstraintLayout rootView, @NonNull SheetsContent amLabel,
      @NonNull SheetsDivider divider, @NonNull SheetsValue hoursInput,
      @NonNull SheetsContent minutesInput, @NonNull SheetNumericalInput numericalInput,
      @NonNull SheetsContent pmLabel, @NonNull SheetsContent separatorInput) {
    this.rootView = rootView;
    this.amLabel = amLabel;
    this.divider = divider;
    this.hoursInput = hoursInput;
    this.minutesInput = minutesInput;
    this.numericalInput = numericalInput;
    this.pmLabel = pmLabel;
    this.separatorInput = separatorInput;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetsClockBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container from which to derive the root's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetsClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from parent. The call still returns the layout's own root rather than parent, which is the
    // view bind needs.
    View root = inflater.inflate(R.layout.sheets_clock, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetsClockBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.amLabel;
      SheetsContent amLabel = ViewBindings.findChildViewById(rootView, id);
      if (amLabel == null) {
        break missingId;
      }

      id = R.id.divider;
      SheetsDivider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.hoursInput;
      SheetsValue hoursInput = ViewBindings.findChildViewById(rootView, id);
      if (hoursInput == null) {
        break missingId;
      }

      id = R.id.minutesInput;
      SheetsContent minutesInput = ViewBindings.findChildViewById(rootView, id);
      if (minutesInput == null) {
        break missingId;
      }

      id = R.id.numericalInput;
      SheetNumericalInput numericalInput = ViewBindings.findChildViewById(rootView, id);
      if (numericalInput == null) {
        break missingId;
      }

      id = R.id.pmLabel;
      SheetsContent pmLabel = ViewBindings.findChildViewById(rootView, id);
      if (pmLabel == null) {
        break missingId;
      }

      id = R.id.separatorInput;
      SheetsContent separatorInput = ViewBindings.findChildViewById(rootView, id);
      if (separatorInput == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; a root that is not a ConstraintLayout fails
      // here with ClassCastException.
      return new SheetsClockBinding((ConstraintLayout) rootView, amLabel, divider, hoursInput,
          minutesInput, numericalInput, pmLabel, separatorInput);
    }
    // Reached only through a break, so id holds the first absent ID in lookup order. For example,
    // a tree lacking both divider and pmLabel reports divider, because amLabel passes and divider
    // is checked second.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
