/*
 * Binds each evaluation to an item_evaluation row with only its title and creation time; it
 * registers no child click views.
 */
package com.lordenor.teachexpert.ui.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lordenor.teachexpert.R;
import com.lordenor.teachexpert.ui.home.entity.EvaluationEntity;

import java.util.List;

public class EvaluationAdapter extends BaseQuickAdapter<EvaluationEntity.EvaluationBean, BaseViewHolder> {

    public EvaluationAdapter(List<EvaluationEntity.EvaluationBean> data) {
        super(R.layout.item_evaluation, data);
    }

    /**
     * The creation time is shown exactly as the bean holds it.
     */
    @Override
    protected void convert(BaseViewHolder helper, EvaluationEntity.EvaluationBean item) {
        helper.setText(R.id.evaluation_title, item.getTitle());
        helper.setText(R.id.evaluation_time, item.getCreateTime());
    }
}
