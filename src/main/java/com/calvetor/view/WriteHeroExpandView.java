/*
 * A frame layout overlay offering two choices, btnPai and btnUsd, over a dimmable background. show
 * and hide animate llPopup, set the backdrop colour and visibility, and record the state in shown
 * so repeat calls do nothing. The two buttons report to a HeroValueListener, and a tap on the
 * background only hides the overlay.
 */
package com.calvetor.view;

import com.calvetor.base.BaseFrameLayout;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calvetor.R;
import com.calvetor.utils.AnimHelper;

public class WriteHeroExpandView extends BaseFrameLayout {

    /**
     * Starts false; only show and hide write it, so isPopupShown reflects their last call rather
     * than the actual visibility.
     */
    private boolean shown;
    private Context context;
    private HeroValueListener listener;

    @Bind(R.id.btnPai) Button btnPai;
    @Bind(R.id.btnUsd) Button btnUsd;
    @Bind(R.id.llPopup) LinearLayout llPopup;
    @Bind(R.id.rlHero) RelativeLayout rlHero;

    public void setOnValueListener(HeroValueListener listener) {
        this.listener = listener;
    }

    public interface HeroValueListener {

        void onPaiChosen();
        void onUsdChosen();
    }

    public WriteHeroExpandView(Context context) {
        this(context, null);
    }

    public WriteHeroExpandView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WriteHeroExpandView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.popup_write_hero_detial, this);

        // The inflated root is this view, so binding it fills the four @Bind fields through its
        // view binder.
        ButterKnife.bind(view);
    }

    public void hide() {
        if (true == shown) {
            shown = false;
            llPopup.clearAnimation();
            llPopup.startAnimation(AnimHelper.createHideAnimation());
            rlHero.setBackgroundColor(context.getResources().getColor(R.color.transparent));
            setVisibility(View.INVISIBLE);
        }
    }

    public void show() {
        if (false == shown) {
            shown = true;
            llPopup.clearAnimation();
            llPopup.startAnimation(AnimHelper.createShowAnimation());
            // The backdrop becomes a semi-transparent dark grey, which hide resets to transparent.
            rlHero.setBackgroundColor(Color.parseColor("#86222222"));
            setVisibility(View.VISIBLE);
        }
    }

    public boolean isPopupShown() {
        return shown;
    }

    @OnClick({R.id.btnPai, R.id.btnUsd, R.id.rlHero})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnPai:
                // listener is used without a null check, so setOnValueListener must be called
                // before either button can be tapped; the overlay does not hide itself on a
                // choice.
                listener.onPaiChosen();
                break;
            case R.id.btnUsd:
                listener.onUsdChosen();
                break;
            case R.id.rlHero:
                hide();
                break;
        }
    }
}
