/*
 * Binds the sheets_input_check_box_item layout, a ConstraintLayout row with a barrier, an
 * AppCompatCheckBox, an icon and two SheetsContent views (content and label). inflate builds the
 * row and hands its root to bind. bind searches for each child by id in a fixed order and stops
 * with a NullPointerException at the first one absent. On success all six views are stored in
 * final fields, and root repeats the object returned by getRoot().
 */
package com.maxkeppeler.sheets.input.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.maxkeppeler.sheets.core.views.SheetsContent;
import com.maxkeppeler.sheets.input.R;

public final class SheetsInputCheckBoxItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final SheetsContent content;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final SheetsContent label;

  /**
   * Same object as rootView, exposed as a public field alongside getRoot().
   */
  @NonNull
  public final ConstraintLayout root;

  private SheetsInputCheckBoxItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull AppCompatCheckBox checkBox,
      @NonNull SheetsContent content, @NonNull ImageView icon, @NonNull SheetsContent label,
      @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.checkBox = checkBox;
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
  public static SheetsInputCheckBoxItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetsInputCheckBoxItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the row root while still taking
    // layout params from parent; attaching, if requested, happens next and requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.sheets_input_check_box_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetsInputCheckBoxItemBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Lookup order is barrier, checkBox, content, icon, label, and id is updated before each
    // search. A layout lacking both checkBox and label therefore reports checkBox, since the
    // search stops there.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.checkBox;
      AppCompatCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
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

      // The row root is taken as is, not searched for; a root that is not a ConstraintLayout fails
      // this cast.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new SheetsInputCheckBoxItemBinding((ConstraintLayout) rootView, barrier, checkBox,
          content, icon, label, root);
    }
    // Converts the failing numeric id into its resource name so the exception identifies which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
