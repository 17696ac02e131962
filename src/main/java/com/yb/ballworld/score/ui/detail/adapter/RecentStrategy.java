/*
 * Abstract subtype of AnalysisStrategy that adds no members of its own.
 */
package com.yb.ballworld.score.ui.detail.adapter;

public abstract class RecentStrategy extends AnalysisStrategy {
}
