/*
 * Lists SchoolBean items, one item_school row per school, labelled with the school's name.
 */
package com.lordenor.teachexpert.ui.login.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lordenor.teachexpert.R;
import com.lordenor.teachexpert.ui.login.entity.SchoolBean;

import java.util.List;

public class SchoolAdapter extends BaseQuickAdapter<SchoolBean, BaseViewHolder> {

    public SchoolAdapter(List<SchoolBean> schoolList) {
        super(R.layout.item_school, schoolList);
    }

    @Override
    protected void convert(BaseViewHolder helper, SchoolBean item) {
        // Each time a row is bound, the school_name text is replaced with this item's name.
        helper.setText(R.id.school_name, item.getName());
    }
}
