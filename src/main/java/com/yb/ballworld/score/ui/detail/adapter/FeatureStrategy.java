/*
 * Abstract AnalysisStrategy subtype that adds no members of its own.
 */
package com.yb.ballworld.score.ui.detail.adapter;

public abstract class FeatureStrategy extends AnalysisStrategy {
}
