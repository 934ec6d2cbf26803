/*
 * Binds each ArticleBean to an item_article row, loading the cover with Glide (center crop, colour
 * placeholder) and writing the title and creation time as the bean holds them.
 */
package com.lordenor.teachexpert.ui.home.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lordenor.teachexpert.R;
import com.lordenor.teachexpert.ui.home.entity.ArticleBean;

import java.util.List;

/**
 * Article rows: cover, title and time.
 */
public class ArticleAdapter extends BaseQuickAdapter<ArticleBean, BaseViewHolder> {

    public ArticleAdapter(List<ArticleBean> data) {
        super(R.layout.item_article, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ArticleBean item) {
        ImageView cover = helper.getView(R.id.article_cover);
        // Glide.with(cover) ties the load to the view, so a recycled row's earlier load is
        // replaced by this one.
        Glide.with(cover).load(item.getCover()).centerCrop().placeholder(R.color.home_cover).into(cover);
        helper.setText(R.id.article_title, item.getTitle());
        helper.setText(R.id.article_time, item.getCreateTime());
    }
}
