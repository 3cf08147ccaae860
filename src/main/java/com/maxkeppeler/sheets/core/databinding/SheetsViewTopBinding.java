/*
 * Binds the sheets_view_top layout: a ConstraintLayout holding five SheetsIcon buttons, a cover
 * LinearLayout, a ShapeableImageView, a divider, a guideline and a title. bind looks up the ten
 * child IDs in a fixed order, reuses the root itself as toolbarContainer, and passes the root plus
 * eleven views to the private constructor. SheetsBaseBinding calls bind on the view it finds under
 * R.id.top, so the same rules hold whether this layout is inflated alone or reached as an include.
 */
package com.maxkeppeler.sheets.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.maxkeppeler.sheets.core.R;
import com.maxkeppeler.sheets.core.views.SheetsDivider;
import com.maxkeppeler.sheets.core.views.SheetsIcon;
import com.maxkeppeler.sheets.core.views.SheetsTitle;

public final class SheetsViewTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SheetsIcon btnClose;

  @NonNull
  public final SheetsIcon btnExtra1;

  @NonNull
  public final SheetsIcon btnExtra2;

  @NonNull
  public final SheetsIcon btnExtra3;

  @NonNull
  public final SheetsIcon btnType;

  @NonNull
  public final LinearLayout cover;

  @NonNull
  public final ShapeableImageView coverImage;

  @NonNull
  public final SheetsDivider divider;

  /**
   * Guideline is a View, so findChildViewById finds it like any other child, and it must be
   * present for bind to succeed.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final SheetsTitle title;

  /**
   * Same object as getRoot's result; bind assigns it from the root with no lookup, so it never
   * appears in the missing-ID message.
   */
  @NonNull
  public final ConstraintLayout toolbarContainer;

  private SheetsViewTopBinding(@NonNull ConstraintLayout rootView, @NonNull SheetsIcon btnClose,
      @NonNull SheetsIcon btnExtra1, @NonNull SheetsIcon btnExtra2, @NonNull SheetsIcon btnExtra3,
      @NonNull SheetsIcon btnType, @NonNull LinearLayout cover,
      @NonNull ShapeableImageView coverImage, @NonNull SheetsDivider divider,
      @NonNull Guideline guideline, @NonNull SheetsTitle title,
      @NonNull ConstraintLayout toolbarContainer) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnExtra1 = btnExtra1;
    this.btnExtra2 = btnExtra2;
    this.btnExtra3 = btnExtra3;
    this.btnType = btnType;
    this.cover = cover;
    this.coverImage = coverImage;
    this.divider = divider;
    this.guideline = guideline;
    this.title = title;
    this.toolbarContainer = toolbarContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetsViewTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetsViewTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that the returned view is its own root, which is what
    // bind expects.
    View root = inflater.inflate(R.layout.sheets_view_top, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetsViewTopBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its ID.
    int id;
    missingId: {
      // Lookup order decides which ID is reported when several are absent. With btnExtra2 and
      // title both gone, btnExtra2 is reported, because it is checked third and title tenth.
      id = R.id.btnClose;
      SheetsIcon btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnExtra1;
      SheetsIcon btnExtra1 = ViewBindings.findChildViewById(rootView, id);
      if (btnExtra1 == null) {
        break missingId;
      }

      id = R.id.btnExtra2;
      SheetsIcon btnExtra2 = ViewBindings.findChildViewById(rootView, id);
      if (btnExtra2 == null) {
        break missingId;
      }

      id = R.id.btnExtra3;
      SheetsIcon btnExtra3 = ViewBindings.findChildViewById(rootView, id);
      if (btnExtra3 == null) {
        break missingId;
      }

      id = R.id.btnType;
      SheetsIcon btnType = ViewBindings.findChildViewById(rootView, id);
      if (btnType == null) {
        break missingId;
      }

      id = R.id.cover;
      LinearLayout cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.coverImage;
      ShapeableImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.divider;
      SheetsDivider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.title;
      SheetsTitle title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast happens only after all ten lookups succeed; a root that is not a
      // ConstraintLayout throws ClassCastException here instead of the missing-ID exception.
      ConstraintLayout toolbarContainer = (ConstraintLayout) rootView;

      return new SheetsViewTopBinding((ConstraintLayout) rootView, btnClose, btnExtra1, btnExtra2,
          btnExtra3, btnType, cover, coverImage, divider, guideline, title, toolbarContainer);
    }
    // getResourceName returns the full package:type/entry form, so the message names both the
    // package and the ID entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
