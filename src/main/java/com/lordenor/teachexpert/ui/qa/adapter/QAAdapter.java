/*
 * Fills each question row with title, content, parent name and creation time as given, and a
 * status label picked from the qa_status string array.
 */
package com.lordenor.teachexpert.ui.qa.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lordenor.teachexpert.R;
import com.lordenor.teachexpert.ui.qa.entity.QABean;

import java.util.List;

/**
 * Binds parents' questions into item_question; a tap on more_iv reaches the item child listener.
 */
public class QAAdapter extends BaseQuickAdapter<QABean, BaseViewHolder> {

    public QAAdapter(List<QABean> data) {
        super(R.layout.item_question, data);
        addChildClickViewIds(R.id.more_iv);
    }

    @Override
    protected void convert(BaseViewHolder helper, QABean item) {
        // The array is read on every bind and status is used as an index into it: with four
        // entries, status 3 picks the fourth label, while 4 or -1 show empty text.
        String[] statuses = getContext().getResources().getStringArray(R.array.qa_status);
        helper.setText(R.id.q_title, item.getTitle());
        helper.setText(R.id.q_content, item.getContent());
        helper.setText(R.id.q_parent, item.getParentName());
        helper.setText(R.id.q_time, item.getCreateTime());
        // Unknown status codes show no label.
        helper.setText(R.id.q_status, item.getStatus() >= 0 && item.getStatus() < statuses.length ? statuses[item.getStatus()] : "");
    }
}
