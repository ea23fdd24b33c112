// Stand-in for the maker's jigsaw class com.stark.jigsaw.puzzle.PuzzleLayout, compile-only:
// nothing starts the puzzle screens.
package com.stark.jigsaw.puzzle;

/** A puzzle's arrangement of picture cells. */
public interface PuzzleLayout {
}
