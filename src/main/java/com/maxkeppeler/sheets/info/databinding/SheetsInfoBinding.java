/*
 * Binds the views of the sheets_info layout to typed fields. inflate creates the layout and hands
 * its root to bind, which looks up the content and icon children by id. If either is missing, bind
 * throws a NullPointerException naming the first id it could not find. A finished binding holds a
 * ConstraintLayout root, a SheetsContent and an ImageView, all fixed at construction.
 */
package com.maxkeppeler.sheets.info.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.maxkeppeler.sheets.core.views.SheetsContent;
import com.maxkeppeler.sheets.info.R;

public final class SheetsInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SheetsContent content;

  @NonNull
  public final ImageView icon;

  private SheetsInfoBinding(@NonNull ConstraintLayout rootView, @NonNull SheetsContent content,
      @NonNull ImageView icon) {
    this.rootView = rootView;
    this.content = content;
    this.icon = icon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. With attachToRoot true the inflater would return
    // parent instead of the layout root, so attaching is done by hand below and bind always
    // receives the inflated root.
    View root = inflater.inflate(R.layout.sheets_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetsInfoBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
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

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
      return new SheetsInfoBinding((ConstraintLayout) rootView, content, icon);
    }
    // id still holds the last id tried, so the message names the view that was missing; for
    // example, the icon id is reported when content was found but icon was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
