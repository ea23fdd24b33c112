package app.binding.ui;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Exposes two images, a puzzle view and a list. The fields are final and assigned once, in the
 * parameter order ivFirst, ivSecond, puzzleView, rvList.
 */
public abstract class PuzzleBaseBinding extends ViewDataBinding {
    public final android.widget.ImageView ivFirst;
    public final android.widget.ImageView ivSecond;
    public final com.stark.jigsaw.puzzle.PuzzleView puzzleView;
    public final androidx.recyclerview.widget.RecyclerView rvList;

    public PuzzleBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivFirst
        , android.widget.ImageView ivSecond
        , com.stark.jigsaw.puzzle.PuzzleView puzzleView
        , androidx.recyclerview.widget.RecyclerView rvList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivFirst = ivFirst;
        this.ivSecond = ivSecond;
        this.puzzleView = puzzleView;
        this.rvList = rvList;
    }

}
