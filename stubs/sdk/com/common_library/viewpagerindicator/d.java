// Stand-in for the code's name of common_library's IconPagerAdapter (no jar served): a = a page's icon.
package com.common_library.viewpagerindicator;

public interface d {
    int a(int position);

    int getCount();
}
