/*
 * Load state that first runs the base class hook, then passes load and cancel requests straight to
 * the owning machine and returns the machine's answer.
 */
package com.belnevio.sports;

public class LoadingState extends BaseLoadState {

    public LoadingState(LoadStateMachine<?> machine) {
        super(machine);
    }

    @Override
    public boolean onLoad(DataListener2 dataListener2) {
        super.onLoad(dataListener2);
        return machine.load(dataListener2);
    }

    @Override
    public boolean onCancel() {
        super.onCancel();
        return machine.cancel();
    }

    @Override
    public String name() {
        return "StateLoading";
    }

}
