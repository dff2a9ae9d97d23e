/*
 * Binds the dialog_rename layout, a RelativeLayout root with an editable text field and two text
 * labels. bind checks lblNo, lblYes and txtMsg in that order and throws on the first absent one.
 * The inflate overloads create the layout and delegate to bind.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallatro.video.player.downtool.R;

public final class RenameDialogBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView lblNo;

    @NonNull
    public final TextView lblYes;

    /**
     * Typed as EditText, so callers can read and change the entered text directly.
     */
    @NonNull
    public final EditText txtMsg;

    private RenameDialogBinding(@NonNull RelativeLayout rootView, @NonNull TextView lblNo, @NonNull TextView lblYes,
            @NonNull EditText txtMsg) {
        this.rootView = rootView;
        this.lblNo = lblNo;
        this.lblYes = lblYes;
        this.txtMsg = txtMsg;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RenameDialogBinding bind(@NonNull View view) {
        // id follows the current lookup so the error message names the first missing view. If
        // lblNo is absent, lblYes and txtMsg are not searched.
        int id = R.id.lblNo;
        TextView lblNo = ViewBindings.findChildViewById(view, R.id.lblNo);
        if (lblNo != null) {
            id = R.id.lblYes;
            TextView lblYes = ViewBindings.findChildViewById(view, R.id.lblYes);
            if (lblYes != null) {
                id = R.id.txtMsg;
                // The view with this id must be an EditText or a subclass of it.
                EditText txtMsg = ViewBindings.findChildViewById(view, R.id.txtMsg);
                // The root cast throws ClassCastException unless the layout root is a
                // RelativeLayout.
                if (txtMsg != null) return new RenameDialogBinding((RelativeLayout) view, lblNo, lblYes, txtMsg);
            }
        }

        String missing = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missing));
    }

    @NonNull
    public static RenameDialogBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static RenameDialogBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attach) {
        // When attach is true, a null parent makes addView throw, so callers that attach must pass
        // a parent.
        View root = layoutInflater.inflate(R.layout.dialog_rename, parent, false);
        if (attach) parent.addView(root);
        return bind(root);
    }
}
