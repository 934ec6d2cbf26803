/*
 * Lists CommunityAreaBean items with the item_school row layout, writing each item's name into
 * that layout's school_name view.
 */
package com.lordenor.teachexpert.ui.login.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lordenor.teachexpert.R;
import com.lordenor.teachexpert.ui.login.entity.CommunityAreaBean;

import java.util.List;

public class CommunityAdapter extends BaseQuickAdapter<CommunityAreaBean, BaseViewHolder> {

    /**
     * The given list is handed to the base adapter as the data it binds rows from.
     */
    public CommunityAdapter(List<CommunityAreaBean> schoolList) {
        super(R.layout.item_school, schoolList);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommunityAreaBean item) {
        helper.setText(R.id.school_name, item.getName());
    }
}
