/*
 * Binds the activity_bang__voice layout to typed fields: inflate creates the tree from the layout,
 * and bind checks for buttn, play and voices in that order. Each lookup first stores its ID in id,
 * so when one is absent the exception names exactly that view. No object is built unless all three
 * views are present.
 */
package com.dorridor.bang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorridor.bang.R;

public final class ActivityBangVoiceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttn;

  @NonNull
  public final Button play;

  @NonNull
  public final Spinner voices;

  /**
   * Private so every instance comes from bind, which guarantees all three references are non-null.
   */
  private ActivityBangVoiceBinding(@NonNull RelativeLayout rootView, @NonNull Button buttn,
      @NonNull Button play, @NonNull Spinner voices) {
    this.rootView = rootView;
    this.buttn = buttn;
    this.play = play;
    this.voices = voices;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBangVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBangVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_bang__voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBangVoiceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.buttn;
      Button buttn = ViewBindings.findChildViewById(rootView, id);
      if (buttn == null) {
        break missingId;
      }

      id = R.id.play;
      Button play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      id = R.id.voices;
      Spinner voices = ViewBindings.findChildViewById(rootView, id);
      if (voices == null) {
        break missingId;
      }

      return new ActivityBangVoiceBinding((RelativeLayout) rootView, buttn, play, voices);
    }
    // For example, if buttn and play exist but voices does not, id is R.id.voices and the message
    // ends with a name such as com.dorridor.bang:id/voices.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
