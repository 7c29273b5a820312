/*
 * List adapter for saved user accounts. Each row shows avatar, name and phone, and marks the
 * account whose name matches the cached logged-in user. In the delete mode it shows delete icons
 * on the other accounts only. Rows keep a ButterKnife-bound ViewHolder in the view's tag. A
 * delete-icon click goes to the ItemClickCallback with the row, parent, position and icon id.
 */
package com.calvetor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calvetor.R;
import com.calvetor.entitys.UserAccountEntity;
import com.calvetor.entitys.UserInfo;
import com.calvetor.utils.AppUtils;
import com.calvetor.utils.ItemClickCallback;
import com.calvetor.utils.UserCache;
import com.calvetor.view.roundedimageview.RoundedImageView;

import java.util.List;

public class AccountManagementAdapter extends BaseAdapter {
	
	private List<UserAccountEntity> accounts;

	private LayoutInflater inflater;
	/**
	 * Starts true, so rows first appear without delete icons.
	 */
	private boolean editMode = true; // true 选择模式，false 编辑模式（显示删除按钮）

	public AccountManagementAdapter(Context context, List<UserAccountEntity> accounts, ItemClickCallback listener) {
		this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.accounts = accounts;
		this.listener = listener;
	}

	@Override
	public int getCount() {
		// The list is held by reference; changes made to it outside show up only after
		// notifyDataSetChanged.
		return accounts.size();
	}

	@Override
	public Object getItem(int position) {
		return accounts.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if (convertView == null) {
			// Inflating with a null parent drops the layout root's own layout params.
			convertView = inflater.inflate(R.layout.item_account_management, null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else holder = (ViewHolder) convertView.getTag();
		bindAccountView(holder, position);
		// The click handler is reset on every bind because a recycled row still carries the
		// handler for its previous position.
		setDeleteListener(holder.ivDelete, convertView, parent, position);
		return convertView;
	}

	private void bindAccountView(ViewHolder holder, int position) {
		// Any failure, for example no cached user or a null name, is printed and leaves the row
		// only partly filled.
		try {
			UserAccountEntity item = this.accounts.get(position);
			AppUtils.loadRoundHeadAlt(item.getAddress(), holder.userImage);
			holder.tvUsername.setText(item.getUserName());
			holder.tvPhone.setText(item.getPhoneNumber());
			UserInfo info = UserCache.getUserInfo();
			if (editMode) {
				if (info.data.user.username.equals(item.getUserName())) {
					holder.ivSelect.setVisibility(View.VISIBLE);
				}else {
					holder.ivSelect.setVisibility(View.GONE);
				}
				holder.ivDelete.setVisibility(View.GONE);
			} else {
				// The logged-in account's delete icon is hidden and disabled; every other row gets
				// it shown and enabled, and both visibilities are set because rows are recycled.
				if (info.data.user.username.equals(item.getUserName())) {
					holder.ivSelect.setVisibility(View.VISIBLE);
					holder.ivDelete.setVisibility(View.GONE);
					holder.ivDelete.setEnabled(false);
				} else {
					holder.ivDelete.setEnabled(true);
					holder.ivSelect.setVisibility(View.GONE);
					holder.ivDelete.setVisibility(View.VISIBLE);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	/**
	 * Set by the constructor and must be non-null before a delete icon is clicked.
	 */
	ItemClickCallback listener;
	private void setDeleteListener(View v, final View convertView, final ViewGroup parent, int position) {
		// id and pos are captured for the callback: a click on row 2 calls onClick(row, parent, 2,
		// R.id.ivDelete).
		final int id = v.getId();
		final int pos = position;
		v.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				listener.onClick(convertView, parent, pos, id);
			}
		});
	}

	static class ViewHolder {
		@Bind(R.id.user_image)
		RoundedImageView userImage;
		@Bind(R.id.tv_username)
		TextView tvUsername;
		@Bind(R.id.tv_phone)
		TextView tvPhone;
		@Bind(R.id.ivSelect)
		ImageView ivSelect;
		@Bind(R.id.ivDelete)
		ImageView ivDelete;

		ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}

	public void setEditMode(boolean editMode) {
		this.editMode = editMode;
		// Rebinds the visible rows so they take on the new mode.
		this.notifyDataSetChanged();
	}

}
