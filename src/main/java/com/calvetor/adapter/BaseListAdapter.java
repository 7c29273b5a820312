/*
 * Gives list adapters a shared row store plus the count, item and id methods of BaseAdapter. Each
 * row's position serves as its id.
 */
package com.calvetor.adapter;

import android.content.Context;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter over dataList, which callers fill or replace directly; subclasses draw the rows.
 */
public abstract class BaseListAdapter<T> extends BaseAdapter {
    protected Context context;
    public List<T> dataList = new ArrayList<>();

    public BaseListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        // A caller may set dataList to null; the list then counts as empty instead of failing
        // here.
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public T getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
