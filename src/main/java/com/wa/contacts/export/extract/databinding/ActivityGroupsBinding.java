/*
 * Gives typed access to the activity_groups layout: its RelativeLayout root plus nine required
 * children. Both inflate overloads build the view tree and pass it to bind. bind finds each child
 * by id, casts the root and hands everything to the private constructor. bind either returns a
 * binding with every field set or throws, naming the first id it could not find.
 */
package com.wa.contacts.export.extract.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wa.contacts.export.extract.R;

public final class ActivityGroupsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView fab;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivGrid;

  @NonNull
  public final RelativeLayout relNoData;

  @NonNull
  public final RelativeLayout relTop;

  @NonNull
  public final RecyclerView rvGroups;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle1;

  private ActivityGroupsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView fab,
      @NonNull ImageView ivBack, @NonNull ImageView ivGrid, @NonNull RelativeLayout relNoData,
      @NonNull RelativeLayout relTop, @NonNull RecyclerView rvGroups, @NonNull TextView tvDesc,
      @NonNull TextView tvTitle, @NonNull TextView tvTitle1) {
    this.rootView = rootView;
    this.fab = fab;
    this.ivBack = ivBack;
    this.ivGrid = ivGrid;
    this.relNoData = relNoData;
    this.relTop = relTop;
    this.rvGroups = rvGroups;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
    this.tvTitle1 = tvTitle1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root comes back detached and the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so it returns the layout's own root rather than
    // parent. When a parent is given, it still supplies the layout params for that root.
    View root = inflater.inflate(R.layout.activity_groups, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The block is left only by break, with id holding the missing view's id. When every lookup
    // succeeds, the return inside it ends the method.
    missingId: {
      id = R.id.fab;
      // findChildViewById searches the root's children and their descendants, not the root itself,
      // and returns null when no match exists.
      ImageView fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivGrid;
      ImageView ivGrid = ViewBindings.findChildViewById(rootView, id);
      if (ivGrid == null) {
        break missingId;
      }

      id = R.id.relNoData;
      RelativeLayout relNoData = ViewBindings.findChildViewById(rootView, id);
      if (relNoData == null) {
        break missingId;
      }

      id = R.id.relTop;
      RelativeLayout relTop = ViewBindings.findChildViewById(rootView, id);
      if (relTop == null) {
        break missingId;
      }

      id = R.id.rvGroups;
      RecyclerView rvGroups = ViewBindings.findChildViewById(rootView, id);
      if (rvGroups == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout, else
      // ClassCastException.
      return new ActivityGroupsBinding((RelativeLayout) rootView, fab, ivBack, ivGrid, relNoData,
          relTop, rvGroups, tvDesc, tvTitle, tvTitle1);
    }
    // getResourceName turns the int id into package:type/name form, so a missing rvGroups is
    // reported as com.wa.contacts.export.extract:id/rvGroups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
