/*
 * Writes each String of the list, as given, into tag_tv of an item_article_tag row.
 */
package com.lordenor.teachexpert.ui.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lordenor.teachexpert.R;

import java.util.List;

/**
 * Tag names shown as chips.
 */
public class ArticleTagAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ArticleTagAdapter(List<String> data) {
        super(R.layout.item_article_tag, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tag_tv, item);
    }
}
