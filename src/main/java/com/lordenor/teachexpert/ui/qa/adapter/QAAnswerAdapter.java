/*
 * Each answer row binds its content and statusName, then builds a new three-column grid with a
 * fresh QAPicAdapter over the answer's resources. A tap on an attachment is forwarded to the
 * PreviewListener with the whole resource list and the tapped position.
 */
package com.lordenor.teachexpert.ui.qa.adapter;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lordenor.teachexpert.R;
import com.lordenor.teachexpert.ui.qa.entity.AnswerBean;
import com.lordenor.teachexpert.ui.qa.entity.ResourcesBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The expert's answers and replies to a question: text, review status, attachments (a tap goes to
 * the PreviewListener) and more_iv for the item child listener.
 */
public class QAAnswerAdapter extends BaseQuickAdapter<AnswerBean, BaseViewHolder> {

    public interface PreviewListener {
        void OnPreview(List<ResourcesBean> list, int pos);
    }

    /**
     * Optional and set through setListener; taps are dropped while it is null.
     */
    private PreviewListener listener;

    public QAAnswerAdapter(List<AnswerBean> data) {
        super(R.layout.item_qa_answer, data);
        addChildClickViewIds(R.id.more_iv);
    }

    public void setListener(PreviewListener listener) {
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, AnswerBean item) {
        helper.setText(R.id.answer_content, item.getContent());
        helper.setText(R.id.answer_status, item.getStatusName());
        // A null resources field becomes an empty list, so the nested adapter always gets a list
        // and the row shows no attachments.
        List<ResourcesBean> resources = item.getResources() != null ? item.getResources() : new ArrayList<>();
        RecyclerView picRv = helper.getView(R.id.answer_item_pic_rv);
        // Layout manager and adapter are replaced on every bind, so a recycled row never keeps the
        // previous answer's pictures.
        picRv.setLayoutManager(new GridLayoutManager(getContext(), 3));
        QAPicAdapter picAdapter = new QAPicAdapter(resources);
        picAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (listener != null) listener.OnPreview(resources, position);
        });
        picRv.setAdapter(picAdapter);
    }
}
