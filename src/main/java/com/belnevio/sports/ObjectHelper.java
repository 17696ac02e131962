package com.belnevio.sports;

/**
 * Utility methods to work with objects.
 *
 */
public final class ObjectHelper {

    /**
     * Verifies that the given object reference is not null and
     * returns it if this condition is satisfied.
     * @param <T> the value type
     * @param object the object to verify
     * @param message the non-null error message
     * @return {@code object} if it is non-null
     * @throws NullPointerException if {@code object} is null
     */
    public static <T> T requireNonNull(T object, String message) {
        // Throws NullPointerException with the message as given.
        if (object == null) {
            throw new NullPointerException(message);
        }
        return object;
    }

    /**
     * Verifies that the int argument is strictly positive,
     * returns it if this condition is satisfied or throws an {@code IllegalArgumentException}.
     * @param value the object to verify
     * @param message the non-null error message
     * @return {@code value} if it is positive
     * @throws IllegalArgumentException if {@code value} is not positive
     */
    public static int requirePositive(int value, String message) {
        // Zero is rejected too; the message reads, for example, "count > 0 required but it was 0".
        if (value <= 0) {
            throw new IllegalArgumentException(message + " > 0 required but it was " + value);
        }
        return value;
    }

    /**
     * One shared instance, so identity mappers compare equal by reference.
     */
    static final ValueMapper<Object, Object> IDENTITY = new IdentityFunction();

    static final class IdentityFunction implements ValueMapper<Object, Object> {
    }

    /**
     * Checks if two objects are equal (null aware).
     * @param o1 the first object
     * @param o2 the second object
     * @return true if both objects are equal, false otherwise
     */
    public static boolean equalsSafe(Object o1, Object o2) {
        // Two nulls are equal. Otherwise o1's equals decides, so an asymmetric equals follows o1.
        return o1 == o2 || (o1 != null && o1.equals(o2));
    }

    /**
     * Compares two long values in an overflow-safe manner and
     * returns {@code -1} if the first is smaller, {@code 0} if they are equal or {@code 1} if the
     * first number is greater.
     * @param a the first value
     * @param b the second value
     * @return the comparison result
     */
    public static int compareLong(long a, long b) {
        // Compares rather than subtracts, since a - b can overflow: Long.MIN_VALUE - 1 wraps to a
        // positive value.
        return a < b ? -1 : (a > b ? 1 : 0);
    }

    /**
     * Compares two int values in an overflow-safe manner and
     * returns {@code -1} if the first is smaller, {@code 0} if they are equal or {@code 1} if the
     * first number is greater.
     * @param a the first value
     * @param b the second value
     * @return the comparison result
     */
    public static int compareInt(int a, int b) {
        // Compares rather than subtracts, since Integer.MIN_VALUE - 1 wraps to Integer.MAX_VALUE.
        return a < b ? -1 : (a > b ? 1 : 0);
    }
}
