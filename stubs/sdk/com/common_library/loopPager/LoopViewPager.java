// Stand-in for common_library's LoopViewPager (no jar served): a ViewPager whose page numbers wrap around.
package com.common_library.loopPager;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

public class LoopViewPager extends ViewPager {

    public LoopViewPager(Context context) {
        super(context);
    }

    public LoopViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setCurrentItem(int item) {
        setCurrentItem(item, true);
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        int count = getAdapter() == null ? 0 : getAdapter().getCount();
        super.setCurrentItem(count == 0 ? item : (item % count + count) % count, smoothScroll);
    }
}
