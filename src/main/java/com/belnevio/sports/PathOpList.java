/*
 * Collects trim-path contents and applies each of them to a given Path.
 */
package com.belnevio.sports;

import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;

public class PathOpList {
    private List<TrimPathContent> pathOps = new ArrayList<>();

    void addPathOp(TrimPathContent pathOp) {
        this.pathOps.add(pathOp);
    }

    public void applyTo(Path path) {
        // Runs from the last added entry to the first, so the most recently added trim is applied
        // first.
        for (int i = this.pathOps.size() - 1; i >= 0; i--) {
            PathUtils.applyTrimPathIfNeeded(path, this.pathOps.get(i));
        }
    }
}
