/*
 * Lists places near a point. It reads a LatLng and a place name from the launching intent, runs an
 * AMap POI search within 1000 m of that point, and shows the results with the starting place
 * inserted as the first row. Tapping ll_search opens SearchPlaceAMapActivity for a result. A
 * returned location and name replace the current ones and rerun the search, with the name as
 * keyword.
 */
package com.calvetor.activity.ar.amap;

import android.content.Intent;
import android.os.Bundle;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.calvetor.R;
import com.calvetor.adapter.SearchAMapAdapter;
import com.calvetor.base.BaseActivity;
import com.calvetor.view.TitleBar;

import java.util.ArrayList;

public class NearAddressAMapActivity extends BaseActivity implements PoiSearch.OnPoiSearchListener {

	@Bind(R.id.titleBar)
	TitleBar titleBar;
	@Bind(R.id.listView)
	ListView listView;
	LatLng location;
	String placeName;
	SearchAMapAdapter adapter;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_near_address);
		ButterKnife.bind(this);
		// searchPoi reads latitude and longitude from this straight away, so the launching intent
		// must supply myLatLng.
		location = getIntent().getParcelableExtra("myLatLng");
		placeName = getIntent().getStringExtra("myPlace");
		initViews();
		// Keyword, type and city are all empty, so the first search is limited only by the
		// circular bound set in searchPoi.
		searchPoi("","","");
	}

	private void initViews() {
		titleBar.setOnBackListener(this);
		adapter = new SearchAMapAdapter(this);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(itemClickListener);
	}

	/**
	 * Only the first page of up to 10 results is requested. The search runs asynchronously and
	 * reports back to onPoiSearched, because this activity is the listener.
	 */
	private void searchPoi(String keyword, String type, String city) {
		startLoading();
		PoiSearch.Query query = new PoiSearch.Query(keyword, type, city);
		//设置单页的结果数目
		int pageSize = 10;
		query.setPageSize(pageSize);
		//设置查询页码
		int page = 0;
		query.setPageNum(page);

		PoiSearch poiSearch = new PoiSearch(this, query);
		poiSearch.setOnPoiSearchListener(this);
		//设置周边搜索的中心点以及半径
		PoiSearch.SearchBound bound = new PoiSearch.SearchBound(
				new LatLonPoint(location.latitude, location.longitude), 1000);
		//设置搜索区域为以该点为圆心，其周围1000米范围
		poiSearch.setBound(bound);
		//异步搜索
		poiSearch.searchPOIAsyn();

	}

	@Override
	public void onPoiSearched(PoiResult poiResult, int resultCode) {
		// The loading indicator started in searchPoi is hidden for every result code, before
		// success is checked.
		hideLoadingDialog();
		if (resultCode == AMapException.CODE_AMAP_SUCCESS) {
			if (poiResult != null && poiResult.getQuery() != null) {// 搜索poi的结果
				ArrayList<PoiItem> poiItems = poiResult.getPois();
				// The adapter takes the result list itself, and the current place is then put at
				// index 0 as a PoiItem whose id, title and snippet are all placeName. For example,
				// 10 results become 11 rows, with the search centre first.
				adapter.items = poiItems;
				adapter.items.add(0, new PoiItem(placeName,
						new LatLonPoint(location.latitude, location.longitude), placeName, placeName));
				adapter.notifyDataSetChanged();
			}
		}
	}

	@Override
	public void onPoiItemSearched(PoiItem poiItem, int i) {

	}

	private AdapterView.OnItemClickListener itemClickListener =
			new NearAddressItemClickListener(this);

	@OnClick(R.id.ll_search)
	public void onClick() {
		Intent intent = new Intent(this, SearchPlaceAMapActivity.class);
		// Request code 101 matches the only case handled in onActivityResult.
		startActivityForResult(intent, 101);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A cancelled return keeps the previous location, name and rows.
		if (resultCode == RESULT_OK) {
			switch (requestCode) {
				case 101:
					LatLng latLng = data.getParcelableExtra("latLng");
					// The chosen point becomes the new search centre, and its name is used both as
					// the keyword and as the prepended first row.
					location = latLng;
					placeName = data.getStringExtra("placeName");
					searchPoi(placeName,"","");
					break;
			}

		}
	}
}
