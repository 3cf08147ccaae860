/*
 * Binds the sheets_input layout, whose root view is itself a SheetsRecyclerView. inflate creates
 * the layout and passes the root to bind, which needs no child lookup because the only bound view
 * is the root.
 */
package com.maxkeppeler.sheets.input.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.maxkeppeler.sheets.core.views.SheetsRecyclerView;
import com.maxkeppeler.sheets.input.R;

public final class SheetsInputBinding implements ViewBinding {
  @NonNull
  private final SheetsRecyclerView rootView;

  @NonNull
  public final SheetsRecyclerView inputRecyclerView;

  private SheetsInputBinding(@NonNull SheetsRecyclerView rootView,
      @NonNull SheetsRecyclerView inputRecyclerView) {
    this.rootView = rootView;
    this.inputRecyclerView = inputRecyclerView;
  }

  @Override
  @NonNull
  public SheetsRecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetsInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetsInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sheets_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetsInputBinding bind(@NonNull View rootView) {
    // The root is used directly instead of being searched, so a null root fails here with the
    // plain message "rootView" rather than a missing-id message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // inputRecyclerView and the root are the same object, so getRoot() and inputRecyclerView
    // return one view. A root of any other type fails this cast.
    SheetsRecyclerView inputRecyclerView = (SheetsRecyclerView) rootView;

    return new SheetsInputBinding((SheetsRecyclerView) rootView, inputRecyclerView);
  }
}
