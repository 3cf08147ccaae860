/*
 * Gives typed access to the activity_long_shot layout: a RelativeLayout root and twenty required
 * children. These are a Google Mobile Ads AdView, nine LinearLayouts, four ImageViews, five
 * RelativeLayouts and one TextView. Both inflate overloads produce the view tree and call bind,
 * which looks each child up by id, casts the root and builds the binding through the private
 * constructor. Construction is all or nothing: a single missing id stops bind with a
 * NullPointerException naming it.
 */
package com.wa.contacts.export.extract.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.wa.contacts.export.extract.R;

public final class ActivityLongShotBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Required like every other field: a layout without this AdView makes bind throw.
   */
  @NonNull
  public final AdView adView;

  @NonNull
  public final LinearLayout iFeedback;

  @NonNull
  public final LinearLayout iMore;

  @NonNull
  public final LinearLayout iPrivacy;

  @NonNull
  public final LinearLayout iRate;

  @NonNull
  public final LinearLayout iShare;

  @NonNull
  public final ImageView icon1;

  @NonNull
  public final ImageView icon2;

  @NonNull
  public final ImageView icon3;

  @NonNull
  public final ImageView icon4;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final LinearLayout rel1;

  @NonNull
  public final LinearLayout rel2;

  @NonNull
  public final RelativeLayout relBulk;

  @NonNull
  public final RelativeLayout relGroups;

  @NonNull
  public final RelativeLayout relHowTo;

  @NonNull
  public final RelativeLayout relMenu;

  @NonNull
  public final RelativeLayout relStart;

  @NonNull
  public final TextView tvStart;

  /**
   * Stores references only; callers reach them through the public final fields, which cannot be
   * reassigned after construction.
   */
  private ActivityLongShotBinding(@NonNull RelativeLayout rootView, @NonNull AdView adView,
      @NonNull LinearLayout iFeedback, @NonNull LinearLayout iMore, @NonNull LinearLayout iPrivacy,
      @NonNull LinearLayout iRate, @NonNull LinearLayout iShare, @NonNull ImageView icon1,
      @NonNull ImageView icon2, @NonNull ImageView icon3, @NonNull ImageView icon4,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llMore, @NonNull LinearLayout rel1,
      @NonNull LinearLayout rel2, @NonNull RelativeLayout relBulk, @NonNull RelativeLayout relGroups,
      @NonNull RelativeLayout relHowTo, @NonNull RelativeLayout relMenu,
      @NonNull RelativeLayout relStart, @NonNull TextView tvStart) {
    this.rootView = rootView;
    this.adView = adView;
    this.iFeedback = iFeedback;
    this.iMore = iMore;
    this.iPrivacy = iPrivacy;
    this.iRate = iRate;
    this.iShare = iShare;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.icon4 = icon4;
    this.llBottom = llBottom;
    this.llMore = llMore;
    this.rel1 = rel1;
    this.rel2 = rel2;
    this.relBulk = relBulk;
    this.relGroups = relGroups;
    this.relHowTo = relHowTo;
    this.relMenu = relMenu;
    this.relStart = relStart;
    this.tvStart = tvStart;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLongShotBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the caller receives a detached root to place itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLongShotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false so the inflater returns this layout's root, which becomes
    // the binding's root. A given parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_long_shot, parent, false);
    // addView is called on parent directly, so parent must be non-null whenever attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLongShotBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Reaching the code after this block means some lookup broke out. Success returns from inside,
    // so id always names a view that was not found.
    missingId: {
      // Lookups follow field order, so when several ids are absent only the earliest is reported.
      // With both adView and tvStart missing, the message names adView.
      id = R.id.adView;
      // findChildViewById searches below the root, never the root itself, and yields null for an
      // absent id.
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.iFeedback;
      LinearLayout iFeedback = ViewBindings.findChildViewById(rootView, id);
      if (iFeedback == null) {
        break missingId;
      }

      id = R.id.iMore;
      LinearLayout iMore = ViewBindings.findChildViewById(rootView, id);
      if (iMore == null) {
        break missingId;
      }

      id = R.id.iPrivacy;
      LinearLayout iPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (iPrivacy == null) {
        break missingId;
      }

      id = R.id.iRate;
      LinearLayout iRate = ViewBindings.findChildViewById(rootView, id);
      if (iRate == null) {
        break missingId;
      }

      id = R.id.iShare;
      LinearLayout iShare = ViewBindings.findChildViewById(rootView, id);
      if (iShare == null) {
        break missingId;
      }

      id = R.id.icon1;
      ImageView icon1 = ViewBindings.findChildViewById(rootView, id);
      if (icon1 == null) {
        break missingId;
      }

      id = R.id.icon2;
      ImageView icon2 = ViewBindings.findChildViewById(rootView, id);
      if (icon2 == null) {
        break missingId;
      }

      id = R.id.icon3;
      ImageView icon3 = ViewBindings.findChildViewById(rootView, id);
      if (icon3 == null) {
        break missingId;
      }

      id = R.id.icon4;
      ImageView icon4 = ViewBindings.findChildViewById(rootView, id);
      if (icon4 == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llMore;
      LinearLayout llMore = ViewBindings.findChildViewById(rootView, id);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.rel1;
      LinearLayout rel1 = ViewBindings.findChildViewById(rootView, id);
      if (rel1 == null) {
        break missingId;
      }

      id = R.id.rel2;
      LinearLayout rel2 = ViewBindings.findChildViewById(rootView, id);
      if (rel2 == null) {
        break missingId;
      }

      id = R.id.relBulk;
      RelativeLayout relBulk = ViewBindings.findChildViewById(rootView, id);
      if (relBulk == null) {
        break missingId;
      }

      id = R.id.relGroups;
      RelativeLayout relGroups = ViewBindings.findChildViewById(rootView, id);
      if (relGroups == null) {
        break missingId;
      }

      id = R.id.relHowTo;
      RelativeLayout relHowTo = ViewBindings.findChildViewById(rootView, id);
      if (relHowTo == null) {
        break missingId;
      }

      id = R.id.relMenu;
      RelativeLayout relMenu = ViewBindings.findChildViewById(rootView, id);
      if (relMenu == null) {
        break missingId;
      }

      id = R.id.relStart;
      RelativeLayout relStart = ViewBindings.findChildViewById(rootView, id);
      if (relStart == null) {
        break missingId;
      }

      id = R.id.tvStart;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Many neighbours share a type
      // (nine LinearLayouts, five RelativeLayouts), so a swap would still compile and bind the
      // wrong view to a field.
      return new ActivityLongShotBinding((RelativeLayout) rootView, adView, iFeedback, iMore,
          iPrivacy, iRate, iShare, icon1, icon2, icon3, icon4, llBottom, llMore, rel1, rel2,
          relBulk, relGroups, relHowTo, relMenu, relStart, tvStart);
    }
    // getResourceName gives the package:type/name form, e.g.
    // com.wa.contacts.export.extract:id/relMenu for relMenu, which the message appends after its
    // fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
