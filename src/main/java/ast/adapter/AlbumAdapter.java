/*
 * Binds album entries to a row showing the album's cover twice, its name and picture count, four
 * more thumbnails, and a "+N" badge for pictures beyond those. Each thumbnail slot either loads
 * its path through Glide or, when the path is missing, loads a fixed drawable. Because every slot
 * is written on each bind, a recycled row never keeps an image from the album it showed before.
 * The provider reads only the bean, and the adapter holds no state of its own.
 */
package ast.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import con.det.com.R;

import flc.ast.bean.AlbumBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.view.CircleImageView;
import stark.common.basic.view.RoundImageView;

public class AlbumAdapter extends StkProviderMultiAdapter<AlbumBean> {
    public AlbumAdapter() {
        // Only this one provider is registered, so it builds every row of view type 1 and the
        // adapter has no other row kind.
        addItemProvider(new AlbumItemProvider());
    }

    public class AlbumItemProvider extends BaseItemProvider<AlbumBean> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_album;
        }

        @Override
        public void convert(BaseViewHolder baseViewHolder, AlbumBean item) {
            // TextUtils.isEmpty counts both null and "" as missing, so either one sends both cover
            // slots to their fallback drawables.
            if (!TextUtils.isEmpty(item.getOnePath())) {
                CircleImageView circleImageView = baseViewHolder.getView(R.id.ivAlbumOnePath);
                // The same cover path fills the circular view here and the plain ImageView below,
                // and each gets its own Glide request.
                Glide.with(getContext()).load(item.getOnePath()).into(circleImageView);
                ImageView ivAlbumOnePath2 = baseViewHolder.getView(R.id.ivAlbumOnePath2);
                Glide.with(getContext()).load(item.getOnePath()).into(ivAlbumOnePath2);
            } else {
                // A slot with no path shows its layout's placeholder, and a load still under way
                // for the recycled row is dropped.
                Glide.with(getContext()).load(R.drawable.xc).into((ImageView) baseViewHolder.getView(R.id.ivAlbumOnePath));
                Glide.with(getContext()).load(R.drawable.wzp2).into((ImageView) baseViewHolder.getView(R.id.ivAlbumOnePath2));
            }
            baseViewHolder.setText(R.id.tvAlbumName, item.getName());
            // The total count is passed as the format argument of the pic_count_name string.
            baseViewHolder.setText(R.id.tvAlbumTotalCount, getContext().getResources().getString(R.string.pic_count_name,item.getTotalCount()));
            // Slots two to five follow the cover's rule: a non-empty path loads through Glide, and
            // a null or empty one loads wzp2, which also replaces whatever the row showed before.
            if (!TextUtils.isEmpty(item.getTwoPath())) {
                RoundImageView ivAlbumTwoPath = baseViewHolder.getView(R.id.ivAlbumTwoPath);
                Glide.with(getContext()).load(item.getTwoPath()).into(ivAlbumTwoPath);
            } else {
                Glide.with(getContext()).load(R.drawable.wzp2).into((ImageView) baseViewHolder.getView(R.id.ivAlbumTwoPath));
            }
            if (!TextUtils.isEmpty(item.getThreePath())) {
                RoundImageView ivAlbumThreePath = baseViewHolder.getView(R.id.ivAlbumThreePath);
                Glide.with(getContext()).load(item.getThreePath()).into(ivAlbumThreePath);
            } else {
                Glide.with(getContext()).load(R.drawable.wzp2).into((ImageView) baseViewHolder.getView(R.id.ivAlbumThreePath));
            }
            if (!TextUtils.isEmpty(item.getFourPath())) {
                RoundImageView ivAlbumFourPath = baseViewHolder.getView(R.id.ivAlbumFourPath);
                Glide.with(getContext()).load(item.getFourPath()).into(ivAlbumFourPath);
            } else {
                Glide.with(getContext()).load(R.drawable.wzp2).into((ImageView) baseViewHolder.getView(R.id.ivAlbumFourPath));
            }
            if (!TextUtils.isEmpty(item.getFivePath())) {
                RoundImageView ivAlbumFivePath = baseViewHolder.getView(R.id.ivAlbumFivePath);
                Glide.with(getContext()).load(item.getFivePath()).into(ivAlbumFivePath);
            } else {
                Glide.with(getContext()).load(R.drawable.wzp2).into((ImageView) baseViewHolder.getView(R.id.ivAlbumFivePath));
            }
            // Only an exact zero hides the more icon and the badge. Any other value, a negative
            // one included, shows both; for example, a surplus of 7 sets the text "+7".
            if (item.getSurplusCount() == 0) {
                baseViewHolder.setGone(R.id.ivAlbumMore, true);
                baseViewHolder.setGone(R.id.tvAlbumSurplusCount, true);
            } else {
                baseViewHolder.setGone(R.id.ivAlbumMore, false);
                baseViewHolder.setGone(R.id.tvAlbumSurplusCount, false);
                baseViewHolder.setText(R.id.tvAlbumSurplusCount, "+" + item.getSurplusCount());
            }
        }
    }
}
