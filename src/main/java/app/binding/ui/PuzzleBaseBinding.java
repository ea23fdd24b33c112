package app.binding.ui;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Exposes two images, a puzzle view and a list. The fields are final and assigned once, in the
 * parameter order ivBack, ivConfirm, puzzleView, rvList.
 */
public abstract class PuzzleBaseBinding extends ViewDataBinding {
    public final android.widget.ImageView ivBack;
    public final android.widget.ImageView ivConfirm;
    public final com.stark.jigsaw.puzzle.PuzzleView puzzleView;
    public final androidx.recyclerview.widget.RecyclerView rvList;

    public PuzzleBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivBack
        , android.widget.ImageView ivConfirm
        , com.stark.jigsaw.puzzle.PuzzleView puzzleView
        , androidx.recyclerview.widget.RecyclerView rvList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivConfirm = ivConfirm;
        this.puzzleView = puzzleView;
        this.rvList = rvList;
    }

}
