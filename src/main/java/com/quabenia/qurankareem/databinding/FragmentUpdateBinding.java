/*
 * Binds the fragment_update layout, holding the action button, the linear download progress bar
 * and the downloading text. bind() finds each view in turn and throws naming the first one absent.
 * inflate() builds the tree detached, attaches it only on request, and then binds it.
 */
package com.quabenia.qurankareem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.quabenia.qurankareem.R;

public final class FragmentUpdateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ExtendedFloatingActionButton actionButton;

  @NonNull
  public final LinearProgressIndicator downloadProgress;

  @NonNull
  public final TextView downloadingText;

  private FragmentUpdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExtendedFloatingActionButton actionButton,
      @NonNull LinearProgressIndicator downloadProgress, @NonNull TextView downloadingText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.downloadProgress = downloadProgress;
    this.downloadingText = downloadingText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching so it is what bind() receives. When attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpdateBinding bind(@NonNull View rootView) {
    int id;
    // The three lookups run as action_button, then download_progress, then downloading_text. If
    // action_button is missing, id stays R.id.action_button and the other two are never searched,
    // so a layout missing several views reports only the earliest one.
    missingId: {
      id = R.id.action_button;
      ExtendedFloatingActionButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.download_progress;
      LinearProgressIndicator downloadProgress = ViewBindings.findChildViewById(rootView, id);
      if (downloadProgress == null) {
        break missingId;
      }

      id = R.id.downloading_text;
      TextView downloadingText = ViewBindings.findChildViewById(rootView, id);
      if (downloadingText == null) {
        break missingId;
      }

      // All three views were found by this point. Casting the root requires the layout's top
      // element to be a ConstraintLayout.
      return new FragmentUpdateBinding((ConstraintLayout) rootView, actionButton, downloadProgress,
          downloadingText);
    }
    // The resource name of the last ID tried becomes part of the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
