package com.lordenor.teachexpert.ui.home.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lordenor.teachexpert.R;
import com.lordenor.teachexpert.ui.home.entity.CommentBean;

import java.util.List;

/**
 * An article's comments: author, title, text, time, the more icon (report) and "see all" (replies)
 * when the comment has any.
 */
public class CommentAdapter extends BaseQuickAdapter<CommentBean, BaseViewHolder> {

    public CommentAdapter(List<CommentBean> data) {
        super(R.layout.item_comment, data);
        addChildClickViewIds(R.id.more_iv, R.id.see_all);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentBean item) {
        bindComment(helper, item);
        helper.setText(R.id.see_all, "查看" + item.getChildCount() + "条回复");
        helper.setGone(R.id.see_all, item.getChildCount() <= 0);
    }

    /** The part a comment row and a reply row share. */
    static void bindComment(BaseViewHolder helper, CommentBean item) {
        ImageView icon = helper.getView(R.id.comment_icon);
        Glide.with(icon).load(item.getUserPhoto()).circleCrop().placeholder(R.drawable.ic_icon).into(icon);
        helper.setText(R.id.comment_name, TextUtils.isEmpty(item.getUserName()) ? "" : item.getUserName());
        helper.setText(R.id.comment_title, item.getTitles());
        helper.setText(R.id.comment_text, item.getContent());
        helper.setText(R.id.comment_date, item.getCreateTime());
    }
}
