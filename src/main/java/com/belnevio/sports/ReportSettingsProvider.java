/*
 * An interface that adds no members of its own to ItemTypeProvider.
 */
package com.belnevio.sports;

public interface ReportSettingsProvider extends ItemTypeProvider {
}
