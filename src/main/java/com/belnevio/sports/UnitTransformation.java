/*
 * Returns every resource unchanged and reports an empty id. getInstance hands out one shared
 * instance cast to the caller's type, and the unchecked cast works for any Z because map only
 * passes the resource through.
 */
package com.belnevio.sports;

//默认 Transformer 不进行任何转型转换的。
public class UnitTransformation<Z> implements ResultMapper<Z, Z> {
    private static final UnitTransformation<?> INSTANCE = new UnitTransformation<>();

    public static <Z> ResultMapper<Z, Z> getInstance() {
        return (ResultMapper<Z, Z>) INSTANCE;
    }

    public UnitTransformation() {
    }

    @Override
    public String getId() {
        return "";
    }

    @Override
    public DecodedResource<Z> map(DecodedResource<Z> resource) {
        return resource;
    }
}
