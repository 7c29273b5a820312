/*
 * Shows a list of phone area codes, one text row each. The items list holds either Chinese or
 * English code beans, and the current system language picks which bean type each item is cast to.
 * Callers fill the public items list directly, and rows are recycled through a holder that tags
 * itself onto its view.
 */
package com.calvetor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calvetor.R;
import com.calvetor.entitys.GlobalParamInfo;
import com.calvetor.utils.LanguageUtils;

import java.util.ArrayList;
import java.util.List;

public class PhoneCodeAdapter<T> extends BaseAdapter {

    /**
     * Must hold CnBean objects while the language is "zh" and EnBean objects otherwise, because
     * getView casts by language and a mismatch throws ClassCastException.
     */
    public List<T> items = new ArrayList<>();
    public Context context;

    public PhoneCodeAdapter(Context context) {
        this.context = context;

    }

    static class ViewHolder {
        @Bind(R.id.tv_phoneCode)
        TextView tvPhoneCode;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
            // Setting the tag here is why getView makes no setTag call after creating a holder.
            view.setTag(this);
        }
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_phone_code, null);
            holder = new ViewHolder(convertView);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        //根据当前的系统语言显示对应的电话区号
        if (LanguageUtils.getLanguage().equals("zh")) {
            GlobalParamInfo.DataBean.PhoneCodeBean.CnBean bean = (GlobalParamInfo.DataBean.PhoneCodeBean.CnBean) items.get(position);
            holder.tvPhoneCode.setText(bean.value);
        } else {
            GlobalParamInfo.DataBean.PhoneCodeBean.EnBean bean = (GlobalParamInfo.DataBean.PhoneCodeBean.EnBean) items.get(position);
            holder.tvPhoneCode.setText(bean.value);
        }
        return convertView;
    }
}
