// Stand-in for androidx.viewbinding:viewbinding, written for this project.
// It only declares what the project's generated binding classes implement: getRoot().
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewBinding {

    /** The outermost view of the inflated layout. */
    @NonNull
    View getRoot();
}
