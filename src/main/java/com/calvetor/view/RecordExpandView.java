/*
 * Expandable panel with two record buttons, inflated from popup_record straight into this
 * FrameLayout. show and hide flip the expanded flag, give llRecord a fresh animation and toggle
 * the view's visibility; because each one checks the flag first, repeated calls do nothing. Taps
 * on the two buttons go to a RecordListener supplied by the owner, and a tap on llRecordMain hides
 * the panel.
 */
package com.calvetor.view;

import com.calvetor.base.BaseFrameLayout;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calvetor.R;
import com.calvetor.utils.AnimHelper;

public class RecordExpandView extends BaseFrameLayout {
    @Bind(R.id.btnComplaintRecord)
    Button btnComplaintRecord;
    @Bind(R.id.btnTradeRecord)
    Button btnTradeRecord;
    @Bind(R.id.ll_record)
    LinearLayout llRecord;
    @Bind(R.id.llRecordMain)
    LinearLayout llRecordMain;
    private RecordListener listener;
    /**
     * expanded starts false whatever visibility the layout gave the view, so hide does nothing
     * until show has run once.
     */
    private boolean expanded;

    public void setRecordListener(RecordListener listener) {
        this.listener = listener;
    }

    public RecordExpandView(Context context) {
        this(context, null);
    }

    public RecordExpandView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecordExpandView(Context context, AttributeSet attrs,
                            int defStyleAttr){
        // All three constructors end here, so the layout is inflated however the view is created.
        super(context,attrs,defStyleAttr);
        initView(context);
    }

    private void initView(Context context){
        // Passing this as root attaches popup_record's contents as children of this view, and the
        // view returned is this view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.popup_record,this);
        ButterKnife.bind(this,view);
    }

    public void hide(){
        if (expanded){
            expanded = false;
            // Clearing first keeps a show animation that is still set from mixing with the hide
            // one.
            llRecord.clearAnimation();
            llRecord.setAnimation(AnimHelper.getHideAnimation());
            setVisibility(INVISIBLE);
        }
    }

    public void show(){
        if (!expanded){
            expanded = true;
            llRecord.clearAnimation();
            llRecord.setAnimation(AnimHelper.getShowAnimation());
            setVisibility(VISIBLE);
        }
    }

    public boolean isExpanded(){
        return expanded;
    }

    @OnClick({R.id.llRecordMain,R.id.btnComplaintRecord,R.id.btnTradeRecord})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.llRecordMain:
               hide();
                break;
            case R.id.btnComplaintRecord:
                // listener must have been set through setRecordListener before the buttons are
                // tapped; otherwise it is null here.
                listener.onComplaintClick();
                break;
            case R.id.btnTradeRecord:
                listener.onTradeClick();
                break;
            default:
                break;
        }
    }

    public interface RecordListener {
         void onComplaintClick();
         void onTradeClick();
    }

}
