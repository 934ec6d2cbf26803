/*
 * Binds each LocalMedia picked from the gallery to an item_eva_pic cell. Glide loads the file path
 * with a colour placeholder, and a play mark appears only for videos.
 */
package com.lordenor.teachexpert.ui.home.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lordenor.teachexpert.R;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

/**
 * Pictures and videos picked from the gallery, each with a delete mark; eva_pic and eva_pic_delete
 * reach the item child listener.
 */
public class EvaPicAdapter extends BaseQuickAdapter<LocalMedia, BaseViewHolder> {

    public EvaPicAdapter(List<LocalMedia> data) {
        super(R.layout.item_eva_pic, data);
        addChildClickViewIds(R.id.eva_pic, R.id.eva_pic_delete);
    }

    @Override
    protected void convert(BaseViewHolder helper, LocalMedia item) {
        // Hidden unless the mime type is a video type, so pictures show no play mark.
        helper.setGone(R.id.eva_pic_play, !PictureMimeType.isHasVideo(item.getMimeType()));
        // The same path load serves pictures and videos; the placeholder colour shows until Glide
        // delivers.
        Glide.with(getContext()).load(item.getPath()).placeholder(R.color.ask_pic_bg)
                .into((ImageView) helper.getView(R.id.eva_pic));
    }
}
