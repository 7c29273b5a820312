// Stand-in for the name the code uses for common_library's pull-to-refresh label proxy (no jar served).
package com.common_library.pulltorefresh;

public interface a_2 extends ILoadingLayout {
}
