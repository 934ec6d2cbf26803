/*
 * Lists CommunityAreaBean items with the item_area row layout and puts each name into area_name,
 * so it shows the same bean type as CommunityAdapter in a different row.
 */
package com.lordenor.teachexpert.ui.login.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lordenor.teachexpert.R;
import com.lordenor.teachexpert.ui.login.entity.CommunityAreaBean;

import java.util.List;

public class CommunityAreaAdapter extends BaseQuickAdapter<CommunityAreaBean, BaseViewHolder> {

    public CommunityAreaAdapter(List<CommunityAreaBean> communityAreaList) {
        super(R.layout.item_area, communityAreaList);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommunityAreaBean item) {
        // Runs for each bound row and sets only the name text.
        helper.setText(R.id.area_name, item.getName());
    }
}
