package net.pelvivex.passmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.pelvivex.passmanager.R;

/**
 * View binding for {@code layout/item_password}.
 */
public final class ItemPasswordBinding implements ViewBinding {

  /**
   * The CardView given to bind, returned as is by getRoot.
   */
  private final CardView rootView;

  /** Copy button. */
  public final Button btnCopy;

  /** Delete button. */
  public final Button btnDelete;

  /** Edit button. */
  public final Button btnEdit;

  /** Site associated with the password. */
  public final TextView textSite;

  /** Username associated with the password. */
  public final TextView textUsername;

  /**
   * Private, so every instance has passed bind's null checks on all five views.
   */
  private ItemPasswordBinding(CardView rootView, Button btnCopy, Button btnDelete, Button btnEdit,
      TextView textSite, TextView textUsername) {
    this.rootView = rootView;
    this.btnCopy = btnCopy;
    this.btnDelete = btnDelete;
    this.btnEdit = btnEdit;
    this.textSite = textSite;
    this.textUsername = textUsername;
  }

  /**
   * Returns the root view for this binding.
   *
   * @return the root {@link CardView} for the inflated layout.
   */
  @Override
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates the binding for this layout without attaching it to a parent.
   *
   * @param inflater layout inflater used to inflate the view.
   * @return a new {@link ItemPasswordBinding} instance.
   */
  public static ItemPasswordBinding inflate(LayoutInflater inflater) {
    // With a null parent, the card's layout_* attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the binding for this layout.
   *
   * @param inflater layout inflater used to inflate the view.
   * @param parent optional parent view to attach to.
   * @param attachToParent whether to attach the inflated hierarchy to the parent.
   * @return a new {@link ItemPasswordBinding} instance.
   */
  public static ItemPasswordBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // For a RecyclerView parent, pass attachToParent false, because the RecyclerView adds item
    // views itself. The parent is still used here to build the item's layout params.
    View root = inflater.inflate(R.layout.item_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given root view into a {@link ItemPasswordBinding} instance.
   *
   * @param rootView root view produced by {@code inflate}.
   * @return a new {@link ItemPasswordBinding} instance.
   * @throws NullPointerException if any required view is missing.
   */
  public static ItemPasswordBinding bind(View rootView) {
    // Track the ID of the current lookup so a missing view can be reported by name.
    int id;
    // The five lookups run in field order and stop at the first miss, so at most one ID is ever
    // reported.
    missingId: {
      id = R.id.btn_copy;
      Button btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      Button btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_edit;
      Button btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.text_site;
      TextView textSite = ViewBindings.findChildViewById(rootView, id);
      if (textSite == null) {
        break missingId;
      }

      id = R.id.text_username;
      TextView textUsername = ViewBindings.findChildViewById(rootView, id);
      if (textUsername == null) {
        break missingId;
      }

      // item_password must have a CardView root, or this cast throws ClassCastException.
      return new ItemPasswordBinding((CardView) rootView, btnCopy, btnDelete, btnEdit, textSite,
          textUsername);
    }
    // id was set right before the failed lookup, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
