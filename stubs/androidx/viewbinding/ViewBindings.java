// Stand-in for androidx.viewbinding, which no registry here serves: only what the bindings call.
package androidx.viewbinding;

import android.view.View;
import android.view.ViewGroup;

/** View lookups for the generated bindings. */
public final class ViewBindings {

  private ViewBindings() {
  }

  /**
   * Searches the children of the root, and their descendants, for a view with the given id.
   *
   * @return the first view found, or null when the root is no group or none of its children has
   *     the id.
   */
  @SuppressWarnings("unchecked")
  public static <T extends View> T findChildViewById(View rootView, int id) {
    if (!(rootView instanceof ViewGroup)) {
      return null;
    }
    ViewGroup rootGroup = (ViewGroup) rootView;
    for (int i = 0; i < rootGroup.getChildCount(); i++) {
      View view = rootGroup.getChildAt(i).findViewById(id);
      if (view != null) {
        return (T) view;
      }
    }
    return null;
  }
}
