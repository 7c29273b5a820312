/*
 * Shows one complaint record passed in the launching Intent as text details, a Google map centred
 * on its coordinates, and a grid of its photos. onCreate binds the views, then showComplainDetail
 * fills the text views from the serialized detailData and builds imageList from a comma-separated
 * string. The map fragment loads asynchronously, and onMapReady reads detailData's coordinates
 * when it arrives. ComplainDetailAdapter serves imageList to the grid, reusing one ViewHolder per
 * recycled cell.
 */
package com.calvetor.activity.treasure.treasurehunt.google;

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

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.calvetor.R;
import com.calvetor.base.BaseActivity;
import com.calvetor.entitys.MyMapListInfo;
import com.calvetor.image.ImageLoader2;
import com.calvetor.utils.AppUtils;
import com.calvetor.utils.MapHelper;
import com.calvetor.utils.WeekDaysFormatter;
import com.calvetor.view.NoScrollGridView;
import com.calvetor.view.TitleBar;

import java.util.ArrayList;

public class ComplainDetailGoogleActivity extends BaseActivity implements OnMapReadyCallback {


    MapFragment mapFragment;
    GoogleMap googleMap;
    @Bind(R.id.titleBar)
    TitleBar titleBar;
    @Bind(R.id.tv_place)
    TextView tvPlace;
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
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.tv_complainContent)
    TextView tvComplainContent;
    @Bind(R.id.gridView)
    NoScrollGridView gridView;
    @Bind(R.id.tv_complainState)
    TextView tvComplainState;
    @Bind(R.id.tv_hideDetailAddress)
    TextView tvHideDetailAddress;
    @Bind(R.id.tv_image)
    TextView tvImage;
    @Bind(R.id.tv_complainTips)
    TextView tvComplainTips;
    private String[] imageUrls;
    ComplainDetailAdapter adapter;
    private boolean initialized = true;
    MyMapListInfo.Data detailData;
    /**
     * Photo paths for the grid; filled once by showComplainDetail and read by the adapter by
     * position.
     */
    ArrayList<String> imageList = new ArrayList<String>();
    /**
     * Created along with the activity and attached to the grid in showComplainDetail.
     */
    AdapterView.OnItemClickListener gridItemClickListener = new ComplainPhotoClickListener(this);


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complain_detail_google);
        // Assigns the @Bind fields through the generated ViewBinder; every later step uses them,
        // so this must come first.
        ButterKnife.bind(this);
        // Must run before initImageGrid: it fills imageList, which the adapter reads. It also sets
        // detailData, which onMapReady needs.
        showComplainDetail();
        initMapFragment(savedInstanceState);
        initImageGrid();
    }

    private void initMapFragment(Bundle savedInstanceState) {
        // The cast assumes ft_map holds a platform MapFragment; getMapAsync calls onMapReady once
        // the map is ready.
        mapFragment = (MapFragment) getFragmentManager().findFragmentById(R.id.ft_map);
        mapFragment.getMapAsync(this);
    }

    @Override
    public void onTitleBarLeftClick(TitleBar titleBar) {
        super.onTitleBarLeftClick(titleBar);
        // Closes the screen after the base class has handled the back click.
        finish();
    }

    private void initImageGrid() {
        adapter = new ComplainDetailAdapter();
        gridView.setAdapter(adapter);
    }


    public void showComplainDetail() {
        // Everything that reads detailData sits inside this try, so a missing extra or a null
        // complaint prints the stack trace and leaves every view from that point as the layout set
        // it.
        try {
            detailData = (MyMapListInfo.Data) getIntent().getSerializableExtra("dataDetail");
            // Concatenating with "" turns a null username into the text "null" instead of
            // throwing.
            tvHidePerson.setText("" + detailData.username);
            tvPlace2.setText("" + detailData.address);
            if (!TextUtils.isEmpty(detailData.realAddress))
                tvHideDetailAddress.setText(detailData.realAddress);
                else tvHideDetailAddress.setText("");
            // The formatted string of everytotal is followed by a space and a fixed symbol.
            tvTreasureValue.setText(AppUtils.getInstance().formatUpTo2DecimalsStr("" + detailData.everytotal) + " " + "\u03c0");
            tvMission.setText("" + detailData.task);
            tvTime.setText(WeekDaysFormatter.formatWeekDays(detailData.minedate) + "  " + detailData.minetime);
            tvComplainContent.setText(detailData.complaint.content);
            // Status 1 shows waitForDeal with the tips visible, 2 shows isDealing with the tips
            // hidden, and any other value shows handled with the tips visible.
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
                // For example, "a.jpg,b.jpg" yields two entries, but a string made only of commas
                // yields none, so tvImage then keeps its layout visibility.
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

        // Placed outside the try so the back button and photo taps are wired even when filling in
        // the details fails.
        titleBar.setOnBackListener(this);
        gridView.setOnItemClickListener(gridItemClickListener);
    }

    @Override
    public void onMapReady(GoogleMap gMap) {
        googleMap = gMap;
        googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
        // Enabling the my-location layer requires location permission to be granted.
        googleMap.setMyLocationEnabled(true);
        // Without both coordinate strings the map keeps its default camera and gets no marker.
        if (!TextUtils.isEmpty(detailData.latitude) && !TextUtils.isEmpty(detailData.longitude)) {
            LatLng latLng = new LatLng(AppUtils.parseDoubleOrZero(detailData.latitude), AppUtils.parseDoubleOrZero(detailData.longitude));
            googleMap.moveCamera(CameraUpdateFactory.newLatLng(latLng));
            // Jumps straight to the point, then animates the zoom to level 15.
            googleMap.animateCamera(CameraUpdateFactory.zoomTo(15));
            MapHelper.addNumberMarker(googleMap, latLng, -1, "", "");
        }
    }

    public class ComplainDetailAdapter extends BaseAdapter {


        @Override
        public int getCount() {
            return imageList.size();
        }

        @Override
        public Object getItem(int i) {
            return imageList.get(i);
        }

        @Override
        public long getItemId(int i) {
            // The item id is simply the position.
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            ViewHolder viewHolder = null;
            // Inflates a cell only when no recycled view is supplied; a recycled view carries its
            // ViewHolder in the tag that is set here on first inflation.
            if (view == null) {
                view = LayoutInflater.from(context).inflate(R.layout.item_published_grid, null);
                viewHolder = new ViewHolder(view);
                view.setTag(viewHolder);
            } else {

                viewHolder = (ViewHolder) view.getTag();
            }
            // Runs on every call, recycled cells included, so a reused cell is pointed at the
            // image for position i rather than its previous one.
            ImageLoader2.loadWithPlaceholder(AppUtils.getImageUrl(true, imageList.get(i).toString()), viewHolder.itemGridImage, R.drawable.iv_weibo_default);

            return view;
        }

        /**
         * Keeps the cell's image view so getView avoids repeated lookups; ButterKnife fills it in
         * the constructor.
         */
        class ViewHolder {
            @Bind(R.id.item_grid_image)
            ImageView itemGridImage;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }

    }


}
