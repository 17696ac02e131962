/*
 * Reads a generic type argument from the superclass that a class declares. This works only for
 * classes that extend a parameterized type, such as anonymous subclasses created with type
 * arguments.
 */
package com.belnevio.sports;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * 从子类声明的泛型父类中取出第 index 个类型实参（如 new JsonTypeToken&lt;List&lt;Foo&gt;&gt;() {} 得到 List&lt;Foo&gt;）。
 */
public final class TypeResolver {
    private TypeResolver() {
    }

    public static Type resolveTypeArgument(Class<?> subclass, int index) {
        Type superclass = subclass.getGenericSuperclass();
        // A raw superclass, or plain Object, is a Class rather than a ParameterizedType, so there
        // is no argument to read.
        if (!(superclass instanceof ParameterizedType)) {
            throw new IllegalArgumentException(subclass + " declares no type argument");
        }
        Type[] arguments = ((ParameterizedType) superclass).getActualTypeArguments();
        if (index < 0 || index >= arguments.length) {
            throw new IllegalArgumentException(subclass + " has no type argument " + index);
        }
        return arguments[index];
    }
}
