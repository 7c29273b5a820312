// Stand-in for AMap's CameraUpdate (SDK not served): a change of the camera, applied by the map.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;

public abstract class CameraUpdate {

    abstract CameraPosition apply(CameraPosition current);
}
