/*
 * Adds to GroupNameProvider a method that returns a group View for an int argument.
 */
package com.belnevio.sports;

import android.view.View;

public interface GroupViewProvider extends GroupNameProvider {
    View getGroupView(int i);
}
