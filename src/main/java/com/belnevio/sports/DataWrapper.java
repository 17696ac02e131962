package com.belnevio.sports;

import java.io.Serializable;

public class DataWrapper<T> implements Serializable {
}
