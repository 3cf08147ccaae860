/*
 * Binds the six views of the group screen: a title, a back arrow, an options button, the numbers
 * list, an empty-list notice and an ad banner. bind resolves each id in turn and stops with an
 * exception at the first view absent, so an instance exists only when all six were found.
 */
package com.wa.contacts.export.extract.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.wa.contacts.export.extract.R;

public final class ActivityGroupContactsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The ad banner. Like every other field it must exist in the layout, or bind throws.
   */
  @NonNull
  public final AdView adView;

  @NonNull
  public final ImageView ivBack;

  /**
   * Opens the popup menu with the export, share and delete actions.
   */
  @NonNull
  public final ImageView ivOptionMenu;

  /**
   * A TextView that is visible when the group holds no numbers and gone when it has some.
   */
  @NonNull
  public final TextView relNoData;

  /**
   * Shows one row for each saved number, in stored order.
   */
  @NonNull
  public final RecyclerView rvContacts;

  /**
   * Shows the group title passed to the screen.
   */
  @NonNull
  public final TextView tvTitle;

  private ActivityGroupContactsBinding(@NonNull LinearLayout rootView, @NonNull AdView adView,
      @NonNull ImageView ivBack, @NonNull ImageView ivOptionMenu, @NonNull TextView relNoData,
      @NonNull RecyclerView rvContacts, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.adView = adView;
    this.ivBack = ivBack;
    this.ivOptionMenu = ivOptionMenu;
    this.relNoData = relNoData;
    this.rvContacts = rvContacts;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached. attachToParent true then adds the root, and that needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_group_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupContactsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.adView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivOptionMenu;
      ImageView ivOptionMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivOptionMenu == null) {
        break missingId;
      }

      id = R.id.relNoData;
      TextView relNoData = ViewBindings.findChildViewById(rootView, id);
      if (relNoData == null) {
        break missingId;
      }

      id = R.id.rvContacts;
      RecyclerView rvContacts = ViewBindings.findChildViewById(rootView, id);
      if (rvContacts == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Every lookup succeeded here, so no field is null, which matches the @NonNull marks.
      return new ActivityGroupContactsBinding((LinearLayout) rootView, adView, ivBack,
          ivOptionMenu, relNoData, rvContacts, tvTitle);
    }
    // id holds the failing lookup, and getResourceName gives its readable package:type/name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
