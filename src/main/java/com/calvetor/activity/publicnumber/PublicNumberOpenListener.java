/*
 * Opens PublicNumberActivity for the tapped row of the public-number list. The row's id is passed
 * as the "id" extra of the intent.
 */
package com.calvetor.activity.publicnumber;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class PublicNumberOpenListener implements AdapterView.OnItemClickListener {
    private final PublicNumberListActivity publicNumberListActivity;

    PublicNumberOpenListener(PublicNumberListActivity publicNumberListActivity) {
        this.publicNumberListActivity = publicNumberListActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
        Intent intent = new Intent(publicNumberListActivity, PublicNumberActivity.class);
        // list positions are offset by one against the data list
        intent.putExtra("id", publicNumberListActivity.dataList.get(position - 1).id);
        // Plain startActivity is used, so no result comes back to the list screen.
        publicNumberListActivity.startActivity(intent);
    }
}
