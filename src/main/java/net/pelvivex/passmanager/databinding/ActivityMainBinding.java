package net.pelvivex.passmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.pelvivex.passmanager.R;

/**
 * View binding for {@code layout/activity_main}.
 */
public final class ActivityMainBinding implements ViewBinding {

  /**
   * The view handed to bind is kept as is, so getRoot returns that same instance on every call and
   * never re-inflates.
   */
  private final ConstraintLayout rootView;

  /** Floating action button to add an entry. */
  public final Button fabAdd;

  /** List of stored passwords. */
  public final RecyclerView recyclerView;

  /** Biometrics error message. */
  public final TextView textBiometricsError;

  /**
   * Private so that instances come only from bind, which has already checked that every view is
   * non-null.
   */
  private ActivityMainBinding(ConstraintLayout rootView, Button fabAdd,
      RecyclerView recyclerView, TextView textBiometricsError) {
    this.rootView = rootView;
    this.fabAdd = fabAdd;
    this.recyclerView = recyclerView;
    this.textBiometricsError = textBiometricsError;
  }

  /**
   * Returns the root view for this binding.
   *
   * @return the root {@link ConstraintLayout} for the inflated layout.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the binding for this layout without attaching it to a parent.
   *
   * @param inflater layout inflater used to inflate the view.
   * @return a new {@link ActivityMainBinding} instance.
   */
  public static ActivityMainBinding inflate(LayoutInflater inflater) {
    // With a null parent, the layout_* attributes on the root element have no parent to build
    // layout params from.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the binding for this layout.
   *
   * @param inflater layout inflater used to inflate the view.
   * @param parent optional parent view to attach to.
   * @param attachToParent whether to attach the inflated hierarchy to the parent.
   * @return a new {@link ActivityMainBinding} instance.
   */
  public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing the parent while keeping attachToRoot false builds the root's layout params from it,
    // and addView below does the attaching. Parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given root view into an {@link ActivityMainBinding} instance.
   *
   * @param rootView root view produced by {@code inflate}.
   * @return a new {@link ActivityMainBinding} instance.
   * @throws NullPointerException if any required view is missing.
   */
  public static ActivityMainBinding bind(View rootView) {
    // Track the ID of the current lookup so a missing view can be reported by name.
    int id;
    // Lookups run in field order and stop at the first miss, so only the first absent ID is named,
    // even when several are missing.
    missingId: {
      id = R.id.fab_add;
      Button fabAdd = ViewBindings.findChildViewById(rootView, id);
      if (fabAdd == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.text_biometrics_error;
      TextView textBiometricsError = ViewBindings.findChildViewById(rootView, id);
      if (textBiometricsError == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout. Any other root type fails here with
      // ClassCastException, not with the NullPointerException below.
      return new ActivityMainBinding((ConstraintLayout) rootView, fabAdd, recyclerView,
          textBiometricsError);
    }
    // id still holds the failed lookup, because each step assigns it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
