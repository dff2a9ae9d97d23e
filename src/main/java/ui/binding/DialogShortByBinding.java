package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dallatro.video.player.downtool.R;

import bindingsupport.ChildViews;
import bindingsupport.RootBinding;
import nullness.MaybeNull;
import nullness.NeverNull;

/**
 * Binds dialog_short_by: twelve LinearLayouts, nine RelativeLayouts and two TextViews, all
 * required. The constructor is private, so bind is the only way to get an instance.
 */
public final class DialogShortByBinding implements RootBinding {
    @NeverNull
    private final LinearLayout rootView;

    /**
     * Every parameter after the root is one of three types, so a misordered argument in bind
     * compiles and silently binds one sort option to another's field. This list and the call in
     * bind must stay in step.
     */
    private DialogShortByBinding(@NeverNull LinearLayout rootView, @NeverNull LinearLayout llBigSize,
            @NeverNull LinearLayout llDate, @NeverNull LinearLayout llFromNewToOld,
            @NeverNull LinearLayout llFromOldToNew, @NeverNull LinearLayout llMainDateView,
            @NeverNull LinearLayout llName, @NeverNull LinearLayout llSize,
            @NeverNull LinearLayout llSizeMainView, @NeverNull LinearLayout llSmallSize,
            @NeverNull LinearLayout llaToz, @NeverNull LinearLayout llaTozMainView,
            @NeverNull LinearLayout llzToa, @NeverNull RelativeLayout rlSelectDate,
            @NeverNull RelativeLayout rlSelectFromBigToSmall,
            @NeverNull RelativeLayout rlSelectFromNewToOld,
            @NeverNull RelativeLayout rlSelectFromOldToNew,
            @NeverNull RelativeLayout rlSelectName, @NeverNull RelativeLayout rlSelectSize,
            @NeverNull RelativeLayout rlSelectSmallToBig, @NeverNull RelativeLayout rlSelectaToz,
            @NeverNull RelativeLayout rlSelectzToa, @NeverNull TextView tvCancel,
            @NeverNull TextView tvOk) {
        // Field names differ from the layout ids. The ll prefix becomes a Layout suffix, rlSelect
        // becomes select...Option, and tv becomes Text; for example, rlSelectaToz is
        // selectAToZOption and llzToa is zToaLayout. A search by id has to follow this mapping.
        this.rootView = rootView;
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

    @NeverNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NeverNull
    public static DialogShortByBinding inflate(@NeverNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching, so parent only supplies layout parameters, and attaching is done
     * by addView afterwards. Passing true with a null parent fails at addView.
     */
    @NeverNull
    public static DialogShortByBinding inflate(@NeverNull LayoutInflater inflater,
            @MaybeNull ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_short_by, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NeverNull
    public static DialogShortByBinding bind(@NeverNull View rootView) {
        int id;
        // The 23 lookups run in the order below and stop at the first miss, with id left at that
        // view. For example, if both llDate and tvOk are absent, only llDate is named. Reordering
        // the blocks changes which id a broken layout reports.
        missingId: {
            id = R.id.llBigSize;
            LinearLayout llBigSize = ChildViews.findChildViewById(rootView, id);
            if (llBigSize == null) {
                break missingId;
            }

            id = R.id.llDate;
            LinearLayout llDate = ChildViews.findChildViewById(rootView, id);
            if (llDate == null) {
                break missingId;
            }

            id = R.id.llFromNewToOld;
            LinearLayout llFromNewToOld = ChildViews.findChildViewById(rootView, id);
            if (llFromNewToOld == null) {
                break missingId;
            }

            id = R.id.llFromOldToNew;
            LinearLayout llFromOldToNew = ChildViews.findChildViewById(rootView, id);
            if (llFromOldToNew == null) {
                break missingId;
            }

            id = R.id.llMainDateView;
            LinearLayout llMainDateView = ChildViews.findChildViewById(rootView, id);
            if (llMainDateView == null) {
                break missingId;
            }

            id = R.id.llName;
            LinearLayout llName = ChildViews.findChildViewById(rootView, id);
            if (llName == null) {
                break missingId;
            }

            id = R.id.llSize;
            LinearLayout llSize = ChildViews.findChildViewById(rootView, id);
            if (llSize == null) {
                break missingId;
            }

            id = R.id.llSizeMainView;
            LinearLayout llSizeMainView = ChildViews.findChildViewById(rootView, id);
            if (llSizeMainView == null) {
                break missingId;
            }

            id = R.id.llSmallSize;
            LinearLayout llSmallSize = ChildViews.findChildViewById(rootView, id);
            if (llSmallSize == null) {
                break missingId;
            }

            id = R.id.llaToz;
            LinearLayout llaToz = ChildViews.findChildViewById(rootView, id);
            if (llaToz == null) {
                break missingId;
            }

            id = R.id.llaTozMainView;
            LinearLayout llaTozMainView = ChildViews.findChildViewById(rootView, id);
            if (llaTozMainView == null) {
                break missingId;
            }

            id = R.id.llzToa;
            LinearLayout llzToa = ChildViews.findChildViewById(rootView, id);
            if (llzToa == null) {
                break missingId;
            }

            id = R.id.rlSelectDate;
            RelativeLayout rlSelectDate = ChildViews.findChildViewById(rootView, id);
            if (rlSelectDate == null) {
                break missingId;
            }

            id = R.id.rlSelectFromBigToSmall;
            RelativeLayout rlSelectFromBigToSmall = ChildViews.findChildViewById(rootView, id);
            if (rlSelectFromBigToSmall == null) {
                break missingId;
            }

            id = R.id.rlSelectFromNewToOld;
            RelativeLayout rlSelectFromNewToOld = ChildViews.findChildViewById(rootView, id);
            if (rlSelectFromNewToOld == null) {
                break missingId;
            }

            id = R.id.rlSelectFromOldToNew;
            RelativeLayout rlSelectFromOldToNew = ChildViews.findChildViewById(rootView, id);
            if (rlSelectFromOldToNew == null) {
                break missingId;
            }

            id = R.id.rlSelectName;
            RelativeLayout rlSelectName = ChildViews.findChildViewById(rootView, id);
            if (rlSelectName == null) {
                break missingId;
            }

            id = R.id.rlSelectSize;
            RelativeLayout rlSelectSize = ChildViews.findChildViewById(rootView, id);
            if (rlSelectSize == null) {
                break missingId;
            }

            id = R.id.rlSelectSmallToBig;
            RelativeLayout rlSelectSmallToBig = ChildViews.findChildViewById(rootView, id);
            if (rlSelectSmallToBig == null) {
                break missingId;
            }

            id = R.id.rlSelectaToz;
            RelativeLayout rlSelectaToz = ChildViews.findChildViewById(rootView, id);
            if (rlSelectaToz == null) {
                break missingId;
            }

            id = R.id.rlSelectzToa;
            RelativeLayout rlSelectzToa = ChildViews.findChildViewById(rootView, id);
            if (rlSelectzToa == null) {
                break missingId;
            }

            id = R.id.tvCancel;
            TextView tvCancel = ChildViews.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tvOk;
            TextView tvOk = ChildViews.findChildViewById(rootView, id);
            if (tvOk == null) {
                break missingId;
            }

            // The root is cast here, after all lookups. A non-LinearLayout root throws
            // ClassCastException only when every child was found.
            return new DialogShortByBinding((LinearLayout) rootView, llBigSize, llDate,
                    llFromNewToOld, llFromOldToNew, llMainDateView, llName, llSize, llSizeMainView,
                    llSmallSize, llaToz, llaTozMainView, llzToa, rlSelectDate,
                    rlSelectFromBigToSmall, rlSelectFromNewToOld, rlSelectFromOldToNew, rlSelectName,
                    rlSelectSize, rlSelectSmallToBig, rlSelectaToz, rlSelectzToa, tvCancel, tvOk);
        }
        // The id is converted to its package:type/name form, so the message names the view as
        // written in the layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NeverNull
    public final LinearLayout bigSizeLayout;

    @NeverNull
    public final LinearLayout dateLayout;

    @NeverNull
    public final LinearLayout newToOldLayout;

    @NeverNull
    public final LinearLayout oldToNewLayout;

    @NeverNull
    public final LinearLayout mainDateLayout;

    @NeverNull
    public final LinearLayout nameLayout;

    @NeverNull
    public final LinearLayout sizeLayout;

    @NeverNull
    public final LinearLayout sizeMainLayout;

    @NeverNull
    public final LinearLayout smallSizeLayout;

    @NeverNull
    public final LinearLayout aTozLayout;

    @NeverNull
    public final LinearLayout aTozMainLayout;

    @NeverNull
    public final LinearLayout zToaLayout;

    @NeverNull
    public final RelativeLayout selectDateOption;

    @NeverNull
    public final RelativeLayout selectBigToSmallOption;

    @NeverNull
    public final RelativeLayout selectNewToOldOption;

    @NeverNull
    public final RelativeLayout selectOldToNewOption;

    @NeverNull
    public final RelativeLayout selectNameOption;

    @NeverNull
    public final RelativeLayout selectSizeOption;

    @NeverNull
    public final RelativeLayout selectSmallToBigOption;

    @NeverNull
    public final RelativeLayout selectAToZOption;

    @NeverNull
    public final RelativeLayout selectZToAOption;

    @NeverNull
    public final TextView cancelText;

    @NeverNull
    public final TextView okText;
}
