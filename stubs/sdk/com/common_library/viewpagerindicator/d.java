// Stand-in for the name the code uses for common_library's IconPagerAdapter (no jar served): a = icon resource of a page.
package com.common_library.viewpagerindicator;

public interface d {
    int a(int position);

    int getCount();
}
