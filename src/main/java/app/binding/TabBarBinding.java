/*
 * Wraps a view that is itself a TabLayout: bind rejects a null root, casts it, and stores the same
 * object both as rootView and as tabs, with no child lookups, so a non-TabLayout root throws
 * ClassCastException.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;

public final class TabBarBinding {
  @NonNull
  private final TabLayout rootView;

  @NonNull
  public final TabLayout tabs;

  private TabBarBinding(@NonNull TabLayout rootView, @NonNull TabLayout tabs) {
    this.rootView = rootView;
    this.tabs = tabs;
  }

  @NonNull
  public TabLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabBarBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TabLayout tabs = (TabLayout) rootView;

    return new TabBarBinding((TabLayout) rootView, tabs);
  }
}
