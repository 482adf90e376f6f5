package net.pelvivex.passmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.pelvivex.passmanager.R;

/**
 * View binding for {@code layout/dialog_add_password}.
 */
public final class DialogAddPasswordBinding implements ViewBinding {

  /**
   * This is the exact view given to bind, with no copy and no wrapper.
   */
  private final LinearLayout rootView;

  /** Button that generates a password. */
  public final Button btnGeneratePassword;

  /** Password input field. */
  public final EditText editPassword;

  /** Site input field. */
  public final EditText editSite;

  /** Username input field. */
  public final EditText editUsername;

  /**
   * Only bind calls this, after all four views have been found, so no field is ever null.
   */
  private DialogAddPasswordBinding(LinearLayout rootView, Button btnGeneratePassword,
      EditText editPassword, EditText editSite, EditText editUsername) {
    this.rootView = rootView;
    this.btnGeneratePassword = btnGeneratePassword;
    this.editPassword = editPassword;
    this.editSite = editSite;
    this.editUsername = editUsername;
  }

  /**
   * Returns the root view for this binding.
   *
   * @return the root {@link LinearLayout} for the inflated layout.
   */
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the binding for this layout without attaching it to a parent.
   *
   * @param inflater layout inflater used to inflate the view.
   * @return a new {@link DialogAddPasswordBinding} instance.
   */
  public static DialogAddPasswordBinding inflate(LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the binding for this layout.
   *
   * @param inflater layout inflater used to inflate the view.
   * @param parent optional parent view to attach to.
   * @param attachToParent whether to attach the inflated hierarchy to the parent.
   * @return a new {@link DialogAddPasswordBinding} instance.
   */
  public static DialogAddPasswordBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens once, through addView, and
    // only when asked, so a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.dialog_add_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given root view into a {@link DialogAddPasswordBinding} instance.
   *
   * @param rootView root view produced by {@code inflate}.
   * @return a new {@link DialogAddPasswordBinding} instance.
   * @throws NullPointerException if any required view is missing.
   */
  public static DialogAddPasswordBinding bind(View rootView) {
    // Track the ID of the current lookup so a missing view can be reported by name.
    int id;
    // Each step sets id before its lookup, so on a miss id names that lookup. The order of the
    // steps decides which ID is reported when more than one is missing.
    missingId: {
      id = R.id.btn_generate_password;
      Button btnGeneratePassword = ViewBindings.findChildViewById(rootView, id);
      if (btnGeneratePassword == null) {
        break missingId;
      }

      id = R.id.edit_password;
      EditText editPassword = ViewBindings.findChildViewById(rootView, id);
      if (editPassword == null) {
        break missingId;
      }

      id = R.id.edit_site;
      EditText editSite = ViewBindings.findChildViewById(rootView, id);
      if (editSite == null) {
        break missingId;
      }

      id = R.id.edit_username;
      EditText editUsername = ViewBindings.findChildViewById(rootView, id);
      if (editUsername == null) {
        break missingId;
      }

      // The root of dialog_add_password has to be a LinearLayout, or this cast throws
      // ClassCastException.
      return new DialogAddPasswordBinding((LinearLayout) rootView, btnGeneratePassword,
          editPassword, editSite, editUsername);
    }
    // The message carries the full resource name, for example "package:id/edit_site", rather than
    // the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
