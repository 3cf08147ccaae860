/*
 * Binds the nine views of the export screen: the group spinner with its create and save buttons,
 * four action rows, a title and a back arrow. inflate inflates the layout and passes it to bind,
 * which resolves every id in a fixed order. The first view absent stops construction with an
 * exception that names it.
 */
package com.wa.contacts.export.extract.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wa.contacts.export.extract.R;

public final class ActivityExportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Opens the sheet that names and creates a new group.
   */
  @NonNull
  public final Button btnCreate;

  /**
   * Stores the screen's numbers into the group chosen in spGroup.
   */
  @NonNull
  public final Button btnSave;

  @NonNull
  public final ImageView ivBack;

  /**
   * Tapped to copy the numbers to the clipboard, one a line.
   */
  @NonNull
  public final LinearLayout llCopy;

  /**
   * Tapped to write the numbers to a .csv file.
   */
  @NonNull
  public final LinearLayout llCsv;

  /**
   * Tapped to write the numbers to an .xls workbook.
   */
  @NonNull
  public final LinearLayout llExcel;

  /**
   * Tapped to share the numbers as comma-joined text.
   */
  @NonNull
  public final LinearLayout llShare;

  /**
   * The placeholder comes first, then the saved groups.
   */
  @NonNull
  public final Spinner spGroup;

  @NonNull
  public final TextView tvTitle;

  private ActivityExportBinding(@NonNull LinearLayout rootView, @NonNull Button btnCreate,
      @NonNull Button btnSave, @NonNull ImageView ivBack, @NonNull LinearLayout llCopy,
      @NonNull LinearLayout llCsv, @NonNull LinearLayout llExcel, @NonNull LinearLayout llShare,
      @NonNull Spinner spGroup, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCreate = btnCreate;
    this.btnSave = btnSave;
    this.ivBack = ivBack;
    this.llCopy = llCopy;
    this.llCsv = llCsv;
    this.llExcel = llExcel;
    this.llShare = llShare;
    this.spGroup = spGroup;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false. When attachToParent is set, the root is added afterwards,
    // so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_export, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExportBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnCreate;
      Button btnCreate = ViewBindings.findChildViewById(rootView, id);
      if (btnCreate == null) {
        break missingId;
      }

      id = R.id.btnSave;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llCopy;
      LinearLayout llCopy = ViewBindings.findChildViewById(rootView, id);
      if (llCopy == null) {
        break missingId;
      }

      id = R.id.llCsv;
      LinearLayout llCsv = ViewBindings.findChildViewById(rootView, id);
      if (llCsv == null) {
        break missingId;
      }

      id = R.id.llExcel;
      LinearLayout llExcel = ViewBindings.findChildViewById(rootView, id);
      if (llExcel == null) {
        break missingId;
      }

      id = R.id.llShare;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.spGroup;
      Spinner spGroup = ViewBindings.findChildViewById(rootView, id);
      if (spGroup == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // bind casts the root to LinearLayout, so a root of any other type throws
      // ClassCastException.
      return new ActivityExportBinding((LinearLayout) rootView, btnCreate, btnSave, ivBack, llCopy,
          llCsv, llExcel, llShare, spGroup, tvTitle);
    }
    // Reached only through a break, so id still holds the lookup that failed, shown here by its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
