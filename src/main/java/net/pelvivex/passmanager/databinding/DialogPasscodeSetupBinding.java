package net.pelvivex.passmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.pelvivex.passmanager.R;

/**
 * View binding for {@code layout/dialog_passcode_setup}.
 */
public final class DialogPasscodeSetupBinding implements ViewBinding {

  /**
   * The view given to bind, returned unchanged by getRoot.
   */
  private final LinearLayout rootView;

  /** Input field for the new passcode. */
  public final EditText editPasscode;

  /** Input field for confirming the passcode. */
  public final EditText editPasscodeConfirm;

  /** Passcode setup message. */
  public final TextView textPasscodeMessage;

  /**
   * Reached only from bind, so both input fields and the message are non-null.
   */
  private DialogPasscodeSetupBinding(LinearLayout rootView, EditText editPasscode,
      EditText editPasscodeConfirm, TextView textPasscodeMessage) {
    this.rootView = rootView;
    this.editPasscode = editPasscode;
    this.editPasscodeConfirm = editPasscodeConfirm;
    this.textPasscodeMessage = textPasscodeMessage;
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
   * @return a new {@link DialogPasscodeSetupBinding} instance.
   */
  public static DialogPasscodeSetupBinding inflate(LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes have nothing to resolve against.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the binding for this layout.
   *
   * @param inflater layout inflater used to inflate the view.
   * @param parent optional parent view to attach to.
   * @param attachToParent whether to attach the inflated hierarchy to the parent.
   * @return a new {@link DialogPasscodeSetupBinding} instance.
   */
  public static DialogPasscodeSetupBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent only provides layout params here. Attaching is done once, below, and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_passcode_setup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given root view into a {@link DialogPasscodeSetupBinding} instance.
   *
   * @param rootView root view produced by {@code inflate}.
   * @return a new {@link DialogPasscodeSetupBinding} instance.
   * @throws NullPointerException if any required view is missing.
   */
  public static DialogPasscodeSetupBinding bind(View rootView) {
    // Track the ID of the current lookup so a missing view can be reported by name.
    int id;
    // The fields are checked in order and the check stops at the first absent one. If
    // edit_passcode and edit_passcode_confirm are both missing, only edit_passcode is reported.
    missingId: {
      id = R.id.edit_passcode;
      EditText editPasscode = ViewBindings.findChildViewById(rootView, id);
      if (editPasscode == null) {
        break missingId;
      }

      id = R.id.edit_passcode_confirm;
      EditText editPasscodeConfirm = ViewBindings.findChildViewById(rootView, id);
      if (editPasscodeConfirm == null) {
        break missingId;
      }

      id = R.id.text_passcode_message;
      TextView textPasscodeMessage = ViewBindings.findChildViewById(rootView, id);
      if (textPasscodeMessage == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout's root is not a LinearLayout.
      return new DialogPasscodeSetupBinding((LinearLayout) rootView, editPasscode,
          editPasscodeConfirm, textPasscodeMessage);
    }
    // This turns the integer id into its full resource name, so the message names the view that is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
