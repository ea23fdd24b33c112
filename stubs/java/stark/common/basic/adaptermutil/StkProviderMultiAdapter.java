// Stand-in for the maker's SDK class stark.common.basic.adaptermutil.StkProviderMultiAdapter: a
// BRVAH provider adapter whose rows all go to its one item provider.
package stark.common.basic.adaptermutil;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.provider.BaseItemProvider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Every item is drawn by the item provider added last, except null items: those are blank rows
 * drawn by an added StkEmptyProvider.
 */
public class StkProviderMultiAdapter<T> extends BaseProviderMultiAdapter<T> {

    private int itemType;

    public StkProviderMultiAdapter() {
        this(1);
    }

    /** spanCount: the number of columns of the list's grid (the screen sets the layout manager). */
    public StkProviderMultiAdapter(int spanCount) {
        super(null);
    }

    @Override
    public void addItemProvider(BaseItemProvider<T> provider) {
        if (!(provider instanceof StkEmptyProvider)) {
            itemType = provider.getItemViewType();
        }
        super.addItemProvider(provider);
    }

    @Override
    protected int getItemType(List<? extends T> data, int position) {
        return data.get(position) == null ? StkEmptyProvider.TYPE : itemType;
    }

    /** The items less the blank rows. */
    public List<T> getValidData() {
        List<T> list = new ArrayList<>(getData());
        list.removeAll(Collections.singleton(null));
        return list;
    }
}
