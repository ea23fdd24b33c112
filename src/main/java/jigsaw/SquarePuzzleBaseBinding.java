/*
 * Abstract data-binding base for a layout holding a SquarePuzzleView; it keeps no view fields.
 */
package jigsaw;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.stark.jigsaw.puzzle.SquarePuzzleView;

public abstract class SquarePuzzleBaseBinding extends ViewDataBinding {

    /**
     * Only the first three arguments reach ViewDataBinding; puzzleView is not stored.
     */
    public SquarePuzzleBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, SquarePuzzleView puzzleView) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
