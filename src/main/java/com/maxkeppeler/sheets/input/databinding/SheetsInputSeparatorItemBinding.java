/*
 * Binds the sheets_input_separator_item layout, a ConstraintLayout row with a barrier, a
 * SheetsDivider, an icon and two SheetsContent views (content and label). inflate builds the row
 * and hands its root to bind. bind searches the five children in a fixed order and stops with a
 * NullPointerException at the first id not found. Otherwise it stores them in final fields, with
 * root and getRoot() returning the same ConstraintLayout.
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

import com.maxkeppeler.sheets.core.views.SheetsContent;
import com.maxkeppeler.sheets.core.views.SheetsDivider;
import com.maxkeppeler.sheets.input.R;

public final class SheetsInputSeparatorItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final SheetsContent content;

  /**
   * SheetsDivider found under the row root by the divider id; its absence makes bind throw.
   */
  @NonNull
  public final SheetsDivider divider;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final SheetsContent label;

  /**
   * Holds the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout root;

  private SheetsInputSeparatorItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull SheetsContent content, @NonNull SheetsDivider divider,
      @NonNull ImageView icon, @NonNull SheetsContent label, @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.content = content;
    this.divider = divider;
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
  public static SheetsInputSeparatorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetsInputSeparatorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only layout params come from parent here. Attachment is done below, so bind always gets the
    // row root and never the parent.
    View root = inflater.inflate(R.layout.sheets_input_separator_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetsInputSeparatorItemBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // id is updated before each search, so a break leaves it at the failing view. Order is
    // barrier, content, divider, icon, label; a row lacking divider and label reports divider.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.content;
      SheetsContent content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.divider;
      SheetsDivider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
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

      // No lookup for root, since it is the row itself; a non-ConstraintLayout root fails this
      // cast with ClassCastException.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new SheetsInputSeparatorItemBinding((ConstraintLayout) rootView, barrier, content,
          divider, icon, label, root);
    }
    // Converts the failing id into its resource name so the exception states which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
