/*
 * Fluent builder over TargetBuilder: setType, setTag and setSize store through the parent's target
 * class, title and request code, while count and label are kept only here. Every setter returns
 * this so calls can be chained.
 */
package com.belnevio.sports;

public class ParamBuilder extends TargetBuilder {

    private int count;
    private String label;

    /**
     * Static entry point so a chain can start without new.
     */
    public static ParamBuilder create() {
        return new ParamBuilder();
    }

    @Override
    public Class<?> getTargetClass() {
        return super.getTargetClass();
    }

    public int getCount() {
        return count;
    }

    public String getLabel() {
        return label;
    }

    public ParamBuilder setType(Class<?> clazz) {
        super.setTargetClass(clazz);
        return this;
    }

    public ParamBuilder setTag(String tag) {
        super.setTitle(tag);
        return this;
    }

    public ParamBuilder setCount(int count) {
        this.count = count;
        return this;
    }

    public ParamBuilder setLabel(String label) {
        this.label = label;
        return this;
    }

    public ParamBuilder setSize(int size) {
        super.setRequestCode(size);
        return this;
    }
}
