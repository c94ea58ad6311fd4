/*
 * Binds the imsak_items layout, a LinearLayout root holding six required TextViews exposed as
 * final public fields. An instance comes from inflate, which inflates and then calls bind, or from
 * bind on an existing view tree; there is no other way to construct one. bind looks up the six ids
 * in a fixed order and either returns a fully populated binding or throws, so code reading the
 * fields never needs null checks.
 */
package com.dorridor.bang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorridor.bang.R;

public final class ImsakItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView imsakAsr;

  @NonNull
  public final TextView imsakBayani;

  @NonNull
  public final TextView imsakDate;

  @NonNull
  public final TextView imsakNiwaro;

  @NonNull
  public final TextView imsakShewan;

  @NonNull
  public final TextView imsakXewtnan;

  /**
   * Private, so instances only come from bind, which makes sure every argument was found first.
   */
  private ImsakItemsBinding(@NonNull LinearLayout rootView, @NonNull TextView imsakAsr,
      @NonNull TextView imsakBayani, @NonNull TextView imsakDate, @NonNull TextView imsakNiwaro,
      @NonNull TextView imsakShewan, @NonNull TextView imsakXewtnan) {
    this.rootView = rootView;
    this.imsakAsr = imsakAsr;
    this.imsakBayani = imsakBayani;
    this.imsakDate = imsakDate;
    this.imsakNiwaro = imsakNiwaro;
    this.imsakShewan = imsakShewan;
    this.imsakXewtnan = imsakXewtnan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImsakItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImsakItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; a true attachToParent then adds the view here,
    // which requires parent to be non-null.
    View root = inflater.inflate(R.layout.imsak_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImsakItemsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in declaration order and stop at the first miss. If imsak_date and imsak_shewan
    // were both absent, the message would name only imsak_date, because the later ids are never
    // searched.
    missingId: {
      id = R.id.imsak_asr;
      TextView imsakAsr = ViewBindings.findChildViewById(rootView, id);
      if (imsakAsr == null) {
        break missingId;
      }

      id = R.id.imsak_bayani;
      TextView imsakBayani = ViewBindings.findChildViewById(rootView, id);
      if (imsakBayani == null) {
        break missingId;
      }

      id = R.id.imsak_date;
      TextView imsakDate = ViewBindings.findChildViewById(rootView, id);
      if (imsakDate == null) {
        break missingId;
      }

      id = R.id.imsak_niwaro;
      TextView imsakNiwaro = ViewBindings.findChildViewById(rootView, id);
      if (imsakNiwaro == null) {
        break missingId;
      }

      id = R.id.imsak_shewan;
      TextView imsakShewan = ViewBindings.findChildViewById(rootView, id);
      if (imsakShewan == null) {
        break missingId;
      }

      id = R.id.imsak_xewtnan;
      TextView imsakXewtnan = ViewBindings.findChildViewById(rootView, id);
      if (imsakXewtnan == null) {
        break missingId;
      }

      return new ImsakItemsBinding((LinearLayout) rootView, imsakAsr, imsakBayani, imsakDate,
          imsakNiwaro, imsakShewan, imsakXewtnan);
    }
    // getResourceName turns the integer id left by the failed lookup into its package:type/entry
    // name, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
