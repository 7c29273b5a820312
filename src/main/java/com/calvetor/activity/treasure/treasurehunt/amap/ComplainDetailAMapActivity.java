/*
 * Shows one complaint about a hidden treasure, read from the launching intent, beside an AMap view
 * centred on the treasure's stored coordinates. onCreate binds the views, fills the text fields
 * and imageList from the extra, sets up the map and a MapLocationHelper, and then attaches a grid
 * adapter that reads imageList directly. The activity implements MapEventCallback and passes
 * itself to the helper. The first location callback places the camera and a marker; a finished
 * camera move hides the loading indicator started in initMap. Resume, pause and destroy are
 * forwarded to the helper.
 */
package com.calvetor.activity.treasure.treasurehunt.amap;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.calvetor.R;
import com.calvetor.base.BaseActivity;
import com.calvetor.entitys.MyMapListInfo;
import com.calvetor.image.ImageLoader2;
import com.calvetor.utils.AppUtils;
import com.calvetor.utils.MapEventCallback;
import com.calvetor.utils.MapLocationHelper;
import com.calvetor.utils.WeekDaysFormatter;
import com.calvetor.view.NoScrollGridView;
import com.calvetor.view.TitleBar;

import java.util.ArrayList;

public class ComplainDetailAMapActivity extends BaseActivity implements MapEventCallback {

