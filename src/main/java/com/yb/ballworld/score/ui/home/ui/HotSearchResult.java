/*
 * Declares an empty class with no fields or methods.
 */
package com.yb.ballworld.score.ui.home.ui;

public class HotSearchResult {
}
