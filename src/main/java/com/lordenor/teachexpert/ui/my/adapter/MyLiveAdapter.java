/*
 * Binds MyLiveBean rows in item_my_live, showing the title, a start-to-end time range, and one of
 * two status views chosen by the item's status.
 */
package com.lordenor.teachexpert.ui.my.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lordenor.teachexpert.R;
import com.lordenor.teachexpert.ui.my.entity.MyLiveBean;

import java.util.List;

public class MyLiveAdapter extends BaseQuickAdapter<MyLiveBean, BaseViewHolder> {


    public MyLiveAdapter(List<MyLiveBean> data) {
        super(R.layout.item_my_live, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyLiveBean item) {
        helper.setText(R.id.my_live_title, item.getName());
        // The times are joined unchanged with " - ", so a start of 10:00 and an end of 11:00 read
        // "10:00 - 11:00".
        helper.setText(R.id.my_live_time, item.getStartTime() + " - " + item.getEndTime());

        // setGone(id, true) hides a view. Status 3 therefore shows live_wait_start and hides
        // live_has_start, and any other status does the reverse. Each branch sets both views, so
        // exactly one stays visible.
        if(item.getStatus()==3){
            helper.setGone(R.id.live_wait_start, false);
            helper.setGone(R.id.live_has_start, true);
        }else{
            helper.setGone(R.id.live_wait_start, true);
            helper.setGone(R.id.live_has_start, false);
        }
    }
}
