package ru.evrivia.myfitness;

import android.view.View;

/**
 * Entry point of the app's Glide API.
 */
public final class GlideApp {

  /**
   * Returns the app's request manager for the given view.
   */
  public static GlideRequests with(View view) {
    // Throws ClassCastException if the returned object is not a GlideRequests.
    return (GlideRequests) com.bumptech.glide.Glide.with(view);
  }
}
