package ast.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import con.det.com.R;

import flc.ast.bean.StickerBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

/**
 * Sticker grid; each icon is loaded as a bitmap from its resource id.
 */
public class StickerAdapter extends StkProviderMultiAdapter<StickerBean> {

    public StickerAdapter() {
        super(1);
        addItemProvider(new StickerItemProvider());
    }

    public class StickerItemProvider extends BaseItemProvider<StickerBean> {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_pic_sticker;
        }

        @Override
        public void convert(BaseViewHolder baseViewHolder, StickerBean item) {
            ImageView imageView = baseViewHolder.getView(R.id.ivPicStickerShowImage);
            // The sticker icon is a resource id; load(Integer) applies the resource signature (app
            // version and night mode) itself.
            Glide.with(getContext()).asBitmap().load(item.getStickerIcon()).into(imageView);
        }
    }
}
