/*
 * Factory that returns a new SimpleCallbackImpl on every call, exposed as SimpleCallback2 through
 * create.
 */
package com.belnevio.sports;

public class DefaultTaskFactory implements InstanceFactory {
    @Override
    public Object newInstance() {
        return create();
    }

    public SimpleCallback2 create() {
        return new SimpleCallbackImpl();
    }
}
