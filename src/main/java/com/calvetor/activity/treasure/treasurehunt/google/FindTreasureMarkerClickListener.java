/*
 * Reacts to a map marker tap. It opens the activity's expandView if it is closed, then selects the
 * list item whose entry in markers equals the tapped marker.
 */
package com.calvetor.activity.treasure.treasurehunt.google;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

class FindTreasureMarkerClickListener implements GoogleMap.OnMarkerClickListener {
    FindTreasureMarkerClickListener(FindTreasureGoogleActivity target) {
        super();
        activity = target;
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // A null marker skips all work but still returns false.
        if (marker != null) {
            if (!activity.expandView.isExpanded()) {
                activity.expandView.expand();
            }
            // The scan runs over the full list, so if the marker is not in markers nothing is
            // selected.
            if (!activity.markers.isEmpty()) {
                int index = 0;
                // No break: every equal entry triggers selectItem with its own index into
                // markers.
                while (index < activity.markers.size()) {
                    if (marker.equals(activity.markers.get(index))) {
                        activity.selectItem(index);
                    }
                    index++;
                }
            }
        }
        // Returning false leaves the event unconsumed, so GoogleMap still runs its default marker
        // behaviour after this.
        return false;
    }

    final FindTreasureGoogleActivity activity;
}
