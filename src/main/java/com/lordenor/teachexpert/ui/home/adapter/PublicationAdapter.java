/*
 * Binds each PublicationBean to an item_publication cell: Glide loads the cover with the
 * press_cover drawable as placeholder, and the name is written into press_name.
 */
package com.lordenor.teachexpert.ui.home.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lordenor.teachexpert.R;
import com.lordenor.teachexpert.ui.home.entity.PublicationBean;

import java.util.List;

/**
 * One grid cell per publication: its cover above its name.
 */
public class PublicationAdapter extends BaseQuickAdapter<PublicationBean, BaseViewHolder> {
    /**
     * Used only as the Glide context for cover loads.
     */
    private final Context context;

    public PublicationAdapter(Context context, List<PublicationBean> data) {
        super(R.layout.item_publication, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, PublicationBean item) {
        helper.setText(R.id.press_name, item.getName());
        // No crop is set, so the cover is shown as the ImageView's own scale type lays it out.
        Glide.with(context).load(item.getCover()).placeholder(R.drawable.press_cover)
                .into((ImageView) helper.getView(R.id.press_cover));
    }
}
