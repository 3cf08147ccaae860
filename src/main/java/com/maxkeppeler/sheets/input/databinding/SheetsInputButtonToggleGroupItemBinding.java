/*
 * Binds the sheets_input_button_toggle_group_item layout, a ConstraintLayout row holding a
 * barrier, a SheetButtonToggleGroup, an icon and two SheetsContent views (content and label).
 * inflate creates the row and passes its root to bind. bind looks up the five children in a fixed
 * order and either builds the binding or throws a NullPointerException naming the first id not
 * found. The public root field and getRoot() return the same ConstraintLayout.
 */
package com.maxkeppeler.sheets.input.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.maxkeppeler.sheets.core.views.SheetButtonToggleGroup;
import com.maxkeppeler.sheets.core.views.SheetsContent;
import com.maxkeppeler.sheets.input.R;

public final class SheetsInputButtonToggleGroupItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final SheetButtonToggleGroup buttonToggleGroup;

  @NonNull
  public final SheetsContent content;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final SheetsContent label;

  /**
   * Holds the same object as rootView, reachable as a public field as well as through getRoot().
   */
  @NonNull
  public final ConstraintLayout root;

  private SheetsInputButtonToggleGroupItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull SheetButtonToggleGroup buttonToggleGroup,
      @NonNull SheetsContent content, @NonNull ImageView icon, @NonNull SheetsContent label,
      @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.buttonToggleGroup = buttonToggleGroup;
    this.content = content;
    this.icon = icon;
    this.label = label;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetsInputButtonToggleGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetsInputButtonToggleGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attachToRoot true would make the inflater return
    // parent rather than the row, so bind is always given the row itself.
    View root = inflater.inflate(R.layout.sheets_input_button_toggle_group_item, parent, false);
    // When this is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetsInputButtonToggleGroupItemBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Each step sets id before searching, so after a break id names exactly the view that failed.
    // Lookups run barrier, buttonToggleGroup, content, icon, label; with both icon and label
    // absent, the icon id is reported.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.buttonToggleGroup;
      SheetButtonToggleGroup buttonToggleGroup = ViewBindings.findChildViewById(rootView, id);
      if (buttonToggleGroup == null) {
        break missingId;
      }

      id = R.id.content;
      SheetsContent content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.label;
      SheetsContent label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // root needs no lookup because it is the row itself; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new SheetsInputButtonToggleGroupItemBinding((ConstraintLayout) rootView, barrier,
          buttonToggleGroup, content, icon, label, root);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
