/*
 * Factory contract that builds a RetainableFlag from a Context and a RefreshLayout; both are
 * annotated to take and return non-null values.
 */
package com.belnevio.sports;

import android.content.Context;

import androidx.annotation.NonNull;

public interface ManagerFactory {
    @NonNull
    RetainableFlag create(@NonNull Context context, @NonNull RefreshLayout layout);
}
