package ast.adapter;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import con.det.com.R;

import flc.ast.bean.StickerBean;

import java.util.UUID;
import java.util.concurrent.ConcurrentMap;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

/**
 * Sticker grid; each icon is loaded with a cache signature rather than a plain load.
 */
public class StickerAdapter extends StkProviderMultiAdapter<StickerBean> {

    public StickerAdapter() {
        super(1);
        addItemProvider(new StickerItemProvider());
    }

    public class StickerItemProvider extends BaseItemProvider {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_pic_sticker;
        }

        @Override
        public void convert(BaseViewHolder baseViewHolder, Object data) {
            StickerBean item = (StickerBean) data;
            ImageView imageView = baseViewHolder.getView(R.id.ivPicStickerShowImage);
            RequestManager requestManager = Glide.with(getContext());
            // The sticker icon is a resource id.
            Integer stickerIcon = item.getStickerIcon();
            RequestBuilder requestBuilder = requestManager.c();
            RequestBuilder iconRequest = requestBuilder.z(stickerIcon);
            // Signature for the resource: app version key (cached per package) plus the night-mode bits
            Context context = requestBuilder.A;
            ConcurrentMap<String, y1.c_2> versionKeys = t2.b_2.a;
            String packageName = context.getPackageName();
            y1.c_2 versionKey = versionKeys.get(packageName);
            // Only the first bind for a package builds the key. Later binds reuse the one stored
            // in the map.
            if (versionKey == null) {
                PackageInfo packageInfo;
                try {
                    packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                } catch (PackageManager.NameNotFoundException e) {
                    Log.e("AppVersionSignature", "Cannot resolve info for" + context.getPackageName(), e);
                    packageInfo = null;
                }
                // If the package info cannot be read, the fallback is a random UUID. It is stored
                // like a real version, so it stays fixed for as long as the map holds it.
                String version = packageInfo != null ? String.valueOf(packageInfo.versionCode) : UUID.randomUUID().toString();
                t2.d_2 newKey = new t2.d_2(version);
                // putIfAbsent returns the value already stored if another thread got there first.
                // Only when it returns null is the new key the one in use.
                versionKey = versionKeys.putIfAbsent(packageName, newKey);
                if (versionKey == null) {
                    versionKey = newKey;
                }
            }
            // Masking with 0x30 keeps only the night-mode bits of uiMode. A day/night switch
            // therefore changes the signature and bypasses cached loads.
            int nightMode = context.getResources().getConfiguration().uiMode & 0x30;
            t2.a_2 signature = new t2.a_2(nightMode, versionKey);
            iconRequest.a(new q2.h_2().m(signature)).into(imageView);
        }
    }
}
