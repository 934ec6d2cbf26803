/*
 * Binds each LiveEntity.LiveBean to an item_live row, with the name in one view and the professor
 * name and start time joined by two spaces in another.
 */
package com.lordenor.teachexpert.ui.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lordenor.teachexpert.R;
import com.lordenor.teachexpert.ui.home.entity.LiveEntity;

import java.util.List;

/**
 * A micro-lesson video: its name, the expert and the start time.
 */
public class LiveAdapter extends BaseQuickAdapter<LiveEntity.LiveBean, BaseViewHolder> {

    public LiveAdapter(List<LiveEntity.LiveBean> data) {
        super(R.layout.item_live, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveEntity.LiveBean item) {
        helper.setText(R.id.live_name, item.getName());
        // Example: professor "<name>" and start "<time>" give "<name>  <time>".
        helper.setText(R.id.live_info, item.getProfessorName() + "  " + item.getStartTime());
    }
}
