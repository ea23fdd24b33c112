/*
 * Binds album detail entries to a picture tile that loads the entry's path with Glide and has a
 * selector mark. The public selectMode field decides whether the mark is visible, and the entry's
 * own flag sets its selected state. Callers change selectMode directly, and rows already bound
 * keep their old visibility until they are bound again.
 */
package ast.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import con.det.com.R;

import flc.ast.bean.AlbumDetailsBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.view.RoundImageView;

public class AlbumDetailsAdapter extends StkProviderMultiAdapter<AlbumDetailsBean> {

    /**
     * Read on every bind: a value of 1 hides the selector, and any other value, including the
     * default 0, shows it.
     */
    public int selectMode;

    public AlbumDetailsAdapter() {
        super(2);
        addItemProvider(new AlbumDetailsItemProvider());
    }

    public class AlbumDetailsItemProvider extends BaseItemProvider<AlbumDetailsBean> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_album_details;
        }

        @Override
        public void convert(BaseViewHolder baseViewHolder, AlbumDetailsBean item) {
            RoundImageView ivAlbumDetailsImage = baseViewHolder.getView(R.id.ivAlbumDetailsImage);
            Glide.with(getContext()).load(item.getPath()).into(ivAlbumDetailsImage);
            baseViewHolder.setGone(R.id.ivAlbumDetailsSelector, selectMode == 1);
            ImageView ivAlbumDetailsSelector = baseViewHolder.getView(R.id.ivAlbumDetailsSelector);
            // The selected state is set even while the selector is gone, so it is already correct
            // when a mode change shows the selector again.
            ivAlbumDetailsSelector.setSelected(item.isSelected());
        }
    }
}
