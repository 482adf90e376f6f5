// Stand-in for androidx.viewbinding, which no registry here serves: only what the bindings call.
package androidx.viewbinding;

import android.view.View;

/** A binding that holds the views of one inflated layout. */
public interface ViewBinding {

  /** Returns the root view of the inflated layout. */
  View getRoot();
}
