/*
 * Binds course chapters to item_chapter rows, where the chapter_finish button's text and enabled
 * state follow isLearned.
 */
package com.lordenor.teachexpert.ui.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lordenor.teachexpert.R;
import com.lordenor.teachexpert.ui.home.entity.ClassEntity;

import java.util.List;

/**
 * A chapter of a course; its button (a child click) marks it finished, and reads 已学完 after.
 */
public class ChapterAdapter extends BaseQuickAdapter<ClassEntity.ChapterBean, BaseViewHolder> {

    public ChapterAdapter(List<ClassEntity.ChapterBean> data) {
        super(R.layout.item_chapter, data);
        // Without this registration, taps on chapter_finish would not reach the screen's
        // item-child click listener, which decides what finishing does.
        addChildClickViewIds(R.id.chapter_finish);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClassEntity.ChapterBean item) {
        helper.setText(R.id.chapter_name, item.getName());
        helper.setText(R.id.chapter_finish, item.isLearned() ? "已学完" : "完成本节");
        // Disabled once learned, so a finished chapter's button ignores taps.
        helper.getView(R.id.chapter_finish).setEnabled(!item.isLearned());
    }
}
