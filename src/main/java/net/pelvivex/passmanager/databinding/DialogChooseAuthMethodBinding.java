package net.pelvivex.passmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.pelvivex.passmanager.R;

/**
 * View binding for {@code layout/dialog_choose_auth_method}.
 */
public final class DialogChooseAuthMethodBinding implements ViewBinding {

  /**
   * This is the root view passed to bind, returned unchanged by getRoot.
   */
  private final LinearLayout rootView;

  /** Button to set up biometrics authentication. */
  public final Button buttonSetupBiometrics;

  /** Button to set up passcode authentication. */
  public final Button buttonSetupPasscode;

  /** Authentication setup message. */
  public final TextView textAuthSetupMessage;

  /**
   * Reached only from bind, once both buttons and the message text have been found non-null.
   */
  private DialogChooseAuthMethodBinding(LinearLayout rootView, Button buttonSetupBiometrics,
      Button buttonSetupPasscode, TextView textAuthSetupMessage) {
    this.rootView = rootView;
    this.buttonSetupBiometrics = buttonSetupBiometrics;
    this.buttonSetupPasscode = buttonSetupPasscode;
    this.textAuthSetupMessage = textAuthSetupMessage;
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
   * @return a new {@link DialogChooseAuthMethodBinding} instance.
   */
  public static DialogChooseAuthMethodBinding inflate(LayoutInflater inflater) {
    // A null parent means the root's layout_* attributes are not applied.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the binding for this layout.
   *
   * @param inflater layout inflater used to inflate the view.
   * @param parent optional parent view to attach to.
   * @param attachToParent whether to attach the inflated hierarchy to the parent.
   * @return a new {@link DialogChooseAuthMethodBinding} instance.
   */
  public static DialogChooseAuthMethodBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false, so inflate returns the inflated root itself and not the parent.
    // That is the view bind needs. The parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_choose_auth_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given root view into a {@link DialogChooseAuthMethodBinding} instance.
   *
   * @param rootView root view produced by {@code inflate}.
   * @return a new {@link DialogChooseAuthMethodBinding} instance.
   * @throws NullPointerException if any required view is missing.
   */
  public static DialogChooseAuthMethodBinding bind(View rootView) {
    // Track the ID of the current lookup so a missing view can be reported by name.
    int id;
    // The search stops at the first absent view. A layout missing both buttons reports only
    // button_setup_biometrics.
    missingId: {
      id = R.id.button_setup_biometrics;
      Button buttonSetupBiometrics = ViewBindings.findChildViewById(rootView, id);
      if (buttonSetupBiometrics == null) {
        break missingId;
      }

      id = R.id.button_setup_passcode;
      Button buttonSetupPasscode = ViewBindings.findChildViewById(rootView, id);
      if (buttonSetupPasscode == null) {
        break missingId;
      }

      id = R.id.text_auth_setup_message;
      TextView textAuthSetupMessage = ViewBindings.findChildViewById(rootView, id);
      if (textAuthSetupMessage == null) {
        break missingId;
      }

      // ClassCastException here, not NullPointerException, if the layout's root is not a
      // LinearLayout.
      return new DialogChooseAuthMethodBinding((LinearLayout) rootView, buttonSetupBiometrics,
          buttonSetupPasscode, textAuthSetupMessage);
    }
    // id was assigned just before the lookup that failed, so the name matches the view that is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
