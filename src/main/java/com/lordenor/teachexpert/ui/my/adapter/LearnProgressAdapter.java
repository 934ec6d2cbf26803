/*
 * Renders learning-progress beans into item_class rows. Glide loads the cover image, RichTextUtils
 * shortens the profile, and the teacher fields, watch count and rate are written as plain text.
 */
package com.lordenor.teachexpert.ui.my.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lordenor.teachexpert.R;
import com.lordenor.teachexpert.ui.my.entity.LearnProgressEntity;
import com.lordenor.teachexpert.utils.RichTextUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class LearnProgressAdapter extends BaseQuickAdapter<LearnProgressEntity.LearnProgressDataBean.LearnProgressBean, BaseViewHolder> {

    /**
     * This is the Context passed to the constructor, kept only so convert can start Glide loads
     * with it.
     */
    private Context context;

    public LearnProgressAdapter(Context context, List<LearnProgressEntity.LearnProgressDataBean.LearnProgressBean> data) {
        super(R.layout.item_class, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, LearnProgressEntity.LearnProgressDataBean.LearnProgressBean item) {
        // The cover is center-cropped into the rounded class_icon view, with study_ic_dome shown
        // as a placeholder until the load finishes.
        Glide.with(context)
                .load(item.getCover())
                .centerCrop()

                .placeholder(R.mipmap.study_ic_dome)
                .into((RoundedImageView) helper.getView(R.id.class_icon));

        helper.setText(R.id.class_title, item.getName());

        // TextUtils.isEmpty treats null and "" alike. In either case the content is set to an
        // empty string, so a recycled row never keeps an earlier item's text.
        if (!TextUtils.isEmpty(item.getProfile())) {
            helper.setText(R.id.class_content, RichTextUtils.getRichTextUtils().cutFirstTagRichText(item.getProfile()));
        } else {
            helper.setText(R.id.class_content, "");
        }


        helper.setText(R.id.name, item.getTeacherName());
        helper.setText(R.id.campus_name, item.getTeacherTitle());
        // The count and the rate are joined with fixed label text. For example, a watch count of
        // 12 displays as 12 followed by the suffix label, and the rate is shown unchanged.
        helper.setText(R.id.join_per, item.getWatchCount() + " 学过");
        helper.setText(R.id.has_study, "已学" + item.getRate());

        // This colour is parsed from its hex string and applied on every bind.
        helper.setTextColor(R.id.join_per, Color.parseColor("#3296FA"));
    }
}
