/*
 * Wraps the dialog_short_by layout: a LinearLayout root holding twelve LinearLayout rows, nine
 * RelativeLayout items with rlSelect IDs, and the tvCancel and tvOk texts, each exposed under a
 * renamed public final field. Both inflate methods inflate the layout and pass its root to bind,
 * which also accepts a root inflated elsewhere. bind fetches all twenty-three children by ID in a
 * fixed order and calls the private constructor only when none is missing. Otherwise it throws a
 * NullPointerException naming the first ID not found, so no partly filled instance can exist.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dallatro.video.player.downtool.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public final class DialogShortByBinding implements ViewBinding {
    /**
     * The dialog's root LinearLayout; getRoot returns this same object.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Called only from bind, with parameters in lookup order. The first twelve are all
     * LinearLayout and the next nine all RelativeLayout, so swapping two same-typed arguments
     * would still compile and silently wire the wrong view into a field; keep this list and the
     * call in bind aligned.
     */
    private DialogShortByBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llBigSize,
            @NonNull LinearLayout llDate, @NonNull LinearLayout llFromNewToOld,
            @NonNull LinearLayout llFromOldToNew, @NonNull LinearLayout llMainDateView,
            @NonNull LinearLayout llName, @NonNull LinearLayout llSize,
            @NonNull LinearLayout llSizeMainView, @NonNull LinearLayout llSmallSize,
            @NonNull LinearLayout llaToz, @NonNull LinearLayout llaTozMainView,
            @NonNull LinearLayout llzToa, @NonNull RelativeLayout rlSelectDate,
            @NonNull RelativeLayout rlSelectFromBigToSmall,
            @NonNull RelativeLayout rlSelectFromNewToOld,
            @NonNull RelativeLayout rlSelectFromOldToNew,
            @NonNull RelativeLayout rlSelectName, @NonNull RelativeLayout rlSelectSize,
            @NonNull RelativeLayout rlSelectSmallToBig, @NonNull RelativeLayout rlSelectaToz,
            @NonNull RelativeLayout rlSelectzToa, @NonNull TextView tvCancel,
            @NonNull TextView tvOk) {
        this.rootView = rootView;
        // Each ll ID maps to a field named after it with a Layout suffix, for example
        // llMainDateView to mainDateLayout and llaToz to aTozLayout.
        this.bigSizeLayout = llBigSize;
        this.dateLayout = llDate;
        this.newToOldLayout = llFromNewToOld;
        this.oldToNewLayout = llFromOldToNew;
        this.mainDateLayout = llMainDateView;
        this.nameLayout = llName;
        this.sizeLayout = llSize;
        this.sizeMainLayout = llSizeMainView;
        this.smallSizeLayout = llSmallSize;
        this.aTozLayout = llaToz;
        this.aTozMainLayout = llaTozMainView;
        this.zToaLayout = llzToa;
        // Each rlSelect ID maps to a select...Option field, for example rlSelectFromBigToSmall to
        // selectBigToSmallOption and rlSelectaToz to selectAToZOption.
        this.selectDateOption = rlSelectDate;
        this.selectBigToSmallOption = rlSelectFromBigToSmall;
        this.selectNewToOldOption = rlSelectFromNewToOld;
        this.selectOldToNewOption = rlSelectFromOldToNew;
        this.selectNameOption = rlSelectName;
        this.selectSizeOption = rlSelectSize;
        this.selectSmallToBigOption = rlSelectSmallToBig;
        this.selectAToZOption = rlSelectaToz;
        this.selectZToAOption = rlSelectzToa;
        this.cancelText = tvCancel;
        this.okText = tvOk;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogShortByBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from a parent and is attached
        // nowhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogShortByBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater always gets false, so it returns the layout root rather than the parent,
        // while the parent still supplies layout params. The separate addView then attaches the
        // root when asked; this needs a non-null parent, or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.dialog_short_by, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogShortByBinding bind(@NonNull View rootView) {
        // Set before every lookup, so on any break it names exactly the missing view. For example,
        // if llName is absent, the five lookups before it have passed and id equals R.id.llName.
        int id;
        // The labeled block lets each failed check jump past the constructor call to the single
        // error path after the block, so no check needs its own throw.
        missingId: {
            id = R.id.llBigSize;
            LinearLayout llBigSize = ViewBindings.findChildViewById(rootView, id);
            if (llBigSize == null) {
                break missingId;
            }

            id = R.id.llDate;
            LinearLayout llDate = ViewBindings.findChildViewById(rootView, id);
            if (llDate == null) {
                break missingId;
            }

            id = R.id.llFromNewToOld;
            LinearLayout llFromNewToOld = ViewBindings.findChildViewById(rootView, id);
            if (llFromNewToOld == null) {
                break missingId;
            }

            id = R.id.llFromOldToNew;
            LinearLayout llFromOldToNew = ViewBindings.findChildViewById(rootView, id);
            if (llFromOldToNew == null) {
                break missingId;
            }

            id = R.id.llMainDateView;
            LinearLayout llMainDateView = ViewBindings.findChildViewById(rootView, id);
            if (llMainDateView == null) {
                break missingId;
            }

            id = R.id.llName;
            LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
            if (llName == null) {
                break missingId;
            }

            id = R.id.llSize;
            LinearLayout llSize = ViewBindings.findChildViewById(rootView, id);
            if (llSize == null) {
                break missingId;
            }

            id = R.id.llSizeMainView;
            LinearLayout llSizeMainView = ViewBindings.findChildViewById(rootView, id);
            if (llSizeMainView == null) {
                break missingId;
            }

            id = R.id.llSmallSize;
            LinearLayout llSmallSize = ViewBindings.findChildViewById(rootView, id);
            if (llSmallSize == null) {
                break missingId;
            }

            id = R.id.llaToz;
            LinearLayout llaToz = ViewBindings.findChildViewById(rootView, id);
            if (llaToz == null) {
                break missingId;
            }

            id = R.id.llaTozMainView;
            LinearLayout llaTozMainView = ViewBindings.findChildViewById(rootView, id);
            if (llaTozMainView == null) {
                break missingId;
            }

            id = R.id.llzToa;
            LinearLayout llzToa = ViewBindings.findChildViewById(rootView, id);
            if (llzToa == null) {
                break missingId;
            }

            // RelativeLayout lookups start here. findChildViewById returns the found view as the
            // type of the variable it is assigned to, so a view with this ID but of another class
            // fails at the assignment with ClassCastException.
            id = R.id.rlSelectDate;
            RelativeLayout rlSelectDate = ViewBindings.findChildViewById(rootView, id);
            if (rlSelectDate == null) {
                break missingId;
            }

            id = R.id.rlSelectFromBigToSmall;
            RelativeLayout rlSelectFromBigToSmall = ViewBindings.findChildViewById(rootView, id);
            if (rlSelectFromBigToSmall == null) {
                break missingId;
            }

            id = R.id.rlSelectFromNewToOld;
            RelativeLayout rlSelectFromNewToOld = ViewBindings.findChildViewById(rootView, id);
            if (rlSelectFromNewToOld == null) {
                break missingId;
            }

            id = R.id.rlSelectFromOldToNew;
            RelativeLayout rlSelectFromOldToNew = ViewBindings.findChildViewById(rootView, id);
            if (rlSelectFromOldToNew == null) {
                break missingId;
            }

            id = R.id.rlSelectName;
            RelativeLayout rlSelectName = ViewBindings.findChildViewById(rootView, id);
            if (rlSelectName == null) {
                break missingId;
            }

            id = R.id.rlSelectSize;
            RelativeLayout rlSelectSize = ViewBindings.findChildViewById(rootView, id);
            if (rlSelectSize == null) {
                break missingId;
            }

            id = R.id.rlSelectSmallToBig;
            RelativeLayout rlSelectSmallToBig = ViewBindings.findChildViewById(rootView, id);
            if (rlSelectSmallToBig == null) {
                break missingId;
            }

            id = R.id.rlSelectaToz;
            RelativeLayout rlSelectaToz = ViewBindings.findChildViewById(rootView, id);
            if (rlSelectaToz == null) {
                break missingId;
            }

            id = R.id.rlSelectzToa;
            RelativeLayout rlSelectzToa = ViewBindings.findChildViewById(rootView, id);
            if (rlSelectzToa == null) {
                break missingId;
            }

            // tvCancel and tvOk are checked last, so a missing one is reported only when all
            // twenty-one views before them were found.
            id = R.id.tvCancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tvOk;
            TextView tvOk = ViewBindings.findChildViewById(rootView, id);
            if (tvOk == null) {
                break missingId;
            }

            // The LinearLayout cast is deferred until every lookup passes, so a missing child is
            // reported as a missing ID even when the root is of another type.
            return new DialogShortByBinding((LinearLayout) rootView, llBigSize, llDate,
                    llFromNewToOld, llFromOldToNew, llMainDateView, llName, llSize, llSizeMainView,
                    llSmallSize, llaToz, llaTozMainView, llzToa, rlSelectDate,
                    rlSelectFromBigToSmall, rlSelectFromNewToOld, rlSelectFromOldToNew, rlSelectName,
                    rlSelectSize, rlSelectSmallToBig, rlSelectaToz, rlSelectzToa, tvCancel, tvOk);
        }
        // getResourceName yields the package-qualified type/entry name of the missing ID, so the
        // message points at the exact layout ID rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Declared after bind but final, so each field is assigned exactly once in the constructor and
     * is non-null whenever an instance exists.
     */
    @NonNull
    public final LinearLayout bigSizeLayout;

    @NonNull
    public final LinearLayout dateLayout;

    @NonNull
    public final LinearLayout newToOldLayout;

    @NonNull
    public final LinearLayout oldToNewLayout;

    @NonNull
    public final LinearLayout mainDateLayout;

    @NonNull
    public final LinearLayout nameLayout;

    @NonNull
    public final LinearLayout sizeLayout;

    @NonNull
    public final LinearLayout sizeMainLayout;

    @NonNull
    public final LinearLayout smallSizeLayout;

    @NonNull
    public final LinearLayout aTozLayout;

    @NonNull
    public final LinearLayout aTozMainLayout;

    @NonNull
    public final LinearLayout zToaLayout;

    /**
     * The nine RelativeLayout fields start here, in the same order as their lookups in bind.
     */
    @NonNull
    public final RelativeLayout selectDateOption;

    @NonNull
    public final RelativeLayout selectBigToSmallOption;

    @NonNull
    public final RelativeLayout selectNewToOldOption;

    @NonNull
    public final RelativeLayout selectOldToNewOption;

    @NonNull
    public final RelativeLayout selectNameOption;

    @NonNull
    public final RelativeLayout selectSizeOption;

    @NonNull
    public final RelativeLayout selectSmallToBigOption;

    @NonNull
    public final RelativeLayout selectAToZOption;

    @NonNull
    public final RelativeLayout selectZToAOption;

    @NonNull
    public final TextView cancelText;

    @NonNull
    public final TextView okText;
}
