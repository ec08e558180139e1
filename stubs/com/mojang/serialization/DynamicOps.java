// Stand-in for DynamicOps.
package com.mojang.serialization;
import java.util.*;
import java.util.stream.*;
public interface DynamicOps<T> {
    T empty();
    T createString(String value);
    T createNumeric(Number value);
    T createList(Stream<T> input);
    T createMap(Map<T, T> map);
    <U> U convertTo(DynamicOps<U> outOps, T input);
}
