/*
 * Sets the given people on an Android shortcut builder and returns that builder.
 */
package com.belnevio.sports;

import android.app.Person;
import android.content.pm.ShortcutInfo;

public final class ShortcutPersonsHelper {

    public static ShortcutInfo.Builder setPersons(ShortcutInfo.Builder builder, Person[] persons) {
        return builder.setPersons(persons);
    }
}
