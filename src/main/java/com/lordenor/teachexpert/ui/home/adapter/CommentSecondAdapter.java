/*
 * Binds each reply through CommentAdapter.bindComment, so replies show the same avatar, name,
 * title, text and time as top-level comments.
 */
package com.lordenor.teachexpert.ui.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lordenor.teachexpert.R;
import com.lordenor.teachexpert.ui.home.entity.CommentBean;

import java.util.List;

/**
 * The replies under one comment (CommentReplyDialog), each with its more icon (report).
 */
public class CommentSecondAdapter extends BaseQuickAdapter<CommentBean, BaseViewHolder> {

    public CommentSecondAdapter(List<CommentBean> data) {
        super(R.layout.item_comment_second, data);
        // Only reply_more_iv reaches the item-child click listener; the replies have no "see all"
        // count.
        addChildClickViewIds(R.id.reply_more_iv);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentBean item) {
        CommentAdapter.bindComment(helper, item);
    }
}
