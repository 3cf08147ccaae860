/*
 * Binds the sheets_input_edit_text_item layout, a ConstraintLayout row with a barrier, an icon,
 * two SheetsContent views, a SheetsInputEditText and its SheetsTextInputLayout. inflate creates
 * the row and gives its root to bind. bind checks each child by id in a fixed order and throws a
 * NullPointerException naming the first that is absent. Otherwise it stores seven views, where
 * root and getRoot() return the same ConstraintLayout.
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
import com.maxkeppeler.sheets.core.views.SheetsInputEditText;
import com.maxkeppeler.sheets.core.views.SheetsTextInputLayout;
import com.maxkeppeler.sheets.input.R;

public final class SheetsInputEditTextItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final SheetsContent content;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final SheetsContent label;

  /**
   * Same object as rootView, available as a public field in addition to getRoot().
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * The text field itself, looked up separately from textInputLayout even though both are
   * required.
   */
  @NonNull
  public final SheetsInputEditText textInput;

  @NonNull
  public final SheetsTextInputLayout textInputLayout;

  private SheetsInputEditTextItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull SheetsContent content, @NonNull ImageView icon,
      @NonNull SheetsContent label, @NonNull ConstraintLayout root,
      @NonNull SheetsInputEditText textInput,
      @NonNull SheetsTextInputLayout textInputLayout) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.content = content;
    this.icon = icon;
    this.label = label;
    this.root = root;
    this.textInput = textInput;
    this.textInputLayout = textInputLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetsInputEditTextItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetsInputEditTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the row root; parent is used only for
    // layout params, and is attached to afterwards only on request.
    View root = inflater.inflate(R.layout.sheets_input_edit_text_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetsInputEditTextItemBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Lookups run barrier, content, icon, label, then textInput and textInputLayout, with id set
    // before each. If only textInputLayout is missing, every earlier view is found and
    // textInputLayout alone is reported.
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

      // The root cast sits between the lookups; it is not a search and cannot break out. A
      // non-ConstraintLayout root throws ClassCastException here, before textInput is searched.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.textInput;
      SheetsInputEditText textInput = ViewBindings.findChildViewById(rootView, id);
      if (textInput == null) {
        break missingId;
      }

      id = R.id.textInputLayout;
      SheetsTextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      return new SheetsInputEditTextItemBinding((ConstraintLayout) rootView, barrier, content, icon,
          label, root, textInput, textInputLayout);
    }
    // Turns the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
