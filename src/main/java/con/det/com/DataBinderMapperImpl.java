/*
 * Turns a data-binding layout id into a binding object wrapped around an inflated view, and turns
 * a root's tag back into that layout id. The static block fills two tables once, when the class
 * loads: FACTORIES maps a layout id to a constructor reference, and TAGS maps a tag string to a
 * layout id. getDataBinder looks up the factory and calls it. getLayoutId does the reverse lookup.
 * Only single-root layouts produce a binding.
 */
package con.det.com;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.HashMap;

import app.binding.ui.*;

/**
 * Maps each data-bound layout to its binding class. A root carries the tag
 * "layout/<name>_0", which getLayoutId turns back into the layout id.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Matches the (component, view) constructors of the binding classes, so each one can be
     * registered as a method reference.
     */
    private interface Factory {
        ViewDataBinding make(DataBindingComponent component, View view);
    }

    private static final HashMap<Integer, Factory> FACTORIES = new HashMap<>();
    private static final HashMap<String, Integer> TAGS = new HashMap<>();

    static {
        put(R.layout.activity_album_details, "activity_album_details", AlbumDetailsBinding::new);
        put(R.layout.activity_home, "activity_home", MainBinding::new);
        put(R.layout.activity_make_frame, "activity_make_frame", MakeFrameBinding::new);
        put(R.layout.activity_more, "activity_more", MorePageBinding::new);
        put(R.layout.activity_move, "activity_move", MovePageBinding::new);
        put(R.layout.activity_pic_beauty, "activity_pic_beauty", BeautyPageBinding::new);
        put(R.layout.activity_pic_filter, "activity_pic_filter", PicFilterBinding::new);
        put(R.layout.activity_pic_frame, "activity_pic_frame", ColorFrameBinding::new);
        put(R.layout.activity_pic_paint_brush, "activity_pic_paint_brush", PicPaintBrushBinding::new);
        put(R.layout.activity_pic_tailor, "activity_pic_tailor", PicTailorBinding::new);
        put(R.layout.activity_pic_text, "activity_pic_text", PicTextBinding::new);
        put(R.layout.activity_pic_tonal, "activity_pic_tonal", PicTonalBinding::new);
        put(R.layout.activity_see_pic, "activity_see_pic", SeePicBinding::new);
        put(R.layout.activity_select_pic, "activity_select_pic", SelectPicBinding::new);
        put(R.layout.activity_shot, "activity_shot", ShotBinding::new);
        put(R.layout.activity_shot_result, "activity_shot_result", ShotResultBinding::new);
        put(R.layout.dialog_create, "dialog_create", CreateAlbumBinding::new);
        put(R.layout.dialog_delete, "dialog_delete", DeleteBinding::new);
        put(R.layout.dialog_edit, "dialog_edit", EditAlbumBinding::new);
        put(R.layout.fragment_album, "fragment_album", MineAlbumBinding::new);
        put(R.layout.fragment_home, "fragment_home", HomeBinding::new);
        put(R.layout.fragment_pic_frame, "fragment_pic_frame", PicFrameBinding::new);
    }

    /**
     * Each registration writes to both tables, so a layout added here can be found by id and by
     * tag. For example, the name "dialog_edit" gives the tag "layout/dialog_edit_0". Registering
     * the same layout id again would replace the earlier factory.
     */
    private static void put(int layoutId, String name, Factory factory) {
        FACTORIES.put(layoutId, factory);
        TAGS.put("layout/" + name + "_0", layoutId);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        Factory factory = FACTORIES.get(layoutId);
        // A layout id that was never registered gives null instead of throwing an exception.
        return factory == null ? null : factory.make(component, view);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Requests for a binding built from several root views always get null, whatever the
        // layout id.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag is checked before the lookup. Both a null tag and an unknown tag give 0.
        Integer layoutId = tag == null ? null : TAGS.get(tag);
        return layoutId == null ? 0 : layoutId;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
