/*
 * Shows AreaBean items in a list, one item_area row per item, labelled with the item's name.
 */
package com.lordenor.teachexpert.ui.login.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lordenor.teachexpert.R;
import com.lordenor.teachexpert.ui.login.entity.AreaBean;

import java.util.List;

public class AreaAdapter extends BaseQuickAdapter<AreaBean, BaseViewHolder> {

    public AreaAdapter(List<AreaBean> areaList) {
        super(R.layout.item_area, areaList);
    }

    @Override
    protected void convert(BaseViewHolder helper, AreaBean item) {
        // Runs for each row as it is bound, replacing the area_name text with this item's name.
        helper.setText(R.id.area_name, item.getName());
    }
}
