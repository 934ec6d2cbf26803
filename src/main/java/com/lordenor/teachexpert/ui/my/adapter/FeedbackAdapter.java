/*
 * Binds each FeedbackBean to an item_feedback row, showing its creation time and its content.
 */
package com.lordenor.teachexpert.ui.my.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lordenor.teachexpert.R;
import com.lordenor.teachexpert.ui.my.entity.FeedbackBean;

import java.util.List;

public class FeedbackAdapter extends BaseQuickAdapter<FeedbackBean, BaseViewHolder> {


    public FeedbackAdapter(List<FeedbackBean> data) {
        super(R.layout.item_feedback, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FeedbackBean item) {

        // Both values go straight into the text views with no formatting, so they show exactly as
        // the bean holds them.
        helper.setText(R.id.feedback_time, item.getCreateTime());
        helper.setText(R.id.feedback_content, item.getContent());
    }
}
