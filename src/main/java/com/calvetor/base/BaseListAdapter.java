package com.calvetor.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter that inflates getLayoutId() once per row view, keeps the row's holder in its tag,
 * and hands each row to the subclass: first with the row view (for listeners), then with the
 * item (for texts). setItems keeps the caller's list, so adding to it and calling
 * notifyDataSetChanged shows the new rows.
 * Subclasses name these steps differently; each other name is a hook that passes on to the
 * next, so overriding any one of them is enough.
 */
public abstract class BaseListAdapter<T, VH> extends BaseAdapter {
    protected Context context;
    protected List<T> list = new ArrayList<>();

    public BaseListAdapter(Context context) {
        this.context = context;
    }

    public void setItems(List<T> items) {
        list = items;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public T getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @SuppressWarnings("unchecked")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        VH holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(getLayoutId(), parent, false);
            holder = newViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (VH) convertView.getTag();
        }
        setItemEvent(holder, convertView, parent, position);
        bindItem(holder, position, getItem(position));
        return convertView;
    }

    protected abstract int getLayoutId();

    protected VH newViewHolder(View view) {
        return createViewHolder(view);
    }

    protected VH createViewHolder(View view) {
        return newHolder(view);
    }

    protected VH newHolder(View view) {
        return null;
    }

    protected void bindItem(VH holder, int position, T item) {
        bindHolder(holder, position, item);
    }

    protected void bindHolder(VH holder, int position, T item) {
        fillItem(holder, position, item);
    }

    protected void fillItem(VH holder, int position, T item) {
        bindLand(holder, position, item);
    }

    protected void bindLand(VH holder, int position, T item) {
        bindData(holder, position, item);
    }

    protected void bindData(VH holder, int position, T item) {
        setItemText(holder, position, item);
    }

    protected void setItemText(VH holder, int position, T item) {
    }

    protected void setItemEvent(VH holder, View view, ViewGroup parent, int position) {
        fillItemView(holder, view, parent, position);
    }

    protected void fillItemView(VH holder, View view, ViewGroup parent, int position) {
        bindEmptyItem(holder, view, parent, position);
    }

    protected void bindEmptyItem(VH holder, View view, ViewGroup parent, int position) {
        onItemViewReady(holder, view, parent, position);
    }

    protected void onItemViewReady(VH holder, View view, ViewGroup parent, int position) {
        onItemView(holder, view, parent, position);
    }

    protected void onItemView(VH holder, View view, ViewGroup parent, int position) {
        setupHolderView(holder, view, parent, position);
    }

    protected void setupHolderView(VH holder, View view, ViewGroup parent, int position) {
        bindItemView(holder, view, parent, position);
    }

    protected void bindItemView(VH holder, View view, ViewGroup parent, int position) {
        bindViewHolder(holder, view, parent, position);
    }

    protected void bindViewHolder(VH holder, View view, ViewGroup parent, int position) {
        setupItemView(holder, view, parent, position);
    }

    protected void setupItemView(VH holder, View view, ViewGroup parent, int position) {
    }
}
