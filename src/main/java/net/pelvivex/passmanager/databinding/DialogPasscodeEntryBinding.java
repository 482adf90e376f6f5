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
 * View binding for {@code layout/dialog_passcode_entry}.
 */
public final class DialogPasscodeEntryBinding implements ViewBinding {

  /**
   * This is the root view given to bind, kept for getRoot.
   */
  private final LinearLayout rootView;

  /** Input field where the user enters their passcode. */
  public final EditText editPasscodeEntry;

  /** Passcode entry message. */
  public final TextView textPasscodeEntryMessage;

  /**
   * Private, and used only by bind, after both views have been checked for null.
   */
  private DialogPasscodeEntryBinding(LinearLayout rootView, EditText editPasscodeEntry,
      TextView textPasscodeEntryMessage) {
    this.rootView = rootView;
    this.editPasscodeEntry = editPasscodeEntry;
    this.textPasscodeEntryMessage = textPasscodeEntryMessage;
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
   * @return a new {@link DialogPasscodeEntryBinding} instance.
   */
  public static DialogPasscodeEntryBinding inflate(LayoutInflater inflater) {
    // This is the three-argument form with no parent, so nothing is attached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the binding for this layout.
   *
   * @param inflater layout inflater used to inflate the view.
   * @param parent optional parent view to attach to.
   * @param attachToParent whether to attach the inflated hierarchy to the parent.
   * @return a new {@link DialogPasscodeEntryBinding} instance.
   */
  public static DialogPasscodeEntryBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent provides layout params only. addView below attaches when asked, and throws if the
    // parent is null.
    View root = inflater.inflate(R.layout.dialog_passcode_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given root view into a {@link DialogPasscodeEntryBinding} instance.
   *
   * @param rootView root view produced by {@code inflate}.
   * @return a new {@link DialogPasscodeEntryBinding} instance.
   * @throws NullPointerException if any required view is missing.
   */
  public static DialogPasscodeEntryBinding bind(View rootView) {
    // Track the ID of the current lookup so a missing view can be reported by name.
    int id;
    // The two lookups run in order. A miss in the first means the second is never tried, and only
    // the first ID is reported.
    missingId: {
      id = R.id.edit_passcode_entry;
      EditText editPasscodeEntry = ViewBindings.findChildViewById(rootView, id);
      if (editPasscodeEntry == null) {
        break missingId;
      }

      id = R.id.text_passcode_entry_message;
      TextView textPasscodeEntryMessage = ViewBindings.findChildViewById(rootView, id);
      if (textPasscodeEntryMessage == null) {
        break missingId;
      }

      // The root of dialog_passcode_entry must be a LinearLayout, or the cast fails.
      return new DialogPasscodeEntryBinding((LinearLayout) rootView, editPasscodeEntry,
          textPasscodeEntryMessage);
    }
    // id still holds the lookup that returned null, because each step sets it first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
