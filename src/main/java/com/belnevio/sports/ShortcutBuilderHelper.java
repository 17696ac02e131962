/*
 * Wraps ShortcutInfo.Builder.setLongLived and returns the same builder for chaining.
 */
package com.belnevio.sports;

import android.content.pm.ShortcutInfo.Builder;

public final class ShortcutBuilderHelper {
	public static Builder withLongLived(Builder builder, boolean enable) {
		return builder.setLongLived(enable);
	}
}
