// Stand-in for the maker's jigsaw view com.stark.jigsaw.puzzle.SquarePuzzleView, compile-only: a
// PuzzleView (nothing starts the puzzle screens).
package com.stark.jigsaw.puzzle;

import android.content.Context;
import android.util.AttributeSet;

public class SquarePuzzleView extends PuzzleView {

    public SquarePuzzleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
