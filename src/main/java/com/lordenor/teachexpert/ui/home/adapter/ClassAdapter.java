/*
 * Binds each ClassEntity.ClassBean to an item_class row. Glide loads the cover into a
 * RoundedImageView with a placeholder, and the profile is reduced by
 * RichTextUtils.cutFirstTagRichText. The teacher's name and title, a "学过" count and a joined label
 * are written into their text views.
 */
package com.lordenor.teachexpert.ui.home.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lordenor.teachexpert.R;
import com.lordenor.teachexpert.ui.home.entity.ClassEntity;
import com.lordenor.teachexpert.utils.RichTextUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

/**
 * A course in item_class (the row LearnProgressAdapter shares): cover, name, profile, teacher,
 * learners, and 已加入 once the expert joined it.
 */
public class ClassAdapter extends BaseQuickAdapter<ClassEntity.ClassBean, BaseViewHolder> {

    /**
     * Used only as the Glide context for cover loads.
     */
    private Context context;

    public ClassAdapter(Context context, List<ClassEntity.ClassBean> data) {
        super(R.layout.item_class, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ClassEntity.ClassBean item) {
        Glide.with(context)
                .load(item.getCover())
                .centerCrop()
                .placeholder(R.mipmap.study_ic_dome)
                .into((RoundedImageView) helper.getView(R.id.class_icon));
        helper.setText(R.id.class_title, item.getName());
        // An empty or null profile shows "" and is never passed to cutFirstTagRichText.
        helper.setText(R.id.class_content, TextUtils.isEmpty(item.getProfile()) ? ""
                : RichTextUtils.getRichTextUtils().cutFirstTagRichText(item.getProfile()));
        helper.setText(R.id.name, item.getTeacherName());
        helper.setText(R.id.campus_name, item.getTeacherTitle());
        // Example: a watch count of 12 shows "12 学过".
        helper.setText(R.id.join_per, item.getWatchCount() + " 学过");
        // Not joined sets empty text; the view stays in the layout.
        helper.setText(R.id.has_study, item.isJoined() ? "已加入" : "");
    }
}
