/*
 * Binds the fragment_splash layout, holding the logo image, the powered-by text and the Quran
 * icon. bind() looks each one up in a fixed order and stops at the first that is missing,
 * reporting it by resource name. inflate() only builds the tree and passes it to bind().
 */
package com.quabenia.qurankareem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quabenia.qurankareem.R;

public final class FragmentSplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iStarLogo;

  @NonNull
  public final TextView poweredByText;

  @NonNull
  public final ImageView quranIcon;

  private FragmentSplashBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iStarLogo,
      @NonNull TextView poweredByText, @NonNull ImageView quranIcon) {
    this.rootView = rootView;
    this.iStarLogo = iStarLogo;
    this.poweredByText = poweredByText;
    this.quranIcon = quranIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. Otherwise inflate would return the parent and bind() would
    // search the wrong view.
    View root = inflater.inflate(R.layout.fragment_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSplashBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in order and id is overwritten before each one. If i_star_logo is found but
    // powered_by_text is not, id holds R.id.powered_by_text, quran_icon is never searched, and
    // only that first missing view is named.
    missingId: {
      id = R.id.i_star_logo;
      ImageView iStarLogo = ViewBindings.findChildViewById(rootView, id);
      if (iStarLogo == null) {
        break missingId;
      }

      id = R.id.powered_by_text;
      TextView poweredByText = ViewBindings.findChildViewById(rootView, id);
      if (poweredByText == null) {
        break missingId;
      }

      id = R.id.quran_icon;
      ImageView quranIcon = ViewBindings.findChildViewById(rootView, id);
      if (quranIcon == null) {
        break missingId;
      }

      // Only reached when all three views were found, so every public field is non-null. The root
      // must be a ConstraintLayout or the cast fails.
      return new FragmentSplashBinding((ConstraintLayout) rootView, iStarLogo, poweredByText,
          quranIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
