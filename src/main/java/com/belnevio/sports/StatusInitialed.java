/*
 * Status that runs the base check, then passes only when the owner reports it is initialized.
 */
package com.belnevio.sports;

public class StatusInitialed extends BaseStatus {
    public StatusInitialed(StatusOwner<?> owner) {
        super(owner);
    }

    @Override
    public String name() {
        return "StatusInitialed";
    }

    @Override
    public boolean check() {
        super.check();
        return owner.isInitialized();
    }
}