    @Bind(R.id.titleBar)
    TitleBar titleBar;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.tv_hidePerson)
    TextView tvHidePerson;
    @Bind(R.id.tv_place1)
    TextView tvPlace1;
    @Bind(R.id.tv_place2)
    TextView tvPlace2;
    @Bind(R.id.tv_treasureValue)
    TextView tvTreasureValue;
    @Bind(R.id.tv_mission)
    TextView tvMission;
    @Bind(R.id.tv_complainContent)
    TextView tvComplainContent;
    @Bind(R.id.gridView)
    NoScrollGridView gridView;
    @Bind(R.id.tv_complainState)
    TextView tvComplainState;
    @Bind(R.id.tv_place)
    TextView tvPlace;
    @Bind(R.id.tv_image)
    TextView tvImage;
    @Bind(R.id.tv_complainTips)
    TextView tvComplainTips;
    /**
     * Set only in showComplainDetail from the dataDetail extra. It stays null if that extra is
     * missing, and onLocationChanged dereferences it.
     */
    MyMapListInfo.Data detailData;
    ComplainDetailAdapter detailAdapter;
    /**
     * Makes onLocationChanged act once: it is cleared after the first callback whether or not
     * coordinates were available, so later updates never retry.
     */
    private boolean firstLocate = true;
    @Bind(R.id.mapView)
    MapView mMapView;
    private AMap aMap;
    /**
     * Backing list for ComplainDetailAdapter. It is filled before the adapter is attached, so no
     * change notification is needed.
     */
    ArrayList<String> imageList = new ArrayList<>();
    private String[] imageUrls;
    /**
     * Created when the activity object is constructed, holding a reference to this activity, and
     * attached to the grid at the end of showComplainDetail.
     */
    AdapterView.OnItemClickListener itemClickListener = new ComplainDetailPhotoItemListener(this);
    @Bind(R.id.tv_hideDetailAddress)
    TextView tvHideDetailAddress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complain_detail_amap);
        ButterKnife.bind(this);
        // This must run after ButterKnife.bind and before initImageGrid, because it reads the bound
        // views and fills detailData and imageList. The adapter made in initImageGrid counts
        // imageList, and onLocationChanged reads detailData.
        showComplainDetail();
        initMap(savedInstanceState);
        initImageGrid();
    }

    private void initMap(Bundle savedInstanceState) {
        // The loading indicator begun here is hidden only in onCameraChangeFinish.
        startLoading();
        // The MapView gets onCreate with the saved bundle before getMap is called.
        // onSaveInstanceState below writes the map's part of that same bundle.
        mMapView.onCreate(savedInstanceState);
        if (aMap == null) {
            aMap = mMapView.getMap();
        }
        // onResume, onPause and onDestroy call the helper, so they rely on it being assigned here
        // during onCreate.
        mapHelper = new MapLocationHelper(mMapView, aMap, this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Forwarding lets the MapView restore itself when initMap later hands the bundle back to
        // mMapView.onCreate.
        mMapView.onSaveInstanceState(outState);
    }
    /**
     * Serves each entry of imageList as one grid cell showing that image.
     */
    public class ComplainDetailAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return imageList.size();
        }

        @Override
        public Object getItem(int position) {
            return imageList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // Only a new cell is inflated and given a holder. A recycled cell reuses the holder
            // kept in its tag, which avoids repeating the view lookup.
            if (convertView == null) {
                // Inflated with no parent, so root layout attributes that need a parent are not
                // applied.
                convertView = LayoutInflater.from(context).inflate(R.layout.item_published_grid, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // Each imglist entry goes through AppUtils.getImageUrl with true before loading, and
            // iv_weibo_default is given as the placeholder.
            ImageLoader2.loadWithPlaceholder(AppUtils.getImageUrl(true, imageList.get(position)), holder.itemGridImage, R.drawable.iv_weibo_default);
            return convertView;
        }

        class ViewHolder {
            @Bind(R.id.item_grid_image)
            ImageView itemGridImage;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }

    @Override
    public void onTitleBarLeftClick(TitleBar view) {
        // Runs the base handler first, then closes the screen.
        super.onTitleBarLeftClick(view);
        finish();
    }

    private void initImageGrid() {
        detailAdapter = new ComplainDetailAdapter();
        gridView.setAdapter(detailAdapter);
    }

    public void showComplainDetail() {
        // Everything from the long-click setup to the image list sits in one try. Any exception,
        // such as a missing extra or a null complaint, is printed, and the remaining views keep
        // their layout text.
        try {
            AppUtils.setLongClickCopy(tvComplainContent,this);
            AppUtils.setLongClickCopy(tvMission,this);
            Intent intent = getIntent();
            detailData = (MyMapListInfo.Data) intent.getSerializableExtra("dataDetail");
            // Concatenating an empty string shows a null field as the text null instead of
            // throwing.
            tvHidePerson.setText(detailData.username + "");
            tvPlace2.setText(detailData.address+"");
            if(!TextUtils.isEmpty(detailData.realAddress)){
                tvHideDetailAddress.setText(detailData.realAddress);
            }else{
                tvHideDetailAddress.setText("");
            }
            // The amount is formatted by AppUtils and followed by a space and the π sign.
            tvTreasureValue.setText(AppUtils.getInstance().formatUpTo2DecimalsStr(detailData.everytotal + "") + " π");
            tvMission.setText(detailData.task + "");
            // Weekday text from minedate, two spaces, then minetime as stored.
            tvTime.setText(WeekDaysFormatter.formatWeekDays(detailData.minedate) + "  " + detailData.minetime);
            tvComplainContent.setText(detailData.complaint.content);
            // Only status 2 hides the tips. Status 1 shows waitForDeal; any other value, for
            // example 0 or 3, falls to the last branch and reads as handled.
            if (detailData.complaint.status == 1) {
                tvComplainState.setText(getString(R.string.waitForDeal));
                tvComplainTips.setVisibility(View.VISIBLE);
            } else if (detailData.complaint.status == 2) {
                tvComplainState.setText(getString(R.string.isDealing));
                tvComplainTips.setVisibility(View.GONE);
            } else {
                tvComplainState.setText(getString(R.string.handled));
                tvComplainTips.setVisibility(View.VISIBLE);
            }
            if (!TextUtils.isEmpty(detailData.complaint.imglist)) {
                // String.split drops trailing empty parts. "a.jpg,b.jpg" gives two entries and
                // "a.jpg," gives one. "," gives none, in which case the size check leaves tvImage
                // as the layout set it.
                imageUrls = detailData.complaint.imglist.split(",");
                for (int i = 0; i < imageUrls.length; i++) {
                    imageList.add(imageUrls[i]);
                }
                if (imageList.size() > 0) {
                    tvImage.setVisibility(View.VISIBLE);
                }

            } else {
                tvImage.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // These two run even when the try block failed part way.
        titleBar.setOnBackListener(this);
        gridView.setOnItemClickListener(itemClickListener);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // mapHelper is assigned in initMap, so these forwards assume onCreate got that far.
        mapHelper.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapHelper.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapHelper.onDestroy();
    }

    /**
     * 定位结果回调
     *
     * @param amapLocation 位置信息类
     */
    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // The first fix only acts as a trigger. The camera goes to the treasure's stored
        // coordinates, not to amapLocation.
        if (firstLocate) {
            if(!TextUtils.isEmpty(detailData.latitude) && !TextUtils.isEmpty(detailData.longitude)){
                LatLng latLng = new LatLng(AppUtils.parseDoubleOrZero(detailData.latitude),  AppUtils.parseDoubleOrZero(detailData.longitude));
                aMap.moveCamera(CameraUpdateFactory.changeLatLng(latLng));
                // The marker goes through the helper at the same point the camera was moved to.
                mapHelper.addMarker(latLng,0);
            }
            firstLocate = false;
        }
    }
    /**
     * Declared after its first uses but assigned in initMap; field order in the class has no
     * effect.
     */
    private MapLocationHelper mapHelper;

    @Override
    public void onMapLoaded() {
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        return false;
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {

    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        // Ends the loading begun in initMap. It runs on every finished camera move, so later moves
        // call it again.
        hideLoadingDialog();
    }
}
