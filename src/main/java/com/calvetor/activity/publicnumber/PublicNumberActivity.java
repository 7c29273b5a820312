/*
 * Shows the message screen of the public number whose id arrives as the "id" Intent extra: a news
 * list with a loading header, a three-tab bottom menu whose tabs open popup sub-menus, and a text
 * box for sending a message. onCreate binds the views, fills the list from the PublicNumberDao
 * cache and requests the menu from the network. Answers come back through onSuccess and onError
 * with the same requestMenu..requestMore code that requestData sent. bindMenu turns a menu record
 * into the tab labels and three popups, and onClick(View) opens them only once a menu is bound.
 */
package com.calvetor.activity.publicnumber;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.calvetor.R;
import com.calvetor.activity.other.WebViewActivity;
import com.calvetor.base.BaseActivity;
import com.calvetor.base.BaseEntity;
import com.calvetor.base.BaseListAdapter;
import com.calvetor.database.PublicNumberDao;
import com.calvetor.entitys.publicnumber.PublicNumberMenuInfo;
import com.calvetor.entitys.publicnumber.PublicNumberNewListInfo;
import com.calvetor.entitys.publicnumber.PublicNumberNewListInfo.DataBean.ListBean;
import com.calvetor.net.ErrorMessages;
import com.calvetor.net.NetRequests;
import com.calvetor.net.RequestCallback;
import com.calvetor.utils.AppUtils;
import com.calvetor.utils.ItemClickCallback;
import com.calvetor.utils.Logger;
import com.calvetor.utils.ToastUtils;
import com.calvetor.view.ListPopupWindowHelper;
import com.calvetor.view.TitleBar;
import com.calvetor.view.roundedimageview.RoundedImageView;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class PublicNumberActivity extends BaseActivity implements RequestCallback, ItemClickCallback {

    /**
     * Receives message 0 after each successful menu response; it is built with this activity.
     */
    Handler refreshHandler = new PublicNumberDelayHandler(this);

    PublicNumberDao jsonDao;
    /**
     * Read from the "id" extra in initViews, 0 when absent; it is given to the DAO, the cache row
     * key and the menu request.
     */
    long menuId;
    /**
     * sourceId and sourceName go to the list request unchanged; with sourceId null, the "" +
     * sourceId concatenation sends the text null.
     */
    String sourceId;
    String sourceName;
    int scrollState;

    /**
     * Set only by a successful menu response; the send and more requests read the recipient
     * address from it.
     */
    private PublicNumberMenuInfo menuInfo;
    /**
     * Set in bindMenu together with the three popups, so a non-null value means menu1Popup,
     * menu2Popup and menu3Popup exist.
     */
    PublicNumberMenuInfo.DataBean.MenuRecordBean currentMenu;

    @Bind(R.id.titleBar)
    TitleBar titleBar;
    @Bind(R.id.llNewMenu)
    LinearLayout llNewMenu;
    @Bind(R.id.llTextMenu)
    LinearLayout llTextMenu;
    @Bind(R.id.et_msg)
    EditText etMsg;
    @Bind(R.id.line_view)
    View lineView;

    /**
     * These are final with constant initialisers, which makes them constant expressions usable as
     * case labels in requestData and onSuccess.
     */
    private final int requestMenu = 1;
    private final int requestList = 2;
    private final int requestSend = 3;
    private final int requestMore = 4;

    /**
     * Holds the cached page first and network items appended after it; the list adapter and the
     * row-click handler index this same list.
     */
    ArrayList<ListBean> newsList = new ArrayList<>();


    ProgressBar loadingBar;
    private TextView noDataView;
    /**
     * With pageSize it picks the cached rows initViews loads: the offset passed to the DAO is
     * cachedCount - currentPage * pageSize.
     */
    int currentPage = 1;
    int pageSize = 5;
    boolean loadLocked = true, loading = false;
    /**
     * Number of cached rows under the key "PublicNumberNewList" + menuId, read once in initViews
     * and not updated by this class.
     */
    int cachedCount;
    int pageIndex;


    @Bind(R.id.listView)
    ListView listView;
    PublicNumberNewListAdapter listAdapter;
    @Bind(R.id.tvMenu1)
    TextView tvMenu1;

    @OnClick({R.id.tvMenu1, R.id.tvMenu2, R.id.tvMenu3, R.id.btnSend})
    public void onClick(View v) {
        if (v.getId() == R.id.btnSend) {
            requestData(requestSend,true);
        }
        if (currentMenu == null) return;

        switch (v.getId()) {
            case R.id.tvMenu1:
                menu1Popup.showPopup(tvMenu1, 1);
                break;
            case R.id.tvMenu2:
                // The second popup is anchored to the surrounding rlMenu2 layout rather than to
                // tvMenu2.
                menu2Popup.showPopup(rlMenu2, 1);
                break;
            case R.id.tvMenu3:
                menu3Popup.showPopup(tvMenu3, 1);
                break;
            default:
        }

    }

    @Bind(R.id.tvMenu2)
    TextView tvMenu2;
    @Bind(R.id.tvMenu3)
    TextView tvMenu3;
    @Bind(R.id.rlKeyboard)
    RelativeLayout rlKeyboard;
    @Bind(R.id.rlKeyboard2)
    RelativeLayout rlKeyboard2;
    @Bind(R.id.rlMenu2)
    RelativeLayout rlMenu2;

    private ChildMenuAdapter1 childMenuAdapter1;
    private ChildMenuAdapter2 childMenuAdapter2;
    private ChildMenuAdapter3 childMenuAdapter3;
    ListPopupWindowHelper menu1Popup, menu2Popup, menu3Popup;

    /**
     * Lists the first tab's sub-entries in its popup, one row per OneBean, labelled with
     * showtwotext.
     */
    class ChildMenuAdapter1 extends BaseListAdapter<PublicNumberMenuInfo.DataBean.MenuRecordBean.OneBean, ChildMenuAdapter1.ViewHolder> {

        private List<PublicNumberMenuInfo.DataBean.MenuRecordBean.OneBean> records;


        public ChildMenuAdapter1(Context c, List<PublicNumberMenuInfo.DataBean.MenuRecordBean.OneBean> records) {
            super(c);
            this.records = records;
            setItems(records);
        }

        @Override
        public ViewHolder newViewHolder(View convertView) {
            return new ViewHolder(convertView);
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_public_number_menu_list;
        }

        @Override
        public void bindHolder(ViewHolder holder, int position, PublicNumberMenuInfo.DataBean.MenuRecordBean.OneBean record) {
            // Each row takes tvMenu1's width from its last layout pass; the cast needs llMenu's
            // parent in the row layout to be a LinearLayout, or it throws ClassCastException.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) holder.llMenu.getLayoutParams();// 获取布局参数
            params.width = tvMenu1.getWidth();
            holder.llMenu.setLayoutParams(params);
            holder.tvMenu.setText(record.showtwotext);
        }

        @Override
        public void setItemEvent(ViewHolder holder, View view, ViewGroup parent, int position) {

        }

        /**
         * ButterKnife.bind in the constructor fills both fields, or throws if the row lacks either
         * id.
         */
        class ViewHolder {
            @Bind(R.id.tvMenu)
            TextView tvMenu;
            @Bind(R.id.llMenu)
            LinearLayout llMenu;

            ViewHolder(View convertView) {
                ButterKnife.bind(this, convertView);
            }
        }

    }

    /**
     * Works like ChildMenuAdapter1 for the second tab's TwoBean entries, with the same row layout
     * and, in bindHolder, the same tvMenu1 width.
     */
    class ChildMenuAdapter2 extends BaseListAdapter<PublicNumberMenuInfo.DataBean.MenuRecordBean.TwoBean, ChildMenuAdapter2.ViewHolder> {

        private List<PublicNumberMenuInfo.DataBean.MenuRecordBean.TwoBean> records;


        public ChildMenuAdapter2(Context c, List<PublicNumberMenuInfo.DataBean.MenuRecordBean.TwoBean> records) {
            super(c);
            this.records = records;
            setItems(records);
        }

        @Override
        public ViewHolder newViewHolder(View convertView) {
            return new ViewHolder(convertView);
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_public_number_menu_list;
        }

        @Override
        public void bindHolder(ViewHolder holder, int position, PublicNumberMenuInfo.DataBean.MenuRecordBean.TwoBean record) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) holder.llMenu.getLayoutParams();// 获取布局参数
            params.width = tvMenu1.getWidth();
            holder.llMenu.setLayoutParams(params);
            holder.tvMenu.setText(record.showtwotext);
        }

        @Override
        public void setItemEvent(ViewHolder holder, View view, ViewGroup parent, int position) {

        }

        class ViewHolder {
            @Bind(R.id.tvMenu)
            TextView tvMenu;
            @Bind(R.id.llMenu)
            LinearLayout llMenu;

            ViewHolder(View convertView) {
                ButterKnife.bind(this, convertView);
            }
        }

    }

    /**
     * Works like ChildMenuAdapter1 for the third tab's ThreeBean entries, also sizing rows to
     * tvMenu1's width.
     */
    class ChildMenuAdapter3 extends BaseListAdapter<PublicNumberMenuInfo.DataBean.MenuRecordBean.ThreeBean, ChildMenuAdapter3.ViewHolder> {

        private List<PublicNumberMenuInfo.DataBean.MenuRecordBean.ThreeBean> records;


        public ChildMenuAdapter3(Context c, List<PublicNumberMenuInfo.DataBean.MenuRecordBean.ThreeBean> records) {
            super(c);
            this.records = records;
            setItems(records);
        }

        @Override
        public ViewHolder newViewHolder(View convertView) {
            return new ViewHolder(convertView);
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_public_number_menu_list;
        }

        @Override
        public void bindHolder(ViewHolder holder, int position, PublicNumberMenuInfo.DataBean.MenuRecordBean.ThreeBean record) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) holder.llMenu.getLayoutParams();// 获取布局参数
            params.width = tvMenu1.getWidth();
            holder.llMenu.setLayoutParams(params);
            holder.tvMenu.setText(record.showtwotext);
        }

        @Override
        public void setItemEvent(ViewHolder holder, View view, ViewGroup parent, int position) {

        }

        class ViewHolder {
            @Bind(R.id.tvMenu)
            TextView tvMenu;
            @Bind(R.id.llMenu)
            LinearLayout llMenu;

            ViewHolder(View convertView) {
                ButterKnife.bind(this, convertView);
            }
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setContentView(R.layout.activity_public_number);
        ButterKnife.bind(this);

        initViews();
        requestData(requestMenu, true);

    }

    private void initViews() {


        initMenuToggle();

        menuId = getIntent().getLongExtra("id", 0);
        // The DAO needs menuId, so the extra is read before the DAO and the cache count.
        jsonDao = new PublicNumberDao(this, menuId);
        cachedCount = jsonDao.countRows("PublicNumberNewList" + menuId);

        titleBar.setOnBackListener(this);
        titleBar.setImageListener(new PublicNumberTitleBarListener(this));

        // newest cached page sits at the end of the stored rows
        List<ListBean> cacheNewsList = jsonDao.getNewListItems(pageSize, cachedCount - (currentPage) * pageSize);
        // Cached items go in before any network item; for example 12 cached rows, pageSize 5 and
        // currentPage 1 pass 12 - 1 * 5 = 7 to getNewListItems above.
        newsList.addAll(cacheNewsList);
        listAdapter = new PublicNumberNewListAdapter(this, newsList, this);
        listView.setAdapter(listAdapter);
        // Selecting getCount() scrolls to the end, so the list opens at its last item.
        listView.setSelection(listAdapter.getCount());

        View headView = LayoutInflater.from(this).inflate(R.layout.head_new_list, null);
        loadingBar = (ProgressBar) headView.findViewById(R.id.progressBar);
        noDataView = (TextView) headView.findViewById(R.id.tvNoData);
        // The header becomes ListView position 0 and shifts data rows by one; onSuccess relies on
        // this when it selects newsList.size().
        listView.addHeaderView(headView);
        listView.setOnScrollListener(new PublicNumberScrollListener(this));

        // This Handler is created on the main thread, so ResetFlagRunnable runs there 200 ms
        // later.
        new Handler().postDelayed(new ResetFlagRunnable(this), 200);
        loadMenu();

        // With the numbers above, 12 cached rows leave 7 > 0 and the header's progress bar stays;
        // 5 or fewer rows give 0 or less and it is hidden.
        if (cachedCount - (currentPage) * pageSize <= 0) {
            loadingBar.setVisibility(View.GONE);
        }
    }




    private void initMenuToggle() {
        // post runs HideTextMenuRunnable on the UI thread once llTextMenu is attached, not during
        // onCreate itself.
        llTextMenu.post(new HideTextMenuRunnable(this));

        rlKeyboard.setOnClickListener(new NewMenuClickListener(this));
        rlKeyboard2.setOnClickListener(new TextMenuClickListener(this));
    }


    /**
     * requestCode is passed through to NetRequests so the answer reaches onSuccess or onError with
     * the same code; the loading indicator starts before the switch, whatever the code.
     */
    void requestData(int requestCode, boolean showLoading) {
        if (showLoading)
            startLoading();
        switch (requestCode) {
            case requestMenu:
                NetRequests.getPublicNumberMenu(requestCode, menuId, this);
                break;
            case requestList:
                // The list request always asks for page 1 with 10 items; currentPage and pageSize
                // only shape the cache read.
                NetRequests.getPublicNumberNewList(requestCode, sourceName, "" + sourceId, "", 1, 10, this);
                break;
            case requestSend:
                // Without a menu response there is no recipient address, so nothing is sent.
                if (menuInfo != null){
                    String content = etMsg.getText().toString();
                    Logger.logObject("menuId=" + menuId);
                    NetRequests.sendPublicNumberMessage(menuInfo.data.offAccount.userAddress, content, requestCode, this);
                }

                break;
            case requestMore:
                // This case reads menuInfo without a check, so it may only be used after a
                // successful menu response.
                NetRequests.getPublicNumberMessages(menuInfo.data.offAccount.userAddress, 1,
                        10, requestCode, this);
                break;
        }

    }

    /**
     * The loading dialog is hidden first, for every outcome. Every response is cast to BaseEntity;
     * any exception while handling it, that cast included, is caught and only printed, leaving the
     * screen as it was.
     */
    @Override
    public void onSuccess(Object content, int requestCode) {
        try {
            hideLoadingDialog();
            BaseEntity baseEntity = (BaseEntity) content;
            if (baseEntity.isSuccess()) {
                switch (requestCode) {
                    case requestMenu:
                        menuInfo = (PublicNumberMenuInfo) content;
                        // The record gets this screen's menuId before saving, so what the DAO
                        // stores carries the id the screen was opened with.
                        menuInfo.data.menuRecord.id = menuId;
                        jsonDao.saveMenuRecord(menuInfo.data.menuRecord);
                        jsonDao.saveChildMenus(menuInfo.data.menuRecord);
                        bindMenu(menuInfo.data.menuRecord);
                        refreshHandler.sendEmptyMessage(0);
                        break;
                    case requestList:
                        PublicNumberNewListInfo publicNumberNewListInfo = (PublicNumberNewListInfo) content;

                        newsList.addAll(publicNumberNewListInfo.data.list);

                        listAdapter.notifyDataSetChanged();
                        // Position newsList.size() is the last data row because the header holds
                        // position 0; 5 cached plus 10 new items select position 15.
                        listView.setSelection(newsList.size());
                        // Only the first item of the response is saved; an empty list makes get(0)
                        // throw, which the catch absorbs after the list has already been redrawn.
                        jsonDao.saveNewListItem(publicNumberNewListInfo.data.list.get(0));
                        break;
                    case requestMore:
                        break;
                    case requestSend:
                        ToastUtils.showToast(getString(R.string.SendSuccess));
                        break;
                }
            } else {
                switch (requestCode) {
                    // failures of this request are not shown to the user
                    case requestMore:
                        break;
                    default:
                        ToastUtils.showToast(baseEntity.getMsg());
                        break;
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Unlike the failure branch of onSuccess, every request code, requestMore included, shows a
     * toast here.
     */
    @Override
    public void onError(VolleyError error, int requestCode) {
        try {
            hideLoadingDialog();
            ToastUtils.showToast(ErrorMessages.getErrorMessage(error, context));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each call starts a new MenuLoadThread built with this activity; initViews calls it once.
     */
    private void loadMenu() {

        new MenuLoadThread(this).start();

    }

    /**
     * Passes the record to jsonDao.loadChildMenus; it returns nothing and touches no view.
     */
    void saveMenu(PublicNumberMenuInfo.DataBean.MenuRecordBean menu) {
        jsonDao.loadChildMenus(menu);
    }

    /**
     * A null record is ignored. Otherwise each call sets the three tab labels and builds fresh
     * adapters and popups from menu.one, menu.two and menu.three, replacing earlier ones; each
     * popup's item listener gets the same record.
     */
    void bindMenu(PublicNumberMenuInfo.DataBean.MenuRecordBean menu) {
        if (menu != null) {
            currentMenu = menu;
            tvMenu1.setText(menu.menuone);
            tvMenu2.setText(menu.menutwo);
            tvMenu3.setText(menu.menuthree);

            childMenuAdapter1 = new ChildMenuAdapter1(this, menu.one);
            menu1Popup = new ListPopupWindowHelper(this, childMenuAdapter1, new MenuItemClickListener(this, menu));

            childMenuAdapter2 = new ChildMenuAdapter2(this, menu.two);
            menu2Popup = new ListPopupWindowHelper(this, childMenuAdapter2, new PublicNumberTwoMenuItemClickListener(this,menu));

            childMenuAdapter3 = new ChildMenuAdapter3(this, menu.three);
            menu3Popup = new ListPopupWindowHelper(this, childMenuAdapter3, new PublicNumberThreeMenuItemClickListener(this,menu));
        }
    }

    /**
     * position indexes newsList directly, the list the adapter was built with; the title extra is
     * two spaces.
     */
    @Override
    public void onClick(View view, ViewGroup parent, int position, int rowid) {
        Intent intent = new Intent();
        intent.setClass(context, WebViewActivity.class);
        intent.putExtra("webUrl", newsList.get(position).url);
        intent.putExtra("webTitle", "  ");
        startActivity(intent);

    }

    /**
     * Shows newsList in the ListView; its items field is the activity's newsList itself, so
     * bindHolder's last-row test sees every append.
     */
    class PublicNumberNewListAdapter extends
            BaseListAdapter<ListBean, PublicNumberNewListAdapter.ViewHolder> {
        ItemClickCallback itemClickListener;

        private List<ListBean> items;

        public PublicNumberNewListAdapter(Context c, List<ListBean> items, ItemClickCallback itemClickCallback) {
            super(c);
            this.items = items;
            itemClickListener = itemClickCallback;
            setItems(items);
        }

        @Override
        public ViewHolder newViewHolder(View convertView) {
            return new ViewHolder(convertView);
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_public_number;
        }

        @Override
        public void bindHolder(ViewHolder holder, int position, ListBean record) {
            // Rows are recycled, so both branches are needed: only the last row shows view, and
            // every other row must hide it again.
            if (position == items.size() - 1) {
                holder.view.setVisibility(View.VISIBLE);
            } else {
                holder.view.setVisibility(View.GONE);
            }
            holder.tvTitle.setText(record.title);
            // Picasso shows iv_weibo_default while loading and on failure, and into() replaces any
            // request still pending for a recycled image view.
            Picasso.with(PublicNumberActivity.this.context).load(record.imgshow)
                    .error(R.drawable.iv_weibo_default)
                    .placeholder(R.drawable.iv_weibo_default)
                    .into(holder.rivPublicImg);

            holder.tvTime.setText(AppUtils.getInstance().formatDate(record.updateAt, "yyyy.MM.dd HH:mm"));
        }

        @Override
        public void setItemEvent(ViewHolder holder, View view, ViewGroup parent, int position) {
            bindClickListener(holder.itemRoot, view, parent, position);
        }

        private void bindClickListener(View source, final View view, final ViewGroup parent, final int position) {
            // rowid is the id of the view the listener sits on, here itemRoot; it goes to
            // AdapterItemClickListener with view, parent and position.
            final int rowid = source.getId();
            source.setOnClickListener(new AdapterItemClickListener(this, view, parent, position, rowid));
        }

        class ViewHolder {
            @Bind(R.id.itemRoot)
            LinearLayout itemRoot;
            @Bind(R.id.tvTime)
            TextView tvTime;
            @Bind(R.id.tvTitle)
            TextView tvTitle;
            @Bind(R.id.rivPublicImg)
            RoundedImageView rivPublicImg;
            @Bind(R.id.view)
            View view;

            ViewHolder(View convertView) {
                ButterKnife.bind(this, convertView);
            }
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        refreshHandler.removeMessages(0);
    }

}
