/*
 * Slide-in panel whose expanded flag tracks whether it is shown. show and hide flip that flag,
 * restart the animation on the inner ll_more body and change the whole view's visibility. The
 * caller wires an ExpandListener through setMoreListener. onClick routes a tap on the shade to
 * hide and each button to one listener method. The change-map and merge items are toggled
 * separately by the item methods, without touching the flag.
 */
package com.calvetor.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calvetor.R;
import com.calvetor.base.BaseFrameLayout;
import com.calvetor.utils.AnimHelper;

/**
 * The "more" panel of a treasure map: change the map, merge it, complain about it. Shown and hidden
 * like RecordExpandView; change and merge are offered only while the map is unconfirmed.
 */
public class TreasureUpExpandView extends BaseFrameLayout {
    @Bind(R.id.llMoreMain)
    LinearLayout llMoreMain;
    @Bind(R.id.ll_more)
    LinearLayout llMore;
    @Bind(R.id.btnChangeMap)
    Button btnChangeMap;
    @Bind(R.id.btnMerge)
    Button btnMerge;
    @Bind(R.id.btnComplain)
    Button btnComplain;
    @Bind(R.id.btnMoreCancel)
    Button btnMoreCancel;
    private ExpandListener listener;
    /**
     * False at construction, so the first show runs and a hide before any show does nothing.
     */
    private boolean expanded;

    public TreasureUpExpandView(Context context) {
        this(context, null);
    }

    public TreasureUpExpandView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TreasureUpExpandView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View view = LayoutInflater.from(context).inflate(R.layout.popup_treasure_more, this);
        // Binds against the inflated view so the @Bind fields are filled before show, hide or any
        // item method touches them.
        ButterKnife.bind(this, view);
    }

    public void setMoreListener(ExpandListener listener) {
        this.listener = listener;
    }

    public void show() {
        // Repeated calls are no-ops, so the animation is not restarted while the panel is already
        // open.
        if (!expanded) {
            expanded = true;
            // Clearing first drops any animation still attached to ll_more before the show
            // animation replaces it.
            llMore.clearAnimation();
            llMore.setAnimation(AnimHelper.getShowAnimation());
            setVisibility(VISIBLE);
        }
    }

    public void hide() {
        if (expanded) {
            expanded = false;
            llMore.clearAnimation();
            llMore.setAnimation(AnimHelper.getHideAnimation());
            // INVISIBLE rather than GONE keeps the panel's space in its parent's layout.
            setVisibility(INVISIBLE);
        }
    }

    public boolean isExpanded() {
        return expanded;
    }

    /**
     * These only change one button's visibility; the expanded flag and the panel's own visibility
     * are untouched.
     */
    public void showChangeMapItem() {
        btnChangeMap.setVisibility(VISIBLE);
    }

    public void hideChangeMapItem() {
        btnChangeMap.setVisibility(GONE);
    }

    public void showMergeItem() {
        btnMerge.setVisibility(VISIBLE);
    }

    public void hideMergeItem() {
        btnMerge.setVisibility(GONE);
    }

    /** The shade hides the panel; the buttons go to the listener, set before the panel shows. */
    public void onClick(View view) {
        // Cancel does not call hide here; it only reports onHideExpandClick, so the panel stays
        // open unless the listener hides it. Any other id falls to default and does nothing.
        switch (view.getId()) {
            case R.id.llMoreMain:
                hide();
                break;
            case R.id.btnChangeMap:
                listener.onChangeMapClick();
                break;
            case R.id.btnMerge:
                listener.onMergeClick();
                break;
            case R.id.btnComplain:
                listener.onComplainClick();
                break;
            case R.id.btnMoreCancel:
                listener.onHideExpandClick();
                break;
            default:
                break;
        }
    }

    public interface ExpandListener {
        /** Change the map. */
        void onChangeMapClick();

        void onMergeClick();

        void onComplainClick();

        void onHideExpandClick();
    }
}
