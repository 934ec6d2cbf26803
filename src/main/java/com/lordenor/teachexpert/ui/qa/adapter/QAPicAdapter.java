/*
 * Shows one attachment cell: the play mark appears only when type equals AskHelper.VIDEO_TYPE, and
 * the image loaded is the cover for videos and the url for anything else, with the ask_pic_bg
 * colour while it loads.
 */
package com.lordenor.teachexpert.ui.qa.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lordenor.teachexpert.R;
import com.lordenor.teachexpert.ui.qa.activity.AskHelper;
import com.lordenor.teachexpert.ui.qa.entity.ResourcesBean;

import java.util.List;

/**
 * A question's or an answer's attachments: the picture, or a video's cover with a play mark.
 */
public class QAPicAdapter extends BaseQuickAdapter<ResourcesBean, BaseViewHolder> {

    public QAPicAdapter(List<ResourcesBean> data) {
        super(R.layout.item_qa_pic, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ResourcesBean item) {
        boolean video = AskHelper.VIDEO_TYPE.equals(item.getType());
        // setGone with true hides the view, so every non-video item has its play mark removed.
        helper.setGone(R.id.qa_pic_play, !video);
        Glide.with(getContext()).load(video ? item.getCover() : item.getUrl())
                .placeholder(R.color.ask_pic_bg).into((ImageView) helper.getView(R.id.qa_pic));
    }
}
