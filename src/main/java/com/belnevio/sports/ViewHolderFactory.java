/*
 * Supplies a holder of type VH, a BannerHolder subtype, on request.
 */
package com.belnevio.sports;

public interface ViewHolderFactory<VH extends BannerHolder> {
    VH createViewHolder();
}
