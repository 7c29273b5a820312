/*
 * Opens the detail screen of a tapped public number, and acts only while the result screen is in
 * public-number mode.
 */
package com.calvetor.activity.friend.search;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.calvetor.activity.publicnumber.PublicNumberInfoActivity;

class PublicNumberItemClickListener implements AdapterView.OnItemClickListener{


    final SearchResultActivity activity;
    PublicNumberItemClickListener(SearchResultActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        switch (activity.searchType){
            case SearchResultActivity.TYPE_PUBLIC_NUMBER:
                try {
                    // Position is shifted down by one before indexing the adapter list, so a tap
                    // at position 3 opens list item 2; the id goes out as a string extra named id.
                    activity.startActivity(new Intent(activity.context, PublicNumberInfoActivity.class)
                            .putExtra("id", activity.publicNumberAdapter.list.get(position - 1).id+""));
                }catch(Exception e){
                    // clicks that do not map to a loaded item are ignored
                }
            break;

        }
    }
}
