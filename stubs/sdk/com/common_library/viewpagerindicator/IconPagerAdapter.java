// Stand-in for common_library's IconPagerAdapter (no jar served): a page's icon.
package com.common_library.viewpagerindicator;

public interface IconPagerAdapter {
    int getIconResId(int position);

    int getCount();
}
