/*
 * Lets the user type a place and fetches AMap input tips for it. The confirm button trims the text
 * and rejects an empty entry with a toast; otherwise it starts an asynchronous tips query that is
 * not limited to one city. Results go to a SearchPlaceInputTipsListener and list taps to a
 * SearchPlaceItemClickListener, both built with this activity.
 */
package com.calvetor.activity.ar.amap;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;
import com.calvetor.R;
import com.calvetor.adapter.SearchTextAMapAdapter;
import com.calvetor.base.BaseActivity;
import com.calvetor.utils.ToastUtils;
import com.calvetor.view.TitleBar;

public class SearchPlaceAMapActivity extends BaseActivity {

	@Bind(R.id.titleBar)
	TitleBar titleBar;
	@Bind(R.id.et_place)
	EditText etPlace;
	@Bind(R.id.listView)
	ListView listView;
	SearchTextAMapAdapter adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_search_place);
		ButterKnife.bind(this);
		initViews();
	}

	/**
	 * Sets up the back button, the adapter and the item click.
	 */
	private void initViews() {
		titleBar.setOnBackListener(this);
		adapter = new SearchTextAMapAdapter(this);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(itemClickListener);
	}

	private void searchTips(String place) {
		// The loading indicator is started before the query is sent; the tips listener receives
		// the asynchronous result.
		startLoading();
		// The empty second argument sets no city, which together with setCityLimit(false) searches
		// across all cities.
		InputtipsQuery inputquery = new InputtipsQuery(place, "");
		inputquery.setCityLimit(false);//不限制在当前城市
		Inputtips inputTips = new Inputtips(this, inputquery);
		//设置监听的对象
		inputTips.setInputtipsListener(new SearchPlaceInputTipsListener(this));
		//执行异步查询
		inputTips.requestInputtipsAsyn();
	}

	private AdapterView.OnItemClickListener itemClickListener =
			new SearchPlaceItemClickListener(this);


	@OnClick(R.id.btn_confirm)
	public void onClick() {
		// Trimming makes input of only spaces count as empty: "  " becomes "" and shows
		// placeIsEmpty without starting a search.
		String place = etPlace.getText().toString().trim();
		if (TextUtils.isEmpty(place)) {
			ToastUtils.showToast(R.string.placeIsEmpty);
			return;
		}
		searchTips(place);
	}
}
